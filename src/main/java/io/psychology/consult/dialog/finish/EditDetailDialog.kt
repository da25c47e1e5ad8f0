/*
 * Collects free text in a bottom-anchored, 536 dp tall dialog. It hands the entered string to
 * whatever ResultCallback the opener assigned, then closes.
 */
package io.psychology.consult.dialog.finish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import callback.ResultCallback
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogEditDetailBinding
import io.psychology.consult.vm.ChatVM
import app.util.DpUtil
import app.util.EmptyFieldChecker

class EditDetailDialog : BaseDialogFragment<DialogEditDetailBinding>() {
    private lateinit var vm: ChatVM
    /**
     * Set by the opening dialog before show. If it is left null, submitted text is discarded but
     * the dialog still dismisses.
     */
    var resultListener: ResultCallback<String>? = null
    override fun setLayoutRes(): Int {
        return R.layout.dialog_edit_detail
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setHeight(): Int {
        return DpUtil.dpToPx(536)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val owner = requireActivity()
        vm = ViewModelProvider(owner).get(ChatVM::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        bd.run {
            btnBack.setOnClickListener {
                dismiss()
            }
            // Focuses the text field as soon as the views are set up, so typing can start at once.
            bd.etContent.requestFocus()
            btnRight.setOnClickListener {
                // A true result from the checker means the field failed the check. The click ends
                // here, so the dialog stays open and the listener is not called.
                if (EmptyFieldChecker.check(bd.etContent, "请填写异常咨询详情")) {
                    return@setOnClickListener
                }
                val s = bd.etContent.text.toString()
                // Delivers the text exactly as typed, untrimmed, and does so before dismiss is
                // called.
                resultListener?.onResult(s)
                dismiss()
            }

        }

    }

    override fun showInput(): Boolean {
        return true
    }

    companion object {
        fun create() = EditDetailDialog()

        @JvmStatic
        fun newInstance() = create()
    }
}
