package io.psychology.consult

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import io.cxz.common.base.BaseApplication
import io.psychology.consult.ui.user.LoginActivity
import network.ApiClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs each test against a fresh backend on this machine; the app reaches it through the consult.server setting. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val server = BackendServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("consult.server", server.url)
        grantPermissions()
    }

    /**
     * Ends the screens' background calls before the server goes: one left running would reach the
     * next test's server with this test's token, get 401 and log that test out.
     */
    @After
    fun stopServer() {
        (RuntimeEnvironment.getApplication() as? BaseApplication)?.activities?.toList()?.forEach { a ->
            fun clear(fm: FragmentManager): Unit = fm.fragments.forEach { f ->
                clear(f.childFragmentManager)
                runCatching { f.viewModelStore.clear() }
            }
            (a as? FragmentActivity)?.let { clear(it.supportFragmentManager); it.viewModelStore.clear() }
        }
        ApiClient.okHttp.dispatcher.cancelAll()
        server.stop()
    }

    /** Runs the main looper until [done] holds, while the app's background calls reach the server. */
    fun until(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the activity [from] last started, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started ${intent?.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs in through LoginActivity with phone and password, as a person does; returns the login screen. */
    fun signIn(phone: String, password: String = "123456"): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val vb = login.vb
        vb.etPhone.setText(phone)
        vb.etPassword.setText(password)
        vb.cbAgree.isChecked = true
        vb.btnLogin.performClick()
        until { login.isFinishing || shadowOf(login).peekNextStartedActivity() != null }
        return login
    }

    companion object {
        /** The permissions the launcher asks for, granted as a user grants them at the prompt. */
        fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )

        fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), "io.psychology.consult.ui.LauncherActivity")

        /** The texts a person sees: the activity's views, then each dialog shown over it. */
        fun visibleTexts(activity: Activity): List<String> {
            val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            return (listOf(activity.window.decorView) + dialogs).flatMap { texts(it) }
        }

        fun shownDialogs(activity: Activity): List<DialogFragment> =
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
