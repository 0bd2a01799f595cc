package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SendFragmentStarter's name for [SendTransferFlowCollector]: asks to confirm a stop request. */
class SendStatusUpdater(
    private val fragment: TransferSendFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SendTransferFlowCollector(fragment).run()
}
