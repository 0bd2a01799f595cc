/*
 * Reacts to a confirmed delete or a finished delete job, with action picking the step. Action 1
 * starts DeleteSelectedJob for the current tab. Action 3, or any value outside 0 to 2, starts
 * DeleteFilesJob. Each job gets a fresh callback (0 or 2) to invoke when it is done, and both of
 * those pass the same success text to f.B.
 */
package app.record

import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.record.RecordViewModel

class DeleteResultCallback(
    private val activity: RecordListActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        val host = activity
        when (action) {
            0 -> {
                com.bumptech.glide.f.B(host, "删除成功")
            }

            1 -> {
                val model: RecordViewModel = RecordListActivity.getViewModel(host)
                val tab = RecordListActivity.getCurrentTab(host)
                // Action 0 is the follow-up for this job, so the success text appears only after
                // the selected records are deleted.
                val callback = DeleteResultCallback(host, 0)
                com.bumptech.glide.e_2.x(model.viewModelScope, null, null,
                    DeleteSelectedJob(callback, model, tab, null), 3)
            }

            2 -> {
                com.bumptech.glide.f.B(host, "删除成功")
            }

            else -> {
                val model: RecordViewModel = RecordListActivity.getViewModel(host)
                // Action 2 is the follow-up for the file delete, which keeps it apart from the
                // record-only path.
                val callback = DeleteResultCallback(host, 2)
                com.bumptech.glide.e_2.x(model.viewModelScope, null, null,
                    DeleteFilesJob(model, callback, host, null), 3)
            }
        }
    }
}
