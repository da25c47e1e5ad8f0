/*
 * Drives the consultant's schedule tabs against orders created in the fake store. The tests list
 * upcoming, ended and cancelled consultations, cancel one, join a voice call, show a face-to-face
 * check-in code as a QR image and end a running session. Each test builds its orders through
 * OrderAppTest helpers, then opens the list through schedule(). That helper waits until the chosen
 * tab's list holds the expected count, so no check runs on a list still loading. Start times are
 * set relative to now, so the seconds passed to booked() decide whether joining is open or the
 * consultation is already running.
 */
package io.psychology.consult.ui.schedule

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import calling.CallManager
import calling.CallMediaType
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import event.EventMessage
import io.psychology.consult.R
import io.psychology.consult.dialog.consultant.BeforeConsultationCancelConsultantDialog
import io.psychology.consult.dialog.schedule.ConsultVoiceDialog
import io.psychology.consult.dialog.schedule.ConsultingCancelConsultDialog
import io.psychology.consult.dialog.schedule.WriteOffQRDialog
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consult.ConsultResultActivity
import io.psychology.consult.ui.order.OrderAppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

class ScheduleJobsTest : OrderAppTest() {
    /**
     * Selects main tab 1 and waits for the outer schedule fragment to resume. It then selects
     * inner tab [i] and waits for the list fragment of that index whose list [i] holds exactly
     * [size] orders.
     */
    private fun schedule(main: MainActivity, i: Int, size: Int): ScheduleListFragment {
        main.vb.mainTablayout.getTabAt(1)!!.select()
        val outer = await { fragment<ScheduleFragment>(main)?.takeIf { it.isResumed } }
        outer.vb.tabLayout.getTabAt(i)!!.select()
        return await { fragment<ScheduleListFragment>(main) { it.index == i && it.isResumed && it.vm.orderLists[i].size == size } }
    }

    /**
     * Taps the use button on the first row. What opens depends on the order's type and how close
     * its start is.
     */
    private fun use(f: ScheduleListFragment) = row(f.vb.rvOrder, 0).findViewById<View>(R.id.ll_use).performClick()

    /** A paid consultation of counsel type [type] that starts [seconds] from now. */
    private fun booked(type: Int, seconds: Long, kuid: Long = 2002) = consultOrder(type, kuid).also { paid(it); startsIn(it, seconds) }

    @Test
    fun e1_scheduleTabsSplitUpcomingEndedAndCancelled() {
        val main = home()
        val upcoming = booked(2, 3600)
        // A finished order goes to the ended tab.
        val ended = consultOrder().also { finished(it) }
        // Both a refunded paid order and a closed unpaid one go to the cancelled tab, which is why
        // tab 2 is expected to hold two orders.
        val cancelled = consultOrder(kuid = 2001).also { paid(it); store { refund(orders[it]!!, 1, "") } }
        val closed = consultOrder(kuid = 2001).also { store { close(orders[it]!!, 3, "") } }
        val first = schedule(main, 0, 1)
        assertEquals(upcoming, first.vm.orderLists[0][0].sn)
        val texts = texts(row(first.vb.rvOrder, 0))
        // For a type 2 order, the first row shows the client's name, the voice label and the start
        // button.
        assertTrue(texts.containsAll(listOf("王磊", "语音咨询", "开始咨询")))
        assertEquals(ended, schedule(main, 1, 1).vm.orderLists[1][0].sn)
        assertEquals(setOf(cancelled, closed), schedule(main, 2, 2).vm.orderLists[2].map { it.sn }.toSet())
    }

    @Test
    fun e2_cancellingAnUpcomingConsultationWithAReason() {
        val main = home()
        val sn = booked(2, 3600)
        val f = schedule(main, 0, 1)
        row(f.vb.rvOrder, 0).findViewById<View>(R.id.iv_more).performClick()
        // The more button opens a popup whose content view is the cancel entry. The reason dialog
        // it opens is ready once its four reasons are bound.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        val dialog = await { fragment<BeforeConsultationCancelConsultantDialog>(main)?.takeIf { it.bd.rv.adapter!!.itemCount == 4 } }
        // Checking the first reason leads to status 3, with that reason's text stored as the
        // cancel cause.
        row(dialog.bd.rv, 0).findViewById<CheckBox>(R.id.cb).isChecked = true
        dialog.bd.tvFinish.performClick()
        await { f.vm.orderLists[0].takeIf { it.isEmpty() } }
        assertEquals(3, order(sn).status)
        assertEquals("时间冲突", order(sn).cancelCause)
    }

