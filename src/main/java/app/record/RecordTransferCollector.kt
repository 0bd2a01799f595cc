/*
 * Both adapters of the fragment take the same checked set, replacing what they held, and rebind
 * every row's selection.
 */
package app.record

import com.ralterix.android.repository.db.entity.RecordEntity
import com.zalvenor.kreplacement.ui.record.RecordListFragment

/**
 * Puts one tab's checked records into its row checkboxes.
 */
class RecordTransferCollector(private val fragment: RecordListFragment) {
    fun invoke(checked: Set<RecordEntity>) {
        for (adapter in listOf(fragment.recordAdapter1, fragment.recordAdapter2)) {
            // Clearing first drops rows unchecked since the last call; an empty set unchecks every
            // row.
            adapter.selectedItems.clear()
            adapter.selectedItems.addAll(checked)
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
        }
    }
}
