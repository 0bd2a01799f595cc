package com.zalvenor.kreplacement.ui.transfer

import android.util.Log

/** Debug log of the transfer screens. */
object LogUtils {
    private const val TAG = "Transfer"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}

/** Logs the exception with its stack trace. */
fun Throwable.printLog() {
    Log.e("Transfer", message ?: javaClass.name, this)
}
