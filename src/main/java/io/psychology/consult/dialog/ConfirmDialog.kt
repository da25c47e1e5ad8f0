/*
 * Shows a centred two-button confirm dialog. newInstance puts the title, content and both button
 * labels into the arguments Bundle, and initView reads them back. The left button reports
 * onNegative and the right one onPositive, and each then dismisses the dialog. The action can be
 * assigned through the public property or through setDialogListener, which returns the dialog so
 * it can be chained after newInstance.
 */
package io.psychology.consult.dialog

import android.os.Bundle
import android.view.Gravity
import app.util.DpUtil
import app.util.ScreenHelper
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogConfirmBinding
import callback.DialogAction

class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {

    var action: DialogAction? =null

    companion object {
        const val  TAG="ConfirmDialog"

        private const val TITLE="title"
        private const val CONTENT="content"
        private const val LEFT="left"
        private const val RIGHT="right"

        @JvmStatic
        fun newInstance(title:String,content:String,left:String,right:String):ConfirmDialog{
            val bundle = Bundle()
            bundle.putString(TITLE,title)
            bundle.putString(CONTENT,content)
            bundle.putString(LEFT,left)
            bundle.putString(RIGHT,right)
            return ConfirmDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(state: Bundle?) {
        bd.apply {
            arguments?.apply {
            // Every string is assigned directly, so a missing key leaves that view's text empty.
            tvTitle.text=getString(TITLE)
            tvContent.text=getString(CONTENT)
            btnLeft.text=getString(LEFT)
            btnRight.text=getString(RIGHT)
            }

            btnLeft.setOnClickListener {
                action?.onNegative()
                // The callback runs before dismiss, so the dialog is still attached while the
                // action executes.
                dismiss()
            }
            btnRight.setOnClickListener {
                action?.onPositive()
                dismiss()
            }
        }
    }

    override fun setLayoutRes(): Int = R.layout.dialog_confirm

    override fun setWidth(): Int =ScreenHelper.getScreenWidth(App.mCxt)-DpUtil.dpToPx(32)

    override fun setGravity(): Int= Gravity.CENTER

    /**
     * Returns this so a call can read ConfirmDialog.newInstance(...).setDialogListener(action).
     */
    fun setDialogListener(action: DialogAction):ConfirmDialog{
        this.action=action
        return  this
    }


}
