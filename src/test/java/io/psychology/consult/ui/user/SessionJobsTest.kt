/*
 * Tests how a session ends, changes role and survives a restart. Each test checks AccountInfo in
 * memory and the raw values kept in the default preferences file. The two-role account is signed
 * in through the role screen with signInBoth, and the role screen's result must be delivered by
 * hand before the chosen home opens. assertLoggedOut is the shared end check: no login, no
 * consultant flag, and an empty token both in memory and in storage.
 */
package io.psychology.consult.ui.user

import android.content.Context
import android.view.View
import app.account.AccountInfo
import io.psychology.consult.App
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.dialog.mine.AccountCancelDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.mine.SetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs A9-A12 and N8: logging out, deregistering, switching roles, and the stored session. */
class SessionJobsTest : AppTest() {
    /**
     * The preferences file the tests read to see what the account layer has persisted.
     */
    private val stored get() = RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)

    private fun settings() = Robolectric.buildActivity(SetActivity::class.java).setup().get()

    /** Signs in the account with both roles as [role] (1 client, 2 consultant) and opens the main screen it leads to. */
    private fun <T : android.app.Activity> signInBoth(role: Int, type: Class<T>): T {
        // Same role flow as in the login tests, without the intermediate checks.
        val login = signIn("13900000001")
        val select = follow(login, SelectRoleActivity::class.java)
        (if (role == 1) select.vb.visitor else select.vb.consultant).performClick()
        select.vb.ibLogin.performClick()
        shadowOf(login).receiveResult(select.intent, shadowOf(select).resultCode, null)
        return follow(login, type)
    }

    private fun assertLoggedOut() {
        assertFalse(AccountInfo.isLoggedIn() || AccountInfo.isConsultant)
        assertEquals("", AccountInfo.getToken())
        // getString's default here is null, so the token key must be present and set to an empty
        // string; a removed key fails this check.
        assertEquals("", stored.getString("token", null))
        // The default is true, so only an explicitly stored false passes.
        assertEquals(false, stored.getBoolean("is_consultant ", true))
    }

    @Test
    fun clientLogsOutFromSettings() {
        signIn("13800000001")
        val set = settings()
        set.vb.btnLoginOut.performClick()
        assertTrue(set.isFinishing)
        assertLoggedOut()
    }

    @Test
    fun consultantLogsOutToTheClientHome() {
        val home = follow(signIn("13900000002"), ConsultantMainActivity::class.java)
        home.vb.rlChangeToConsultRole.performClick()
        // A consultant-only account cannot switch to the client side. A toast says so and the
        // account stays signed in.
        assertEquals("您没有用户身份", ShadowToast.getTextOfLatestToast())
        home.vb.rlLoginOut.performClick()
        assertTrue(home.isFinishing)
        // Logging out from the consultant home lands on the client home.
        follow(home, MainActivity::class.java)
        assertLoggedOut()
    }

    @Test
    fun deregisteringEndsTheSessionAndTheAccount() {
        signIn("13800000001")
        val set = settings()
        set.vb.llCancellationOfAccount.performClick()
        until { shownDialogs(set).isNotEmpty() }
        (shownDialogs(set).single() as AccountCancelDialog).bd.btnLeft.performClick()
        until { shownDialogs(set).isEmpty() }
        assertFalse(set.isFinishing)
        set.vb.llCancellationOfAccount.performClick()
        until { shownDialogs(set).isNotEmpty() }
        (shownDialogs(set).single() as AccountCancelDialog).bd.btnRight.performClick()
        until { set.isFinishing }
        assertLoggedOut()
        assertTrue(synchronized(server.store) { server.store.byPhone("13800000001")!!.revoked })
    }

    @Test
    fun clientSwitchesToConsultant() {
        val main = signInBoth(1, MainActivity::class.java)
        val set = settings()
        assertEquals(View.VISIBLE, set.vb.llChangeToConsultantRole.visibility)
        set.vb.llChangeToConsultantRole.performClick()
        // Switching finishes both the settings screen and the client home before the consultant
        // home starts.
        assertTrue(set.isFinishing && main.isFinishing)
        follow(set, ConsultantMainActivity::class.java)
        assertTrue(AccountInfo.isConsultant && AccountInfo.isLoggedIn())
    }

    @Test
    fun plainClientHasNoSwitchToConsultant() {
        signIn("13800000001")
        assertEquals(View.GONE, settings().vb.llChangeToConsultantRole.visibility)
    }

    @Test
    fun consultantSwitchesToClientThroughTheRoleScreen() {
        val home = signInBoth(2, ConsultantMainActivity::class.java)
        home.vb.rlChangeToConsultRole.performClick()
        val keep = follow(home, SelectRoleActivity::class.java)
        // Choosing the consultant role again changes nothing: the home stays open and the role is
        // kept.
        keep.vb.consultant.performClick()
        keep.vb.ibLogin.performClick()
        shadowOf(home).receiveResult(keep.intent, shadowOf(keep).resultCode, null)
        assertFalse(home.isFinishing)
        assertTrue(AccountInfo.isConsultant)

        home.vb.rlChangeToConsultRole.performClick()
        val select = follow(home, SelectRoleActivity::class.java)
        // Choosing the client role finishes the consultant home, opens the client home and leaves
        // the session logged out.
        select.vb.visitor.performClick()
        select.vb.ibLogin.performClick()
        shadowOf(home).receiveResult(select.intent, shadowOf(select).resultCode, null)
        assertTrue(home.isFinishing)
        follow(home, MainActivity::class.java)
        assertLoggedOut()
    }

    @Test
    fun sessionSurvivesARestart() {
        follow(signIn("13900000002"), ConsultantMainActivity::class.java)
        val token = AccountInfo.getToken()
        assertEquals(token, stored.getString("token", null))
        // The login stored the consultant flag and a positive expiry time next to the token.
        assertTrue(stored.getBoolean("is_consultant ", false) && stored.getLong("token_expires ", 0) > 0)
        assertEquals("2002", AccountInfo.getConsultantInfo()!!.consultant_uid)

        // Clearing the in-memory flag and re-running App.onCreate simulates a restart, so the
        // session can only come back from storage.
        AccountInfo.setLoggedIn(false)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertTrue(AccountInfo.isLoggedIn() && AccountInfo.isConsultant)
        assertEquals(token, AccountInfo.getToken())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).single() as LauncherTipDialog).bd.btnConform.performClick()
        // Advances the main looper 3 seconds so that any delayed start in the launcher runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        // The launcher opens the client home, which then forwards the restored consultant to the
        // consultant home.
        follow(follow(launcher, MainActivity::class.java), ConsultantMainActivity::class.java)
    }
}
