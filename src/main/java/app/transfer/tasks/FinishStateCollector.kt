package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** FinishLauncher's name for [FinishStateObserver]: re-renders the finish screen on each uiState. */
class FinishStateCollector(
    private val fragment: TransferFinishFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FinishStateObserver(fragment).invoke(scope)
}
