package app.listener

/** Marker for the app's callback types; it declares no members. */
interface Listener
