package app.transfer.tasks

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment

/** Each stop request of the receiving screen goes to ReceiveConfirmTask. */
class TransferReceiveSyncCoroutine(private val fragment: TransferReceiveFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(confirmed: Boolean) {
        ReceiveConfirmTask(fragment, null).invoke(confirmed, null)
    }
}
