/*
 * Centered confirm dialog for the evaluation tip. Cancel only dismisses it. Confirm calls
 * action(true) and then dismisses it.
 */
package io.psychology.consult.dialog.order

import android.os.Bundle
import android.view.Gravity
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogOrderEvaluateTipBinding
import app.util.DpUtil
import app.util.ScreenHelper

class OrderEvaluateTipDialog(val action: (Boolean) -> Unit = {}) : BaseDialogFragment<DialogOrderEvaluateTipBinding>() {

    override fun setLayoutRes() = R.layout.dialog_order_evaluate_tip

    override fun setGravity() = Gravity.CENTER

    // Width is the screen width minus 32dp; for example, a 1080px screen at 3x density gives 1080
    // − 96 = 984px.
    override fun setWidth() = ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)

    override fun initView(bundle: Bundle?) {
        bd.tvCancel.setOnClickListener { dismiss() }
        bd.tvConfirmAppeal.setOnClickListener {
            action(true)
            dismiss()
        }

    }

    companion object {
        const val TAG = "OrderEvaluateTipDialog"
    }
}
