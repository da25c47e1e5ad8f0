/*
 * Shows a centred tip dialog with one message, read from the arguments Bundle that newInstance
 * fills, and one confirm button. The button only calls action.onPositive and does not dismiss the
 * dialog. The action is held in a plain field, so it is lost if the fragment is recreated.
 */
package io.psychology.consult.dialog

import android.os.Bundle
import android.view.Gravity
import app.util.DpUtil
import app.util.ScreenHelper
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogCenterTipBinding
import callback.DialogAction

class CenterTipDialog : BaseDialogFragment<DialogCenterTipBinding>() {

    private var action: DialogAction? =null
    fun setAction(action: DialogAction?) { this.action = action }

    companion object {
        private const val CONTENT="content"

        @JvmStatic
        fun newInstance(content:String):CenterTipDialog{
            val bundle = Bundle()
            bundle.putString(CONTENT,content)
            return CenterTipDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(state: Bundle?) {


        arguments?.apply {
            val content = getString(CONTENT)
            // A missing content string clears the text view rather than keeping the layout's text.
            bd.tvContent.text = content
        }

        bd.btnConform.setOnClickListener {
            action?.onPositive()
        }
    }

    override fun setLayoutRes(): Int = R.layout.dialog_center_tip

    /**
     * The width is the screen width minus 32 dp, leaving a 16 dp margin on each side of the
     * centred dialog.
     */
    override fun setWidth(): Int =ScreenHelper.getScreenWidth(App.mCxt)-DpUtil.dpToPx(32)

    override fun setGravity(): Int = Gravity.CENTER
}
