package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ImageFragmentStarter's name for [ImageTransferCollector]: shows each new group selection in the image tab. */
class ImageSyncTask(
    private val fragment: TransferImageFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImageTransferCollector(fragment).run()
}
