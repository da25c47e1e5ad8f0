/*
 * Shows a centered dialog, 32dp narrower than the screen, whose confirm button forwards a click to
 * the DialogAction set through setAction. The string passed to newInstance is stored in the
 * arguments bundle under CONTENT. setAction must be called before the click, since a null action
 * makes the click do nothing.
 */
package io.psychology.consult.dialog.home

import android.os.Bundle
import android.view.Gravity
import callback.DialogAction
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogHomeQingtingBinding
import app.util.DpUtil
import app.util.ScreenHelper

class QingtingDialog : BaseDialogFragment<DialogHomeQingtingBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(content: String): QingtingDialog {
            val args = Bundle()
            args.putString(CONTENT, content)
            val fragment = QingtingDialog()
            fragment.arguments = args
            return fragment
        }

        private const val CONTENT = "content"
    }

    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    override fun setGravity() = Gravity.CENTER

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { }
        // The click only calls onPositive; it does not dismiss the dialog.
        getBd().btnConform.setOnClickListener {
            action?.onPositive()
        }
    }

    override fun setLayoutRes() = R.layout.dialog_home_qingting

    override fun setWidth() =
        ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)
}
