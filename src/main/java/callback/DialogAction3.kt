package callback

/**
 * Callback of the listener's waiting dialog: accept the incoming request, or go offline. The
 * dialog's decline button calls [onDecline], which reaches [onOffline].
 */
interface DialogAction3 {
    fun onAccept()
    fun onOffline()
    fun onDecline() = onOffline()
}
