/*
 * Covers registering a new phone and resetting a forgotten password, both checked against the SMS
 * codes the fake server keeps per phone. Registration runs RegisterActivity, which has the code
 * verified, then SetPWActivity. SetPWActivity's result must be handed back before the register
 * screen finishes. A reset runs ForgetPWActivity through two fragments: account and code first,
 * new password second. Each success is proved by signing in with the new password. Each refusal is
 * proved by the toast or tip shown and, where relevant, by the old password still working.
 */
package io.psychology.consult.ui.user

import android.app.Activity
import android.widget.EditText
import app.account.AccountInfo
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.CenterTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs A6 (register) and A7 (reset a forgotten password), opened from the login screen. */
class RegisterJobsTest : AppTest() {
    /**
     * Returns null until the server has stored a code for that phone.
     */
    private fun smsCode(phone: String) = synchronized(server.store) { server.store.codes[phone]?.code }

    /** Asks for a code through [button] and types the one the server sent into [field]. */
    private fun receiveCode(phone: String, button: android.view.View, field: EditText) {
        button.performClick()
        // Waits for the server to record the code, since the request completes after the click.
        until { smsCode(phone) != null }
        field.setText(smsCode(phone))
    }

    private fun openRegister(phone: String): RegisterActivity {
        // Starts from a fresh login screen and types the phone before returning the register
        // screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.tvRegister.performClick()
        val register = follow(login, RegisterActivity::class.java)
        register.vb.etPhone.setText(phone)
        return register
    }

    @Test
    fun newPhoneRegistersThenLogsIn() {
        val register = openRegister("13800000009")
        receiveCode("13800000009", register.vb.btnCode, register.vb.etCode)
        assertEquals("我已阅读并同意《注册协议》《隐私政策》", register.vb.cbAgree.text.toString())
        register.vb.cbAgree.isChecked = true
        register.vb.btnRegister.performClick()
        // The server checks the code, and a started screen shows the check passed.
        until { shadowOf(register).peekNextStartedActivity() != null }
        val setPw = follow(register, SetPWActivity::class.java)
        setPw.vb.etPw1.setText("abc123")
        setPw.vb.etPw2.setText("abc123")
        setPw.vb.btnRegister.performClick()
        until { setPw.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        // SetPW's result is passed back by hand, which is what finishes the register screen.
        shadowOf(register).receiveResult(setPw.intent, shadowOf(setPw).resultCode, null)
        assertTrue(register.isFinishing)

        // The new account signs in with the password just set.
        assertTrue(signIn("13800000009", "abc123").isFinishing)
        assertTrue(AccountInfo.isLoggedIn())
    }

    @Test
    fun registerRulesAgreementCodeAndKnownPhone() {
        val register = openRegister("13800000008")
        register.vb.etCode.setText("123456")
        register.vb.btnRegister.performClick()
        // Checked with no wait, so the agreement is tested before any request is sent.
        assertEquals("请先阅读用户协议以及隐私协议", ShadowToast.getTextOfLatestToast())
        register.vb.cbAgree.isChecked = true
        register.vb.btnCode.performClick()
        until { smsCode("13800000008") != null }
        // A code that always differs from the one sent.
        register.vb.etCode.setText(if (smsCode("13800000008") == "000000") "111111" else "000000")
        register.vb.btnRegister.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }

        // A phone that already has an account stops the flow with a tip dialog and starts no
        // further screen.
        register.vb.etPhone.setText("13800000001")
        register.vb.btnRegister.performClick()
        until { shownDialogs(register).any { it is CenterTipDialog } }
        assertTrue(visibleTexts(register).contains("该手机号已注册"))
        assertTrue(shadowOf(register).peekNextStartedActivity() == null)
    }

    @Test
    fun passwordStepRefusesEmptyOrMismatchedPasswords() {
        val setPw = Robolectric.buildActivity(SetPWActivity::class.java).setup().get()
        // The checks run in order and locally: empty first field, then empty second field, then a
        // mismatch.
        setPw.vb.btnRegister.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        setPw.vb.etPw1.setText("abc123")
        setPw.vb.btnRegister.performClick()
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast())
        setPw.vb.etPw2.setText("abc124")
        setPw.vb.btnRegister.performClick()
        assertEquals("两次密码不一致", setPw.vb.tipPw2.text.toString())
        // Editing the second field clears the mismatch tip without another click.
        setPw.vb.etPw2.setText("abc12")
        assertEquals("", setPw.vb.tipPw2.text.toString())
        assertFalse(setPw.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.vb.btnForget.performClick()
        val forget = follow(login, ForgetPWActivity::class.java)
        // The first fragment is added asynchronously, so the test waits for it to resume before
        // reading its views.
        until { forget.supportFragmentManager.fragments.any { it is ForgetPw1Fragment && it.isResumed } }
        val account = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPw1Fragment>().single()
        account.vb.etPhone.setText("13800000001")
        receiveCode("13800000001", account.vb.btnCode, account.vb.etCode)
        // The countdown makes the button unclickable, and 60 seconds on the main looper make it
        // clickable again.
        until { !account.vb.btnCode.isClickable }
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        until { account.vb.btnCode.isClickable && account.vb.btnCode.text.toString() == "获取验证码" }
        // Next is pressed after the countdown, and the code sent earlier still resets the
        // password.
        account.vb.btnNext.performClick()
        until { forget.supportFragmentManager.fragments.any { it is ForgetPw2Fragment && it.isResumed } }
        val password = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPw2Fragment>().single()
        password.vb.etPw1.setText("new999")
        password.vb.etPw2.setText("new998")
        password.vb.btnConform.performClick()
        // Mismatched passwords are caught on the second step before any request.
        assertEquals("两次密码不一致", password.vb.tipPw2.text.toString())
        password.vb.etPw2.setText("new999")
        password.vb.btnConform.performClick()
        until { forget.isFinishing }
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast())

        // The password has been replaced: signing in with new999 succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(signIn("13800000001", "new999")).resultCode)
    }

    @Test
    fun resetWithAWrongCodeKeepsThePassword() {
        val forget = Robolectric.buildActivity(ForgetPWActivity::class.java).setup().get()
        until { forget.supportFragmentManager.fragments.any { it is ForgetPw1Fragment && it.isResumed } }
        val account = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPw1Fragment>().single()
        account.vb.etPhone.setText("13800000001")
        account.vb.btnCode.performClick()
        until { smsCode("13800000001") != null }
        account.vb.etCode.setText(if (smsCode("13800000001") == "000000") "111111" else "000000")
        // A wrong code still moves to the second step. It is refused only when the new password is
        // submitted, by the server's toast.
        account.vb.btnNext.performClick()
        until { forget.supportFragmentManager.fragments.any { it is ForgetPw2Fragment && it.isResumed } }
        val password = forget.supportFragmentManager.fragments.filterIsInstance<ForgetPw2Fragment>().single()
        password.vb.etPw1.setText("new999")
        password.vb.etPw2.setText("new999")
        password.vb.btnConform.performClick()
        until { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertFalse(forget.isFinishing)
        // The password signIn uses by default still works, so the reset changed nothing.
        assertTrue(signIn("13800000001").isFinishing)
    }
}
