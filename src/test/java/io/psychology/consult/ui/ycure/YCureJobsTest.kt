/*
 * Robolectric tests of the healing-room screens, run against the fake backend whose data sits in
 * server.store from AppTest. The helpers chain the screens: list() opens the home screen for a
 * phone number and taps its healing-room entry, and room() goes on from that list into the first
 * room's detail page. The tests cover list paging with a load-more row, search and its redirect,
 * favouriting from the detail page, and a booking that ends as a stored, unpaid order. Steps wait
 * with until for the row, text or store entry they need before acting on it.
 */
package io.psychology.consult.ui.ycure

import android.view.View
import android.widget.TextView
import backend.Room
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.ycure.YConsultDialog
import io.psychology.consult.ui.CozyTipActivity
import io.psychology.consult.ui.consult.frame
import io.psychology.consult.ui.consult.openHome
import io.psychology.consult.ui.consult.opened
import io.psychology.consult.ui.consult.pick
import io.psychology.consult.ui.consult.row
import io.psychology.consult.ui.consult.text
import io.psychology.consult.ui.order.OrderCreateActivity
import io.psychology.consult.ui.order.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A large screen size gives the list room to lay out all the rows that h1 checks by position.
 */
@Config(qualifiers = "w1000dp-h2000dp")
class YCureJobsTest : AppTest() {
    /**
     * This is a getter, so server.store is read on each use; the tests lock on it while adding
     * rooms or filtering slots.
     */
    private val store get() = server.store

    /**
     * home is a fragment, so the list screen is looked for as started from its host activity.
     */
    private fun list(): YCureListActivity {
        val home = openHome("13800000001")
        home.vb.labHealingRoom.performClick()
        return opened(home.requireActivity(), YCureListActivity::class.java)
    }

    /**
     * The first row is tapped only once it has bound a name, and the detail page is returned only
     * after its name shows 王磊.
     */
    private fun room(): YCureInfoActivity {
        val list = list()
        until { row(list.vb.rvOrder, 0).text(R.id.tv_y_cure_name) != null }
        row(list.vb.rvOrder, 0).performClick()
        return opened(list, YCureInfoActivity::class.java).also { until { it.vb.tvName.text == "王磊" } }
    }

    @Test
    fun h1_roomsListFiveAtATimeWithAMoreButton() {
        // Five rooms (ids 12 to 16) join the one already seeded, six in all. The first page holds
        // five plus a load-more row, giving six items with row 5 visible. Loading more adds the
        // sixth room and hides that row, giving seven items with row 6 gone.
        synchronized(store) { (2..6).forEach { store.rooms += Room(id = 10 + it, uid = 2001, name = "疗愈室$it") } }
        val list = list()
        val rv = list.vb.rvOrder
        until { rv.adapter!!.itemCount == 6 && row(rv, 5).visibility == View.VISIBLE }
        assertEquals("第 1 顾问室：安心疗愈室", row(rv, 0).text(R.id.tv_y_cure_name))
        row(rv, 5).findViewById<TextView>(R.id.btnChange).also { assertEquals("加载更多", it.text.toString()) }.performClick()
        until { rv.adapter!!.itemCount == 7 && row(rv, 6).visibility == View.GONE }
        assertEquals("第 6 顾问室：疗愈室6", row(rv, 5).text(R.id.tv_y_cure_name))
        // Tapping a row's avatar opens the picture viewer, not the room.
        row(rv, 0).findViewById<View>(R.id.iv_head).performClick()
        assertEquals(PicShowActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }

    @Test
    fun h2_searchFindsRoomsByConsultantName() {
        val list = list()
        list.vb.tvSearch.performClick()
        val search = opened(list, YCureSearchListActivity::class.java)
        // The first load must end before the observer is added; it then counts that result once
        // and the 王磊 answer as the second.
        until { !search.vb.srl.isRefreshing }
        var answers = 0
        search.vm.yCureSearchListResult.observeForever { answers++ }
        search.vb.etSearch.setText("王磊")
        search.vb.btnFilter.performClick()
        // The first page, of an empty query, shows the same one room: the test waits for the 王磊 answer
        // itself, as a late one would show 王磊's room under the next search.
        until { answers == 2 && search.vm.yCureSearchList.size == 1 && row(search.vb.rvOrder, 0).text(R.id.tv_name) == "王磊" }
        search.vb.etSearch.setText("陈静")
        search.vb.btnFilter.performClick()
        // No room matches 陈静, so the list shows its empty-state text.
        until { frame(); visibleTexts(search).contains("暂时没有数据") }
        // A self-harm word is not searched. The click starts the care-tip screen at once, which is
        // why this is checked without waiting.
        search.vb.etSearch.setText("自尽")
        search.vb.btnFilter.performClick()
        assertEquals(CozyTipActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
    }

    @Test
    fun h3_roomDetailShowsTheRoomAndTheHeartFavouritesIt() {
        val info = room()
        val texts = visibleTexts(info)
        // The introduction is read as the visible text right after its 疗愈室介绍 heading.
        assertEquals("安静舒适的线下疗愈空间，适合放松与深度交流。", texts[texts.indexOf("疗愈室介绍") + 1])
        info.vb.ivCollect.performClick()
        until { Triple(1001L, 'y', 1L) in store.favs && shadowOf(info.vb.ivCollect.drawable).createdFromResId == R.drawable.ic_collection_on }
    }

    @Test
    fun h4_bookingARoomSessionPlacesAWeChatOrderThatStaysUnpaid() {
        val info = room()
        info.vb.btnConform.performClick()
        frame()
        val dialog = info.supportFragmentManager.findFragmentByTag("ConsultDialog") as YConsultDialog
        assertEquals("260.0/次", dialog.bd.tvPrice.text.toString()) // face is checked first: its price, not voice 180.0
        // This takes the earliest slot of room 1 that starts more than 3600 s after now, in epoch
        // seconds; minBy throws if there is none.
        val slot = synchronized(store) { store.slots.filter { it.room == 1 && it.start > System.currentTimeMillis() / 1000 + 3600 }.minBy { it.start } }
        pick(dialog.bd, slot)
        dialog.bd.btnConform.performClick()
        // Robolectric does not launch started activities itself, so the form is built from the
        // intent the detail page started.
        val form = Robolectric.buildActivity(OrderCreateActivity::class.java, shadowOf(info).nextStartedActivity).setup()
        with(form.get().vb) {
            // The order below must show room 1, the picked slot, status 0 and payment type 2.
            etName.setText("林小姐"); rbWoman.isChecked = true; etPhone.setText("13800000001"); cbWechat.isChecked = true
            btnConform.performClick()
        }
        until { store.orders.isNotEmpty() }
        // single() fails if the click placed more or fewer than one order.
        val order = store.orders.values.single()
        assertEquals(listOf(1, slot.id, 0, 2), listOf(order.room, order.planId, order.status, order.paymentType))
        // Back from WeChat: once the app holds its pay request, the form gives way to the order detail.
        until { form.pause().resume(); form.get().isFinishing }
        val detail = shadowOf(form.get()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertTrue(form.get().isFinishing)
    }
}
