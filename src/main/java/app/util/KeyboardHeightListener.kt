package app.util

interface KeyboardHeightListener {
    /** height is 0 when the soft keyboard is hidden; orientation is a Configuration.ORIENTATION_* value. */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
