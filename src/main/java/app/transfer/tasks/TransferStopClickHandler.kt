/*
 * Handles a click on the stop screen. It stops the server through the fragment's file view model,
 * opens MainActivity and finishes the current activity. Both mode branches run the same steps.
 */
package app.transfer.tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment

class TransferStopClickHandler(
    private val fragment: TransferStopFragment,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {

        when (mode) {
            0 -> {
                val fileViewModel = fragment.activityViewModel.value
                // The server is stopped first, while the fragment can still reach its view model;
                // requireActivity below throws if the fragment has been detached by then.
                fileViewModel.stopServer()

                val intent = Intent(fragment.activity, MainActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }

            else -> {
                val fileViewModel = fragment.activityViewModel.value
                fileViewModel.stopServer()

                val intent = Intent(fragment.activity, MainActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
        }
    }
}
