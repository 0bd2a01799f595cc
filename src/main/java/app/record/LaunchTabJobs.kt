package app.record

import com.zalvenor.kreplacement.ui.record.RecordListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the edit-mode and select-all observers of the record screen in this scope.
 */
fun CoroutineScope.launchTabJobs(activity: RecordListActivity) {
    // The job launches its three observers and returns at once, so it needs no continuation.
    LaunchTabJobsJob(activity, null).invoke(this, null)
}
