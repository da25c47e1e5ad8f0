/*
 * Shows a centred error dialog with one message taken from the arguments Bundle. Its only button
 * dismisses the dialog without any callback. Its width is the screen width minus 32 dp.
 */
package io.psychology.consult.dialog

import android.os.Bundle
import android.view.Gravity
import app.util.DpUtil
import app.util.ScreenHelper
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogErrorTipBinding

class ErrorTipDialog : BaseDialogFragment<DialogErrorTipBinding>() {

    companion object {
        private const val CONTENT="content"

        @JvmStatic
        fun newInstance(content:String):ErrorTipDialog{
            val bundle = Bundle()
            bundle.putString(CONTENT,content)
            return ErrorTipDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(state: Bundle?) {

        arguments?.apply {
            val content = getString(CONTENT)
            // A missing content string leaves the message view empty.
            bd.tvContent.text = content

        }

        bd.btnConform.setOnClickListener {
            dismiss()
        }
    }

    override fun setLayoutRes(): Int = R.layout.dialog_error_tip

    override fun setWidth(): Int =ScreenHelper.getScreenWidth(App.mCxt)-DpUtil.dpToPx(32)

    override fun setGravity(): Int = Gravity.CENTER
}
