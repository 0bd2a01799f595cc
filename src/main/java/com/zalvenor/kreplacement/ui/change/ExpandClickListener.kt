package com.zalvenor.kreplacement.ui.change

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.change.ChangeMediaAdapterCallback
import app.fileview.FileItemView

/** A tap on a folder row's arrow opens or closes the folder. */
class ExpandClickListener(
    private val callback: ChangeMediaAdapterCallback,
    private val parent: FileItemView,
    private val holder: RecyclerView.ViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) callback.setItemExpanded(parent, position)
    }
}
