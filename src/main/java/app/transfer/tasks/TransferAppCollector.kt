package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows each new app list (letter headers and apps) in the app tab. */
class TransferAppCollector(
    private val fragment: TransferAppFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.apkItems.collect { fragment.adapter.submitList(it) }
    }
}
