/*
 * Seeds finished consultations and answered questions between client 1001 and consultant 2002,
 * then checks the consultant's order list, order detail, follow-up note editor and evaluation list
 * against them. order() and asked() write straight into server.store, with ago setting the times
 * and so the newest-first order of the lists. tab() waits for an exact list and checks that no
 * later page arrives, with settle() letting pending HTTP calls finish between those checks. One
 * test then signs in as the client to see the consultant's note on the client's own detail screen.
 */
package io.psychology.consult.ui.consultant.order

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import backend.Ask
import backend.Feedback
import backend.Order
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.order.OrderEvaluateTipDialog
import io.psychology.consult.ui.consultant.ConsultantEvaluateListActivity
import io.psychology.consult.ui.consultant.dashboard
import io.psychology.consult.ui.order.OrderDetailActivity
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Consultant jobs L12-L15: the orders of consultant 2002 with client 1001, follow-up notes and evaluations. */
class ConsultantOrderJobsTest : AppTest() {
    private fun order(sn: String, type: Int = 1, status: Int = 2, pay: Int = 30000, rating: Int = 0, ago: Long = 0): Order =
        synchronized(server.store) {
            // t is now minus ago seconds; the session ran from 7200 s to 4200 s before t.
            val t = server.store.now() - ago
            // A price of 0 switches paymentType from 1 to 4; a Feedback is attached only when
            // rating is above 0, and only such orders reach the evaluation list.
            Order(id = server.store.nextId(), sn = sn, type = type, cuid = 1001, kuid = 2002, contactName = "小林",
                contactPhone = "13800000001", price = pay, payAmount = pay, paymentType = if (pay > 0) 1 else 4, payAt = t,
                status = status, created = t, start = t - 7200, end = t - 4200,
                feedback = if (rating > 0) Feedback("很有帮助", rating, t) else null).also { server.store.orders[sn] = it }
        }

    /** A paid question of client 1001 that 2002 answered: a question order. */
    private fun asked(sn: String, ago: Long) = synchronized(server.store) {
        val t = server.store.now() - ago
        // Status 3 with answeredBy 2002 lists the question among 2002's orders; 1500 cents shows
        // as ¥15.0.
        server.store.asks += Ask(server.store.nextId(), sn, 1001, "问题", price = 1500, status = 3, payAt = t, created = t, answeredBy = 2002, answerAt = t)
    }

    private fun orders(): ConsultantOrderListActivity {
        val cm = dashboard()
        cm.vb.tvOrder.performClick()
        return follow(cm, ConsultantOrderListActivity::class.java)
    }

