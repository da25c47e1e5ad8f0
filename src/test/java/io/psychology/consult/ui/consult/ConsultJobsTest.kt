/*
 * Tests the consultation flow against the backend store. The consult home routes by account
 * status. The assessment either submits or blocks. Matches show in pages of two. Search filters by
 * keyword and diverts crisis words. The profile favourites, shares and opens photos, and the
 * booking sheet and order form place orders. The top-level helpers drive the UI the way a finger
 * would and wait on lists to lay out. Tests change store fields inside synchronized(store) before
 * the screens read them, then assert on both the screens and the store's records.
 */
package io.psychology.consult.ui.consult

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtil
import backend.Consultant
import backend.Slot
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.adapter.DayTimeAdapter
import io.psychology.consult.adapter.HourTimeAdapter
import io.psychology.consult.databinding.DialogConsultBinding
import io.psychology.consult.dialog.BottomTipDialog
import io.psychology.consult.dialog.CenterTipDialog
import io.psychology.consult.dialog.ErrorTipDialog
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dialog.consult.ConsultDialog
import io.psychology.consult.ui.CozyTipActivity
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.home.HomeFragment
import io.psychology.consult.ui.order.OrderCreateActivity
import io.psychology.consult.ui.order.OrderPayResultActivity
import io.psychology.consult.ui.upload.UploadInfoActivity
import io.psychology.consult.ui.upload.UploadStartActivity
import io.psychology.consult.ui.ycure.PicShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Signs in, starts the app from its launcher and returns the home tab. */
internal fun AppTest.openHome(phone: String): HomeFragment {
    // Signs in first so the launcher finds a session. The consent dialog is accepted only when one
    // shows, since agreement may already be stored.
    signIn(phone)
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, AppTest.launcherIntent()).setup().get()
    (AppTest.shownDialogs(launcher).singleOrNull() as? LauncherTipDialog)?.bd?.btnConform?.performClick()
    // Runs tasks posted up to three seconds ahead, so the launcher's delayed start can fire before
    // the test waits for its start request.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    until { shadowOf(launcher).peekNextStartedActivity() != null }
    val main = follow(launcher, MainActivity::class.java)
    // Each pass draws a frame so the tab can lay out and reach resumed.
    until { frame(); main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
    return main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
}

/** Lets the next frame draw, so lists lay out their rows. */
internal fun frame() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

/** The row at [position] once the list has laid it out. */
internal fun AppTest.row(rv: RecyclerView, position: Int): View {
    // A view holder exists only after layout, so each pass draws a frame before it asks again.
    until { frame(); rv.findViewHolderForAdapterPosition(position) != null }
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

/** A finger's tap: a clickable view answers it, any other does not. */
internal fun tap(view: View) {
    // The down event is at (2,2) in the view's own coordinates, and the up comes 40 ms later with
    // the same down time. The frame afterwards runs the click the view posts on up.
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 2f, 2f, 0))
    frame()
}

/** In a booking sheet, taps the day holding [slot], then the slot itself. */
internal fun AppTest.pick(bd: DialogConsultBinding, slot: Slot) {
    val days = bd.rvTime.adapter as DayTimeAdapter
    // The day list fills from a server reply, so the test waits until some day's plans contain the
    // slot id.
    until { days.data.any { b -> b.plans.any { it.id == slot.id } } }
    val day = days.data.indexOfFirst { b -> b.plans.any { it.id == slot.id } }
    tap(row(bd.rvTime, day))
    // Hour slots are split over three lists, and DateUtil.getDayPeriod of the slot start picks one
    // of them; any value but 0, 1 or 2 throws here.
    val rv = listOf(bd.rvTime1, bd.rvTime2, bd.rvTime3)[DateUtil.getDayPeriod(slot.start)]
    tap(row(rv, (rv.adapter as HourTimeAdapter).data.indexOfFirst { it.id == slot.id }))
}

/**
 * Same as follow, but first waits for the start request, for screens that start the next one only
 * after a server reply.
 */
internal fun <T : Activity> AppTest.opened(from: Activity, type: Class<T>): T {
    until { shadowOf(from).peekNextStartedActivity() != null }
    return follow(from, type)
}

/**
 * A large screen, so lists lay out more rows without scrolling.
 */
@Config(qualifiers = "w1000dp-h2000dp")
class ConsultJobsTest : AppTest() {
    /**
     * Read through server each time. Tests change it inside synchronized(store).
     */
    private val store get() = server.store

