package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MediaLoader's name for [MediaTransferSync]: re-renders the media tab on each selection change. */
class MediaSelectionCollector(
    private val fragment: TransferMediaFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaTransferSync(fragment).invoke(scope)
}
