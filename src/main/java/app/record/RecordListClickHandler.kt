/*
 * Handles clicks on the record list screen, with action picking each button's behaviour. Actions 3
 * and 4 both count the items checked on the current tab and stop with a message when there are
 * none. Action 3 then asks to delete only the records, routing the confirm to DeleteResultCallback
 * action 1. Action 4 asks for storage permission and then runs DeleteConfirmAction in mode 1,
 * which checks all-files access and deletes the files as well.
 */
package app.record

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.user.SavePathActivity
import app.common.PermissionUtils

class RecordListClickHandler(
    private val activity: RecordListActivity,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val host = activity
        when (action) {
            0 -> {
                var model = RecordListActivity.getViewModel(host)
                com.bumptech.glide.e_2.x(model.viewModelScope, null, null,
                    EditModeJob(model, true, null), 3)
            }

            1 -> {
                host.finish()
            }

            2 -> {
                RecordListActivity.getViewModel(host).clearSelection()
            }

            3 -> {
                // value is the checked flow's snapshot at the moment of the click. For example,
                // with 2 items checked the dialog asks to delete 2 records.
                val size = RecordListActivity.getViewModel(host).getCheckedFlow(RecordListActivity.getCurrentTab(host)).value.size
                if (size < 1) {
                    com.bumptech.glide.f.B(host, "请选择要删除的传输记录")
                } else {
                    val outer = MessageConfirmDialog(host, DeleteResultCallback(host, 1))
                    outer.title = "删除记录"
                    val s: String = "确定要删除" + size + "条记录吗？"
                    outer.content = s
                    outer.sureText = "删除"
                    outer.show()
                }
            }

            4 -> {
                // The count is taken now and copied into DeleteConfirmAction, so the dialog shows
                // the number checked at click time even if the permission step takes a while.
                val size = RecordListActivity.getViewModel(host).getCheckedFlow(RecordListActivity.getCurrentTab(host)).value.size
                if (size < 1) {
                    com.bumptech.glide.f.B(host, "请选择要删除的传输记录和文件")
                } else {
                    PermissionUtils.requestStoragePermission(
                        host,
                        DeleteConfirmAction(host, size, 1)
                    )
                }
            }

            else -> {
                // Any action above 4 opens the save-path screen.
                host.startActivity(Intent(host, SavePathActivity::class.java))
            }
        }
    }
}
