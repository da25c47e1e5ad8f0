package io.psychology.consult

import android.os.Looper
import backend.BackendServer
import io.psychology.consult.ui.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (README): runs the backend replacement on this machine, launches LauncherActivity
 * as Android launches the manifest's launcher, and prints what the screen shows. Nothing else is driven.
 * Run with `mvn -q test -Dtest=Start` (-Dport=N keeps the server on a fixed port).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = BackendServer().start(System.getProperty("port")?.toIntOrNull() ?: 0)
        System.setProperty("consult.server", server.url)
        AppTest.grantPermissions()
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, AppTest.launcherIntent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("backend: ${server.url}")
        println("activity: ${activity.javaClass.name}")
        AppTest.shownDialogs(activity).forEach { println("dialog: ${it.javaClass.name}") }
        AppTest.visibleTexts(activity).forEach { println("text: $it") }
        server.stop()
    }
}
