/*
 * Centered confirm dialog for the return tip. Cancel dismisses it without calling action. Confirm
 * passes true to action before dismissing.
 */
package io.psychology.consult.dialog.order

import android.os.Bundle
import android.view.Gravity
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogOrderReturnTipBinding
import app.util.DpUtil
import app.util.ScreenHelper

class OrderReturnTipDialog(val action: (Boolean) -> Unit = {}) : BaseDialogFragment<DialogOrderReturnTipBinding>() {

    override fun setLayoutRes() = R.layout.dialog_order_return_tip

    override fun setGravity() = Gravity.CENTER

    // This leaves a 32dp margin in total; for example, a 720px screen at 2x density gives 720 − 64
    // = 656px.
    override fun setWidth() = ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)

    override fun initView(bundle: Bundle?) {
        bd.tvCancel.setOnClickListener { dismiss() }
        bd.tvConfirmReturn.setOnClickListener {
            action(true)
            dismiss()
        }
    }

    companion object {
        const val TAG = "OrderReturnTipDialog"
    }
}
