/*
 * Drives the mine tab and the settings screens as signed-in client 1001. mine() signs in, starts
 * from LauncherActivity, passes the first-run tip dialog and selects the mine tab, and settings()
 * goes on from there through the settings icon to SetActivity. The tests change things through the
 * bound views and then use until to wait for the change to appear in the server store and in
 * AccountInfo.userInfo or on screen. store and me are getters, so each use reads account 1001
 * afresh under the store's lock. Every test starts with a new default EventBus.
 */
package io.psychology.consult.ui.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountInfo
import backend.Qa
import io.psychology.consult.AppTest
import io.psychology.consult.R
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.mine.ChangeAvatarDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consult.ConsultInfoActivity
import io.psychology.consult.ui.web.WebActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Jobs K1-K6: the mine tab and settings, from the launcher. */
@Config(qualifiers = "w400dp-h1600dp")
class MineJobsTest : AppTest() {
    private val store get() = server.store
    /**
     * A getter, not a stored value, so each access re-reads account 1001 under the store lock and
     * sees the edits made by the app's requests; !! fails the test if the account is missing.
     */
    private val me get() = synchronized(store) { store.acc(1001)!! }

    @Before
    fun freshProcess() {
        // Resets EventBus's default instance by reflection, so no subscriber from an earlier
        // test's activities is left.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in as client 1001, starts the app from the launcher and opens the mine tab. */
    private fun mine(): MineFragment {
        signIn("13800000001")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as LauncherTipDialog?)?.bd?.btnConform?.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Waits until the launcher has started its next activity, which follow then picks up.
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        main.vb.mainTablayout.getTabAt(MainActivity.MINE)!!.select()
        until { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun settings(): SetActivity {
        val mine = mine()
        mine.vb.ivSet.performClick()
        return follow(mine.requireActivity(), SetActivity::class.java)
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // Advances the main looper 20 ms per try until the row at pos is bound.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Pops the next started intent, so a second call returns the one after it, or null.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun k1_headerAndCollectionTabsWithRemoval() {
        // Three favourites for client 1001, each with a different kind char; each of the three
        // collection tabs is then expected to hold exactly one row.
        synchronized(store) { store.favs += listOf(Triple(1001L, 'k', 2001L), Triple(1001L, 'y', 1L), Triple(1001L, 'a', 1L)) }
        val mine = mine()
        assertEquals("小林", mine.vb.tvName.text.toString())
        assertEquals("UID:1001", mine.vb.tvUid.text.toString())

        until { mine.vm.collectList.size == 1 }
        row(mine.vb.rvCollect, 0).performClick()
        // A row click must start ConsultInfoActivity; the heart icon in the same row then removes
        // the favourite.
        assertEquals(ConsultInfoActivity::class.java.name, started(mine.requireActivity()).component!!.className)
        row(mine.vb.rvCollect, 0).findViewById<View>(R.id.iv_collect).performClick()
        until { mine.vm.collectList.isEmpty() }

        // The collection tabs are check boxes, and ticking this one shows its own list.
        mine.vb.cbYCollect.performClick()
        assertEquals(View.VISIBLE, mine.vb.rvCollectY.visibility)
        until { mine.vm.yCollectList.size == 1 }
        row(mine.vb.rvCollectY, 0).findViewById<View>(R.id.iv_collect).performClick()
        until { mine.vm.yCollectList.isEmpty() }

        mine.vb.cbQaCollect.performClick()
        until { mine.vm.qaCollectList.size == 1 }
        row(mine.vb.rvCollectQa, 0).findViewById<View>(R.id.iv_collect).performClick()
        until { mine.vm.qaCollectList.isEmpty() }
        // Every removal has to reach the server, so no favourite of 1001 is left in the store.
        assertTrue(synchronized(store) { store.favs.none { it.first == 1001L } })
    }

    @Test
    fun k2_myAssessmentResults() {
        // Two answered questions are stored on the account before the app loads it.
        synchronized(store) { me.eval = listOf(Qa("最近睡得好吗？", listOf("不好")), Qa("想解决什么问题？", listOf("睡眠", "情绪"))) }
        val mine = mine()
        mine.vb.llEvaluation.performClick()
        val results = follow(mine.requireActivity(), MyEvaluationActivity::class.java)
        // The results screen is expected to number each question and put each chosen answer on its
        // own line: the second question's two answers become newline, answer, newline, answer.
        until { visibleTexts(results).containsAll(listOf("1 最近睡得好吗？", "\n不好", "2 想解决什么问题？", "\n睡眠\n情绪")) }
    }

    /**
     * An 8×8 ARGB bitmap compressed to PNG at quality 100, used as both the picked and the camera
     * photo so that the uploaded bytes can be compared.
     */
    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun openAvatarDialog(set: SetActivity): ChangeAvatarDialog {
        set.vb.llChangeAvatar.performClick()
        // Idles the main looper so the dialog is shown before it is looked up; single fails if any
        // other dialog is also showing.
        shadowOf(Looper.getMainLooper()).idle()
        return shownDialogs(set).single() as ChangeAvatarDialog
    }

    @Test
    fun k3_avatarFromGalleryThenCameraIsUploadedAndSaved() {
        val set = settings()
        openAvatarDialog(set).getBd().tvSelectFormAlbum.performClick()
        // The album button starts an activity for result, and the test answers it itself below.
        val pick = shadowOf(set).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.parse("content://com.android.gallery3d.provider/picasa/item/7")
        val photo = png()
        // Registers the picked URI with the shadow content resolver, so opening it yields the PNG
        // bytes.
        shadowOf(set.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(photo) }
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The upload runs asynchronously. The wait ends once the store holds an avatar key under
        // u/1001/ and the app's cached user info points at the server's /files/ path for that key.
        until { me.avatar.startsWith("u/1001/") && AccountInfo.userInfo!!.avatar.endsWith("/files/" + me.avatar) }
        // The stored file holds exactly the picked bytes.
        assertArrayEquals(photo, synchronized(store) { store.files[me.avatar] })

        openAvatarDialog(set).getBd().tvTakePhoto.performClick()
        val camera = shadowOf(set).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera result carries no data, so the test writes the PNG into the file SetActivity
        // prepared before it returns RESULT_OK with a null intent.
        set.file!!.apply { parentFile!!.mkdirs() }.writeBytes(photo)
        shadowOf(set).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // Done once the account's avatar key ends with that file's name and the cached user info
        // follows it.
        until { me.avatar.endsWith(set.file!!.name) && AccountInfo.userInfo!!.avatar.endsWith("/files/" + me.avatar) }
    }

    @Test
    fun k4_nicknameGenderAndCity() {
        val set = settings()
        set.vb.llChangeNikeName.performClick()
        val nick = follow(set, ChangeNickNameActivity::class.java)
        nick.vb.etName.setText("林林")
        nick.vb.tvSure.performClick()
        // Sure must save on the server, update the cached user info and close the screen.
        until { nick.isFinishing && me.nickname == "林林" && AccountInfo.userInfo?.nickname == "林林" }

        set.vb.llSex.performClick()
        val sex = follow(set, ChangeSexActivity::class.java)
        // Account 1001 starts as a man, so that box is checked; clicking the women box is expected
        // to save gender 2 without any further confirm.
        assertTrue(sex.vb.cbMan.isChecked)
        sex.vb.cbWomen.performClick()
        until { me.gender == 2 && AccountInfo.userInfo?.gender == 2 }

        set.vb.llChangeCity.performClick()
        // Item 1 of the province dialog opens a city dialog titled with that province, which then
        // becomes the latest alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(1)
        val cities = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("上海市", shadowOf(cities).title.toString())
        shadowOf(cities).clickOnItem(0)
        // Picking city item 0 saves both fields and shows them on screen joined by a space.
        until { me.province == "上海市" && me.city == "上海市" && set.vb.tvCity.text.toString() == "上海市 上海市" }
    }

    @Test
    fun blankNicknameIsIgnored() {
        val set = settings()
        set.vb.llChangeNikeName.performClick()
        val nick = follow(set, ChangeNickNameActivity::class.java)
        nick.vb.etName.setText("   ")
        nick.vb.tvSure.performClick()
        // Nothing is meant to happen, so there is no state to wait for. A fixed pause and a looper
        // idle give any request a chance to run before the test checks that the screen is still
        // open and the nickname is unchanged.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(nick.isFinishing)
        assertEquals("小林", me.nickname)
    }

    @Test
    fun k5_aboutUsShowsTheVersionAndOpensTheWebsite() {
        val set = settings()
        set.vb.llAboutUs.performClick()
        val about = follow(set, AboutActivity::class.java)
        // The version line is expected in this exact format.
        assertEquals("版本号 V 1.15.18", about.vb.tvVersion.text.toString())
        about.vb.tvOfficialWebsite.performClick()
        // started pops the intent the website link sent.
        val web = started(about)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("www.official-site.example", web.getStringExtra("url"))
    }

    @Test
    fun k6_customerServiceOpensTheHelpPage() {
        val mine = mine()
        mine.vb.tvContactCustomerService.performClick()
        val web = started(mine.requireActivity())
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The help page is opened in WebActivity with both its url and its title passed as extras.
        assertEquals("https://help.example/usage", web.getStringExtra("url"))
        assertEquals("使用与支持", web.getStringExtra("title"))
    }
}
