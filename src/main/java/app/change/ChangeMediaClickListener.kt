/*
 * Handles clicks on the media picker by action code: 0 selects items through the expandable-list
 * view model, 1 pops the back stack, and any other code queries files for the selected leaf items
 * and then pops.
 */
package app.change

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeMediaClickListener(private val clickAction: Int, private val fragment: ChangeMediaFragment) : (View) -> Unit {

    /** The form the picker's buttons use: [type] 0 select all, 1 back, 2 next. */
    constructor(fragment: ChangeMediaFragment, type: Int) : this(type, fragment)

    override fun invoke(v: View) {
        when (clickAction) {
            0 -> {
                val expendViewModel = fragment.getExpendViewModel()
                val itemList = fragment.getAdapter().currentList
                // The view model's allSelected flag, read at click time, decides which call runs,
                // and both run on the IO dispatcher in the view model's scope.
                if (expendViewModel.allSelected) {
                    expendViewModel.viewModelScope.launch(Dispatchers.IO) {
                        expendViewModel.selectAllItems()
                    }
                } else {
                    expendViewModel.viewModelScope.launch(Dispatchers.IO) {
                        expendViewModel.selectItems(itemList)
                    }
                }
            }
            1 -> fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            else -> {
                val changeViewModel = fragment.getChangeViewModel().value
                // Parent rows are skipped, so only child entries reach the query, and a child with
                // null data throws here.
                val selectedItems = fragment.getExpendViewModel().selectedItems.value.filter { !it.isParent }.map { it.data!! }
                val type = fragment.getLoadType2()
                changeViewModel.viewModelScope.launch(Dispatchers.IO) {
                    changeViewModel.queryFiles(type, selectedItems)
                }
                fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
    }
}
