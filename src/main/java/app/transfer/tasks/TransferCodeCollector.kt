/*
 * Runs CoroutineUtils.collectLatest on the group flow of the fragment's WifiDirectManager and
 * hands each value to a P2pDeviceConnectedHandler bound to the fragment.
 */
package app.transfer.tasks

import app.util.CoroutineUtils
import app.wifi.WifiDirectManager
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlinx.coroutines.CoroutineScope

class TransferCodeCollector(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectLatest((fragment.wifiDirectManager.value as WifiDirectManager).groupFlow, P2pDeviceConnectedHandler(fragment, null))
    }
}
