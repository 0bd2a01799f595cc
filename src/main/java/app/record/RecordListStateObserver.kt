/*
 * Feeds each records emission from the fragment's view model to RecordListSubmitter. collectLatest
 * cancels a submission still in progress when a newer list arrives.
 */
package app.record

import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.flow.collectLatest

class RecordListStateObserver(
    private val fragment: RecordListFragment
) {
    suspend fun observe() {
        val submitter = RecordListSubmitter(fragment)
        RecordListFragment.getViewModel(fragment).records.collectLatest {
            submitter.invoke(it)
        }
    }
}
