package action

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.record.RecordFragment
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

/**
 * The record page's two buttons: kind 0 (send) opens the file list to pick what to send, any other
 * kind (receive) opens the scanner.
 */
class TransferClickAction(private val fragment: RecordFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.activity, FileListActivity::class.java))
            else -> ScanActivity.Companion.start(1, fragment.requireContext())
        }
    }
}
