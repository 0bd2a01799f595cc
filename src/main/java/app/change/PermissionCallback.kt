package app.change

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.change.ChangeFragment
import com.zalvenor.kreplacement.ui.change.SelectAllActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

/**
 * What a tab button does once the permissions are granted: modes 8 (send button) and 0 (send
 * shortcut) open the send overview; 7 (receive button) and 1 (receive shortcut) open the
 * receiver's scan screen in the phone-change mode (loadType 0: import).
 */
class PermissionCallback(private val fragment: ChangeFragment, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (mode) {
            0, 8 -> fragment.startActivity(Intent(context, SelectAllActivity::class.java))
            else -> ScanActivity.Companion.start(0, context)
        }
    }
}
