/*
 * Shows a tip dialog anchored to the bottom of the screen. newInstance stores its texts in the
 * arguments Bundle so they survive fragment recreation, and initView copies them into the binding.
 * The DialogAction lives only in a field, outside the Bundle. After recreation it is null and the
 * buttons do nothing until setAction is called again.
 */
package io.psychology.consult.dialog

import android.os.Bundle
import android.view.Gravity
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogBottomTipBinding
import callback.DialogAction

class BottomTipDialog : BaseDialogFragment<DialogBottomTipBinding>() {

    private var action: DialogAction? =null
    fun setAction(action: DialogAction?) { this.action = action }

    companion object {
        private const val TITLE="title"
        private const val CONTENT="content"
        private const val YES="yes"
        private const val NO = "no"

        @JvmStatic
        fun newInstance(title:String,content:String,yes:String?,no:String?):BottomTipDialog{
            val bundle = Bundle()
            bundle.putString(TITLE,title)
            bundle.putString(CONTENT,content)
            // yes and no may be null. A null leaves that button's layout text unchanged, because
            // of the let calls below.
            bundle.putString(YES,yes)
            bundle.putString(NO,no)
            return BottomTipDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(state: Bundle?) {

        arguments?.apply {
            getString(CONTENT)?.let {
                bd.tvContent.text =it
            }
            getString(YES)?.let {
                bd.btnYes.text =it
            }
            getString(NO)?.let {
                bd.btnNo.text =it
            }
        }


        // Neither button dismisses the dialog, so the action has to close it if that is wanted.
        bd.btnYes.setOnClickListener {
            action?.onPositive()
        }
        bd.btnNo.setOnClickListener {
            action?.onNegative()
        }
    }

    override fun setLayoutRes(): Int = R.layout.dialog_bottom_tip

    override fun setGravity(): Int = Gravity.BOTTOM
}
