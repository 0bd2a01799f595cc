/*
 * Runs ImportDetailStarter against the activity each time its lifecycle reaches CREATED and
 * cancels it when the lifecycle drops below that state; collect suspends until the lifecycle is
 * destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity

class ImportDetailLifecycleCollector(
    private val activity: ImportDetailActivity
) {

    suspend fun collect() {

        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED, ImportDetailStarter(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }
}
