/*
 * Exercises the home tab from a launcher start: the greeting and banners, the question feed with
 * its batches and favourites, QR merchant codes, crisis-word searches and the guards that apply
 * when signed out. home() signs in as needed and runs the launcher through to the resumed
 * HomeFragment; tab() and row() then wait for a feed fragment and a laid-out row before the tests
 * tap them. The test server's store is seeded or read while holding its lock. Screens opened for a
 * result, such as the QR capture, are built by hand from the started intent, and their result is
 * passed back with receiveResult.
 */
package io.psychology.consult.ui.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountInfo
import backend.Answer
import backend.Ask
import com.king.zxing.util.CodeUtils
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.home.QingtingDialog
import io.psychology.consult.ui.CozyTipActivity
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consult.ConsultHomeActivity
import io.psychology.consult.ui.consult.ConsultSearchActivity
import io.psychology.consult.ui.consultant.CustomCaptureActivity
import io.psychology.consult.ui.home.adapter.HomeTabListAdapter
import io.psychology.consult.ui.qingting.QingtingActivity
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.ui.ycure.YCureListActivity
import io.psychology.consult.ui.ycure.YCureSearchListActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Jobs B1-B5: the home tab, from the launcher. */
@Config(qualifiers = "w400dp-h1600dp")
class HomeJobsTest : AppTest() {
    @Before
    fun freshProcess() {
        // Reflection clears EventBus's default instance, so subscribers left by an earlier test do
        // not receive this test's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the app from the launcher (signed in as [phone] first, unless null) and returns the home fragment. */
    private fun home(phone: String? = "13800000001"): HomeFragment {
        // A null phone skips signing in, so the app starts in whatever account state is already
        // stored.
        phone?.let { signIn(it) }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as LauncherTipDialog?)?.bd?.btnConform?.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        // Waits until the main screen has a resumed HomeFragment, then returns the only one.
        until { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun tab(home: HomeFragment, i: Int = 0): HomeTabListFragment {
        val fm = home.requireActivity().supportFragmentManager
        // Feed tabs are told apart by their index, and the wait lasts until the one asked for is
        // resumed.
        until { fm.fragments.any { it is HomeTabListFragment && it.index == i && it.isResumed } }
        return fm.fragments.filterIsInstance<HomeTabListFragment>().first { it.index == i }
    }

    /** The laid-out view of row [pos] of [rv]. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // Each poll idles the main looper for 20 ms so that pending layout can bind the row before
        // its holder is checked.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Adds n answered asks with ids 100 and up, each from 1002 and answered by 2001. answerAt is
     * now() minus the id, so ask 100 is the most recent and ask 101 is 101 behind now().
     */
    private fun addAnsweredAsks(n: Int) = synchronized(server.store) {
        repeat(n) {
            val id = 100 + it
            server.store.asks += Ask(id = id, uid = 1002, question = "问题$id", status = 3, answeredBy = 2001, answerAt = server.store.now() - id)
            server.store.answers += Answer(id = id, ask = id, uid = 2001, answer = "回答$id", status = 3)
        }
    }

    @Test
    fun b1_greetingBannersAndAuthLinks() {
        val home = home()
        // Two banners must have loaded and the auth links must have arrived, since the download
        // page is read from what AccountInfo stored.
        until { home.vm.banners.size == 2 && home.vm.authLinkResult.value != null }
        assertEquals("小林，", home.vb.tvName.text.toString())
        assertEquals(home.getString(R.string.hello), home.vb.tvTitle.text.toString())
        assertEquals("https://app.example/download", AccountInfo.readAuthLink()?.download_page)

        val pager = home.vb.banner.viewPager2
        pager.setCurrentItem(1, false)
        // ViewPager2's first child is its inner RecyclerView. After jumping to page 1, its row 1
        // is tapped, and this opens WebActivity with the banner's url.
        row(pager.getChildAt(0) as RecyclerView, 1).performClick()
        val web = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://help.app.example/about", web.getStringExtra("url"))
    }

    @Test
    fun b2_feedTabPagesByNextBatchAndExpandsAnAnswer() {
        addAnsweredAsks(2)
        val home = home()
        val tab = tab(home)
        // With two more answered asks, the first tab's first batch holds 3 items and its footer
        // offers to change the batch.
        until { tab.vm.orderLists[0].size == 3 }
        val change = (tab.vb.rvOrder.adapter as HomeTabListAdapter).footerLayout!!.findViewById<TextView>(R.id.btnChange)
        until { change.text.toString() == tab.getString(R.string.change) }

        row(tab.vb.rvOrder, 0).findViewById<View>(R.id.ll_open).performClick()
        // Expanding the first row's answer turns its toggle label to "收起".
        assertEquals("收起", row(tab.vb.rvOrder, 0).findViewById<TextView>(R.id.tv_open).text.toString())

        change.performClick()
        // The next batch holds a single item and is page 2. With nothing after it, the change
        // button's text is blank.
        until { tab.vm.orderLists[0].size == 1 && change.text.isEmpty() }
        assertEquals(2, tab.vm.pages[0])

        // Each tab keeps its own footer and page state, so tab 1 still offers the change button
        // while tab 0's stays blank.
        home.vb.tabLayout.getTabAt(1)!!.select() // the next tab still has a batch more; the first keeps its blank button
        val next = (tab(home, 1).vb.rvOrder.adapter as HomeTabListAdapter).footerLayout!!.findViewById<TextView>(R.id.btnChange)
        until { next.text.toString() == tab.getString(R.string.change) }
        assertTrue(change.text.isEmpty())
    }

    @Test
    fun b3_heartFavouritesAndUnfavouritesAQuestion() {
        val tab = tab(home())
        until { tab.vm.orderLists[0].isNotEmpty() }
        val id = tab.vm.orderLists[0][0].id.toLong()
        row(tab.vb.rvOrder, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Favourites are checked both in the store, as user 1001's 'a' favourite for this id, and
        // in the row's is_favorite flag. A second tap clears both.
        until { synchronized(server.store) { server.store.fav(1001, 'a', id) } && tab.vm.orderLists[0][0].is_favorite }

        row(tab.vb.rvOrder, 0).findViewById<View>(R.id.iv_collect).performClick()
        until { !synchronized(server.store) { server.store.fav(1001, 'a', id) } && !tab.vm.orderLists[0][0].is_favorite }
    }

    /** A camera frame showing a QR code of [text], inside a larger white picture. */
    private fun frame(text: String): Bitmap {
        // A 600 by 800 white picture with a 300-pixel QR code drawn at (150, 250). That position
        // centres the code, since (600 - 300) / 2 = 150 and (800 - 300) / 2 = 250.
        val frame = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        Canvas(frame).apply { drawColor(Color.WHITE); drawBitmap(CodeUtils.createQRCode(text, 300, null, 0f), 150f, 250f, null) }
        return frame
    }

    /** Waits for the auth links, taps "scan", shows [text] to the camera, and hands the scan result back to home. */
    private fun scan(home: HomeFragment, text: String) {
        // The auth links must be loaded first, because the scanned URL is compared with the
        // download page they hold.
        until { home.vm.authLinkResult.value != null }
        home.vb.tvQr.performClick()
        val main = home.requireActivity()
        val intent = shadowOf(main).peekNextStartedActivityForResult().intent
        // The capture screen is built from the intent that the scan tap started for a result.
        // Analysing the frame should finish it with a result, which is then passed back to the
        // main activity.
        val capture = Robolectric.buildActivity(CustomCaptureActivity::class.java, intent).setup().get()
        capture.getCameraScan().analyzeFrame(frame(text))
        assertTrue(capture.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    /**
     * Counts the coupons that the store holds for user 1002.
     */
    private fun coupons() = synchronized(server.store) { server.store.coupons.count { it.uid == 1002L } }

    @Test
    fun b4_scannedMerchantCodeRedeemsAListeningCard() {
        val home = home("13800000002")
        // A code on the download page grants one listening card and opens the QingtingDialog.
        // Scanning the same merchant again only shows a toast saying the card was already taken.
        scan(home, "https://app.example/download?code=M1001")
        until { home.childFragmentManager.fragments.any { it is QingtingDialog } }
        assertEquals(1, coupons())

        // Confirming the dialog goes on to the listening screen.
        home.childFragmentManager.fragments.filterIsInstance<QingtingDialog>().single().getBd().btnConform.performClick()
        assertEquals(QingtingActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
        scan(home, "https://app.example/download?code=M1001")
        until { ShadowToast.getTextOfLatestToast() == "您已领取过该商家的倾听卡" }
    }

    @Test
    fun qrWithoutTheDownloadPageIsRefused() {
        val home = home("13800000002")
        // Any host other than the download page is refused with a toast shown in the toast's own
        // view.
        scan(home, "https://other.example/x?code=M1001")
        until { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "扫描的商家码无效" }
        // The short pause gives any request still in flight time to reach the store before
        // checking that no coupon was granted.
        Thread.sleep(300)
        assertEquals(0, coupons())
    }

    /**
     * Sends both ENTER down and up, for search fields that act on either event.
     */
    private fun enter(field: TextView, text: String) {
        field.text = text
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun b5_crisisWordsInConsultSearchOpenTheTipWhichLeadsHome() {
        val main = home().requireActivity()
        main.findViewById<View>(R.id.lab_zixun).performClick()
        val consultHome = follow(main, ConsultHomeActivity::class.java)
        consultHome.vb.btnSearch.performClick()
        val search = follow(consultHome, ConsultSearchActivity::class.java)
        // A crisis phrase in the consult search opens the tip screen instead of results. Its home
        // button then finishes the tip and starts MainActivity.
        enter(search.vb.etSearch, "我想自杀")
        val tip = follow(search, CozyTipActivity::class.java)

        tip.vb.tvToHome.performClick()
        assertTrue(tip.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(tip).nextStartedActivity.component!!.className)
    }

    @Test
    fun crisisWordsAreCaughtInTheHealingRoomSearchButOtherWordsAreSearched() {
        val main = home().requireActivity()
        main.findViewById<View>(R.id.lab_healing_room).performClick()
        val list = follow(main, YCureListActivity::class.java)
        list.vb.tvSearch.performClick()
        val search = follow(list, YCureSearchListActivity::class.java)
        search.vb.etSearch.setText("不想活了，想自尽")
        // Here the search runs from the filter button. A crisis phrase opens the tip screen.
        search.vb.btnFilter.performClick()
        assertEquals(CozyTipActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // An ordinary word starts no activity. The earlier intent was already taken by
        // nextStartedActivity, so null means this tap started nothing new.
        search.vb.etSearch.setText("失眠")
        search.vb.btnFilter.performClick()
        assertNull(shadowOf(search).nextStartedActivity)
    }

    @Test
    fun loggedOutGuardsOpenLogin() {
        AccountInfo.logout() // signed out earlier: the store kept by MmkvStore may hold an earlier test's sign-in
        val home = home(null)
        val main = home.requireActivity() as MainActivity
        // Signed out, the title reads the plain home string rather than the greeting.
        assertEquals(home.getString(R.string.home), home.vb.tvTitle.text.toString())
        val tab = tab(home)
        until { tab.vm.orderLists[0].isNotEmpty() }
        // Favouriting, opening an item and tapping the avatar each lead to LoginActivity while
        // signed out.
        for (id in listOf(R.id.iv_collect, R.id.list_item, R.id.iv_head)) {
            row(tab.vb.rvOrder, 0).findViewById<View>(id).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Picking the MINE tab also leads to login, and the pager returns to HOME.
        main.vb.mainTablayout.getTabAt(MainActivity.MINE)!!.select()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        until { main.vb.mainVp.currentItem == MainActivity.HOME }
    }
}