    /**
     * Signs in, then builds the consult home directly, without going through the launcher.
     */
    private fun consultHome(phone: String): ConsultHomeActivity {
        signIn(phone)
        return Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
    }

    /**
     * With this account, the start button opens the matches rather than the questions.
     */
    private fun results(): ConsultResultActivity {
        val home = consultHome("13800000001")
        home.vb.btnStart.performClick()
        return opened(home, ConsultResultActivity::class.java)
    }

    private fun info(): ConsultInfoActivity {
        val result = results()
        row(result.vb.rvList, 0).performClick()
        // The profile loads from the server; a name appearing in tvName marks it as loaded.
        return opened(result, ConsultInfoActivity::class.java).also { until { it.vb.tvName.text == "陈静" } }
    }

    /**
     * The booking sheet is added under the tag ConsultDialog; the frame lets that transaction run
     * so findFragmentByTag sees it.
     */
    private fun dialog(info: ConsultInfoActivity): ConsultDialog {
        info.vb.btnConform.performClick()
        frame()
        return info.supportFragmentManager.findFragmentByTag("ConsultDialog") as ConsultDialog
    }

    /**
     * Picks the earliest slot of uid 2001 with room equal to 0 that starts more than an hour (3600
     * s) from now; minBy throws if there is none.
     */
    private fun firstSlot() = synchronized(store) {
        store.slots.filter { it.uid == 2001L && it.room == 0 && it.start > System.currentTimeMillis() / 1000 + 3600 }.minBy { it.start }
    }

    private fun orderForm(): OrderCreateActivity {
        val info = info()
        val d = dialog(info)
        pick(d.bd, firstSlot())
        d.bd.btnConform.performClick()
        return opened(info, OrderCreateActivity::class.java)
    }

    /**
     * Fills the form with name, gender, phone and the cbAli payment choice. Passing an empty name
     * exercises the form's name check.
     */
    private fun OrderCreateActivity.fill(name: String = "林小姐") {
        vb.etName.setText(name)
        vb.rbWoman.isChecked = true
        vb.etPhone.setText("13800000001")
        vb.cbAli.isChecked = true
    }

    /**
     * With this account, the start button opens the assessment questions.
     */
    private fun questions(): ConsultQuestionActivity {
        val home = consultHome("13800000002")
        home.vb.btnStart.performClick()
        return opened(home, ConsultQuestionActivity::class.java)
    }

    private fun page(q: ConsultQuestionActivity, id: Int): ConsultQuestionFragment {
        // Waits until a resumed page has a questionId argument equal to id, so the tap lands on
        // the right question after the pager moves.
        until { frame(); q.supportFragmentManager.fragments.any { it is ConsultQuestionFragment && it.isResumed && it.arguments?.getInt("questionId") == id } }
        return q.supportFragmentManager.fragments.first { it is ConsultQuestionFragment && it.isResumed } as ConsultQuestionFragment
    }

    /**
     * Taps the answer row at index option on that page and returns the page.
     */
    private fun answer(q: ConsultQuestionActivity, id: Int, option: Int) = page(q, id).also { row(it.vb.rvAnswer, option).performClick() }

    private fun answerFirstTwo(q: ConsultQuestionActivity) {
        answer(q, 1, 0).vb.btnNext.performClick()
        answer(q, 2, 0).vb.btnNext.performClick()
    }

    @Test
    fun c1_consultFromHomeOpensTheMatchesOfAnAssessedClient() {
        // Starts from the real home tab. The consult home must stay open after it opens the
        // matches.
        val home = openHome("13800000001")
        home.vb.labZixun.performClick()
        val consult = opened(home.requireActivity(), ConsultHomeActivity::class.java)
        assertTrue(visibleTexts(consult).contains("你好，小林"))
        consult.vb.btnStart.performClick()
        opened(consult, ConsultResultActivity::class.java)
        assertFalse(consult.isFinishing)
    }

