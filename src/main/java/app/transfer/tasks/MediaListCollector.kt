package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MediaLoader's name for [MediaTransferFlowCollector]: queries the tab's media and shows the list. */
class MediaListCollector(
    private val fragment: TransferMediaFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaTransferFlowCollector(fragment).run()
}
