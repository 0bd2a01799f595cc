package com.zalvenor.kreplacement.ui.transfer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds how the last send ended: 200 done, 201 error, 202 stopped, with its message. */
class MainViewModel : ViewModel() {
    val finishResult = MutableStateFlow<Pair<Int, String>?>(null)

    fun sendFinishTransferDocuments(code: Int, message: String) {
        finishResult.value = code to message
    }
}
