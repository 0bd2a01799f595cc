/*
 * Shows media files grouped under header rows that fold open, with child rows whose layout depends
 * on the childType given at construction. Selection is held in selectedItems. From that set, each
 * header computes a three-way checkbox state and the total size of its selected children. Payload
 * 101 refreshes only the selection visuals, and payload 102 refreshes only a header's arrow and
 * click targets. Any other payload, or none, leads to a full bind. All clicks go to the callback
 * through listener objects that also receive the header holder.
 */
package com.zalvenor.kreplacement.ui.change

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.change.ChangeMediaAdapterCallback
import app.common.setSafeClickListener
import app.fileview.FileItemView
import com.bumptech.glide.u
import com.zalvenor.kreplacement.databinding.ItemAudioBinding
import com.zalvenor.kreplacement.databinding.ItemExpendParentBinding
import com.zalvenor.kreplacement.databinding.ItemImageBinding
import com.zalvenor.kreplacement.databinding.ItemVideoBinding
import com.csszy.swapout.R
import kotlin.jvm.internal.Ref

class ChangeImageExpendAdapter(
    context: Context,
    private val callback: ChangeMediaAdapterCallback,
    private val childType: Int
) : ListAdapter<FileItemView, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Can hold both headers, which are matched by id, and children, which are matched with
     * isSameFile.
     */
    @JvmField val selectedItems = mutableSetOf<FileItemView>()
    /**
     * Must differ from every childType, or headers and children would share one view type.
     */
    private val parentViewType=10
    /**
     * Sums the sizes of a group's children that match a selected item, with missing data counted
     * as 0; with children of 2 and 3 bytes and only the second selected, the result is 3.
     */
    private fun calcSelectedSize(parent: FileItemView): Long =
        parent.child.filter { selectedItems.any { s -> isSameFile(s, it) } }.sumOf { it.data?.size ?: 0L }

    /**
     * 1 only when the header itself is in the set by id, even if none of its children are; 0 when
     * just some children match; -1 otherwise.
     */
    private fun getParentState(parent: FileItemView): Int = when {
        (selectedItems.any { it.id == parent.id }) -> 1
        parent.child.any { selectedItems.any { s -> isSameFile(s, it) } } -> 0
        else -> -1
    }

    /**
     * Child rows get a full bind, plus a payload bind for selection-only updates whose default
     * does nothing.
     */
    abstract class BaseExpendChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(callback: ChangeMediaAdapterCallback, media: FileItemView, selected: Boolean)
        open fun onPayloadBind(callback: ChangeMediaAdapterCallback, media: FileItemView, selected: Boolean) {}
    }

    /**
     * Both base binds are empty because the adapter calls bindHeader and bindExpand directly.
     */
    class ExpendParentViewHolder(private val binding: ItemExpendParentBinding) :
        BaseExpendChildViewHolder(binding.root) {
        override fun bind(
            callback: ChangeMediaAdapterCallback,
            media: FileItemView,
            selected: Boolean
        ) {
        }

        override fun onPayloadBind(
            callback: ChangeMediaAdapterCallback,
            media: FileItemView,
            selected: Boolean
        ) {
        }

        /** 更新Header整体信息 */
        fun bindHeader(
            parentState: Int,
            totalSize: Long,
            callback: ChangeMediaAdapterCallback,
            parent: FileItemView
        ) {
            // 🔢 更新数量 & 名称
            binding.textNum.text = "(${parent.count})"
            binding.textName.text = parent.name

            // 💾 更新总大小
            itemView.findViewById<TextView>(R.id.tv_total_size)?.text = totalSize.u()

            // 与点击回调共享的选中状态
            val checkState = Ref.IntRef()
            checkState.element = parentState

            // 🎯 更新 Checkbox UI
            val drawableRes = when (parentState) {
                -1 -> R.drawable.icon_uncheck
                0 -> R.drawable.icon_part_select
                1 -> R.drawable.icon_check
                else -> null
            }

            // A state outside -1..1 leaves the checkbox background from earlier use of this
            // recycled row.
            if (drawableRes != null) {
                binding.checkbox.background =
                    ContextCompat.getDrawable(itemView.context, drawableRes)
            }

            // Dropping the listener before setChecked keeps that change from firing a listener
            // left on this recycled row.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.setChecked(checkState.element == 1)

            // The listener is replaced on each bind so it refers to the current group and state.
            binding.checkbox.setSafeClickListener(
                CheckClickListener(
                    parentState,
                    checkState,
                    this@ExpendParentViewHolder,
                    callback,
                    parent
                )
            )
        }

        /** 更新展开状态 */
        fun bindExpand(parent: FileItemView, callback: ChangeMediaAdapterCallback) {
            val arrowRes =
                if (parent.foldedState) R.drawable.icon_arrow_down else R.drawable.icon_arrow_right
            binding.btnExpend.background =
                ContextCompat.getDrawable(itemView.context, arrowRes)

            binding.btnExpend.setSafeClickListener(
                ExpandClickListener(
                    callback,
                    parent,
                    this@ExpendParentViewHolder
                )
            )
            binding.textName.setSafeClickListener(
                NameClickListener(
                    callback,
                    parent,
                    this@ExpendParentViewHolder
                )
            )
            binding.textNum.setSafeClickListener(
                NumClickListener(
                    callback,
                    parent,
                    this@ExpendParentViewHolder
                )
            )
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Every non-header row gets the same childType, so one adapter holds only one kind of
        // child.
        return if (getItem(position).isParent) parentViewType else childType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the two-argument onBindViewHolder below does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val media = getItem(position)
        // Each payload is applied in turn, so an unknown payload causes a full bind once for each
        // time it appears.
        payloads.forEach {
            if (it == 101) {
                // 101 on a header recomputes its state and selected size from the current
                // selectedItems.
                if (media.isParent) {
                    (holder as ExpendParentViewHolder).bindHeader(
                        getParentState(media),
                        calcSelectedSize(media),
                        callback,
                        media
                    )
                } else {
                    (holder as BaseExpendChildViewHolder).onPayloadBind(
                        callback, media,
                        selectedItems.any { s -> isSameFile(s, media) }
                    )
                }
            }
            else if(it == 102){
                // 102 on a child row does nothing.
                if(media.isParent){
                    (holder as ExpendParentViewHolder).bindExpand(media,callback )
                }
            }
            else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FileItemView>() {
            // Headers match by id and children by equality; a header never matches a child.
            override fun areItemsTheSame(oldItem: FileItemView, newItem: FileItemView): Boolean =
                (oldItem.isParent && newItem.isParent && oldItem.id == newItem.id) || (!oldItem.isParent && !newItem.isParent && oldItem == newItem)

            // Header contents count as unchanged while the child count is the same, so fold or
            // selection changes reach the rows only through the payload notifications.
            override fun areContentsTheSame(oldItem: FileItemView, newItem: FileItemView): Boolean =
                (oldItem.isParent && newItem.isParent && oldItem.id == newItem.id && oldItem.child.size == newItem.child.size) ||
                        (!oldItem.isParent && !newItem.isParent && oldItem == newItem)
        }
    }

    /** 已选的非分组项与目标项显示名和 URI 都相同时视为同一文件 */
    private fun isSameFile(a: FileItemView, b: FileItemView): Boolean =
        !a.isParent && a.data?.let { x -> b.data?.let { y -> x.displayName == y.displayName && x.contentUri == y.contentUri } } == true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == parentViewType) {
            val binding = ItemExpendParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ExpendParentViewHolder(binding)
        }
        // childType, not viewType, chooses the holder. Type 4 uses the audio layout with a
        // document holder, and any unknown type falls back to the image holder.
        return when (childType) {
            1 -> ImageChildViewHolder(
                ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            4 -> DocumentChildViewHolder(
                ItemAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            2 -> VideoChildViewHolder(
                ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            3 -> AudioChildViewHolder(
                ItemAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> ImageChildViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.isParent) {
            val holder = (holder as ExpendParentViewHolder)
            val parentState = getParentState(item)
            val totalSize = calcSelectedSize(item)
            // A header gets its arrow bound first and then its counts, size and checkbox, all
            // taken from the current selectedItems.
            holder.bindExpand(item, callback)
            holder.bindHeader(parentState, totalSize, callback, item)
            return
        }
        val holder = (holder) as BaseExpendChildViewHolder
        // The selected flag repeats the isSameFile test that the payload bind uses, so a full bind
        // and a 101 refresh show the same state.
        holder.bind(
            callback, item,
            selectedItems.any { s -> isSameFile(s, item) }
        )
    }

}