    /** Runs the clock a second, then lets the calls it started end and their answers show. */
    private fun settle() {
        // Runs one second of delayed work, waits until OkHttp has no running calls, sleeps so
        // callbacks from its threads reach the main queue, then idles to run them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        until { ApiClient.okHttp.dispatcher.runningCallsCount() == 0 }
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Shows tab [index] and waits for exactly [sns]. A few orders fill no page, so the list settles:
     * it keeps those rows and asks for no later page.
     */
    private fun ConsultantOrderListActivity.tab(index: Int, vararg sns: String): ConsultantOrderListFragment {
        vb.vpList.setCurrentItem(index, false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        until { vm.orderLists[index].map { it.sn } == sns.toList() }
        settle()
        // The page counter is read between two settles; the list and counter must be unchanged
        // after the second, so no later page was fetched.
        val page = vm.pages[index]
        settle()
        assertEquals(sns.toList() to page, vm.orderLists[index].map { it.sn } to vm.pages[index])
        return supportFragmentManager.fragments.filterIsInstance<ConsultantOrderListFragment>().first { it.index == index }
    }

    private fun ConsultantOrderListFragment.row(i: Int): View {
        // Scrolling first lets rows beyond the screen bind.
        vb.rvOrder.scrollToPosition(i)
        until { vb.rvOrder.findViewHolderForAdapterPosition(i) != null }
        return vb.rvOrder.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun enter(v: TextView, text: String) {
        v.text = text
        // The Enter key-down submits the text as a search.
        v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** Opens the filter popup and taps one of its options. */
    private fun pick(filter: View, option: Int) {
        filter.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RadioButton>(option).performClick()
    }

    private fun confirm(e: ConsultantOrderEvaluateActivity) {
        until { shownDialogs(e).isNotEmpty() }
        (shownDialogs(e).single() as OrderEvaluateTipDialog).bd.tvConfirmAppeal.performClick()
        // Runs the work the confirm click posted before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun l12_myOrdersByTabKeywordAndType() {
        // Created 30, 20, 10 and 40 s ago, so newest first the list is K200, L100, K100, A100.
        order("K100", ago = 30)
        order("L100", type = 3, pay = 0, ago = 20)
        order("K200", status = 3, ago = 10)
        asked("A100", 40)
        val a = orders()
        val all = a.tab(0, "K200", "L100", "K100", "A100")
        // K200 has status 3 and shows as refunded; the answered question shows as complete.
        assertEquals("已退款", all.row(0).findViewById<TextView>(R.id.tv_state).text)
        assertEquals("交易完成", all.row(3).findViewById<TextView>(R.id.tv_state).text)
        // The note button is hidden for the listening order L100 and shown for K100.
        assertEquals(View.GONE, all.row(1).findViewById<View>(R.id.tv_consulting_feeling).visibility)
        assertEquals(View.VISIBLE, all.row(2).findViewById<View>(R.id.tv_consulting_feeling).visibility)

        // A keyword narrows the list to K100; an empty one brings all four back.
        enter(a.vb.etSearch, "K1")
        a.tab(0, "K100")
        enter(a.vb.etSearch, "")
        a.tab(0, "K200", "L100", "K100", "A100")
        pick(a.vb.btnFilter, R.id.cb_qingting)
        a.tab(0, "L100")
        assertEquals("倾听", a.vb.btnFilter.text.toString())
        pick(a.vb.btnFilter, R.id.cb_all)
        // Tab 1 holds only the status-3 order K200.
        a.tab(1, "K200")
        a.tab(0, "K200", "L100", "K100", "A100")
    }

    @Test
    fun l13_orderDetailShowsTheClientOrTheListeningCard() {
        order("K100", rating = 4)
        order("L100", type = 3, pay = 0, ago = 10)
        asked("A100", 20)
        val a = orders()
        val list = a.tab(0, "K100", "L100", "A100")
        list.row(0).performClick()
        val d = follow(a, ConsultantOrderDetailActivity::class.java)
        until { d.vb.tvSn.text == "K100" }
        // 30000 cents shows as ¥300.0, next to the feedback text.
        assertEquals(listOf("小林", "¥300.0", "很有帮助"), listOf(d.vb.tvName.text, d.vb.tvPayAmount.text, d.vb.tvConsultFeelingContet.text).map { it.toString() })
        assertEquals(View.VISIBLE, d.vb.btnConsultSendMsg.visibility)

        list.row(1).performClick()
        val card = follow(a, ConsultantOrderDetailActivity::class.java)
        until { card.vb.tvSn.text == "L100" }
        // A listening order shows the card in place of the client.
        assertEquals(listOf("倾听服务", "倾听卡", "一张"), listOf(card.vb.tvName.text, card.vb.titleSale.text, card.vb.tvSale.text).map { it.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(d.vb.clEvaluate, card.vb.clEvaluate).map { it.visibility }) // only K100 has a review

        list.row(2).performClick()
        val qa = follow(a, ConsultantOrderDetailActivity::class.java)
        until { qa.vb.tvSn.text == "A100" }
        assertEquals(listOf("小林", "¥15.0"), listOf(qa.vb.tvName.text, qa.vb.tvPayAmount.text).map { it.toString() })
    }

    @Test
    fun l14_followUpNoteIsSentAndTheClientSeesIt() {
        val o = order("K100")
        val l = order("L100", type = 3, pay = 0, ago = 10)
        val a = orders()
        val list = a.tab(0, "K100", "L100")
        // The note button opens the editor; sending asks for confirmation first.
        list.row(0).findViewById<View>(R.id.tv_consulting_feeling).performClick()
        val e = follow(a, ConsultantOrderEvaluateActivity::class.java)
        e.vb.etConsultContent.setText("请坚持每天记录情绪")
        e.vb.tvReleaseFeelings.performClick()
        confirm(e)
        until { e.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(e).resultCode)
        // o is the object the store holds, so the saved note shows on it.
        assertEquals("请坚持每天记录情绪", o.addition!!.content)

        // For the listening order the editor is reached from the detail's send button.
        list.row(1).performClick()
        val d = follow(a, ConsultantOrderDetailActivity::class.java)
        until { d.vb.btnConsultSendMsg.visibility == View.VISIBLE }
        d.vb.btnConsultSendMsg.performClick()
        val n = follow(d, ConsultantOrderEvaluateActivity::class.java)
        n.vb.etConsultContent.setText("下次再聊")
        n.vb.tvReleaseFeelings.performClick()
        confirm(n)
        until { n.isFinishing }
        assertEquals("下次再聊", l.addition!!.content)

        // Signed in as the client, the client's own detail of K100 shows the consultant's note.
        signIn("13800000001")
        val client = Robolectric.buildActivity(OrderDetailActivity::class.java,
            android.content.Intent(a, OrderDetailActivity::class.java).putExtra("sn", "K100")).setup().get()
        until { "请坚持每天记录情绪" in visibleTexts(client) }
    }

    @Test
    fun noteIsCutAtSeventyCharactersAndAnEmptyOneIsNotSent() {
        val o = order("K100")
        val a = orders()
        a.tab(0, "K100").row(0).findViewById<View>(R.id.tv_consulting_feeling).performClick()
        val e = follow(a, ConsultantOrderEvaluateActivity::class.java)
        // An empty note still passes the confirm dialog, then is refused with a toast and the
        // editor stays open.
        e.vb.tvReleaseFeelings.performClick()
        confirm(e)
        assertEquals("请先填写咨询感受", ShadowToast.getTextOfLatestToast())
        assertTrue(!e.isFinishing)

        // The field cuts 80 characters to 70, and the counter reads 70/70.
        e.vb.etConsultContent.setText("好".repeat(80))
        assertEquals(70, e.vb.etConsultContent.text!!.length)
        assertEquals("最多可写 70/70 字", e.vb.tvContentLength.text.toString())
        e.vb.tvReleaseFeelings.performClick()
        confirm(e)
        until { e.isFinishing }
        assertEquals(70, o.addition!!.content.length)
    }

    @Test
    fun l15_evaluationsOfMeByKeywordAndType() {
        order("K100", rating = 5, ago = 20)
        order("L100", type = 3, pay = 0, rating = 3, ago = 10)
        order("K200")
        val cm = dashboard()
        cm.vb.tvEvaluationStatistics.performClick()
        val ev = follow(cm, ConsultantEvaluateListActivity::class.java)
        // Newest feedback first: L100 from 10 s ago before K100 from 20 s ago.
        until { ev.vm.askList.map { it.order_sn } == listOf("L100", "K100") }
        assertEquals("小林", ev.vm.askList[0].nickname)
        enter(ev.vb.etSearch, "K1")
        until { ev.vm.askList.map { it.order_sn } == listOf("K100") }
        // Cleared without Enter; the next filter pick reloads with the empty keyword and the
        // listening filter, leaving L100.
        ev.vb.etSearch.setText("")
        pick(ev.vb.btnFilter, R.id.cb_qingting)
        until { ev.vm.askList.map { it.order_sn } == listOf("L100") }
        assertNull(ev.vm.askList.find { it.order_sn == "K200" })
    }
}
