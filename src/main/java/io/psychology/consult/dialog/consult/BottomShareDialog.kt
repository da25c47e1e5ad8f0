/*
 * Shows a bottom-anchored sheet with three image options: two share modes through WeChatShare and
 * a local save of a bundled drawable.
 */
package io.psychology.consult.dialog.consult

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import app.im.WeChatShare
import com.tencent.qcloud.tuicore.util.FileUtil
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogBottomShareBinding

class BottomShareDialog : BaseDialogFragment<DialogBottomShareBinding>() {

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        bd.llShareWeixin.setOnClickListener {
            // The only option that also dismisses the sheet; the other two leave it open.
            WeChatShare.shareImage(App.instance,1)
            dismiss()
        }

        bd.llSharePyq.setOnClickListener {
            WeChatShare.shareImage(App.instance,2)
        }

        bd.llShareDownload.setOnClickListener {
            // Decodes a drawable resource on each tap and passes the bitmap to
            // FileUtil.saveBitmap.
            val bitmap   = BitmapFactory.decodeResource(resources,R.drawable.img_share)
            FileUtil.saveBitmap("",bitmap)
        }

    }

    override fun setGravity(): Int {
        return  Gravity.BOTTOM
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_bottom_share
    }
}
