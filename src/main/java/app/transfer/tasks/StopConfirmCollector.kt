package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** StopLauncher's name for [StopStateLoader]: re-renders the stop screen on each uiState. */
class StopConfirmCollector(
    private val fragment: TransferStopFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StopStateLoader(fragment).invoke(scope)
}
