/*
 * Shows a page in a WebView built in code, with the title either fixed from the extras or taken
 * from the page by WebProgressHelper. initThis reads title, url and type, builds the view, then
 * loads the given url. When the url is empty, it asks WebVM for auth links and loads a page chosen
 * by type once that result arrives. onDestroy detaches and destroys the WebView it created.
 */
package io.psychology.consult.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityWebBinding
import io.psychology.consult.vm.WebVM
import webtools.WebProgressHelper

class WebActivity : BaseVMActivity<ActivityWebBinding, WebVM>() {
    private var title: String = ""
    private var url: String = ""
    private var type: Int = 0

    private lateinit var webView: WebView
    companion object {
        private const val TITLE = "title"
        private const val URL = "url"
        private const val TYPE = "type"

        fun start(context: Context, url: String, title: String?, type: Int = 0) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        webView.webViewClient = DefaultWebViewClient()
        // With an empty url nothing loads until vm.authLinkResult delivers to the observer below.
        if(url.isEmpty()) {
            vm.getAuthLinks()
        }else{
            webView.loadUrl(url)
        }
        var key:String = ""
        vm.authLinkResult.observe(this){
            val data = it.data
            if(data!=null) {
                // The server link is read, but the bundled asset page is shown instead
                when (type) {
                    // Types 3, 2 and 1 each map to a bundled asset page; any other type, including
                    // the default 0, goes to the fixed web address.
                    3 -> {
                        key = "register_protocol"
                        data.register_protocol
                        url = "file:///android_asset/yonghuzhuce.html"
                    }
                    2 -> {
                        key = "consult_protocol"
                        data.consult_protocol
                        url = "file:///android_asset/yinsi.html"
                    }
                    1 -> {
                        key = "consult_agreement"
                        data.consult_agreement
                        url = "file:///android_asset/tongyishu.html"
                    }
                    else -> {
                        url = "https://www.company.example/"
                    }
                }
                // A url ending in pdf is not loaded.
                if(!url.endsWith("pdf")) {
                    webView.loadUrl(url)
                }
            }
        }
    }

    private fun parseFormat(fileName:String):String{
        return fileName.substring(fileName.indexOf(".")+1)
    }
    private fun initView() {
        // Created from the application context and added to layoutWeb in code; onDestroy removes
        // it from that layout and destroys it.
        webView = WebView(applicationContext)
        vb.layoutWeb.addView(webView,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // A non-empty title is shown as given and the helper gets null; otherwise the helper gets
        // tvTitle to fill.
        if (title.isNotEmpty()) {
            tvTitle?.text = title
            WebProgressHelper.bind(webView, vb.progress, null)
        } else {
            WebProgressHelper.bind(webView, vb.progress, tvTitle)
        }
        btnBack?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        title = intent.getStringExtra(TITLE) ?: ""
        url = intent.getStringExtra(URL)!!
        type = intent.getIntExtra(TYPE,0)

        // initView must come first: initData sets the client and loads urls on webView, a lateinit
        // field that initView assigns.
        initView()
        initData()
    }

    override fun initVM(): WebVM = ViewModelProvider(this).get(WebVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_web

    override fun onDestroy() {
        // The check skips cleanup if initView never assigned webView, since reading an unset
        // lateinit field throws.
        if (::webView.isInitialized) {
            vb.layoutWeb.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }
}
