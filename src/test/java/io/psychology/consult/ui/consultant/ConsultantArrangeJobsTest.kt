/*
 * Drives the consultant's arrangement screen under Robolectric against an in-process backend whose
 * store the tests seed and later read back. Each test writes its orders with order() before
 * calling arrangements(), so the first load already holds them. tab() then switches the pager and
 * waits for rows to bind before any row is read. Clicks on rows, popups and dialogs lead into
 * further activities, and their results are handed back with receiveResult; outcomes are checked
 * both in the views and in server.store.
 */
package io.psychology.consult.ui.consultant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.Order
import backend.Qa
import calling.CallManager
import calling.CallMediaType
import com.king.zxing.util.CodeUtils
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.consultant.BeforeConsultationCancelConsultantDialog
import io.psychology.consult.dialog.consultant.ConsultingCancelConsultantDialog
import io.psychology.consult.dialog.schedule.CenterTipWithCancelConfirmDialog
import io.psychology.consult.ui.consultant.arrange.ConsultantArrangeActivity
import io.psychology.consult.ui.consultant.arrange.ConsultantArrangeFragment
import io.psychology.consult.ui.consultant.arrange.PsychologicalEvaluationResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Consultant jobs L6-L11: arrangements of consultant 2002 with client 1001, plus the check-in scan. */
class ConsultantArrangeJobsTest : AppTest() {
    /** A paid consultation of client 1001 with consultant 2002, starting [startIn] seconds from now. */
    private fun order(type: Int, startIn: Long, viewed: Boolean = true, status: Int = 1): Order = synchronized(server.store) {
        // The block holds the store's monitor, so reading the clock, taking an id and inserting
        // form one step for any other code synchronized on the same store.
        val s = server.store
        val t = s.now()
        val id = s.nextId()
        // The returned object is the one stored under its sn, so later changes to it, as with
        // verCode in the scan test, are what the server sees. The session lasts 3000 s, which the
        // ended tab shows as 时长：00:50:00; gender 1 shows as 男士 and the phone is shown masked.
        Order(id = id, sn = "C$t$id", cuid = 1001, kuid = 2002, consultType = type, gender = 1, contactName = "小林",
            contactPhone = "13800000001", price = 18000, payAmount = 18000, paymentType = 1, status = status, created = t,
            start = t + startIn, end = t + startIn + 3000, verCode = "V$id", evalViewed = viewed,
            eval = listOf(Qa("最近两周，您的情绪状态如何？", listOf("经常低落")))).also { s.orders[it.sn] = it }
    }

    /**
     * dashboard() signs in anew and restarts from the launcher, so each call gives a fresh
     * arrangement screen loaded from the current store.
     */
    private fun arrangements(): ConsultantArrangeActivity {
        val cm = dashboard()
        cm.vb.tvArrange.performClick()
        return follow(cm, ConsultantArrangeActivity::class.java)
    }

    /**
     * Without smooth scrolling the page becomes current at once. The wait passes once the fragment
     * for this index has bound position rows - 1, which proves at least that many rows, not
     * exactly that many.
     */
    private fun tab(a: ConsultantArrangeActivity, index: Int, rows: Int): ConsultantArrangeFragment {
        a.vb.vpList.setCurrentItem(index, false)
        until {
            a.supportFragmentManager.fragments.filterIsInstance<ConsultantArrangeFragment>()
                .any { it.index == index && it.vb.rvOrder.findViewHolderForAdapterPosition(rows - 1) != null }
        }
        // Several pager fragments can be attached at once, so the one for this tab is chosen by
        // its index.
        return a.supportFragmentManager.fragments.filterIsInstance<ConsultantArrangeFragment>().first { it.index == index }
    }

    /**
     * Throws if position i is not bound, so callers first wait in tab() for enough rows.
     */
    private fun ConsultantArrangeFragment.row(i: Int): View = vb.rvOrder.findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun arrangementsAreListedByTabWithTheButtonOfEachState() {
        // Two sessions lie ahead, two ended with status 2 and one was cancelled with status 3,
        // giving 2, 2 and 1 rows on the three tabs. The voice session starts in 60 s with an
        // unviewed evaluation and the face session in 7200 s, so the voice session comes first.
        val face = order(1, 7200)
        val voice = order(2, 60, viewed = false)
        order(3, -7200, status = 2)
        order(1, -9000, status = 2)
        order(2, 3600, status = 3)
        val a = arrangements()
        val upcoming = tab(a, 0, 2)
        val soon = upcoming.row(0)
        assertEquals("小林 男士", soon.text(R.id.tv_name))
        assertEquals("1380****001", soon.text(R.id.tv_phone))
        assertEquals(listOf("语音咨询", "开始咨询"), listOf(soon.text(R.id.tv_type), soon.text(R.id.tv_use)))
        assertTrue(soon.shows(R.id.tv_view_evaluation))
        assertFalse(soon.shows(R.id.tv_tip))
        val later = upcoming.row(1)
        assertEquals(listOf("面对面咨询", "现在使用"), listOf(later.text(R.id.tv_type), later.text(R.id.tv_use)))
        assertFalse(later.shows(R.id.tv_view_evaluation))
        assertTrue(later.shows(R.id.tv_tip))
        // The view model's list agrees with the rows: nearest start first.
        assertEquals(listOf(voice.sn, face.sn), a.vm.orderLists[0].map { it.sn })

        val ended = tab(a, 1, 2)
        // Row order on this tab is not asserted, so the labels are compared as a set: one row
        // shows the 3000 s length, the other the verified label.
        assertEquals(setOf("时长：00:50:00", "已核销"), (0..1).map { ended.row(it).text(R.id.tv_use) }.toSet())
        assertFalse(ended.row(0).shows(R.id.iv_more))
        val cancelled = tab(a, 2, 1).row(0)
        assertEquals("语音咨询", cancelled.text(R.id.tv_type))
        assertFalse(cancelled.shows(R.id.iv_more) || cancelled.shows(R.id.tv_view_evaluation))
    }

