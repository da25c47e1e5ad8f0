/*
 * Runs the instant-listening flow as a client under Robolectric, while the test plays the listener
 * by logging the IM SDK in as that user. freshImProcess resets static state of the IM SDK,
 * EventBus, the call manager and a lifecycle tracker before every test, because these singletons
 * outlive each test in one JVM. Each test seeds orders or coupons in the server store, opens
 * QingtingActivity from home, and checks received IM texts, order fields and the screens opened.
 * Arrival times of texts are kept in times, so the retry test can move the app's clock relative to
 * the last request.
 */
package io.psychology.consult.ui.qingting

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import calling.CallManager
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.qt.MateConsultDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.order.OrderListActivity
import network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Each test starts as a fresh process would: no IM sessions, no call, no EventBus subscribers left by an earlier test. */
internal fun freshImProcess() {
    // Empties the private static SESSIONS map by reflection.
    V2TIMManager::class.java.getDeclaredField("SESSIONS").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    V2TIMManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(V2TIMManager.getInstance(), null)
    // With the default instance cleared, the next getDefault builds a new bus with no subscribers.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    CallManager.getInstance(RuntimeEnvironment.getApplication()).hangup()
    // Marks the manager uninitialised again so the next test's start does not find it set up.
    V2TIMManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(V2TIMManager.getInstance(), false)
    Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").let { c ->
        val app = c.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        // Foreground count 0 and not background, as if no activity had been started yet.
        c.getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(app, 0)
        c.getDeclaredField("mIsBackground").apply { isAccessible = true }.setBoolean(app, false)
    }
}

/** Jobs G1-G6 and I1: instant listening as a client, from the launcher; the test plays the listener's app through IM. */
class QingtingJobsTest : AppTest() {
    /**
     * A getter, so every use reads the current server.store.
     */
    private val store get() = server.store
    /**
     * Uptime of each text received by any imUser listener in the current test.
     */
    private val times = mutableListOf<Long>()

    @Before
    fun fresh() = freshImProcess()

