/*
 * Shows a bottom-anchored, 536 dp tall dialog listing three error reasons as single-choice
 * checkboxes, with its two buttons passed to an optional DialogAction. Tapping tvError3 opens an
 * EditDetailDialog as a child. FinishResultListener passes the text submitted there to
 * finishConsult on the ChatVM shared with the host activity. The flow mirrors ApplyOrderDialog,
 * including the same first argument of 1.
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
import io.psychology.consult.databinding.DialogFinishConsultBinding
import io.psychology.consult.vm.ChatVM
import app.util.DpUtil

class FinishConsultDialog : BaseDialogFragment<DialogFinishConsultBinding>() {
    /**
     * Assigned in onAttach from the activity scope. FinishResultListener reads it, so it can only
     * be used after attachment.
     */
    lateinit var vm: ChatVM
    var action: DialogAction? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val ownerProducer = requireActivity()
        vm = ViewModelProvider(ownerProducer).get(ChatVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_finish_consult
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setHeight(): Int {
        return DpUtil.dpToPx(536)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taps land on the tvError labels, while the checked state lives on the matching cbError
        // boxes.
        bd.tvError1.setOnClickListener {
            setSelected(bd.cbError1)
        }

        bd.tvError2.setOnClickListener {
            setSelected(bd.cbError2)
        }

        bd.tvError3.setOnClickListener {
            setSelected(bd.cbError3)
        }

        bd.btnLeft.setOnClickListener {
            action?.onNegative()
        }
        bd.btnRight.setOnClickListener {
            action?.onPositive()
        }
        // Replaces the selection listener set on tvError3 above
        bd.tvError3.setOnClickListener {
            // Each tap creates and shows a fresh EditDetailDialog under the FinishDetail tag in
            // this dialog's child fragment manager.
            val dialog = EditDetailDialog.create()
            dialog.resultListener = FinishResultListener(this@FinishConsultDialog)
            dialog.show(childFragmentManager, "FinishDetail")
        }
    }

    /**
     * Checks only the passed box and clears the other two. For example, passing cbError2 leaves
     * cbError1 and cbError3 unchecked.
     */
    fun setSelected(cb: CheckBox) {
        bd.cbError1.isChecked = cb == bd.cbError1
        bd.cbError2.isChecked = cb == bd.cbError2
        bd.cbError3.isChecked = cb == bd.cbError3
    }

    companion object {
        fun create() = FinishConsultDialog()

        @JvmStatic
        fun newInstance() = create()
    }

    class FinishResultListener(private val dialog: FinishConsultDialog) : ResultCallback<String> {
        override fun onResult(t: String) {
            dialog.vm.finishConsult(1, t)
        }

    }
}
