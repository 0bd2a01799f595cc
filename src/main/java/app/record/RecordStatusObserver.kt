/*
 * Passes each statusFlow value from the fragment's view model to RecordStatusCollector, cancelling
 * the handling of a value once a newer one arrives.
 */
package app.record

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.collectLatest

class RecordStatusObserver (
    private val fragment: RecordListFragment
) {
    suspend fun observe() {
        val collector = RecordStatusCollector(fragment)
        RecordListFragment.getViewModel(fragment).statusFlow.collectLatest {
            collector.invoke(it)
        }
    }
}
