/*
 * Signs in with an account that lands on the consultant home, then revokes every token in the
 * backend store. It waits until the app has ended the session on its own, and expects the logout
 * toast, the consultant home finishing, the consultant flag cleared and MainActivity started next.
 */
package io.psychology.consult.receiver

import app.account.AccountInfo
import io.psychology.consult.AppTest
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job N2: a session the server no longer knows (HTTP 401) ends on the device and the user is back on the client home. */
class LoginOutReceiverTest : AppTest() {
    @Test
    fun sessionEndedElsewhereLogsOutAndReturnsHome() {
        val login = signIn("13900000002")
        // Revoking happens after sign-in under the store's lock, so the token the login just
        // received is refused on the home screen's next request.
        synchronized(server.store) { server.store.tokens.values.forEach { it.revoked = true } }
        val home = follow(login, ConsultantMainActivity::class.java)
        until { !AccountInfo.isLoggedIn() }
        assertEquals("账号已在其它地方登录", ShadowToast.getTextOfLatestToast())
        assertTrue(home.isFinishing)
        assertFalse(AccountInfo.isConsultant)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
