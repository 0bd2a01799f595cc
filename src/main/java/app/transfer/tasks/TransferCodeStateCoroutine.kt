/*
 * Runs CoroutineUtils.collectLatest on the transferState of the fragment's TransferManager and
 * hands each state to a TransferSendFinisher bound to the fragment.
 */
package app.transfer.tasks

import app.transfer.TransferManager
import app.util.CoroutineUtils
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlinx.coroutines.CoroutineScope

class TransferCodeStateCoroutine(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectLatest((fragment.transferManager.value as TransferManager).transferState, TransferSendFinisher(fragment, null))
    }
}
