/*
 * Makes an Activity's status bar transparent with dark icons while the layout extends beneath it.
 */
package app.util

import android.app.Activity
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    fun setImmersive(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView


        // 布局延伸到状态栏下方
        var flags = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // 设置前景色（深色文字 / 图标）
        flags = flags or (0
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        decorView.systemUiVisibility = flags

        // The window must draw system bar backgrounds and drop translucent status for
        // statusBarColor to apply; color 0 is fully transparent.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        window.statusBarColor = 0
    }
}
