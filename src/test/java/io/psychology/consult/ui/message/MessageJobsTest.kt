/*
 * Runs the message tab end to end against the in-process test server. messages() puts two messages
 * for client 1001 into the server store and signs in. It then launches LauncherActivity, passes
 * its first-run tip dialog if one shows, follows the started MainActivity and selects the message
 * tab. It returns only once the MessageFragment has loaded both messages and stopped refreshing.
 * The tests then press the fragment's views and check both the view model's list and the server
 * store, reading and writing the store under its lock. row() and dot() pump the main looper until
 * a list row is bound, so that its unread dot can be read.
 */
package io.psychology.consult.ui.message

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import event.EventMessage
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Jobs J1-J2: the message tab, from the launcher. */
@Config(qualifiers = "w400dp-h1600dp")
class MessageJobsTest : AppTest() {
    @Before
    fun freshProcess() {
        // Clears EventBus's cached default instance by reflection, so each test gets a new bus
        // with no subscriber left over from an earlier test's activities; it has to run before any
        // activity is built.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Two messages for client 1001 on the server, then the app from the launcher on the message tab. */
    private fun messages(): MessageFragment {
        synchronized(server.store) {
            // Added in this order, while the list is expected newest first, so the second message
            // is row 0 (see j1).
            server.store.msg(1001, "支付成功", "订单A已支付", "order", "A")
            server.store.msg(1001, "咨询提醒", "咨询将在明天开始", "order", "B")
        }
        signIn("13800000001")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as LauncherTipDialog?)?.bd?.btnConform?.performClick()
        // Runs up to three seconds of the launcher's delayed main-looper work, so that it can
        // start the next activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        main.vb.mainTablayout.getTabAt(MainActivity.MESSAGE)!!.select()
        until { main.supportFragmentManager.fragments.any { it is MessageFragment && it.isResumed } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // Waiting on the refresh flag as well as the count keeps the tests from reading rows while
        // the swipe refresh is still loading.
        until { fragment.vm.messageList.size == 2 && !fragment.vb.srl.isRefreshing }
        return fragment
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // Each try advances the main looper by 20 ms so layout and binding can happen;
        // findViewHolderForAdapterPosition stays null until the row is laid out.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Visibility of the unread dot in row pos of the order list: VISIBLE while the message is
     * unread, GONE once it is read.
     */
    private fun dot(f: MessageFragment, pos: Int) = row(f.vb.rvOrder, pos).findViewById<View>(R.id.iv_message_dot).visibility

    @Test
    fun j1_listShowsReadStateAndReadAllClearsItAndReloadsOnLogin() {
        val f = messages()
        assertEquals(listOf("咨询提醒", "支付成功"), f.vm.messageList.map { it.title })
        assertEquals(View.VISIBLE, dot(f, 0))

        f.vb.btnReadAll.performClick()
        // Read-all must reach both the server store and the view model; the dots are checked only
        // after that, because the rows redraw after the list updates.
        until { synchronized(server.store) { server.store.messages.all { it.is_read } } && f.vm.messageList.all { it.is_read } }
        until { dot(f, 0) == View.GONE && dot(f, 1) == View.GONE }

        synchronized(server.store) { server.store.msg(1001, "退款成功", "订单C已退款", "order", "C") }
        // A login event on the default bus makes the fragment reload, which picks up the third
        // message added straight into the store and puts it first.
        EventBus.getDefault().post(EventMessage(200, "Login"))
        until { f.vm.messageList.map { it.title } == listOf("退款成功", "咨询提醒", "支付成功") }
    }

    @Test
    fun j2_openingAMessageShowsItAndMarksItRead() {
        val f = messages()
        // Row 1 is the older message in the newest-first order, and its dot must be hidden at
        // once, before the detail screen is checked.
        row(f.vb.rvOrder, 1).performClick()
        assertEquals(View.GONE, dot(f, 1))
        val detail = follow(f.requireActivity(), MessageDetailActivity::class.java)
        assertEquals("支付成功", detail.vb.tvMessageTitle.text.toString())
        assertEquals("订单A已支付", detail.vb.tvMessage.text.toString())
        assertTrue(detail.vb.tvMessageTime.text.isNotBlank())
        until { synchronized(server.store) { server.store.messages.single { it.title == "支付成功" }.is_read } }
        // Only the opened message becomes read on the server; the other one stays unread.
        assertTrue(synchronized(server.store) { !server.store.messages.single { it.title == "咨询提醒" }.is_read })
    }
}
