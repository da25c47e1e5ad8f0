/*
 * Writes debug and error log lines tagged with the caller's file name, line and method, but only
 * while enabled is true, which it is not by default.
 */
package app.util

import android.util.Log

object LogUtil {
    var enabled: Boolean = false

    @JvmStatic
    fun logDebug(obj: Any) {
        if (!enabled) return
        // Index 3 skips the stack-trace frames and this method, so a wrapper around logDebug would
        // report the wrapper instead of its caller.
        val stackTrace = Thread.currentThread().stackTrace[3] // getStackTrace()[3] 代表调用log工具类的类名
        val currentClassName = stackTrace.fileName
        val lineNumber = stackTrace.lineNumber
        val methodName = stackTrace.methodName
        Log.d("HEART_Log", "$currentClassName($lineNumber) $methodName: Msg: $obj")
    }

    @JvmStatic
    fun logError(obj: Any) {
        if (!enabled) return
        val stackTrace = Thread.currentThread().stackTrace[3] // getStackTrace()[3] 代表调用log工具类的类名
        val currentClassName = stackTrace.fileName
        val lineNumber = stackTrace.lineNumber
        val methodName = stackTrace.methodName
        Log.e("HEART_Log", "$currentClassName($lineNumber) $methodName: Msg: $obj")
    }
}
