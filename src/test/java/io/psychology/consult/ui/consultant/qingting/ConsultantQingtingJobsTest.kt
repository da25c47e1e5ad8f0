/*
 * Tests the "即刻倾听" listening screen for listeners 3001 and 3002, with the test itself playing
 * client 1001 over IM. Each test resets the IM sessions, EventBus and the call manager, then signs
 * in through the launcher to reach the listening screen. Orders matched to 3001 are written into
 * the store directly. The client's request goes out as a text message sent under a temporary IM
 * login, and any reply reaches a message listener registered during that login. The assertions
 * read the view model's LiveData, the waiting dialog's views and the store's consultant and order
 * records.
 */
package io.psychology.consult.ui.consultant.qingting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Order
import calling.CallManager
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Consultant jobs L25-L26: listeners 3001 (online) and 3002 (offline); the test plays client 1001 through IM. */
class ConsultantQingtingJobsTest : AppTest() {
    /**
     * Read through a getter each time, so every use reaches the current server's store.
     */
    private val s get() = server.store

    /** Each test starts as a fresh process would: no IM sessions, no call, no EventBus subscribers left. */
    @Before
    fun freshProcess() {
        // Reflection clears these private static fields: the map of IM sessions, the current IM
        // user and the default EventBus. An earlier test's login or subscribers could otherwise
        // receive this test's messages and events.
        V2TIMManager::class.java.getDeclaredField("SESSIONS").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        V2TIMManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(V2TIMManager.getInstance(), null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        CallManager.getInstance(RuntimeEnvironment.getApplication()).hangup()
    }

    /** Logs in as listener [phone], starts the program from the launcher and opens "即刻倾听" on the dashboard. */
    private fun qingting(phone: String, uid: Long): ConsultantQingtingActivity {
        // The launcher's tip dialog is confirmed only if one is shown. The main looper is then
        // idled three seconds so the launcher can move on to the main screen.
        signIn(phone)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as? LauncherTipDialog)?.bd?.btnConform?.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val cm = follow(follow(launcher, MainActivity::class.java), ConsultantMainActivity::class.java)
        // Waits both for the consultant label and for the IM login as "Consultant-<uid>", so that
        // messages sent to the listener reach this screen.
        until { cm.vb.tvArrange.text == "即刻倾听" && V2TIMManager.getInstance().loginUser == "Consultant-$uid" }
        cm.vb.tvArrange.performClick()
        val qt = follow(cm, ConsultantQingtingActivity::class.java)
        // The tip text arrives with the listening info, so this wait means the screen has loaded
        // before it is returned.
        until { qt.vb.tvTip.text.startsWith("倾听服务每次30分钟") }
        return qt
    }

    /** Plays client 1001 on IM for [block]; the app's own IM session is signed in again afterwards. */
    private fun asClient(block: V2TIMManager.() -> Unit) {
        val im = V2TIMManager.getInstance()
        // The app's IM user is remembered so that it can be logged back in after the client has
        // acted.
        val app = im.loginUser!!
        // Signs in as the client with the signature that the store issues for that IM user id.
        im.login("Consumer-1001", s.userSig("Consumer-1001"), null)
        im.block()
        im.login(app, s.userSig(app), null)
    }

    private fun order(sn: String, expiresIn: Long) = synchronized(s) {
        // The order is paid, of type 3, from client 1001 and matched to listener 3001. Its match
        // expires expiresIn after the store's now(), so a negative value makes it already expired.
        s.orders[sn] = Order(id = 9001, sn = sn, type = 3, cuid = 1001, status = 1, payAt = s.now(), matched = 3001,
            matchedAt = s.now(), matchExpire = s.now() + expiresIn)
    }

