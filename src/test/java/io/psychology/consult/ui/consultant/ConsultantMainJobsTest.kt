/*
 * Holds the sign-in helpers that other consultant tests share, and tests of the consultant
 * dashboard, profile, price and week-schedule screens. dashboard() first clears static state with
 * freshProcess(), signs in, then restarts from LauncherActivity and follows it through
 * MainActivity to ConsultantMainActivity, waiting until the user info has loaded. The schedule
 * tests add scheduleAt(), which picks a week in the calendar dialog and waits until the week's
 * plans and its add and reset buttons agree. slotHours() turns the store's slots into sorted
 * day@hour strings for comparison.
 */
package io.psychology.consult.ui.consultant

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Slot
import calling.CallManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.consultant.ConsultantCalendarDialog
import io.psychology.consult.dialog.consultant.ConsultantNotSetTipDialog
import io.psychology.consult.dialog.consultant.ConsultantScheduleSetDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.arrange.ConsultantArrangeActivity
import io.psychology.consult.ui.consultant.price.ConsultantPriceSetActivity
import io.psychology.consult.ui.consultant.schedule.ConsultantScheduleShowActivity
import io.psychology.consult.ui.trtc.ui.model.util.PermissionUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** Clears what an earlier test left in static state, as a new process starts: IM sign-in, the call and its permission hint. */
private fun freshProcess() {
    // Each field is private, so reflection clears it: TUILogin's context, V2TIMManager's SESSIONS
    // map and current, and EventBus's default instance, which EventBus.getDefault() then builds
    // anew with no subscribers left from earlier activities.
    TUILogin::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    V2TIMManager::class.java.getDeclaredField("SESSIONS").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    V2TIMManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(V2TIMManager.getInstance(), null)
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    // Hangs up any call an earlier test left open.
    CallManager.getInstance(RuntimeEnvironment.getApplication()).hangup()
    // Cleared so the flag set by an earlier test does not carry into this one.
    PermissionUtil.mHasPermissionOrHasHinted = false
}

/** Logs in as consultant 13900000002 (uid 2002), then starts the program again: the launcher leads through MainActivity to the dashboard. */
internal fun AppTest.dashboard(): ConsultantMainActivity {
    freshProcess()
    val login = signIn("13900000002")
    // The sign-in screen routes this account to the consultant dashboard; the route is checked,
    // then the program starts again from the launcher as a cold start would.
    assertEquals(ConsultantMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, AppTest.launcherIntent()).setup().get()
    (AppTest.shownDialogs(launcher).singleOrNull() as? LauncherTipDialog)?.bd?.btnConform?.performClick()
    // Advances the main looper clock three seconds so the launcher's delayed work runs.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    until { shadowOf(launcher).peekNextStartedActivity() != null }
    val cm = follow(follow(launcher, MainActivity::class.java), ConsultantMainActivity::class.java)
    // Waits until the user info request reports success, so views set from it are ready before a
    // test clicks them.
    until { cm.vm.userInfoResult.value == true }
    return cm
}

/** Consultant jobs L1-L5 and their rules. */
class ConsultantMainJobsTest : AppTest() {
    private fun <T : Activity> open(from: Activity, view: View, type: Class<T>): T {
        view.performClick()
        return follow(from, type)
    }

