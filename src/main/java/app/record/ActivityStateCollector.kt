/*
 * Runs the activity's tab jobs while its lifecycle is at least CREATED. repeatOnLifecycle cancels
 * them when the lifecycle drops below that state and starts them again when it returns.
 */
package app.record

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.record.RecordListActivity

class ActivityStateCollector(private val activity: RecordListActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launchTabJobs(activity)
        }
    }
}
