/*
 * Shows a bottom sheet where the user picks a payment method and confirms it. The choice is passed
 * to an optional DialogAction callback set through setAction.
 */
package io.psychology.consult.dialog.consult

import android.os.Bundle
import android.view.Gravity
import callback.DialogAction
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogPaymentTypeBottomBinding

class PaymentTypBottomDialog : BaseDialogFragment<DialogPaymentTypeBottomBinding>() {

    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    override fun initView(savedInstanceState: Bundle?) {
        // The cbAli box maps to onPositive and the cbWechat box to onNegative. If both are
        // checked, cbAli wins. If neither is checked, a toast is shown and the dialog stays open.
        // With no action set, the dialog still closes.
        bd.confirmPay.setOnClickListener {
            if (bd.cbAli.isChecked) {
                action?.onPositive()
                dismiss()
            } else if (bd.cbWechat.isChecked) {
                action?.onNegative()
                dismiss()
            } else {
                ToastUtil.toastLongMessage("请选择您的支付方式")
            }
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_payment_type_bottom
    }

    override fun setGravity() = Gravity.BOTTOM

    companion object {

        @JvmStatic
        fun newInstance() = create()

        const val TAG = "PaymentTypBottomDialog"
        /**
         * Attaches an empty arguments bundle. newInstance returns the same result.
         */
        fun create(): PaymentTypBottomDialog {
            val bundle = Bundle()
            val instance = PaymentTypBottomDialog()
            instance.arguments = bundle
            return instance
        }
    }
}
