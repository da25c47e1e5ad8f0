package io.psychology.consult

import android.content.Context
import android.content.pm.ApplicationInfo
import app.account.AccountInfo
import app.util.ContextHolder
import app.util.LogUtil
import app.util.MmkvStore
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.cxz.common.base.BaseApplication

/**
 * Sets up storage and the stored account at start. The WeChat SDK is registered only once the
 * user has agreed to the launch tip (now, or on an earlier launch).
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        mCxt = this
        Utils.init(this)
        ContextHolder.init(this)
        LogUtil.enabled = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MmkvStore.init(this)
        AccountInfo.loadFromStore()
        if (AccountInfo.isAgreeAgreement) {
            onTipAgreed()
        }
    }

    /** The user agreed to the privacy tip: the third-party SDK may start now. */
    fun onTipAgreed() {
        WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID)
    }

    /** A new account has logged in: the screens of the previous session are closed. */
    fun onLogin() {
        finishAll()
    }

    /** Back to the home screen just started: the screens behind it are closed. */
    fun onReturnHome() {
        finishAll()
    }

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        lateinit var instance: App
        lateinit var mCxt: Context

        fun getContext(): Context = mCxt
    }
}
