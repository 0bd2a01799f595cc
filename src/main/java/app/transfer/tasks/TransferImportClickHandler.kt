/*
 * Click handler for TransferImportFragment: indexes 0 and 1 return to MainActivity and finish the
 * current activity, and any other index opens ImportDetailActivity on top.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import com.zalvenor.kreplacement.ui.transfer.TransferImportFragment

class TransferImportClickHandler(
    private val fragment: TransferImportFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        arg as View
        when(index) {
            0, 1 -> {
                fragment.startActivity(Intent(fragment.activity, MainActivity::class.java))
                // Finishing after starting MainActivity removes the import screen, so Back does
                // not lead to it.
                fragment.requireActivity().finish()
            }
            else -> {
                fragment.startActivity(Intent(fragment.activity, ImportDetailActivity::class.java))
            }
        }
    }
}
