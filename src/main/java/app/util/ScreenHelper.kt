package app.util

import android.content.Context

object ScreenHelper {
    /**
     * Width of the screen in pixels, as the context's display metrics report it.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
