/*
 * Drives the launcher's first-run consent dialog. Accepting records agreement and leads to
 * MainActivity with its home tab resumed, and a second launch in the same test shows no dialog.
 * Cancelling finishes the launcher without agreement.
 */
package io.psychology.consult.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.account.AccountInfo
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class LauncherActivityTest : AppTest() {
    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()

    /**
     * Runs main-looper tasks posted up to three seconds ahead, so a delayed start can fire, then
     * waits for the start request; the launcher must be finishing when it hands over.
     */
    private fun waitForMain(launcher: LauncherActivity): MainActivity {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        assertTrue(launcher.isFinishing)
        return follow(launcher, MainActivity::class.java)
    }

    @Test
    fun firstLaunchAsksConsentThenOpensHomeAndLaterLaunchesSkipIt() {
        val launcher = launch()
        val dialog = shownDialogs(launcher).single() as LauncherTipDialog
        val content = dialog.bd.tvContent.text as Spanned
        // The consent text must carry exactly three clickable spans.
        assertEquals(3, content.getSpans(0, content.length, ClickableSpan::class.java).size)

        dialog.bd.btnConform.performClick()
        assertTrue(AccountInfo.isAgreeAgreement)
        val main = waitForMain(launcher)
        until { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }

        // The agreement stored by the click above carries into this launch, so no dialog appears
        // and it goes straight on to MainActivity.
        val again = launch()
        assertTrue(shownDialogs(again).isEmpty())
        waitForMain(again)
    }

    @Test
    fun cancellingConsentClosesTheLauncher() {
        val launcher = launch()
        (shownDialogs(launcher).single() as LauncherTipDialog).bd.btnCancel.performClick()
        assertTrue(launcher.isFinishing)
        assertTrue(!AccountInfo.isAgreeAgreement)
    }
}
