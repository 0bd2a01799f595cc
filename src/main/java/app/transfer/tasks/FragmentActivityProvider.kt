/*
 * Supplies the fragment's host activity on demand as a no-argument function; every mode, including
 * unknown values, ends in requireActivity, so a call throws if the fragment is not attached.
 */
package app.transfer.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment,
    private val mode: Int
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity = onGetFragmentActivity()


    private fun onGetFragmentActivity(): FragmentActivity {

        return when (mode) {
            0 -> {
                fragment.requireActivity()
            }

            1 -> {
                fragment.requireActivity()
            }

            else -> fragment.requireActivity()
        }
    }
}
