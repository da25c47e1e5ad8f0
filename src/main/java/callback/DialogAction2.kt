package callback

/**
 * Callback of the listening-match dialog: cancel while matching, start (or restart) the call, and
 * hang up. The dialog calls [onStart] and [onCancelPhone]; they reach [onAnswer] and [onHangup].
 */
interface DialogAction2 {
    fun onCancel()
    fun onAnswer()
    fun onHangup()
    fun onStart() = onAnswer()
    fun onCancelPhone() = onHangup()
}
