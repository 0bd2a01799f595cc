/*
 * Routes one argument by the action code fixed at construction. Action 0 treats the argument as a
 * list and passes it to ContactsListSubmitter on the main thread, inside the fragment's view
 * lifecycle scope. Every other code casts the argument to a View and goes to onClick, which
 * deletes items (1), pops the back stack (2), saves the selection and pops (3), or flips the sort
 * order for any other code.
 */
package app.change

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import com.csszy.swapout.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsClickHandler(private val fragment: ChangeContactsFragment, private val action: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (action) {
            0 -> {
                // Unchecked cast: an argument that is not a List throws ClassCastException here.
                val list = p1 as List<Any>
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    ContactsListSubmitter(fragment, list).run()
                }
            }
            else -> onClick(p1 as View)
        }
    }

    fun onClick(view: View) {
        when (action) {
            1 -> {
                val flagUpdater = fragment.getEditModeViewModel()
                val currentList = fragment.adapter.currentList
                flagUpdater.deleteItems(4, currentList)
            }
            2 -> {
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
            3 -> {
                val changeViewModel = fragment.changeViewModel.value
                // The selected set is copied to a list before launching, so the save works on the
                // selection as it was at click time.
                val selectedItems = (fragment.getEditModeViewModel().audioItems.value as Set<*>).toList()
                // The save runs in the view model's scope rather than the fragment's, so popping
                // the fragment right after does not cancel it through the fragment's lifecycle.
                changeViewModel.viewModelScope.launch(Dispatchers.IO) {
                    SaveSelectionCoroutine(changeViewModel, selectedItems).run()
                }
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
            else -> { // Toggle the sort order and reverse the list
                fragment.firstLoad = !fragment.firstLoad
                val binding = fragment.binding as FragmentSelectApkBinding
                // The icon follows the new flag value: true shows the up icon, false the down
                // icon.
                val iconRes = if (fragment.firstLoad) R.drawable.icon_sort_up else R.drawable.icon_sort_down
                (binding.ivSort).setImageResource(iconRes)
                val currentList = fragment.adapter.currentList
                val reversedList = currentList.reversed()
                fragment.adapter.submitList(reversedList)
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    RefreshListCoroutine(fragment).run()
                }
            }
        }
    }
}
