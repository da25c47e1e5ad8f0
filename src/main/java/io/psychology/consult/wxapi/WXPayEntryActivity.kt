/*
 * Receives the result WeChat returns for a payment request and turns it into the app's pay-result
 * screen. onCreate and onNewIntent both hand the intent to IWXAPI.handleIntent, which calls back
 * onReq or onResp on this activity. An intent it cannot handle closes the screen at once.
 */
package io.psychology.consult.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.psychology.consult.ui.order.OrderPayResultActivity

/**
 * WeChat opens this screen with the outcome of a PayReq. A paid order shows the WeChat result
 * page, anything else the failed-payment page; this screen closes at once.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new result, not the one that
        // first started the screen.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type start no screen but still close this one.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                OrderPayResultActivity.startWxResult(this, resp.errCode)
            } else {
                OrderPayResultActivity.start(this, false)
            }
        }
        finish()
    }

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
