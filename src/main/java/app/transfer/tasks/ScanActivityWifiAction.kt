/*
 * No-argument action for ScanActivity: index 0 calls wifiHelper and then opens the system Wi-Fi
 * settings screen, and any other index re-enables the scanner.
 */
package app.transfer.tasks

import android.content.Intent
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

class ScanActivityWifiAction(
    private val activity: ScanActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.wifiHelper()
                activity.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            else -> {
                activity.scanner.enabled = true
            }
        }
    }
}
