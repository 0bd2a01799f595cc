/*
 * Click handler for the transfer screen. Kind 0 starts ScanActivity with argument 1, and kind 1
 * opens FileListActivity. Any other kind asks the host BaseActivity for a permission, passing a
 * TransferTabLambda of kind 2, which starts RecordListActivity when invoked.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.main.BaseActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import com.zalvenor.kreplacement.ui.transfer.TransferFragment

class TransferClickLambda(private val fragment: TransferFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        onViewClicked(view)
    }

    fun onViewClicked(view: View) {
        when (kind) {
            0 -> ScanActivity.Companion.start(1, fragment.requireContext())
            1 -> fragment.startActivity(Intent(fragment.activity, FileListActivity::class.java))
            else -> (fragment.requireActivity() as BaseActivity).requestPermission(TransferTabLambda(fragment, 2))
        }
    }
}
