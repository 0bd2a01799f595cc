package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ImageFragmentStarter's name for [TransferImageLoadCoroutine]: queries the images and shows them grouped by date. */
class ImageLoadTask(
    private val fragment: TransferImageFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TransferImageLoadCoroutine(fragment).invoke(scope)
}
