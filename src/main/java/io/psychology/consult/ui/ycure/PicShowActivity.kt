/*
 * Shows one image on its own screen. launch passes the image string as the "pic" extra, and
 * initThis sets a back-only title bar before initData reads that extra and hands it to ImageLoader
 * for the view iv.
 */
package io.psychology.consult.ui.ycure

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import image.ImageLoader
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityPicShowBinding
import io.psychology.consult.vm.YCureVM

class PicShowActivity : BaseVMActivity< ActivityPicShowBinding, YCureVM>() {

    private var pic: String = ""

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The !! throws if the activity was started without a "pic" extra, so open it through
        // launch, which always sets one.
        pic = intent.getStringExtra("pic")!!

        vb.iv.let { ImageLoader.load(pic, it) }
    }

    private fun initView() {
    }

    override fun setLayoutRes(): Int = R.layout.activity_pic_show

    override fun initVM(): YCureVM = ViewModelProvider(mActivity).get(YCureVM::class.java)

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("图片") {
            onBackPressed()
        }
        initView()
        initData()
    }


    companion object {
        /**
         * Starts the screen from any Context; the "pic" key must match the one initData reads.
         */
        fun launch(context: Context, pic: String) {
            val intent = Intent(context, PicShowActivity::class.java)
            intent.putExtra("pic", pic)
            context.startActivity(intent)
        }
    }
}
