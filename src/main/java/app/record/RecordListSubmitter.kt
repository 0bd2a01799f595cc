/*
 * Filters the emitted records to the fragment's list type and splits them across two adapters
 * inside the fragment's ConcatAdapter. It shows the empty-state adapter instead when no records
 * match.
 */
package app.record

import androidx.recyclerview.widget.ConcatAdapter
import com.zalvenor.kreplacement.ui.record.EmptyAdapter
import com.zalvenor.kreplacement.ui.record.RecordListFragment
import com.ralterix.android.repository.db.entity.RecordEntity
import kotlinx.coroutines.delay

class RecordListSubmitter(
    private val fragment: RecordListFragment
)  {
    suspend fun invoke(records: List<RecordEntity>) {
        // List type 0 shows sent records, the other types received ones
        val list = ArrayList<RecordEntity>()
        for (record in records) {
            if (record.isSend == (RecordListFragment.getListType(fragment) == 0)) {
                list.add(record)
            }
        }
        // With five matching records, the first adapter gets two and the second gets three. With
        // one, the first gets it and the second gets an empty list.
        if (!list.isEmpty()) {
            val adapter: ConcatAdapter = fragment.adapter
            val emptyAdapter: EmptyAdapter = fragment.emptyAdapter
            adapter.removeAdapter(emptyAdapter)
            // The first two records go to the first adapter, the rest to the second
            val first = fragment.recordAdapter1
            first.submitList(list.take(2))
            // The pause staggers the two submissions. Because the caller collects with
            // collectLatest, a newer emission arriving during it cancels this call before the
            // second adapter is updated.
            delay(100)
            val second = fragment.recordAdapter2
            second.submitList(list.drop(2))
        } else {
            fragment.adapter.addAdapter(fragment.emptyAdapter)
            val first = fragment.recordAdapter1
            first.submitList(emptyList<RecordEntity>())
            delay(100)
            val second = fragment.recordAdapter2
            second.submitList(emptyList<RecordEntity>())
        }
    }
}
