/*
 * Handles a click on the transfer-finish screen by picking the next screen and closing the current
 * activity. Mode 0 always goes to MainActivity; any other mode decides by the fragment's load
 * type.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment

class TransferFinishClickHandler(
    private val fragment: TransferFinishFragment,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {

        when (mode) {
            0 -> {
                val intent = Intent(fragment.activity, MainActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }

            else -> {
                // Load type 0 or 1 opens MainActivity and 3 opens FileListActivity. Type 2 only
                // finishes the current activity, and any other value returns without starting or
                // finishing anything.
                val intent = when (fragment.getLoadType()) {
                    0, 1 -> Intent(fragment.activity, MainActivity::class.java)
                    2 -> {
                        fragment.requireActivity().finish()
                        return
                    }

                    3 -> Intent(fragment.activity, FileListActivity::class.java)
                    else -> return
                }
                // Reached only for load types 0, 1 and 3, which produced an intent; the new screen
                // is started before this activity is finished.
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
        }
    }
}
