package com.zalvenor.kreplacement.ui.transfer

/** How a send ended, as the sending screen reports it. */
object TransferResult {
    const val FINISH = 0
    const val ERROR = 1
    const val STOP = 2
    const val TIMEOUT = 3
}
