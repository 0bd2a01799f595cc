/*
 * Dispatches clicks on the user tab by a constructor-fixed type. 0 opens feedback, 2 opens the
 * version page, and 3 and 4 open the service and policy pages. Any value not listed requests
 * storage permission with a type-3 QrCodeDialogAction, which falls to the branch that opens
 * SavePathActivity.
 */
package ui.user.handlers

import android.content.Intent
import android.view.View
import browser.BrowserLauncher
import app.common.PermissionUtils
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity
import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import com.zalvenor.kreplacement.ui.user.UserFragment

class UserFragmentClickListener(
    private val fragment: UserFragment,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            0 -> fragment.startActivity(
                Intent(fragment.activity, FeedbackActivity::class.java)
            )
            1 -> {
                // Type 2 gives the dialog an action that first requests the permission for saving
                // the QR image, rather than saving at once.
                val action = QrCodeDialogAction(fragment, 2)
                CustomerQRCodeDialog(fragment.requireContext(), action).show()
            }
            2 -> fragment.startActivity(
                Intent(fragment.activity, CurrentVersionActivity::class.java)
            )
            3 -> BrowserLauncher.start(
                fragment.requireContext(), fragment.serviceUrl, "用户协议"
            )
            4 -> BrowserLauncher.start(
                fragment.requireContext(), fragment.policyUrl, "隐私政策"
            )
            else -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(), QrCodeDialogAction(fragment, 3)
            )
        }
    }
}
