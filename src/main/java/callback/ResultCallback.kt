package callback

/**
 * Hands one result back to whoever opened a dialog.
 */
interface ResultCallback<T> {
    fun onResult(t: T)
}
