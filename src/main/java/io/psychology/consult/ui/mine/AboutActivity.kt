/*
 * Shows the about screen: a title bar whose back action finishes the activity, a fixed version
 * line, and an official-website row that opens in WebActivity.
 */
package io.psychology.consult.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.cxz.common.base.BaseActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityAboutBinding
import io.psychology.consult.ui.web.WebActivity

/**
 * 关于我们
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object{
        /**
         * Callers open the screen with any Context through this helper, and it passes no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,AboutActivity::class.java))
        }
    }
    override fun setLayoutRes() = R.layout.activity_about

    override fun initThis(bundle: Bundle?) {
        setTitleLayout("关于我们"){finish()}
        // The version text is a literal, not read from the installed package.
        vb.tvVersion.text="版本号 V 1.15.18"
        vb.tvOfficialWebsite.setOnClickListener {
            WebActivity.start(this, "www.official-site.example", "关于我们")
        }
    }

}
