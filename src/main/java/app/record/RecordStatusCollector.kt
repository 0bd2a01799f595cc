package app.record

import com.zalvenor.kreplacement.ui.record.RecordListFragment

/**
 * Shows or hides the row checkboxes of one tab as edit mode changes.
 */
class RecordStatusCollector(private val fragment: RecordListFragment) {
    fun invoke(editMode: Boolean) {
        for (adapter in listOf(fragment.recordAdapter1, fragment.recordAdapter2)) {
            adapter.inSelectionMode = editMode
            // Payload 101 rebinds only the selection state of each row.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
        }
    }
}
