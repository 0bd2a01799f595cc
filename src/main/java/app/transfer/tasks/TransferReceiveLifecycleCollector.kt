/*
 * Restarts TransferReceiveLifecycleAction for the receive fragment each time its lifecycle reaches
 * CREATED and cancels it below that state; collect returns only once the lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment

class TransferReceiveLifecycleCollector(
    private val fragment: TransferReceiveFragment
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            TransferReceiveLifecycleAction(fragment)
        )
    }
}
