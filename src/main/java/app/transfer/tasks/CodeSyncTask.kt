package app.transfer.tasks

import app.util.CoroutineUtils
import app.wifi.WifiDirectManager
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlinx.coroutines.CoroutineScope

class CodeSyncTask(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whether Wi-Fi Direct is on goes to QrVisibilityUpdater: the QR code while on, the error
        // views while off.
        CoroutineUtils.collectLatest((fragment.wifiDirectManager.value as WifiDirectManager).connectionState, QrVisibilityUpdater(fragment, null))
    }
}
