/*
 * Robolectric tests of the WeChat pay callback screen and the payment result screen it opens. The
 * helper first launches the callback with no intent, which must finish at once and start nothing.
 * It then hands the callback a cancelled PayResp through onResp and returns the result screen that
 * opens.
 */
package io.psychology.consult.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import io.psychology.consult.AppTest
import io.psychology.consult.ui.consult.opened
import io.psychology.consult.ui.order.OrderPayResultActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class WXPayEntryActivityTest : AppTest() {
    /** WeChat's answer to a payment the user left unpaid, handed to the app's callback screen. */
    private fun cancelledResult(): OrderPayResultActivity {
        val callback = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        assertTrue(callback.isFinishing)
        assertNull(shadowOf(callback).peekNextStartedActivity())
        callback.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        return opened(callback, OrderPayResultActivity::class.java)
    }

    @Test
    fun n6_weChatCallbackClosesOnForeignIntentsAndHandsAnUnpaidResultOn() {
        assertTrue(visibleTexts(cancelledResult()).contains("支付失败"))
    }

    @Test
    fun c11_paymentResultCountsDownAndClosesItself() {
        val result = cancelledResult()
        assertTrue(visibleTexts(result).any { it.matches(Regex("[0-3]秒后返回")) })
        // The countdown must close the result screen between 2 and 3.1 seconds in: it is still
        // open after 2 s and finishing after another 1.1 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(result.isFinishing)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertTrue(result.isFinishing)
    }
}
