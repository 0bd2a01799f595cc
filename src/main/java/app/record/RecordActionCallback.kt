package app.record

import androidx.lifecycle.lifecycleScope
import app.fileview.FileTransfer
import com.zalvenor.kreplacement.ui.record.RecordListFragment

/**
 * What the record rows call back into: the hosting tab, and the image preview.
 */
class RecordActionCallback(@JvmField val fragment: RecordListFragment) {
    // Opens the image preview for this record's file.
    suspend fun openPreview(data: FileTransfer) {
        OpenPreviewJob(fragment, data, null).invoke(fragment.lifecycleScope, null)
    }
}
