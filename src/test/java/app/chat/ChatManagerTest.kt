/*
 * Tests, under Robolectric, how IM text messages become EventBus events and notifications, and how
 * a session that was kicked offline recovers. Each test starts from freshImProcess and subscribes
 * this class to EventBus, so every EventMessage posted during the test is added to events in
 * arrival order. Messages are injected by briefly signing in as the sender. The app's reaction is
 * then checked through events, the invalid counter or the shadow NotificationManager.
 */
package app.chat

import android.app.NotificationManager
import android.content.Context
import app.account.AccountInfo
import app.im.ImLoginManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin
import event.EventMessage
import io.psychology.consult.AppTest
import io.psychology.consult.dto.resp.UserSigResp
import io.psychology.consult.ui.consultant.qingting.ConsultantQingtingActivity
import io.psychology.consult.ui.qingting.freshImProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import io.psychology.consult.ui.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N4, N5, N7: the IM session and the listening-call text protocol, as the listener's and the client's apps see it. */
class ChatManagerTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the code and message of each EventMessage in posting order. Tests compare the whole
     * list, so any extra event fails them.
     */
    private val events = mutableListOf<Pair<Int, String>>()
    /**
     * Counts the onSessionInvalid callbacks of the listener passed in imLogin.
     */
    private var invalid = 0

    @Subscribe
    fun on(e: EventMessage) { events += e.code to e.message }

    @Before
    fun fresh() {
        freshImProcess()
        EventBus.getDefault().register(this)
    }

    /** Signs the app in to IM as [user], as the home screens do with the server's sign. */
    private fun imLogin(user: String) {
        ImLoginManager.login(app, UserSigResp(user, server.store.userSig(user)), object : ImLoginManager.LoginListener {
            override fun onLoginSuccess() {}
            override fun onSessionInvalid() { invalid++ }
        })
        // Returns only once the SDK reports user as its login user and AccountInfo marks IM as
        // signed in.
        until { V2TIMManager.getInstance().loginUser == user && AccountInfo.isImLoggedIn }
    }

    private fun send(from: String, to: String, text: String) {
        val im = V2TIMManager.getInstance()
        val back = im.loginUser
        // Switches the SDK to the sender, sends, then signs back in as the previous user, so the
        // app under test receives the text as an incoming message.
        im.login(from, server.store.userSig(from), null)
        im.sendC2CTextMessage(text, to, null)
        im.login(back, server.store.userSig(back), null)
        until { true }
    }

    /** The user leaves the app: its only screen stops. */
    private fun background() = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().pause().stop()

    @Test
    fun n4_textsBecomeEventsForEachSide() {
        imLogin("Consultant-3001")
        send("Consumer-1001", "Consultant-3001", "call01:L7:time:1700000000000")
        send("Consumer-1001", "Consultant-3001", "cancelcall01:L7:time:1700000000001")
        send("Consultant-3002", "Consultant-3001", "01copy:L8")
        send("Consultant-3002", "Consultant-3001", "cancelcall01:L8:time:1700000000002")
        // Of the seven messages only the first four yield events. Plain text, a bare call01
        // without fields and a request addressed to another user produce none.
        send("Consumer-1001", "Consultant-3001", "hello")
        send("Consumer-1001", "Consultant-3001", "call01")
        send("Consumer-1001", "Consultant-3002", "call01:L9:time:1")
        assertEquals(listOf(10000 to "Consumer-1001:L7", 400 to "Consumer-1001:L7", 10001 to "Consultant-3002:L8", 10002 to "L8"), events)
    }

    @Test
    fun n5_aRequestInTheBackgroundIsNotifiedUntilCancelled() {
        imLogin("Consultant-3001")
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        send("Consumer-1001", "Consultant-3001", "call01:L7:time:1")
        // While the app is in the foreground, a request raises no notification.
        assertTrue(nm.allNotifications.isEmpty())

        background()
        send("Consumer-1001", "Consultant-3001", "call01:L7:time:2")
        // In the background the same request posts notification 1 on channel "2" at high
        // importance. Its full-screen intent opens ConsultantQingtingActivity with the sn and the
        // caller.
        val n = nm.getNotification(1)
        assertEquals("2", n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java).getNotificationChannel("2").importance)
        assertEquals("去看看", n.actions.single().title)
        val open = shadowOf(n.fullScreenIntent).savedIntent
        assertEquals(ConsultantQingtingActivity::class.java.name, open.component!!.className)
        assertEquals("L7", open.getStringExtra("sn"))
        assertEquals("Consumer-1001", open.getStringExtra("callerUserId"))

        send("Consumer-1001", "Consultant-3001", "cancelcall01:L7:time:3")
        // The matching cancel message removes the notification again.
        assertTrue(nm.allNotifications.isEmpty())
    }

    @Test
    fun n7_kickedSessionIsInvalidAndLogoutSignsInAgainAsTheConsumer() {
        signIn("13800000001")
        imLogin("Consumer-1001")
        ImLoginManager.sendTextMessage(app, "hi", "Consultant-3001")
        // Reaches the SDK's private listener by reflection to simulate this login being kicked
        // offline.
        val sdk = V2TIMManager::class.java.getDeclaredField("sdkListener").apply { isAccessible = true }
        (sdk.get(V2TIMManager.getInstance()) as V2TIMSDKListener).onKickedOffline()
        assertFalse(AccountInfo.isImLoggedIn)
        assertEquals(1, invalid)

        AccountInfo.logout()
        until { AccountInfo.isImLoggedIn }
        assertEquals("Consumer-1001", TUILogin.getUserId())
        send("Consultant-3001", "Consumer-1001", "01copy:L5")
        // Fixes the whole event order, with the copy message's event arriving only after the
        // consumer is signed in again.
        assertEquals(listOf(200 to "Login", 201 to "login out", 10001 to "Consultant-3001:L5"), events)
    }
}