    @Test
    fun dashboardShowsHeaderSignsIntoImAndOpensEachTile() {
        val cm = dashboard()
        // The IM login id is the uid behind the Consultant- prefix.
        until { V2TIMManager.getInstance().loginUser == "Consultant-2002" }
        assertEquals("咨询安排", cm.vb.tvArrange.text.toString())
        val tiles = mapOf(cm.vb.tvSchedule to ConsultantScheduleShowActivity::class.java,
            cm.vb.tvConsultationPrice to ConsultantPriceSetActivity::class.java,
            cm.vb.tvArrange to ConsultantArrangeActivity::class.java, cm.vb.rlInfo to ConsultantInfoActivity::class.java)
        // nextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity its own tile started.
        for ((tile, type) in tiles) {
            tile.performClick()
            assertEquals(type.name, shadowOf(cm).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun withNoPlanThisWeekTheTipLeadsToTheSchedule() {
        // With every slot of 2002 removed, the current week has no plan and the dashboard shows
        // its tip dialog.
        synchronized(server.store) { server.store.slots.removeIf { it.uid == 2002L } }
        val cm = dashboard()
        until { shownDialogs(cm).any { it is ConsultantNotSetTipDialog } }
        (shownDialogs(cm).single() as ConsultantNotSetTipDialog).getBd().btnConform.performClick()
        val show = follow(cm, ConsultantScheduleShowActivity::class.java)
        // For an empty week the reset button is hidden and the add button shown.
        until { show.vb.reset.visibility == View.GONE }
        assertEquals(View.VISIBLE, show.vb.floating.visibility)
    }

    @Test
    fun profileShowsMyPublicDetail() {
        val cm = dashboard()
        val info = open(cm, cm.vb.rlInfo, ConsultantInfoActivity::class.java)
        until { info.vb.tvLocation.text == "杭州市拱墅区湖墅南路8号" }
        assertTrue(visibleTexts(info).contains("王磊"))
        assertEquals(View.GONE, info.vb.rbVideo.visibility)
    }

    private fun prices(): ConsultantPriceSetActivity {
        val cm = dashboard()
        val price = open(cm, cm.vb.tvConsultationPrice, ConsultantPriceSetActivity::class.java)
        // The store's 26000 cents show as 260.0, so this wait marks the prices as loaded.
        until { price.vb.tvConsultFacePrice.text.toString() == "260.0" }
        return price
    }

    /** Types [text] into [field] key by key, as the keyboard does. */
    private fun type(field: EditText, text: String) {
        // Clears first, then sends one key event per character, so the text passes through the
        // field's key handling rather than a single setText.
        field.setText("")
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { field.dispatchKeyEvent(it) }
    }

    @Test
    fun pricesAreSavedInCents() {
        val price = prices()
        // Prices are stored in cents: 199 gives 19900, 2.10 gives 210 and 275.5 gives 27550.
        price.vb.tvConsultVoicePrice.setText("199")
        price.vb.tvConsultVideoPrice.setText("2.10")
        type(price.vb.tvConsultFacePrice, "275.5")
        price.vb.btnSave.performClick()
        until { price.isFinishing }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        val k = server.store.consultants[2002L]!!
        assertEquals(listOf(27550, 210, 19900), listOf(k.face_price, k.video_price, k.voice_price))
    }

    @Test
    fun priceInputKeepsTwoDecimalsAndRefusesEmptyOrNegativePrices() {
        val price = prices()
        val fields = listOf(price.vb.tvConsultVoicePrice, price.vb.tvConsultVideoPrice, price.vb.tvConsultFacePrice)
        // 12.345 is cut to 12.34 in each field, not rounded to 12.35.
        fields.forEach { it.setText("12.345") }
        assertEquals(listOf("12.34", "12.34", "12.34"), fields.map { it.text.toString() })
        // Each save stops at one toast. In the last one the face price is still -1 and video
        // empty, yet the voice message wins, so voice is checked first.
        price.vb.tvConsultFacePrice.setText("-1")
        price.vb.btnSave.performClick()
        assertEquals("价格不能小于0", ShadowToast.getTextOfLatestToast())
        price.vb.tvConsultVideoPrice.setText("")
        price.vb.btnSave.performClick()
        assertEquals("请输入视频咨询价格", ShadowToast.getTextOfLatestToast())
        price.vb.tvConsultVoicePrice.setText(".") // no number: refused as empty, not a crash
        price.vb.btnSave.performClick()
        assertEquals("请输入语音咨询价格", ShadowToast.getTextOfLatestToast())
        assertFalse(price.isFinishing)
        // Nothing was saved: the face price is still the loaded 26000 cents.
        assertEquals(26000, server.store.consultants[2002L]!!.face_price)
    }

    /** Opens the week schedule and picks the day [daysAhead] from today in the calendar dialog; returns its weekday. */
    private fun scheduleAt(daysAhead: Int): Pair<ConsultantScheduleShowActivity, Int> {
        val cm = dashboard()
        val show = open(cm, cm.vb.tvSchedule, ConsultantScheduleShowActivity::class.java)
        // Waits for the first load to end before opening the calendar.
        until { show.vm.loadingState.value == false }
        show.vb.tvMonth.performClick()
        until { shownDialogs(show).isNotEmpty() }
        val calendar = shownDialogs(show).single() as ConsultantCalendarDialog
        val day = LocalDate.now().plusDays(daysAhead.toLong())
        calendar.bd.calendarView.scrollToCalendar(day.year, day.monthValue, day.dayOfMonth)
        calendar.bd.btnSure.performClick()
        // paramTime holds the shown week as "start,end" epoch seconds, used to check that every
        // loaded plan lies in it.
        val week = show.paramTime.split(",").map { it.toLong() }.let { it[0]..it[1] }
        // Ends once all plans fall in the week, the add button shows exactly when there are none,
        // add and reset never show together, and the calendar has closed.
        until {
            val plans = show.vm.plans.consultants
            plans.all { it.start_at in week } && (show.vb.floating.visibility == View.VISIBLE) == plans.isEmpty() &&
                show.vb.floating.visibility != show.vb.reset.visibility && shownDialogs(show).isEmpty()
        }
        // dayOfWeek.value runs Monday 1 to Sunday 7, so % 7 gives Sunday 0 and Saturday 6, the
        // index into the week's bars and boxes.
        return show to day.dayOfWeek.value % 7
    }

    private fun RecyclerView.box(i: Int): CheckBox {
        // Waits for the holder and for any pending layout, so the box read reflects the latest
        // bind.
        until { findViewHolderForAdapterPosition(i) != null && !isLayoutRequested }
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.cb_time)
    }

    /** Consultant 2002's slots from [from] on for eight days, as "day offset@hour". */
    private fun slotHours(from: LocalDate) = server.store.slots.filter { it.uid == 2002L }.map {
        Instant.ofEpochSecond(it.start).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }.filter { it.toLocalDate() >= from && it.toLocalDate() <= from.plusDays(7) }
        .map { "${it.toLocalDate().toEpochDay() - from.toEpochDay()}@${it.hour}" }.sorted()

    @Test
    fun theCalendarPicksTheWeekShown() {
        val (show, weekday) = scheduleAt(7)
        // The seeded store holds five slots of 2002 on the picked day; the bar for that weekday
        // must show the same count.
        val day = slotHours(LocalDate.now().plusDays(7)).count { it.startsWith("0@") }
        until { show.vb.bar.items[weekday].size == day }
        assertEquals(5, day)
        assertEquals(View.VISIBLE, show.vb.reset.visibility)
        val box = listOf(show.vb.cbMonthOfWeek1, show.vb.cbMonthOfWeek2, show.vb.cbMonthOfWeek3, show.vb.cbMonthOfWeek4,
            show.vb.cbMonthOfWeek5, show.vb.cbMonthOfWeek6, show.vb.cbMonthOfWeek7)[weekday]
        assertTrue(box.isChecked)
        // The picked day's week box shows its day of month in two digits, e.g. 5 as "05".
        assertEquals("%02d".format(LocalDate.now().plusDays(7).dayOfMonth), box.text.toString())
        show.vb.reset.performClick()
        until { show.vb.floating.visibility == View.VISIBLE }
        assertTrue(show.vb.bar.items.all { it.isEmpty() })
    }

    /** A week two weeks ahead holding one reserved slot at 10:00 on the picked day; the set dialog opens over it. */
    private fun setDialog(): Triple<ConsultantScheduleShowActivity, ConsultantScheduleSetDialog, Int> {
        val day = LocalDate.now().plusDays(14)
        val at = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        // held = "C0" marks this 3000 s slot as reserved.
        synchronized(server.store) { server.store.slots += Slot(server.store.nextId(), 2002, 0, at, at + 3000, held = "C0") }
        val (show, weekday) = scheduleAt(14)
        // Reset clears the week so the add button shows; the reserved slot stays in the dialog and
        // survives the save.
        show.vb.reset.performClick()
        until { show.vb.floating.visibility == View.VISIBLE }
        show.vb.floating.performClick()
        until { shownDialogs(show).isNotEmpty() }
        val dialog = shownDialogs(show).single() as ConsultantScheduleSetDialog
        // Waits for the sixth morning row, so all six morning boxes are bound.
        until { dialog.bd.rvMorning.findViewHolderForAdapterPosition(5) != null }
        return Triple(show, dialog, weekday)
    }

    @Test
    fun settingSlotsSavesThemAndReloadsTheWeek() {
        val (show, dialog, weekday) = setDialog()
        // Box 4 is the reserved 10:00 slot: checked and locked.
        val reserved = dialog.bd.rvMorning.box(4)
        assertTrue(reserved.isChecked && !reserved.isEnabled)
        dialog.bd.rvAfternoon.box(2).performClick()
        dialog.bd.btnSave.performClick()
        until { shownDialogs(show).isEmpty() && show.vb.reset.visibility == View.VISIBLE }
        // Subtracting the weekday index gives that week's Sunday, so each day offset equals its
        // weekday index; the week holds the reserved 10:00 slot and the new 14:00 one.
        assertEquals(listOf("$weekday@10", "$weekday@14"), slotHours(LocalDate.now().plusDays(14).minusDays(weekday.toLong())))
    }

    @Test
    fun selectAllCoversTheBandOfTheDayShownAndKeepsReservedSlots() {
        val (show, dialog, weekday) = setDialog()
        // Select all checks all six morning rows; clearing it leaves only the reserved box 4
        // checked.
        dialog.bd.cbMorningAll.performClick()
        assertTrue((0..5).all { dialog.bd.rvMorning.box(it).isChecked })
        dialog.bd.cbMorningAll.performClick()
        assertEquals(listOf(4), (0..5).filter { dialog.bd.rvMorning.box(it).isChecked })
        dialog.bd.cbNinghtAll.performClick()
        // The next weekday, wrapping Saturday 6 to Sunday 0.
        val other = (weekday + 1) % 7
        dialog.bd.rvTime.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        // Switching day shows that day's own selection, so night-all is unchecked and the reserved
        // mark is gone.
        assertFalse(dialog.bd.cbNinghtAll.isChecked)
        until { !dialog.bd.rvMorning.box(4).isChecked }
        // On the other day, next-day-all adds 0:00 and 1:00 of the day after it, offset other + 1.
        dialog.bd.cbNextDayAll.performClick()
        dialog.bd.btnSave.performClick()
        until { shownDialogs(show).isEmpty() && show.vb.reset.visibility == View.VISIBLE }
        // The reserved 10:00, night hours 18 to 23 of the picked day, and 0 and 1 o'clock after
        // the other day.
        val expected = listOf("$weekday@10") + (18..23).map { "$weekday@$it" } + listOf("${other + 1}@0", "${other + 1}@1")
        assertEquals(expected.sorted(), slotHours(LocalDate.now().plusDays(14).minusDays(weekday.toLong())))
    }
}
