package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The receiving screen's work while it is created: [TransferReceiveStarter]'s three (re-render on
 * list changes, count the received list into the rows, ask to confirm a stop request).
 */
class TransferReceiveLifecycleAction(private val fragment: TransferReceiveFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        (TransferReceiveStarter(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
}
