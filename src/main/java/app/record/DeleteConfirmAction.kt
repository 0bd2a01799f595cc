/*
 * Confirms deleting a number of records together with their files. Mode 0 shows the confirm dialog
 * at once. Any other mode first checks all-files access, then runs a mode-0 copy of itself, either
 * directly or through StorageAccessRequester after the user answers the permission dialog.
 * Confirming the delete hands control to DeleteResultCallback.
 */
package app.record

import android.os.Build
import android.os.Environment
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.record.RecordListActivity

class DeleteConfirmAction(
    private val activity: RecordListActivity,
    private val count: Int,
    private val mode: Int
) : () -> Unit{
    override fun invoke() {
        when (mode) {
            0 -> showConfirm()
            else -> checkAccess()
        }
    }

    private fun showConfirm() {
        val host = activity
        // Action 3 falls into DeleteResultCallback's else branch, which starts DeleteFilesJob.
        val dialog = MessageConfirmDialog(host, DeleteResultCallback(host, 3))
        dialog.title = "删除记录及文件"
        val s: String = "确定要删除" + count + "条记录及文件吗？"
        dialog.content = s
        dialog.sureText = "删除"
        dialog.show()
    }

    private fun checkAccess() {
        // A mode-0 copy, so invoking it after access is settled shows the confirm dialog instead
        // of checking access again.
        val nAction = DeleteConfirmAction(activity, count, 0)
        val host = activity
        val sdk = Build.VERSION.SDK_INT
        // From Android 11 on, deleting files needs the "all files access" permission
        if (sdk >= 30) {
            if (Environment.isExternalStorageManager()) {
                nAction.invoke()
            } else if (sdk >= 30) {
                val dialog = MessageConfirmDialog(host, StorageAccessRequester(host, nAction))
                dialog.title = "权限申请"
                dialog.content = "为了更好的使用文件管理删除，需要您授权管理所有文件的权限，是否要进行授权？"
                dialog.show()
            }
        } else {
            nAction.invoke()
        }
    }
}
