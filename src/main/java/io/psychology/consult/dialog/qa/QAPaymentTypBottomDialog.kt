/*
 * Bottom-anchored dialog that shows a title and a price taken from its arguments and lets the user
 * confirm one of two payment checkboxes. The factory puts both strings in the argument Bundle, and
 * initView reads them back and wires the close and confirm buttons. The chosen method is reported
 * through the DialogAction given to setAction.
 */
package io.psychology.consult.dialog.qa

import android.os.Bundle
import android.view.Gravity
import callback.DialogAction
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogQaPaymentTypeBottomBinding

class QAPaymentTypBottomDialog : BaseDialogFragment<DialogQaPaymentTypeBottomBinding>() {

    companion object {
        const val TAG = "PaymentTypBottomDialog"
        /**
         * Values go into the arguments Bundle rather than into fields, so the framework restores
         * them when it recreates the fragment.
         */
        fun create(title: String, price: String): QAPaymentTypBottomDialog {
            val args = Bundle().apply {
                putString("title", title)
                putString("price", price)
            }
            return QAPaymentTypBottomDialog().apply { arguments = args }
        }
        @JvmStatic
        fun newInstance(title: String, price: String): QAPaymentTypBottomDialog {
            return create(title, price)
        }
    }


    /**
     * Kept only in memory, so it is null after recreation until setAction is called again. A
     * confirm tap then still dismisses but reports nothing.
     */
    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    override fun setLayoutRes(): Int = R.layout.dialog_qa_payment_type_bottom

    override fun initView(savedInstanceState: Bundle?) {
        bd.tvQuestion.text = arguments?.getString("title")
        // A missing price argument shows as the text null after the currency sign, because Kotlin
        // string templates print null.
        bd.tvPrice.text = "价格：¥${arguments?.getString("price")}"

        bd.ivClose.setOnClickListener {
            dismiss()
        }
        bd.confirmPay.setOnClickListener {
            // Alipay is tested first, so if both boxes are checked only the Alipay slot fires. The dialog
            // closes only after a choice is sent; with neither box checked it stays open and shows
            // a toast.
            when {
                bd.cbAli.isChecked -> {
                    action?.onPositive()
                    dismiss()
                }
                bd.cbWechat.isChecked -> {
                    action?.onNegative()
                    dismiss()
                }
                else -> {
                    ToastUtil.toastLongMessage("请选择您的支付方式")
                }
            }
        }
    }

    override fun setGravity(): Int = Gravity.BOTTOM
}
