package app.transfer

import app.callback.SendProgressCallback

/**
 * The send code's callback names, forwarded to the sending screen's names.
 */
class SendCallbackBridge(private val screen: callback.SendProgressCallback) : SendProgressCallback {
    override fun onProgress(percent: String, speed: Long, sentBytes: Long, remainingTime: Long) =
        screen.onProgress(percent, speed, sentBytes, remainingTime)

    override fun updateState(count: String, elapsed: String) = screen.updateState(count, elapsed)

    override fun startLoading() = screen.startLoading()
}

fun callback.SendProgressCallback.onProgress(percent: String, speed: Long, sentBytes: Long, remainingTime: Long) =
    onProgressUpdate(percent, speed, sentBytes, remainingTime)

/** The send ended normally: the screen re-reads the results. */
fun callback.SendProgressCallback.updateState(count: String, elapsed: String) = onResultUpdate()

/** The send was stopped (code 202, as the screen maps a stop). */
fun callback.SendProgressCallback.startLoading() = onStopLoading("202", "已停止")
