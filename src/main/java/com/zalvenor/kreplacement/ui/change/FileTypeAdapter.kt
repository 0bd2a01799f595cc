/*
 * Binds a list of FileTypeItem to rows of the send overview through ListAdapter, which diffs each
 * submitted list with Diff and rebinds only the rows that changed. onBindViewHolder fills in the
 * name, count and size, and wires the click.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.FileTypeItem
import com.zalvenor.kreplacement.databinding.ItemFileTypeBinding

/**
 * The send overview's rows: one per category with what is picked of what the device has
 * ("x/N") and the picked size. A click hands the category id to [onOpen].
 */
class FileTypeAdapter(private val onOpen: (Int) -> Unit) :
    ListAdapter<FileTypeItem, FileTypeAdapter.Holder>(Diff) {

    class Holder(val binding: ItemFileTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFileTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        /**
         * Null lists count as zero: 3 apps, no files and 2 contacts with a total of 40 show
         * "5/40".
         */
        val picked = (item.apkList?.size ?: 0) + (item.fileList?.size ?: 0) + (item.contactList?.size ?: 0)
        holder.binding.textName.text = item.title
        holder.binding.textNum.text = "$picked/${item.total}"
        holder.binding.textSize.text = com.bumptech.glide.c.u(item.size)
        /**
         * The listener is set on every bind, so a recycled row opens the category it now shows.
         */
        holder.binding.root.setOnClickListener { onOpen(item.id) }
    }

    private object Diff : DiffUtil.ItemCallback<FileTypeItem>() {
        override fun areItemsTheSame(oldItem: FileTypeItem, newItem: FileTypeItem) = oldItem.id == newItem.id
        /**
         * Rows keep their identity by id; equals decides whether a kept row is rebound.
         */
        override fun areContentsTheSame(oldItem: FileTypeItem, newItem: FileTypeItem) = oldItem == newItem
    }
}
