/*
 * Runs one permission request flow for the memory cleanup fragment, chosen by kind. It builds an
 * explanation dialog through PermissionExplainDialogs, shows it, and then asks for the permissions
 * through PermissionX or XXPermissions. The shown dialog and the fragment are both passed to the
 * result callback. Kind 1 first checks the storage permissions and, when they are already granted,
 * skips the dialog and the request and opens MainLocationListActivity directly.
 */
package app.permission

import android.content.Intent
import android.os.Build
import androidx.camera.camera2.interop.e_2
import app.ui2.PermissionExplainDialogs
import com.zalvenor.kreplacement.ui.MemoryCleanupFragment
import com.zalvenor.kreplacement.ui.clear.MainLocationListActivity
import com.hjq.permissions.XXPermissions
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import kotlin.jvm.internal.Lambda

/**
 * Shows the explanation dialog for a permission kind and requests it:
 * 0 = read SMS, 1 = storage (plus media location on API 29+), else = storage.
 */
class PermissionRequestLambda(
    val fragment: MemoryCleanupFragment,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        requestPermissions()
    }

    fun requestPermissions() {
        when (kind) {
            // In the read SMS path the dialog is shown before the request without any check for an
            // existing grant. It passes empty strings for the second title and text with false,
            // unlike the API 29+ storage dialog, which fills both and passes true.
            0 -> {
                val dialog = PermissionExplainDialogs.createPermissionExplainDialog(fragment.requireContext(),
                    "\u8bfb\u53d6\u77ed\u4fe1\u6743\u9650",
                    "\u83b7\u53d6\u8bfb\u53d6\u77ed\u4fe1\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u77ed\u4fe1\u6e05\u7406\u529f\u80fd",
                    "", "", false)
                dialog.show()
                val builder = PermissionX.init(fragment.requireActivity()).permissions("android.permission.READ_SMS")
                // PermissionX uses the onForwardToSettings callback when the user has permanently
                // denied the permission. Here that callback is a_2(25).
                builder.onForwardToSettings(androidx.constraintlayout.core.state.a_2(25))
                builder.request(e_2(dialog, fragment))
            }
            1 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val dialog: QMUIBaseDialog
                // API 29 is Android 10, where ACCESS_MEDIA_LOCATION exists. From that level the
                // dialog gets a second entry for it.
                if (sdkInt >= 29) {
                    dialog = PermissionExplainDialogs.createPermissionExplainDialog(fragment.requireContext(),
                        "\u8bfb\u5199\u6743\u9650",
                        "\u83b7\u53d6\u8bfb\u5199\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u6e05\u7406\u529f\u80fd",
                        "\u8bfb\u5199\u56fe\u7247\u4f4d\u7f6e\u6743\u9650",
                        "\u83b7\u53d6\u8bfb\u5199\u56fe\u7247\u4f4d\u7f6e\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u6e05\u7406\u529f\u80fd",
                        true)
                } else {
                    dialog = PermissionExplainDialogs.createPermissionExplainDialog(fragment.requireContext(),
                        "\u8bfb\u5199\u6743\u9650",
                        "\u83b7\u53d6\u5199\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u6e05\u7406\u529f\u80fd",
                        "", "", false)
                }
                // The list uses the same SDK check as the dialog, so the dialog text matches what
                // is requested. On API 30 the list has two entries, and on API 28 it has one.
                val list: List<String> = if (sdkInt >= 29) {
                    listOf("android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_MEDIA_LOCATION")
                } else {
                    listOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                }
                // isGranted is true only when every entry in the list is granted. If any entry is
                // missing, the dialog is shown and the whole list is requested again.
                if (XXPermissions.isGranted(fragment.requireContext(), list)) {
                    fragment.startActivity(Intent(fragment.requireContext(), MainLocationListActivity::class.java))
                } else {
                    dialog.show()
                    // The same listener type is built here with 0 and in the fallback branch with
                    // 1, each time together with the dialog and the fragment.
                    XXPermissions.with(fragment.requireActivity())
                        .permission(list)
                        .request(DialogResultListener(dialog, fragment, 0))
                }
            }
            else -> {
                // Any kind other than 0 and 1 asks only for MANAGE_EXTERNAL_STORAGE. It has no
                // granted check and no SDK branch, so the dialog appears even when access already
                // exists.
                val dialog = PermissionExplainDialogs.createPermissionExplainDialog(fragment.requireContext(),
                    "\u8bfb\u5199\u6743\u9650",
                    "\u83b7\u53d6\u5199\u6743\u9650\u662f\u4e3a\u4e86\u5b9e\u73b0\u6e05\u7406\u529f\u80fd",
                    "", "", false)
                val list = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                dialog.show()
                XXPermissions.with(fragment.requireActivity())
                    .permission(list)
                    .request(DialogResultListener(dialog, fragment, 1))
            }
        }
    }
}
