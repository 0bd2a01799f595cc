package app.change

import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import coroutine.CoroutineUtils

/**
 * Collects the view model's item flow and updates the adapter list.
 */
class SelectAllObserverCoroutine(private val fragment: SelectAllFragment) {

    suspend fun run() {
        val viewModel = SelectAllFragment.getViewModel(fragment)
        val flow = viewModel.itemsFlow
        // SelectAllListUpdater receives each emitted item list and updates the fragment's adapter.
        CoroutineUtils.collect(flow, SelectAllListUpdater(fragment))
    }
}
