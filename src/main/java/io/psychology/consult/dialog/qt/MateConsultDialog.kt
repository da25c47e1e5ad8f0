/*
 * Non-cancellable bottom dialog that moves a user through matching with a consultant in three
 * visual states: calling (start), interrupted (interrupt) and matched (matchSuccess). Each state
 * method sets the visibility of the same eight views, so exactly one state's panel and buttons
 * show at a time. initView enters the calling state, and callers switch states from outside. Taps
 * go to the DialogAction2 from setAction. Only the two cancel buttons also dismiss; restart and
 * start leave the dialog open for the caller to change state.
 */
package io.psychology.consult.dialog.qt

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.DialogAction2
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogMateConsultBinding

class MateConsultDialog : BaseDialogFragment<DialogMateConsultBinding>() {

    companion object {
        fun create(): MateConsultDialog {
            val args = Bundle().apply {
            }
            return MateConsultDialog().apply { arguments = args }
        }

        @JvmStatic
        fun newInstance(): MateConsultDialog {
            return create()
        }
    }

    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setLayoutRes(): Int = R.layout.dialog_mate_consult

    override fun initView(savedInstanceState: Bundle?) {
        bd.btnCancel.setOnClickListener {
            action?.onCancel()
            dismiss()
        }

        // Restart and start both report onStart, so the callback cannot tell which state the tap
        // came from.
        bd.btnRestart.setOnClickListener {
            action?.onStart()
        }

        bd.btnCancelPhone.setOnClickListener {
            action?.onCancelPhone()
            dismiss()
        }
        bd.btnStart.setOnClickListener {
            action?.onStart()
        }
        start()
    }

    /**
     * Offers restart or hanging up. The plain cancel button of the calling state is hidden here.
     */
    fun interrupt() {
        bd.interrupt.visibility = View.VISIBLE
        bd.calling.visibility = View.GONE
        bd.success.visibility = View.GONE
        bd.tvTip.visibility = View.GONE
        bd.btnCancel.visibility = View.GONE
        bd.btnRestart.visibility = View.VISIBLE
        bd.btnCancelPhone.visibility = View.VISIBLE
        bd.btnStart.visibility = View.GONE
    }

    /**
     * Leaves start as the only visible button, so no cancel is offered in this state.
     */
    fun matchSuccess() {
        bd.success.visibility = View.VISIBLE
        bd.calling.visibility = View.GONE
        bd.interrupt.visibility = View.GONE
        bd.tvTip.visibility = View.GONE
        bd.btnCancel.visibility = View.GONE
        bd.btnRestart.visibility = View.GONE
        bd.btnCancelPhone.visibility = View.GONE
        bd.btnStart.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false) //设置点击外部不可取消
        // Returns true for the back key on every key action, which consumes it. All other keys
        // return false and are handled normally.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK } //屏蔽返回的点击事件
        // The dialog object already exists here, because DialogFragment creates it before
        // onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The calling state, where the tip and the cancel button are the only other visible items.
     */
    fun start() {
        bd.calling.visibility = View.VISIBLE
        bd.success.visibility = View.GONE
        bd.interrupt.visibility = View.GONE
        bd.tvTip.visibility = View.VISIBLE
        bd.btnCancel.visibility = View.VISIBLE
        bd.btnRestart.visibility = View.GONE
        bd.btnCancelPhone.visibility = View.GONE
        bd.btnStart.visibility = View.GONE
    }

    /**
     * Null means taps still change visibility and dismiss, but nothing is reported.
     */
    private var action: DialogAction2? = null
    fun setAction(action: DialogAction2?) { this.action = action }


}
