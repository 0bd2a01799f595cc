/*
 * Wraps the view model's state in a StorageFlow and collects it with a NoOpSetContinuation built
 * with 2. run suspends for as long as that collection lasts.
 */
package app.change

import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import app.flow.StorageFlow
import coroutine.CoroutineUtils

/**
 * Collects the view model's state flow.
 */
class SelectAllStateCoroutine(private val fragment: SelectAllFragment) {

    suspend fun run() {
        val viewModel = SelectAllFragment.getViewModel(fragment)
        val state = viewModel.state
        CoroutineUtils.collect(StorageFlow(state), NoOpSetContinuation(2))
    }
}
