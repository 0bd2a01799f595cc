package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** StopLauncher's name for [StopStateObserver]: re-renders the stop screen as the results change. */
class StopResultsCollector(
    private val fragment: TransferStopFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StopStateObserver(fragment).invoke(scope)
}
