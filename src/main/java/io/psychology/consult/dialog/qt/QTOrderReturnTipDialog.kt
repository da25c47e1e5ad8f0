/*
 * Shows a centered confirmation dialog about returning an order, almost as wide as the screen.
 * Confirming passes true to action and then dismisses. Cancelling only dismisses, so this dialog
 * never passes false to action.
 */
package io.psychology.consult.dialog.qt

import android.os.Bundle
import android.view.Gravity
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogOrderReturnTipBinding
import app.util.DpUtil
import app.util.ScreenHelper

class QTOrderReturnTipDialog(val action: (Boolean) -> Unit = {}) :
    BaseDialogFragment<DialogOrderReturnTipBinding>() {

    companion object {
        const val TAG = "OrderReturnTipDialog"
    }

    override fun setLayoutRes(): Int = R.layout.dialog_order_return_tip

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun setWidth(): Int {
        // Screen width less 32 dp, which leaves 16 dp on each side since the dialog is centered.
        return ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)
    }

    override fun initView(savedInstanceState: Bundle?) {
        bd.tvCancel.setOnClickListener {
            dismiss()
        }
        bd.tvConfirmReturn.setOnClickListener {
            action.invoke(true)
            dismiss()
        }
    }

}
