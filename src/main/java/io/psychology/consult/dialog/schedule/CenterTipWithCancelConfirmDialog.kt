/*
 * Builds a centered tip dialog with confirm and cancel buttons, whose title, body and two button
 * labels travel in its arguments Bundle, set by create or its Java-facing wrapper newInstance.
 * initView reads those four strings back into the views. The confirm button calls action(true) and
 * then dismisses, while cancel only dismisses. The action lambda is held as a constructor property
 * and is not put in the Bundle.
 */
package io.psychology.consult.dialog.schedule

import android.os.Bundle
import android.view.Gravity
import app.util.DpUtil
import app.util.ScreenHelper
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogCenterTip2Binding

class CenterTipWithCancelConfirmDialog(var action: (Boolean) -> Unit = {}) :
    BaseDialogFragment<DialogCenterTip2Binding>() {
    companion object {

        const val TAG = "CenterTipWithCancelConfirmDialog"

        /**
         * These Bundle keys are shared by create and initView, so any change must keep both in
         * step.
         */
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val CONFIRM = "confirm"
        private const val CANCEL = "cancel"

        /**
         * The defaults give the buttons fixed labels when callers pass only content, title and
         * action; content comes before title in the parameter order.
         */
        fun create(
            content: String,
            title: String,
            confirm: String = "确定",
            cancel: String = "取消",
            action: (Boolean) -> Unit
        ): CenterTipWithCancelConfirmDialog {
            val args = Bundle()
            args.putString(CONTENT, content)
            args.putString(TITLE, title)
            args.putString(CANCEL, cancel)
            args.putString(CONFIRM, confirm)
            val f = CenterTipWithCancelConfirmDialog(action)
            f.setArguments(args)
            return f
        }

        @JvmStatic
        fun newInstance(
            content: String,
            title: String,
            confirm: String,
            cancel: String,
            action: (Boolean) -> Unit
        ): CenterTipWithCancelConfirmDialog {
            return create(content, title, confirm, cancel, action)
        }
    }

    override fun initView(bundle: Bundle?) {
        arguments?.apply {
            bd.apply { tvContent.text = getString(CONTENT) }
        }
        bd.apply {
            tvConfirmReturn.setOnClickListener {
                action(true)
                dismiss()
            }
            // A missing argument yields null from getString, which leaves that view with no text.
            tvTop.text = arguments?.getString(TITLE)
            tvContent.text = arguments?.getString(CONTENT)
            tvConfirmReturn.text = arguments?.getString(CONFIRM)
            tvCancel.text = arguments?.getString(CANCEL)
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_center_tip2
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    // Screen width minus a 32dp margin
    override fun setWidth(): Int {
        return ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)
    }
}
