/*
 * Handles clicks on ScanActivity views: index 0 closes the activity, and any other index opens
 * InstallActivity.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

class ScanActivityClickHandler(
    private val activity: ScanActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The cast throws ClassCastException if the argument is not a View.
        arg as View
        when (index) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.startActivity(Intent(activity, InstallActivity::class.java))
            }
        }
    }
}
