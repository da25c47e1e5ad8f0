/*
 * Shows a centered two-button confirmation dialog and reports the choice to a DialogAction
 * supplied via setAction: the left button maps to onNegative and the right to onPositive. Both
 * buttons close the dialog after notifying, and they still close it when no action is set. The
 * width is the screen width minus 32dp, so a 1080px screen at density 3 gives 1080 - 96 = 984px.
 */
package io.psychology.consult.dialog.mine

import android.os.Bundle
import android.view.Gravity
import callback.DialogAction
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogAccountCancelBinding
import app.util.DpUtil
import app.util.ScreenHelper

class AccountCancelDialog : BaseDialogFragment<DialogAccountCancelBinding>() {
    companion object {
        const val TAG = "AccountCancelDialog"

        @JvmStatic
        fun newInstance(): AccountCancelDialog {
            val args = Bundle()
            val fragment = AccountCancelDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    override fun setGravity() = Gravity.CENTER

    override fun initView(savedInstanceState: Bundle?) {
        getBd().apply {
            btnLeft.setOnClickListener {
                action?.onNegative()
                dismiss()
            }

            btnRight.setOnClickListener {
                action?.onPositive()
                dismiss()
            }
        }
    }

    override fun setLayoutRes() = R.layout.dialog_account_cancel

    override fun setWidth() =
        ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)

}