    /** Signs in as [phone], then starts the app from the launcher and returns the home screen once IM is signed in. */
    private fun home(phone: String = "13800000001"): MainActivity {
        signIn(phone)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as LauncherTipDialog?)?.bd?.btnConform?.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        // Home is returned only once the app is signed in to IM.
        until { V2TIMManager.getInstance().loginUser != null }
        return main
    }

    private fun qingting(main: MainActivity = home()): QingtingActivity {
        main.findViewById<View>(R.id.lab_qingting).performClick()
        return follow(main, QingtingActivity::class.java)
    }

    private fun paidListenOrder(uid: Long = 1001) = synchronized(store) {
        // A paid (status 1) type-3 order, stored under its sn; tests read its matched and status
        // fields later.
        Order(id = 9001, sn = "L9001", type = 3, cuid = uid, status = 1, payAt = store.now()).also { store.orders[it.sn] = it }
    }

    /** Plays another IM user: texts sent to [user] are recorded; the app's session stays the one in use. */
    private fun imUser(user: String): MutableList<String> {
        val got = mutableListOf<String>()
        asImUser(user) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                // Records the text and when it arrived, for the timing checks in g1.
                override fun onRecvNewMessage(msg: V2TIMMessage) { got += msg.textElem.text; times += SystemClock.uptimeMillis() }
            })
        }
        return got
    }

    private fun asImUser(user: String, block: () -> Unit) {
        val im = V2TIMManager.getInstance()
        // The app's current login, or null if it has none.
        val app = im.loginUser
        im.login(user, store.userSig(user), null)
        block()
        // Logs the app's user back in; if the app had none, the SDK stays signed in as user.
        if (app != null) im.login(app, store.userSig(app), null)
    }

    private fun imText(from: String, to: String, text: String) = asImUser(from) { V2TIMManager.getInstance().sendC2CTextMessage(text, to, null) }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Null when no match dialog is attached, or when there is more than one.
     */
    private fun dialog(qt: QingtingActivity) = qt.supportFragmentManager.fragments.filterIsInstance<MateConsultDialog>().singleOrNull()

    @Test
    fun i1_homeSignsInToImAsTheConsumer() {
        home()
        // The consumer signs in as "Consumer-" plus the uid, here 1001.
        assertEquals("Consumer-1001", TUILogin.getUserId())
        assertEquals("Consumer-1001", V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun g1_matchSendsTheCallTextToTheMatchedListener() {
        val order = paidListenOrder()
        val qt = qingting()
        val listener = imUser("Consultant-3001")
        until { qt.vb.tvTip.text.isNotEmpty() }
        assertTrue(qt.vb.tvTip.text.startsWith("倾听服务每次30分钟"))

        qt.vb.startQingting.performClick()
        until { listener.isNotEmpty() }
        // The request text is call01:<sn>:time:<digits>.
        assertTrue(listener.single().matches(Regex("call01:${order.sn}:time:\\d+")))
        // The store records consultant 3001 as matched to the order.
        assertEquals(3001L, order.matched)
        assertTrue(dialog(qt)!!.bd.calling.isShown)
    }

    @Test
    fun g1_noListenerOnlineSaysNoneFound() {
        paidListenOrder()
        // With consultant 3001 offline, matching finds no one.
        synchronized(store) { store.consultants[3001]!!.online = false }
        val qt = qingting()
        qt.vb.startQingting.performClick()
        until { toast() == "没有匹配到咨询师" }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // takeIf turns a dialog that is not showing into null, so this passes whether the dialog
        // is gone or hidden.
        assertEquals(null, dialog(qt)?.dialog?.isShowing?.takeIf { it })
    }

    /** Runs the app's clock to [at] (uptime ms), letting the server answer each request before the clock moves on. */
    private fun runTo(at: Long) {
        val http = ApiClient.okHttp.dispatcher
        // Each step advances the looper 250 ms, sleeps briefly so HTTP threads can start, then
        // waits until no call is running or queued.
        while (SystemClock.uptimeMillis() < at) { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); Thread.sleep(5); until { http.runningCallsCount() + http.queuedCallsCount() == 0 } }
    }

    @Test
    fun g1_eachRequestWaits30sAndTheFifthUnansweredOneGivesUp() {
        val order = paidListenOrder()
        // Freezes the store's clock so server-side time does not move during the retries.
        synchronized(store) { val t = store.now(); store.clock = { t } }
        val qt = qingting()
        val listener = imUser("Consultant-3001")
        qt.vb.startQingting.performClick()
        until { listener.size == 1 }
        for (call in 1..5) {
            // 28 s after the last request no new one has gone out; by 31 s the next one has,
            // giving five requests about 30 s apart.
            runTo(times.last() + 28_000)
            assertEquals(call, listener.size)
            runTo(times.last() + 31_000)
            if (call < 5) until { listener.size == call + 1 }
        }
        // After the fifth request times out, the app gives up with a toast and the order's match
        // is reset to 0.
        until { toast() == "没有匹配到倾听师" && order.matched == 0L }
        assertEquals(5, listener.size)
        assertTrue(listener.all { it.startsWith("call01:${order.sn}:time:") })
    }

    @Test
    fun g2_acceptedRequestBecomesAnAudioCallAndTheListenerHangsUp() {
        val order = paidListenOrder()
        val qt = qingting()
        val listener = imUser("Consultant-3001")
        qt.vb.startQingting.performClick()
        until { listener.isNotEmpty() }
        // Acts as the server accepting: sets the listener, a start time and an end 1800 after it.
        synchronized(store) { order.kuid = 3001; order.start = store.now(); order.end = order.start + 1800 }
        // The listener's copy text turns the request into a call.
        imText("Consultant-3001", "Consumer-1001", "01copy:${order.sn}")

        val call = CallManager.getInstance(qt)
        until { call.isInCall }
        assertEquals(listOf("Consultant-3001"), call.userIds.toList())
        assertEquals(order.sn, call.sn)
        assertEquals(order.roomId, call.roomId)
        assertTrue(TUILogin.isTQ())

        // The listener's cancel text ends the call, and the order moves to status 2.
        imText("Consultant-3001", "Consumer-1001", "cancelcall01:${order.sn}:time:${System.currentTimeMillis()}")
        until { order.status == 2 }
    }

    @Test
    fun g3_cancellingAPendingRequestTellsTheListener() {
        val order = paidListenOrder()
        val qt = qingting()
        val listener = imUser("Consultant-3001")
        qt.vb.startQingting.performClick()
        until { listener.isNotEmpty() }
        dialog(qt)!!.bd.btnCancel.performClick()
        // Cancelling sends a second text and resets the order's match.
        until { listener.size == 2 && order.matched == 0L }
        assertTrue(listener[1].startsWith("cancelcall01:${order.sn}:time:"))
        // Thirty-one seconds on, no retry has been sent.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertEquals(2, listener.size)
    }

    @Test
    fun g4_buyingIsLeftUnpaidAndASecondPurchaseOpensMyOrders() {
        val qt = qingting()
        qt.vb.startQingting.performClick()
        // With no paid order, starting opens the order-creation screen.
        until { shadowOf(qt).peekNextStartedActivity() != null }
        val buy = follow(qt, QingtingOrderCreateActivity::class.java)
        until { buy.vb.tvAmount.text == "9.9" }
        buy.vb.cbAli.performClick()
        buy.vb.btnConform.performClick()
        until { buy.isFinishing }
        val order = store.orders.values.single { it.type == 3 && it.cuid == 1001L }
        assertEquals(0, order.status)
        // The order is left unpaid (status 0) with paymentType 1, the Ali box.
        assertEquals(1, order.paymentType)

        qt.vb.startQingting.performClick()
        until { shadowOf(qt).peekNextStartedActivity() != null }
        val again = follow(qt, QingtingOrderCreateActivity::class.java)
        again.vb.cbWechat.performClick()
        again.vb.btnConform.performClick()
        until { again.isFinishing }
        // An unpaid order exists now, so confirming opens the order list.
        follow(again, OrderListActivity::class.java)
    }

    private fun coupons(): QingtingCouponActivity {
        val qt = qingting()
        qt.vb.startQingting.performClick()
        until { shadowOf(qt).peekNextStartedActivity() != null }
        val buy = follow(qt, QingtingOrderCreateActivity::class.java)
        // Ticking the listening-card option opens the card picker.
        buy.vb.cbQingting.performClick()
        return follow(buy, QingtingCouponActivity::class.java)
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Measures and lays out at a fixed size so the list creates its rows without a real
        // window; measure(0, 0) passes unspecified specs.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun g5_payingWithTheListeningCardSettlesTheOrder() {
        val cards = coupons()
        until { rows(cards.vb.rv).any { it.findViewById<View>(R.id.cb_select) != null } }
        rows(cards.vb.rv).first().findViewById<View>(R.id.cb_select).performClick()
        // The amount line counts the chosen cards.
        assertEquals("已选 1 张", cards.vb.tvAmount.text.toString())
        cards.vb.btnConform.performClick()
        until { cards.isFinishing }
        assertEquals("支付成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(cards).resultCode)
        val order = store.orders.values.single { it.type == 3 && it.cuid == 1001L }
        assertEquals(1, order.status)
        // Card 1 is now used (status 2).
        assertEquals(2, store.coupons.single { it.id == 1L }.status)
    }

    @Test
    fun g6_historyListsUsedCards() {
        // Marks card 1 used beforehand so the history has one entry.
        synchronized(store) { store.coupons.single { it.id == 1L }.status = 2 }
        val cards = coupons()
        cards.tvRight!!.performClick()
        val history = follow(cards, QingtingCouponHistoryActivity::class.java)
        until { rows(history.vb.rv).any { it.findViewById<View>(R.id.tv_time) != null } }
        // Lets the list settle before its data is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, history.vm.couponList.size)
        assertEquals("CARD00000001", history.vm.couponList.single().code)
    }
}
