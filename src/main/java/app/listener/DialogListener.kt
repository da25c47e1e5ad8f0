package app.listener

/** Marker for listeners of a BaseDialogFragment. */
interface DialogListener : Listener
