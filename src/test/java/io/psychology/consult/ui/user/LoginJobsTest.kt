/*
 * Checks the entry flows: the consent links in the launcher's tip dialog, password and SMS login,
 * the home screen each account's role leads to, and the dialog for a deregistered account. Phones
 * map to fixed accounts in the fake server. 13800000001 is a plain client (uid 1001), 13900000002
 * a consultant and 13900000001 holds both roles. Local checks on the login form show their toast
 * at once. Answers from the server are awaited with until or toastSoon.
 */
package io.psychology.consult.ui.user

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import app.account.AccountInfo
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.ConfirmDialog
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs A2-A5 and A8 (N3): reading the terms, logging in and the roles it leads to. */
class LoginJobsTest : AppTest() {
    /**
     * Builds a fresh login screen taken through its full lifecycle.
     */
    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Waits, because a toast carrying the server's answer appears some time after the click.
     */
    private fun toastSoon(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun consentLinksOpenTheThreeBundledDocuments() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        val content = (shownDialogs(launcher).single() as LauncherTipDialog).bd.tvContent
        val text = content.text as Spanned
        // Clicks each clickable span in text order. The web screen it starts must load a bundled
        // asset whose title tag matches the title extra. The asset names collected give the order
        // of the three links.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(content)
            val web = follow(launcher, WebActivity::class.java)
            val view = web.vb.layoutWeb.getChildAt(0) as WebView
            until { shadowOf(view).lastLoadedUrl != null }
            // Strips the asset URL prefix to leave the file name that assets.open() takes.
            val page = shadowOf(view).lastLoadedUrl.removePrefix("file:///android_asset/")
            val title = web.intent.getStringExtra("title")!!
            assertTrue(web.assets.open(page).reader().readText().contains("<title>$title</title>"))
            page
        }
        assertEquals(listOf("yonghuzhuce.html", "yinsi.html", "tongyishu.html"), pages)
    }

    @Test
    fun passwordLoginRoutesByRole() {
        val user = signIn("13800000001")
        // A client login finishes the login screen with RESULT_OK and keeps a Bearer token.
        assertEquals(Activity.RESULT_OK, shadowOf(user).resultCode)
        assertEquals("1001", AccountInfo.getUserInfo()!!.uid)
        assertTrue(AccountInfo.getToken().startsWith("Bearer ") && !AccountInfo.isConsultant)

        follow(signIn("13900000002"), ConsultantMainActivity::class.java)
        assertTrue(AccountInfo.isConsultant && AccountInfo.consultantToken.startsWith("Bearer "))

        val both = signIn("13900000001")
        // The two-role account stops on the role screen, and the login screen stays open waiting
        // for its result.
        follow(both, SelectRoleActivity::class.java)
        assertFalse(both.isFinishing)
    }

    @Test
    fun loginRulesStopBeforeTheServerOrShowItsAnswer() {
        val login = loginScreen()
        login.vb.etPhone.setText("13800000001")
        login.vb.btnLogin.performClick()
        // Asserted straight after the click with no wait, so the agreement and empty-password
        // checks happen before any request.
        assertEquals("请先阅读用户协议以及隐私协议", ShadowToast.getTextOfLatestToast())
        assertEquals("我已阅读并同意《用户协议》《隐私政策》", login.vb.cbAgree.text.toString())
        login.vb.cbAgree.isChecked = true
        login.vb.btnLogin.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        login.vb.etPassword.setText("654321")
        login.vb.btnLogin.performClick()
        // Password 654321 is wrong for this account, so the server's refusal is shown and no one
        // is logged in.
        toastSoon("账号不存在或密码错误")
        assertFalse(login.isFinishing || AccountInfo.isLoggedIn())
    }

    @Test
    fun smsLoginWaitsSixtySecondsBetweenCodesAndRejectsAWrongCode() {
        val login = loginScreen()
        // Switches the form to code login.
        login.vb.labCode.performClick()
        login.vb.etPhone.setText("13800000002")
        login.vb.btnCode.performClick()
        until { login.vb.btnCode.text.matches(Regex("\\d+秒后重新获取")) }
        assertFalse(login.vb.btnCode.isClickable)
        // Advances the main looper by the 60-second countdown, so the button returns to its idle
        // text and becomes clickable again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        until { login.vb.btnCode.text.toString() == "获取验证码" && login.vb.btnCode.isClickable }

        val code = synchronized(server.store) { server.store.codes["13800000002"]!!.code }
        login.vb.cbAgree.isChecked = true
        // Picks a code that differs from the one sent: 000000, or 111111 if 000000 is the real
        // code.
        login.vb.etCode.setText(if (code == "000000") "111111" else "000000")
        login.vb.btnLogin.performClick()
        toastSoon("验证码错误或已过期")
        assertFalse(login.isFinishing)

        login.vb.etCode.setText(code)
        login.vb.btnLogin.performClick()
        until { login.isFinishing }
        assertEquals("1002", AccountInfo.getUserInfo()!!.uid)
    }

    /** Signs in the account with both roles and picks [role] (1 client, 2 consultant) on SelectRoleActivity. */
    private fun chooseRole(role: Int): LoginActivity {
        val login = signIn("13900000001")
        val select = follow(login, SelectRoleActivity::class.java)
        // Pressing login before choosing a role keeps the role screen open.
        select.vb.ibLogin.performClick()
        assertFalse(select.isFinishing)
        (if (role == 1) select.vb.visitor else select.vb.consultant).performClick()
        select.vb.ibLogin.performClick()
        assertTrue(select.isFinishing)
        // The role screen's result is delivered to the login screen by hand. Only then does the
        // login screen finish and start the chosen home.
        shadowOf(login).receiveResult(select.intent, shadowOf(select).resultCode, null)
        assertTrue(login.isFinishing)
        return login
    }

    @Test
    fun bothRolesAccountChoosesConsultantOrClient() {
        follow(chooseRole(2), ConsultantMainActivity::class.java)
        assertTrue(AccountInfo.isConsultant)
        // Choosing the client role signs in the two-role account's client uid, 2001.
        follow(chooseRole(1), MainActivity::class.java)
        assertFalse(AccountInfo.isConsultant)
        assertEquals("2001", AccountInfo.getUserInfo()!!.uid)
    }

    @Test
    fun deregisteredAccountGetsTheRecoveryDialog() {
        // Marks the account as revoked in the store, so the next login is refused with the
        // recovery dialog.
        synchronized(server.store) { server.store.byPhone("13800000002")!!.revoked = true }
        val login = loginScreen()
        login.vb.etPhone.setText("13800000002")
        login.vb.etPassword.setText("123456")
        login.vb.cbAgree.isChecked = true
        login.vb.btnLogin.performClick()
        until { shownDialogs(login).isNotEmpty() }
        val dialog = shownDialogs(login).single() as ConfirmDialog
        assertTrue(visibleTexts(login).contains("该账号已注销"))
        // The right button opens the help page in a web screen and leaves no one logged in.
        dialog.bd.btnRight.performClick()
        val help = follow(login, WebActivity::class.java)
        assertEquals("https://help.app.example/xinxi", shadowOf(help.vb.layoutWeb.getChildAt(0) as WebView).lastLoadedUrl)
        assertFalse(AccountInfo.isLoggedIn())
    }
}
