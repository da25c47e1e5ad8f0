package io.psychology.consult.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.account.AccountInfo
import io.cxz.common.base.BaseApplication
import io.psychology.consult.ui.MainActivity

/**
 * Sent by BaseViewModel when the server answers 401 (the account logged in elsewhere): the local
 * session ends, every open screen closes and the main screen starts again, logged out.
 */
class LoginOutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AccountInfo.logout()
        (context.applicationContext as? BaseApplication)?.finishAll()
        MainActivity.startMainNewTask(context.applicationContext)
    }
}
