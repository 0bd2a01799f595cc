/*
 * Reconciles parent rows with their children each time the selection set changes. It shows the new
 * set on the main thread, removes parents lacking a selected child, adds parents whose children
 * are all selected, then refreshes the view.
 */
package app.change

import androidx.lifecycle.viewModelScope
import app.fileview.FileItemView
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectionUpdater(private val fragment: ChangeMediaFragment) {
    suspend fun update(selected: Set<FileItemView>) {
        withContext(Dispatchers.Main) {
            fragment.updateSelectionState(selected)
        }
        val selectedParents = selected.filter { it.isParent }
        // Children are matched by display name and content URI, not by identity, and any compared
        // item without data throws.
        val selectedChildren = selected.filter { !it.isParent }
        // A selected parent with at least one unselected child is dropped from the selection
        selectedParents.forEach { parent ->
            val hasUnselectedChild = parent.child.any { child ->
                selectedChildren.none { it.data!!.displayName == child.data!!.displayName && it.data!!.contentUri == child.data!!.contentUri }
            }
            // The parent is dropped without waiting, so its effect may land after the refresh
            // below.
            if (hasUnselectedChild) {
                val expendViewModel = fragment.getExpendViewModel()
                expendViewModel.viewModelScope.launch(Dispatchers.IO) {
                    expendViewModel.deselect(parent)
                }
            }
        }
        // Parents whose children are all selected join the selection
        fragment.getAdapter().currentList.filter { it.isParent }.forEach { parent ->
            val allChildrenSelected = parent.child.all { child ->
                selectedChildren.any { it.data!!.displayName == child.data!!.displayName && it.data!!.contentUri == child.data!!.contentUri }
            }
            // A parent with no children counts as fully selected, since all is true on an empty
            // list. Parents already in the incoming set are skipped, so none is added twice.
            if (allChildrenSelected && !selectedParents.contains(parent)) {
                fragment.getExpendViewModel().mutableSelectedItems.update { it.toMutableSet().apply { add(parent) } }
            }
        }
        withContext(Dispatchers.Main) {
            // Both lists come from the incoming set, so parents added or dropped in this pass are
            // not reflected here.
            fragment.refreshSelection(selectedChildren, selectedParents)
        }
    }
}
