package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The receiving screen's work while it is created (TransferReceiveStarter's three): re-render on
 * list changes, count the received list into the rows, and ask to confirm a stop request.
 */
class TransferReceiveLifecycleAction(private val fragment: TransferReceiveFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ReceiveStateObserver(fragment).invoke(this) }
        scope.launch { TransferReceiveCollector(fragment, null).invoke(this) }
        scope.launch { TransferReceiveStateCollector(fragment).collect() }
    }
}
