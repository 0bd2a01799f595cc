package callback

/**
 * The sending screen's side of the send progress, as the screen names it.
 */
interface SendProgressCallback {
    /** percent as "NN.N%", speed in bytes per second, bytes sent so far, remaining ms. */
    fun onProgressUpdate(percent: String, count: Long, total: Long, size: Long)

    /** The list of results changed. */
    fun onResultUpdate()

    /** The send was stopped: result code and the message to show. */
    fun onStopLoading(code: String, message: String)
}