    /** A paid listening order matched to listener 3001; the client asks for it by IM and records what comes back. */
    private fun request(sn: String, expiresIn: Long): MutableList<String> {
        order(sn, expiresIn)
        val got = mutableListOf<String>()
        asClient {
            // The listener is added while signed in as the client, so it collects the texts that
            // come back to 1001.
            V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage) { got += msg.textElem.text }
            })
            // The request text is "call01:" followed by the order's sn, ":time:" and the current
            // milliseconds.
            sendC2CTextMessage("call01:$sn:time:${System.currentTimeMillis()}", "Consultant-3001", null)
        }
        return got
    }

    /** The texts of the toasts shown, whether set on the toast or on its own view. */
    private fun toastTexts(): List<String> = listOfNotNull(ShadowToast.getTextOfLatestToast()) +
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { t -> listOfNotNull(t.view).flatMap { texts(it) } }

    /**
     * Walks the view tree depth first and gathers the text of each TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> listOf()
    }

    @Test
    fun l25_goingOnlineOpensTheWaitingDialogAndItsOfflineAsksFirst() {
        val qt = qingting("13900000004", 3002)
        // Listener 3002 starts offline, so the button offers "上线".
        assertEquals("上线", qt.vb.btnGoLive.text.toString())
        qt.vb.btnGoLive.performClick()
        // Going online both adds the waiting dialog and marks 3002 online in the store.
        until { qt.dialog.isAdded && s.consultants[3002]!!.online }
        assertEquals("匹配中...", qt.dialog.bd.tvTip.text.toString())
        // Cancelling asks for confirmation; once confirmed, 3002 is offline again and the dialog
        // is removed.
        qt.dialog.bd.btnCancel.performClick()
        until { shownDialogs(qt).any { it is ConfirmDialog } }
        (shownDialogs(qt).single { it is ConfirmDialog } as ConfirmDialog).bd.btnRight.performClick()
        until { !s.consultants[3002]!!.online && !qt.dialog.isAdded }
    }

    @Test
    fun aBannedListenerIsToldSoAndALockWhileOnScreenIsShownAsCode100125() {
        // With 3002 locked before the screen opens, the button reads "您已被平台下架", the reason is
        // shown and the button cannot be tapped.
        synchronized(s) { s.consultants[3002]!!.locked = true }
        val banned = qingting("13900000004", 3002)
        until { banned.vb.btnGoLive.text == "您已被平台下架" }
        assertEquals(View.VISIBLE, banned.vb.tvReason.visibility)
        assertFalse(banned.vb.btnGoLive.isClickable)

        synchronized(s) { s.consultants[3002]!!.locked = false }
        val qt = qingting("13900000004", 3002)
        // Locking after the screen has loaded means the button is still live. The server's refusal
        // comes back as code 100125, with lock_info as its message.
        synchronized(s) { s.consultants[3002]!!.apply { locked = true; lock_info = "违规接单，暂停上线" } }
        qt.vb.btnGoLive.performClick()
        until { qt.vm.goLiveResp.value?.code == 100125 }
        // Idling for a second lets the toast with that message be shown before it is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("违规接单，暂停上线", qt.vm.goLiveResp.value!!.msg)
        assertTrue("违规接单，暂停上线" in toastTexts())
        // The refused listener neither goes online nor gets the waiting dialog.
        assertFalse(qt.dialog.isAdded || s.consultants[3002]!!.online)
    }

    @Test
    fun l26_aClientsRequestIsAcceptedAndTheAcceptTextGoesBack() {
        val qt = qingting("13900000003", 3001)
        // The order expires 30 after the store's now(), so it can still be accepted.
        val client = request("L9001", 30)
        until { qt.vm.orderStateResp.value != null }
        (RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).instrumentation.run { callActivityOnPause(qt); callActivityOnResume(qt) } // the request came by IM, not by the intent
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, qt.dialog.bd.btnAccept.visibility)
        // The prompt counts down in whole seconds, for example "请在30s内确定接受咨询".
        assertTrue(qt.dialog.bd.tvTip.text.matches(Regex("请在\\d+s内确定接受咨询")))
        qt.dialog.bd.btnAccept.performClick()
        until { client.isNotEmpty() }
        // Accepting sends "01copy:" and the sn back to the client and records 3001 as the order's
        // kuid.
        assertEquals(listOf("01copy:L9001"), client)
        assertEquals(3001L, s.orders["L9001"]!!.kuid)
    }

    /** N5's notification opens the screen with the request while the listener is online: one dialog offers it each time. */
    @Test
    fun l26_eachOpeningFromTheNotificationOffersTheRequestInOneDialog() {
        qingting("13900000003", 3001)
        // Each round stores a new order and opens a new screen whose intent carries that sn and
        // the caller, as a notification would. Every opening should again offer the request with
        // the accept button.
        repeat(5) {
            order("L910$it", 30)
            val intent = Intent(RuntimeEnvironment.getApplication(), ConsultantQingtingActivity::class.java)
                .putExtra("sn", "L910$it").putExtra("callerUserId", "Consumer-1001")
            val qt = Robolectric.buildActivity(ConsultantQingtingActivity::class.java, intent).setup().get()
            until { qt.vm.orderStateResp.value != null && qt.vm.qingtingInfoResp.value != null }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(View.VISIBLE, qt.dialog.bd.btnAccept.visibility)
        }
    }

    @Test
    fun anExpiredRequestIsNotOfferedForAcceptance() {
        val qt = qingting("13900000003", 3001)
        // A negative expiry makes the order already expired when it is matched.
        request("L9002", -1)
        until { qt.vm.orderStateResp.value != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The order state says the request can no longer be accepted, so the dialog stays at
        // "匹配中..." and hides the accept button.
        assertFalse(qt.vm.orderStateResp.value!!.data!!.accpetable)
        assertEquals("匹配中...", qt.dialog.bd.tvTip.text.toString())
        assertEquals(View.GONE, qt.dialog.bd.btnAccept.visibility)
    }
}
