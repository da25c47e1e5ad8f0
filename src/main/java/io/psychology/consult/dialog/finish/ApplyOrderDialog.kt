/*
 * Shows a bottom-anchored, 536 dp tall dialog of single-choice options and passes its two buttons
 * to an optional DialogAction. Tapping tvOther opens an EditDetailDialog as a child of this
 * dialog. The text submitted there goes through ApplyResultListener to finishConsult on the
 * ChatVM, which is fetched from the activity in onAttach.
 */
package io.psychology.consult.dialog.finish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import callback.DialogAction
import callback.ResultCallback
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogApplyOrderBinding
import io.psychology.consult.vm.ChatVM
import app.util.DpUtil

class ApplyOrderDialog : BaseDialogFragment<DialogApplyOrderBinding>() {
    /**
     * Fetched from the host activity's ViewModelProvider, so this dialog, EditDetailDialog and the
     * activity all share one ChatVM instance.
     */
    lateinit var vm: ChatVM
    var action: DialogAction? = null
    override fun setLayoutRes(): Int {
        return R.layout.dialog_apply_order
    }

    override fun setHeight(): Int {
        return DpUtil.dpToPx(536)
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val owner = requireActivity()
        vm = ViewModelProvider(owner).get(ChatVM::class.java)
    }

    /**
     * Keeps the four boxes mutually exclusive: only the passed box ends up checked. For example,
     * tapping tvApply2 checks tvApply2 and clears tvApply1, tvApply3 and cbOther.
     */
    private fun setSelected(box: CheckBox) {
        bd.tvApply1.isChecked = box == bd.tvApply1
        bd.tvApply2.isChecked = box == bd.tvApply2
        bd.tvApply3.isChecked = box == bd.tvApply3
        bd.cbOther.isChecked = box == bd.cbOther
    }

    override fun initView(savedInstanceState: Bundle?) {
        bd.apply {
            tvApply1.setOnClickListener {
                setSelected(tvApply1)
            }

            tvApply2.setOnClickListener {
                setSelected(tvApply2)
            }

            tvApply3.setOnClickListener {
                setSelected(tvApply3)
            }

            tvOther.setOnClickListener {
                setSelected(cbOther)
            }

            btnLeft.setOnClickListener {
                // With no action assigned, the taps do nothing, and the dialog does not dismiss
                // itself here.
                action?.onNegative()
            }
            btnRight.setOnClickListener {
                action?.onPositive()
            }

            // Replaces the selection listener set on tvOther above
            tvOther.setOnClickListener {
                // Shown with childFragmentManager, so the detail sheet is owned by this dialog
                // rather than by the activity.
                val dialog = EditDetailDialog.create()
                dialog.resultListener = ApplyResultListener(this@ApplyOrderDialog)
                dialog.show(childFragmentManager, "FinishDetail")
            }
        }
    }

    class ApplyResultListener(private val dialog: ApplyOrderDialog) : ResultCallback<String> {
        /**
         * Reads dialog.vm only when the result arrives, so the dialog must already have passed
         * onAttach or the lateinit access throws.
         */
        override fun onResult(t: String) {
            dialog.vm.finishConsult(1, t)
        }
    }

    companion object {
        fun create() = ApplyOrderDialog()

        @JvmStatic
        fun newInstance() = create()
    }
}
