package app.transfer.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * The transfer hub's work while its view is created, for tab [mode]. The first commit names this
 * action but nothing in it says what the hub collects, so it collects nothing.
 */
class TransferFinishLifecycleAction(private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