    @Test
    fun loadingMoreAppendsTheNextPage() {
        // Eleven voice sessions one hour apart; the first page holds ten of them.
        repeat(11) { order(2, 3600L * (it + 1)) }
        val upcoming = tab(arrangements(), 0, 1)
        assertEquals(10, upcoming.vm.orderLists[0].size)
        // Position 10 is one past the ten loaded orders, so the row there is not an order;
        // clicking it asks for the next page.
        upcoming.vb.rvOrder.scrollToPosition(10)
        // Each poll advances the main looper 20 ms, so the scroll's layout pass runs before the
        // holder is checked.
        until { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); upcoming.vb.rvOrder.findViewHolderForAdapterPosition(10) != null }
        upcoming.row(10).performClick()
        until { upcoming.vm.orderLists[0].size == 11 }
    }

    @Test
    fun reviewingTheEvaluationAgreesOrRefuses() {
        val first = order(2, 60, viewed = false)
        val second = order(3, 7200, viewed = false)
        val a = arrangements()
        val upcoming = tab(a, 0, 2)
        // Starting a session whose evaluation is unviewed first shows a confirm dialog; confirming
        // opens the evaluation screen for a result.
        upcoming.row(0).findViewById<View>(R.id.ll_use).performClick()
        until { upcoming.childFragmentManager.fragments.any { it is CenterTipWithCancelConfirmDialog && it.isResumed } }
        (upcoming.childFragmentManager.fragments.single() as CenterTipWithCancelConfirmDialog).bd.tvConfirmReturn.performClick()
        // The request intent is kept so the same intent can be passed to receiveResult once the
        // evaluation screen finishes.
        val opened = shadowOf(a).peekNextStartedActivityForResult().intent
        val review = follow(a, PsychologicalEvaluationResultActivity::class.java)
        until { "经常低落" in visibleTexts(review) }
        review.vb.tvViewed.performClick()
        until { shownDialogs(review).isNotEmpty() }
        (shownDialogs(review).single() as CenterTipWithCancelConfirmDialog).bd.tvConfirmReturn.performClick()
        until { review.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)
        assertTrue(server.store.orders[first.sn]!!.evalViewed)
        // The finished screen's result is delivered to its caller here; the list then reloads and
        // its first order reports evaluation_viewed.
        shadowOf(a).receiveResult(opened, Activity.RESULT_OK, null)
        until { a.vm.orderLists[0].first().evaluation_viewed }

        // The evaluation link opens the screen with no confirm dialog; refusing there sets the
        // order's status to 3, the status the cancelled tab holds.
        upcoming.row(1).findViewById<View>(R.id.tv_view_evaluation).performClick()
        val refuse = follow(a, PsychologicalEvaluationResultActivity::class.java)
        refuse.vb.tvRefused.performClick()
        until { refuse.isFinishing }
        assertEquals(3, server.store.orders[second.sn]!!.status)
    }

    @Test
    fun aCallStartsOnlyInTheFiveMinuteWindowAfterTheOverlayPermission() {
        // Voice in 600 s and video in 120 s, so row 0 is the video session inside the five-minute
        // window and row 1 lies outside it.
        order(2, 600)
        val video = order(3, 120)
        val a = arrangements()
        val upcoming = tab(a, 0, 2)
        upcoming.row(1).findViewById<View>(R.id.ll_use).performClick()
        until { upcoming.childFragmentManager.fragments.isNotEmpty() }
        assertNull(shadowOf(a).peekNextStartedActivity())

        // Inside the window the app first asks for the overlay permission through the settings
        // screen.
        upcoming.row(0).findViewById<View>(R.id.ll_use).performClick()
        val ask = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.action)
        // The grant is in place before the settings screen returns RESULT_CANCELED, and the test
        // expects the call to start after that result.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(a).receiveResult(ask, Activity.RESULT_CANCELED, null)
        // CallManager is process-wide; the finally block hangs up so a failed assertion leaves no
        // call running into the next test.
        val call = CallManager.getInstance(a)
        try {
            until { call.isInCall }
            assertEquals(listOf("Consumer-1001"), call.userIds.toList())
            assertEquals(CallMediaType.VIDEO, call.mediaType)
            assertEquals(video.roomId, call.roomId)
            assertEquals(video.sn, call.sn)
        } finally {
            call.hangup()
        }
    }

    @Test
    fun anUpcomingConsultationIsCancelledWithAReason() {
        val o = order(2, 7200)
        val a = arrangements()
        val upcoming = tab(a, 0, 1)
        // The popup is read as the application's latest one; clicking its content closes it and
        // opens the cancel dialog among the fragment's child fragments.
        upcoming.row(0).findViewById<View>(R.id.iv_more).performClick()
        val more = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        more.contentView.performClick()
        assertFalse(more.isShowing)
        until { upcoming.childFragmentManager.fragments.isNotEmpty() }
        val dialog = upcoming.childFragmentManager.fragments.single() as BeforeConsultationCancelConsultantDialog
        // Waiting for position 3 means at least four reasons are bound before any is clicked.
        until { dialog.bd.rv.findViewHolderForAdapterPosition(3) != null }
        dialog.bd.tvFinish.performClick()
        assertEquals("请填写您取消原因", ShadowToast.getTextOfLatestToast())
        // The first reason, 时间冲突, becomes the order's cancelCause and the order moves to status 3.
        dialog.bd.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cb).performClick()
        dialog.bd.tvFinish.performClick()
        until { server.store.orders[o.sn]!!.status == 3 }
        assertEquals("时间冲突", server.store.orders[o.sn]!!.cancelCause)
        until { !upcoming.vb.srl.isRefreshing && upcoming.vb.rvOrder.adapter!!.itemCount == 0 } // reloaded without it
    }

    @Test
    fun aScannedCheckInCodeVerifiesTheFaceToFaceSession() {
        val o = order(1, 600).apply { verCode = "ZX35CV79B2" }
        val cm = dashboard()
        cm.vb.tvScanCode.performClick()
        // The scan request is kept so the capture screen's result can be passed back to the
        // dashboard with the same intent.
        val scan = shadowOf(cm).peekNextStartedActivityForResult().intent
        val capture = follow(cm, CustomCaptureActivity::class.java)
        val qr = CodeUtils.createQRCode(o.verCode, 300, BitmapFactory.decodeResource(cm.resources, R.mipmap.ic_launcher), 0.3f)
        val w = 600
        // A 600 x 800 frame filled with -1, which as ARGB is opaque white.
        val frame = IntArray(w * 800) { -1 }
        val code = IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }
        // Each of the 300 code rows is copied to x 150, y 250 + row, so the code is centred: 150 +
        // 300 + 150 = 600 across, and its middle at 250 + 150 = 400 is half of 800.
        for (y in 0 until 300) System.arraycopy(code, y * 300, frame, (250 + y) * w + 150, 300)
        // The frame goes straight to the analyzer with no camera; a decoded code finishes the
        // capture screen at once.
        capture.cameraScan.analyzeFrame(Bitmap.createBitmap(frame, w, 800, Bitmap.Config.ARGB_8888))
        assertTrue(capture.isFinishing)
        // On this result the dashboard verifies the code, toasts 核销成功 and the order moves to
        // status 2.
        shadowOf(cm).receiveResult(scan, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        until { ShadowToast.getTextOfLatestToast() == "核销成功" }
        assertEquals(2, server.store.orders[o.sn]!!.status)
    }

    @Test
    fun aRunningSessionEndsWithATypedReason() {
        // The session started 600 s ago, so it is running.
        val o = order(2, -600)
        val a = arrangements()
        // Built directly for this order; its callback finishes the arrangement screen, which is
        // what the test waits on after saving.
        val dialog = ConsultingCancelConsultantDialog(o.sn, null) { _, _ -> a.finish() }
        dialog.show(a.supportFragmentManager, ConsultingCancelConsultantDialog.TAG)
        until { shownDialogs(a).isNotEmpty() }
        until { dialog.bd.rv.findViewHolderForAdapterPosition(3) != null }
        dialog.bd.tvFinish.performClick()
        assertEquals("请填写您结束原因", ShadowToast.getTextOfLatestToast())
        // Position 3 is the reason with a free text field; its typed text becomes hangMsg, with
        // status 2 and hangType 2.
        val other = dialog.bd.rv.findViewHolderForAdapterPosition(3)!!.itemView
        other.findViewById<CheckBox>(R.id.cb).performClick()
        other.findViewById<EditText>(R.id.et_content).setText("来访者网络中断")
        dialog.bd.tvFinish.performClick()
        until { a.isFinishing }
        val done = server.store.orders[o.sn]!!
        assertEquals(listOf(2, 2), listOf(done.status, done.hangType))
        assertEquals("来访者网络中断", done.hangMsg)
    }
}