    @Test
    fun e3_joiningAVoiceConsultationPlacesTheCall() {
        // CallManager is shared through getInstance, so any call left over from an earlier test is
        // hung up before isInCall is checked.
        CallManager.getInstance(RuntimeEnvironment.getApplication()).hangup()
        // Reports overlay permission as granted to the code under test.
        ShadowSettings.setCanDrawOverlays(true)
        val main = home()
        // Starts in 120 seconds, inside the five-minute join window.
        val sn = booked(2, 120)
        val f = schedule(main, 0, 1)
        use(f)
        val voice = await { fragment<ConsultVoiceDialog>(main) }
        // The agree box stays disabled until the agreement page has been scrolled.
        assertFalse(voice.bd.cbAgree.isEnabled)
        voice.bd.web.scrollTo(0, 10) // read to the end
        assertTrue(voice.bd.cbAgree.isEnabled)
        voice.bd.cbAgree.isChecked = true
        voice.bd.btnLogin.performClick()
        val call = CallManager.getInstance(main)
        until { call.isInCall }
        // The call goes to the consultant as "Consultant-" plus uid 2002, as audio, and carries
        // the order's sn and room id. The order records calledC above zero.
        assertArrayEquals(arrayOf("Consultant-2002"), call.userIds)
        assertEquals(CallMediaType.AUDIO, call.mediaType)
        assertEquals(sn, call.sn)
        assertEquals(order(sn).roomId, call.roomId)
        assertTrue(order(sn).calledC > 0)
        // Placing the call also starts the consultation result screen.
        assertEquals(ConsultResultActivity::class.java.name, started(main))
    }

    @Test
    fun e4_faceToFaceCheckInShowsTheCodeAsQr() {
        val main = home()
        // The code is set before the list loads, so the QR dialog encodes it.
        val sn = booked(1, 120).also { store { orders[it]!!.verCode = "ZX35CV79B2" } }
        use(schedule(main, 0, 1))
        val qr = await { fragment<WriteOffQRDialog>(main) }
        val bmp = (qr.bd.ivQr.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row into one array of width times height values,
        // the input RGBLuminanceSource takes.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
        assertEquals(order(sn).verCode, text)
        assertEquals("王磊", qr.bd.tvName.text.toString())
    }

    @Test
    fun joinOpensOnlyFromFiveMinutesBeforeTheStart() {
        val main = home()
        booked(2, 600)
        val f = schedule(main, 0, 1)
        val r = row(f.vb.rvOrder, 0)
        // At 600 seconds the start is more than 300 seconds away. The tip shows, and tapping use
        // opens no dialog.
        assertTrue(r.findViewById<View>(R.id.tv_tip).visibility == View.VISIBLE)
        use(f)
        assertTrue(shownDialogs(main).isEmpty())

        // At 240 seconds the start is under the 300-second limit. After the reload the tip hides
        // and use opens the voice dialog.
        startsIn(f.vm.orderLists[0][0].sn, 240)
        EventBus.getDefault().post(EventMessage(1, "refresh")) // the list reloads on event 1
        await { row(f.vb.rvOrder, 0).findViewById<View>(R.id.tv_tip).takeIf { it.visibility != View.VISIBLE } }
        main.getSharedPreferences("mmkv.default", 0).edit().remove("auth_link_resp").commit() // no agreement link saved yet
        use(f)
        await { fragment<ConsultVoiceDialog>(main) }
    }

    @Test
    fun e5_endingARunningConsultationWithAReasonOrAsCompleted() {
        val main = home()
        // Started 60 seconds ago, so the consultation is running.
        val sn = booked(2, -60)
        val dialog = ConsultingCancelConsultDialog(sn) { _, _ -> }
        dialog.show(main.supportFragmentManager, ConsultingCancelConsultDialog.TAG)
        await { dialog.takeIf { it.isResumed && it.bd.rv.adapter!!.itemCount == 4 } }
        // With nothing chosen, finishing is refused and the status stays 1.
        dialog.bd.tvFinish.performClick() // neither completed nor a reason
        assertEquals(1, order(sn).status)
        row(dialog.bd.rv, 0).findViewById<CheckBox>(R.id.cb).isChecked = true // then changed to the next reason
        row(dialog.bd.rv, 1).findViewById<CheckBox>(R.id.cb).isChecked = true
        // Only the last reason checked is kept: hangType 2, with row 1's text as the message.
        dialog.bd.tvFinish.performClick()
        await { order(sn).takeIf { it.status == 2 } }
        assertEquals(2, order(sn).hangType)
        assertEquals("咨询师迟到", order(sn).hangMsg)

        val other = booked(3, -60, kuid = 2001)
        val done = ConsultingCancelConsultDialog(other) { _, _ -> }
        done.show(main.supportFragmentManager, "done")
        // For this type 3 order, the dialog's own completed box is checked. Finishing with it sets
        // hangType 1.
        await { done.takeIf { it.isResumed } }.bd.cb.isChecked = true
        done.bd.tvFinish.performClick()
        await { order(other).takeIf { it.status == 2 } }
        assertEquals(1, order(other).hangType)
    }
}
