/*
 * Centered confirmation dialog. The confirm button calls action(true) and closes; the cancel text
 * only closes. Its width is the screen width minus 32dp.
 */
package io.psychology.consult.dialog.consultant

import android.os.Bundle
import android.view.Gravity
import app.util.DpUtil
import app.util.ScreenHelper
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogNotSetTipBinding
import io.psychology.consult.dialog.CenterTipDialog

class ConsultantNotSetTipDialog(var action: (Boolean) -> Unit = {}) : BaseDialogFragment<DialogNotSetTipBinding>() {
    override fun setLayoutRes(): Int {
        return R.layout.dialog_not_set_tip
    }

    override fun setWidth(): Int {
        // dpToPx turns 32dp into pixels for the current density before it is subtracted from the
        // screen width.
        return ScreenHelper.getScreenWidth(App.getContext()) - DpUtil.dpToPx(32)

    }

    override fun initView(bundle: Bundle?) {
        getBd().btnConform.setOnClickListener {
            action(true)
            this.dismiss()
        }
        getBd().tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            content: String,
        ): CenterTipDialog {
            val args = Bundle()
            val fragment = CenterTipDialog()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "ConsultantNotSetTipDialog"
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }


}
