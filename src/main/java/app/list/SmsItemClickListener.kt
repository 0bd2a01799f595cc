/*
 * Handles clicks on a list row. Mode 0 toggles the row's SmsChildModel selection and refreshes the
 * owning SmsListActivity's count and select-all label, while other modes forward the click to the
 * adapter's item click listener.
 */
package app.list

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvenor.kreplacement.entity.SmsChildModel
import com.zalvenor.kreplacement.ui.clear.SmsListActivity

class SmsItemClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val position = viewHolder.bindingAdapterPosition
                // -1 means the holder is no longer bound to an adapter position, so the click is
                // ignored.
                if (position == -1) return
                
                adapter.recyclerViewOrNull?.let { ref ->
                    val activity = ref.context as SmsListActivity
                    val model = adapter.data[position] as SmsChildModel
                    model.isSelected = !model.isSelected
                    adapter.notifyItemChanged(position)
                    
                    // The count follows the new state; for example, selecting a third row with two
                    // already selected makes it 3, and the clean button shows that number.
                    if (model.isSelected) activity.selectedCount++ else activity.selectedCount--
                    activity.binding.tvClean.text = "清理${activity.selectedCount}条"
                    
                    // When the count equals the size of smsList, the label switches to the
                    // cancel-all text; otherwise it goes back to select-all.
                    if (activity.selectedCount == activity.smsList.size) {
                        activity.binding.tvSelectAll.text = "取消全选"
                    } else {
                        activity.binding.tvSelectAll.text = "全选"
                    }
                }
            }
            else -> {
                val position = viewHolder.bindingAdapterPosition
                if (position == -1) return
                // Assumes the framework passes a non-null view.
                adapter.getOnItemClickListener()?.onItemClick(adapter, v!!, position)
            }
        }
    }
}
