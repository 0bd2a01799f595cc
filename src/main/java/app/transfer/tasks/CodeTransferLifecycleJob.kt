/*
 * Runs CodeFragmentStarter on the code-transfer fragment whenever its lifecycle is at least
 * CREATED; run suspends until the lifecycle is destroyed.
 */
package app.transfer.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlinx.coroutines.CoroutineScope

class CodeTransferLifecycleJob(
    private val fragment: TransferCodeFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, CodeFragmentStarter(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
