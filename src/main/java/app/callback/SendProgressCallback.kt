package app.callback

/**
 * What the send code reports to the sending screen.
 */
interface SendProgressCallback {
    /** percent as "NN.N%", speed in bytes per second, bytes sent so far, remaining ms. */
    fun onProgress(percent: String, speed: Long, sentBytes: Long, remainingTime: Long)

    /** The send ended normally: total size text and elapsed time text. */
    fun updateState(count: String, elapsed: String)

    /** The send was stopped. */
    fun startLoading()
}
