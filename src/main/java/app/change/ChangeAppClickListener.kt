/*
 * Handles clicks on the app picker by a fixed action code: 0 selects all, 1 pops the back stack, 2
 * queries files for the chosen apps and then pops, and any other code flips the sort order.
 */
package app.change

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import com.csszy.swapout.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeAppClickListener(
    private val clickAction: Int,
    private val fragment: ChangeAppFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickAction) {
            0 -> fragment.selectAll()
            1 -> fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            2 -> {
                val changeViewModel = fragment.getChangeViewModel().value
                // Read on the click thread before the pop, so the query works on the selection as
                // it stood at the click.
                val selectedItems = fragment.selectedApps()
                changeViewModel.viewModelScope.launch(Dispatchers.IO) {
                    changeViewModel.queryFiles(selectedItems)
                }
                // Pops without waiting for the query, which runs in the view model's scope and so
                // is not cancelled by this pop.
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
            else -> {
                fragment.isAscending = !fragment.isAscending
                val binding = fragment.getBinding() as FragmentSelectApkBinding
                val sortRes = if (fragment.isAscending) R.drawable.icon_sort_up else R.drawable.icon_sort_down
                binding.ivSort.setImageResource(sortRes)
                // Reversing the shown list gives the new order at once, before the reload
                // finishes.
                fragment.getAdapter().submitList(fragment.getAdapter().currentList.reversed())
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.initData()
                }
            }
        }
    }
}
