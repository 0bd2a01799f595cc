/*
 * Opens the system settings screen where the user can grant this app all-files access. When that
 * screen returns, the result goes to an e_2 built from onGranted and the activity.
 */
package app.record

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.interop.e_2
import com.zalvenor.kreplacement.ui.record.RecordListActivity

class StorageAccessRequester(
    private val activity: RecordListActivity,
    private val onGranted: () -> Unit
) : () -> Unit{
    override fun invoke() {
        val intent = Intent().apply {
            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            // The package URI points the settings screen at this app rather than at the list of
            // all apps.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        // The activity is already started here, so the launcher is registered on the registry directly
        activity.activityResultRegistry.register(
            "manage_all_files_access",
            ActivityResultContracts.StartActivityForResult(),
            e_2(onGranted, activity)
        ).launch(intent)
    }
}
