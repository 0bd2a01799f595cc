package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every 200 ms while a file is being sent, shows the session's percent, speed, bytes sent and
 * time left through [SendProgressUpdate]; the files sent so far go to [SendListSubmitter].
 */
class SendProgressUpdater(
    private val fragment: TransferSendFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = fragment.getViewModel()
        // Each change of the sent list counts it into the category rows.
        scope.launch { manager.transferFlow.collect { (SendListSubmitter(fragment, null) as suspend (Any?) -> Unit).invoke(ArrayList(manager.completed)) } }
        while (scope.isActive) {
            val session = manager.session
            if (session != null && !session.finished && !session.canceled) {
                (SendProgressUpdate(fragment, session.progressText, session.speed, session.sentBytes, session.remainingTime, null)
                    as suspend (CoroutineScope) -> Unit).invoke(scope)
            }
            delay(200)
        }
    }
}
