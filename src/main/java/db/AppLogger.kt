package db

import android.util.Log
import app.util.LogUtil

/**
 * The app's logger: one tag, a level per method, and silent until [LogUtil.enabled] is set.
 */
object AppLogger {
    private const val TAG = "HEART_Log"

    @JvmStatic
    fun log(msg: Any?) {
        if (LogUtil.enabled) Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: Any?) {
        if (LogUtil.enabled) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun warn(msg: Any?) {
        if (LogUtil.enabled) Log.w(TAG, msg.toString())
    }

    /** The same logger under the name several screens call it by. */
    object Logger {
        @JvmStatic
        fun log(msg: Any?) = AppLogger.log(msg)

        @JvmStatic
        fun debug(msg: Any?) = AppLogger.debug(msg)

        @JvmStatic
        fun info(msg: Any?) = AppLogger.log(msg)
    }
}