    @Test
    fun startRoutesByAccountStatus() {
        // Status 0 routes start to the questions, and statuses 2, 3 and 4 route it to the photo
        // upload; the home finishes in every case.
        val routes = listOf(0 to ConsultQuestionActivity::class.java, 2 to UploadStartActivity::class.java,
            3 to UploadStartActivity::class.java, 4 to UploadStartActivity::class.java)
        for ((status, screen) in routes) {
            // The status is changed before a new sign-in and a new home, so each pass sees the new
            // value.
            synchronized(store) { store.acc(1002)!!.status = status }
            val home = consultHome("13800000002")
            home.vb.btnStart.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component?.className)
            assertTrue(home.isFinishing)
        }
    }

    @Test
    fun c2_assessmentSubmitsTheAnswersAndOpensTheMatches() {
        val q = questions()
        answerFirstTwo(q)
        val last = answer(q, 3, 0)
        // Question 3 is the last one, so its button shows the submit label instead of next.
        assertEquals("提交", last.vb.btnNext.text.toString())
        last.vb.btnNext.performClick()
        opened(q, ConsultResultActivity::class.java)
        // Submitting sets status 1 and stores the chosen answer text as the last evaluation entry.
        assertEquals(1, store.acc(1002)!!.status)
        assertEquals(listOf("没有"), store.acc(1002)!!.eval!!.last().answer)
    }

    @Test
    fun theFourthAnswerOfTheLastQuestionBlocksSubmitting() {
        val q = questions()
        answerFirstTwo(q)
        // The fourth option of question 3 brings up a bottom tip on next. No clears that choice.
        // Picking it again and answering Yes shows an error tip and nothing is submitted.
        val last = answer(q, 3, 3)
        last.vb.btnNext.performClick()
        frame()
        val tip = last.childFragmentManager.fragments.single { it is BottomTipDialog } as BottomTipDialog
        tip.bd.btnNo.performClick()
        frame()
        assertFalse(q.vm.getQuestion(3)!!.answers[3].selected)

        row(last.vb.rvAnswer, 3).performClick()
        last.vb.btnNext.performClick()
        frame()
        (last.childFragmentManager.fragments.last { it is BottomTipDialog } as BottomTipDialog).bd.btnYes.performClick()
        frame()
        val err = last.childFragmentManager.fragments.single { it is ErrorTipDialog } as ErrorTipDialog
        assertEquals("根据你的回答，建议尽快寻求专业医疗帮助。", err.bd.tvContent.text.toString())
        // Sleeps and draws a frame to give any late start a chance. Then no screen may have
        // started, and the store must still show status 0 and no evaluation.
        Thread.sleep(300); frame()
        assertNull(shadowOf(q).peekNextStartedActivity())
        assertEquals(0, store.acc(1002)!!.status)
        assertNull(store.acc(1002)!!.eval)
    }

    @Test
    fun c3_matchesShowTwoAtATimeAndChangeToTheNext() {
        // A third consultant in the store makes the matches a page of two followed by a page of
        // one.
        synchronized(store) { store.consultants[2003L] = Consultant(uid = 2003, name = "周宁", real_name = "周宁", face = true) }
        val result = results()
        val rv = result.vb.rvList
        // Row 2 is the footer with the change button, below the two match rows.
        until { row(rv, 2).text(R.id.btnChange) == "换一换" }
        assertEquals(listOf("陈静", "王磊"), (0..1).map { row(rv, it).text(R.id.tv_name) })
        row(rv, 2).findViewById<View>(R.id.btnChange).performClick()
        // After the change, the list holds the one remaining match, and the footer moves up to row
        // 1 with its other label.
        until { result.vm.matchList.size == 1 && row(rv, 1).text(R.id.btnChange) == "没有更多了" }
        assertEquals("周宁", row(rv, 0).text(R.id.tv_name))
        result.vb.btnRematch.performClick()
        // Rematch opens the questions with CANCEL_ANSWER set to true.
        assertTrue(shadowOf(result).nextStartedActivity.getBooleanExtra(ConsultQuestionActivity.CANCEL_ANSWER, false))
    }

    @Test
    fun c4_searchFindsConsultantsByKeywordAndSendsCrisisWordsToHelp() {
        val home = consultHome("13800000001")
        home.vb.btnSearch.performClick()
        val search = opened(home, ConsultSearchActivity::class.java)
        // Opening the search with no keyword lists both consultants.
        until { search.vm.matchList.size == 2 }
        // A short list asks for no later page, so no late page clears or mixes a new keyword's rows.
        repeat(4) {
            // Each round first checks the view model's list, then the rows drawn after a second of
            // idle. The page must still be 1, which shows no second page was fetched.
            for ((keyword, names) in listOf("婚恋" to listOf("王磊"), "睡眠" to listOf("陈静"), "" to listOf("陈静", "王磊"), "无此人" to listOf())) {
                search.vb.etSearch.setText(keyword)
                search.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
                until { frame(); search.vm.matchList.map { it.real_name } == names }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                assertEquals(names, (0 until search.vb.rvMach.childCount).mapNotNull { search.vb.rvMach.getChildAt(it).text(R.id.tv_name) })
                assertEquals(1, search.vm.consultSearchPage)
            }
        }
        // A crisis word starts CozyTipActivity at once; the test awaits no server reply.
        search.vb.etSearch.setText("我想自杀")
        search.vb.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(CozyTipActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
    }

    @Test
    fun c5_profileShowsTheConsultantAndOpensThePhotos() {
        val info = info()
        // The profile shows the consultant's name and address.
        assertTrue(visibleTexts(info).containsAll(listOf("陈静", "杭州市西湖区文三路100号")))
        // Row 1 of the photo strip opens the gallery screen, and the avatar opens the single-photo
        // viewer.
        row(info.vb.rvPics, 1).findViewById<View>(R.id.ivContent).performClick()
        val gallery = shadowOf(info).nextStartedActivity
        assertEquals(PicsShowActivity::class.java.name, gallery.component?.className)
        info.vb.ivHead.performClick()
        assertEquals(PicShowActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)
    }

    @Test
    fun c6_heartFavouritesAndUnfavouritesTheConsultant() {
        val info = info()
        // The entry store.favs should hold for this account and consultant 2001.
        val fav = Triple(1001L, 'k', 2001L)
        info.vb.ivCollect.performClick()
        // The test waits for both the store change and the heart's drawable resource, because the
        // icon changes only after the server replies.
        until { fav in store.favs && shadowOf(info.vb.ivCollect.drawable).createdFromResId == R.drawable.ic_collection_on }
        info.vb.ivCollect.performClick()
        until { fav !in store.favs && shadowOf(info.vb.ivCollect.drawable).createdFromResId == R.drawable.ic_collection_off }
    }

    @Test
    fun c7_shareSendsNothingWithoutWeChatAndSaveWritesTheImage() {
        val info = info()
        info.vb.ivShare.performClick()
        frame()
        val share = shownDialogs(info).single() as BottomShareDialog
        // Saving must leave a non-empty .jpg file in the app's external Pictures folder.
        share.bd.llShareDownload.performClick()
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        assertTrue(dir.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
        // WeChat is not installed under the test runner, so sharing to it shows a toast, and the
        // sheet must be gone afterwards.
        share.bd.llShareWeixin.performClick()
        frame()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(shownDialogs(info).isEmpty())
    }

    @Test
    fun c8_pickingModeDayAndSlotOpensTheOrderForm() {
        val info = info()
        val d = dialog(info)
        // Voice mode changes the shown price and sets counsel_type 2 on the order request.
        d.bd.rbVoice.performClick()
        assertEquals("200.0/次", d.bd.tvPrice.text.toString())
        val slot = firstSlot()
        pick(d.bd, slot)
        assertEquals(slot.id, info.vm.orderReq.plan_id)
        // The time label must end with the slot's start and end in HH:mm, joined by a dash.
        assertTrue(d.bd.tvTime.text.endsWith(DateUtil.formatTime(slot.start, "HH:mm") + "-" + DateUtil.formatTime(slot.end, "HH:mm")))
        d.bd.btnConform.performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(OrderCreateActivity::class.java.name, intent.component?.className)
        assertEquals(2, info.vm.orderReq.counsel_type)
    }

    @Test
    fun fullDaysAndSlotsUnderHalfAnHourAheadAreRefused() {
        // The real default zone, restored in finally so later tests see it.
        val zone = TimeZone.getDefault()
        // Local noon now, so "half an hour ahead" falls on today and the day after tomorrow can be emptied.
        val utc = System.currentTimeMillis() % 86_400_000
        // The offset is 43,200,000 ms minus the UTC time of day. For example, at 09:00 UTC utc is
        // 32,400,000, the offset is +3 h, and local time is 12:00.
        TimeZone.setDefault(SimpleTimeZone((43_200_000 - utc).toInt(), "Noon"))
        try {
            val now = System.currentTimeMillis() / 1000
            // One slot starts 600 s ahead, under half an hour, and another 2400 s ahead; both
            // belong to uid 2001 with room 0.
            val near = Slot(store.nextId(), 2001, 0, now + 600, now + 900)
            val ok = Slot(store.nextId(), 2001, 0, now + 2400, now + 2700)
            synchronized(store) {
                store.slots += listOf(near, ok)
                // From local noon, 129,600 s (36 h) to 216,000 s (60 h) ahead covers midnight to
                // midnight of the day after tomorrow, so that day loses all of 2001's slots.
                store.slots.filter { it.uid == 2001L && it.start in now + 129_600..now + 216_000 }.forEach { it.canceled = true }
            }
            val info = info()
            val d = dialog(info)
            // Confirming with no slot picked is refused: the sheet stays open and no screen
            // starts.
            d.bd.btnConform.performClick()
            frame()
            assertTrue(d.dialog!!.isShowing)
            assertNull(shadowOf(info).peekNextStartedActivity())

            // Picking the near slot does not set the plan; picking the 40-minute slot does.
            pick(d.bd, near)
            assertNotEquals(near.id, info.vm.orderReq.plan_id)
            pick(d.bd, ok)
            assertEquals(ok.id, info.vm.orderReq.plan_id)

            val days = (d.bd.rvTime.adapter as DayTimeAdapter).data
            // The emptied day is marked full. Tapping it neither selects it nor changes the picked
            // plan.
            val full = days.indexOfFirst { it.isFull }
            tap(row(d.bd.rvTime, full))
            assertFalse(days[full].isSelected)
            assertEquals(ok.id, info.vm.orderReq.plan_id)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun c9_alipayOrderIsPlacedAndStaysUnpaid() {
        // The form goes on to the pay result, which shows the failure text. The store holds a
        // single order with status 0, payment type 1 and price 30000.
        val form = orderForm()
        form.fill()
        form.vb.btnConform.performClick()
        val result = opened(form, OrderPayResultActivity::class.java)
        assertTrue(visibleTexts(result).contains("支付失败"))
        val order = store.orders.values.single()
        assertEquals(0, order.status)
        assertEquals(1, order.paymentType)
        assertEquals(30000, order.price)
    }

    @Test
    fun orderFormNeedsANameCapsTheRemarkAndRechecksAChangedPrice() {
        val form = orderForm()
        // An empty name is refused with a toast before any order is sent.
        form.fill(name = "")
        form.vb.btnConform.performClick()
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast())

        form.fill()
        // Thirty characters are cut to 25: the counter shows 25/25, and the order is saved with
        // 25.
        form.vb.etMark.setText("很".repeat(30))
        assertEquals("25/25", form.vb.tvMarkCount.text.toString())
        // Raising face_price in the store makes the server's price differ from the form's. The
        // first confirm then shows a CenterTipDialog and places no order. Accepting the tip lets
        // the second confirm place the order at 32000.
        synchronized(store) { store.consultants[2001L]!!.face_price = 32000 }
        form.vb.btnConform.performClick()
        until { shownDialogs(form).any { it is CenterTipDialog } }
        assertTrue(store.orders.isEmpty())
        (shownDialogs(form).single() as CenterTipDialog).bd.btnConform.performClick()
        form.vb.btnConform.performClick()
        until { store.orders.isNotEmpty() }
        val order = store.orders.values.single()
        assertEquals("很".repeat(25), order.remark)
        assertEquals(32000, order.price)
    }

    /** The preview decodes the picked file, which Robolectric's native graphics can do. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c10_proofPhotosUploadAndSubmitForReview() {
        // Status 2 makes start route to the upload screens.
        synchronized(store) { store.acc(1002)!!.status = 2 }
        val home = consultHome("13800000002")
        home.vb.btnStart.performClick()
        val start = follow(home, UploadStartActivity::class.java)
        start.vb.btnStart.performClick()
        val upload = follow(start, UploadInfoActivity::class.java)
        upload.vb.btnCommit.performClick()
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())
        upload.vb.btnAdd1.performClick()
        // The add button asks for a photo with REQUEST_PHOTO, and the test answers with a JPEG
        // file it makes.
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(UploadInfoActivity.REQUEST_PHOTO, pick.requestCode)
        // An 8×8 bitmap compressed at quality 90 gives real JPEG bytes to compare with what the
        // server keeps.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val photo = java.io.File(upload.cacheDir, "proof.jpg").apply { writeBytes(jpeg) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        until { upload.vb.btnDel1.visibility == View.VISIBLE }
        // The server keeps the upload under a key ending in the file name, and its bytes must
        // equal the ones written.
        val key = synchronized(store) { store.files.keys.single { it.endsWith("/proof.jpg") } }
        assertTrue(jpeg.contentEquals(store.files[key]))
        upload.vb.btnCommit.performClick()
        // Commit moves the account to status 3 with the uploaded key as its only record.
        until { synchronized(store) { store.acc(1002)!!.status == 3 } }
        assertEquals(listOf(key), store.acc(1002)!!.records)
    }
}
