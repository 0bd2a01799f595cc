/*
 * Restarts TransferAppStarter on the fragment each time its lifecycle reaches CREATED and cancels
 * it below that state; collect returns only once the lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment

class TransferAppLifecycleCollector(
    private val fragment: TransferAppFragment
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, TransferAppStarter(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
