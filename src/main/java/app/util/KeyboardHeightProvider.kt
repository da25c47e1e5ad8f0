/*
 * start() shows a zero-width, full-height popup over the activity's content and hooks
 * layoutListener to that popup's view. Each layout pass of the popup then reports a height to the
 * listener. close() unhooks and dismisses the popup, after which start() can run again.
 */
package app.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard with an invisible, resizing popup over the activity: the keyboard
 * height is how far the popup's visible frame is above its tallest bottom seen. Without an
 * activity it does nothing.
 */
class KeyboardHeightProvider(private val activity: Activity?) {
    private var listener: KeyboardHeightListener? = null
    private var popup: PopupWindow? = null
    /**
     * Tallest visible-frame bottom seen so far; it only grows. Example: a bottom of 2000 without
     * the keyboard and 1200 with it reports a height of 800.
     */
    private var maxBottom = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = popup?.contentView ?: return@OnGlobalLayoutListener
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        if (frame.bottom > maxBottom) maxBottom = frame.bottom
        listener?.onKeyboardHeightChanged(maxBottom - frame.bottom, view.resources.configuration.orientation)
    }

    fun start() {
        val act = activity ?: return
        val parent = act.findViewById<View>(android.R.id.content)
        // Returns early on a second start, a finishing activity, or content not yet attached to a
        // window.
        if (popup != null || act.isFinishing || parent?.windowToken == null) return
        val content = View(act)
        popup = PopupWindow(content, 0, WindowManager.LayoutParams.MATCH_PARENT).apply {
            // Resize mode makes the popup's visible frame shrink when the keyboard shows.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun close() {
        popup?.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        popup?.dismiss()
        popup = null
    }

    fun setKeyboardHeightListener(listener: KeyboardHeightListener?) {
        this.listener = listener
    }
}
