/*
 * Converts dp to pixels with the system display metrics rather than those of any Context; the Int
 * version truncates, so 3 dp at density 1.5 gives 4 px.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

object DpUtil {
    fun dpToPxFloat(paramFloat: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paramFloat,
            Resources.getSystem().displayMetrics
        )
    }
    fun dpToPx(paramInt: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paramInt.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
