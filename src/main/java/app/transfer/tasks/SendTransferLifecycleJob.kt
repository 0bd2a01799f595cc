/*
 * Runs SendFragmentStarter on the send fragment whenever its lifecycle is at least CREATED; run
 * suspends until the lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment

class SendTransferLifecycleJob(
    private val fragment: TransferSendFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, SendFragmentStarter(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
