package com.zalvenor.kreplacement.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list divider: a gap of [dividerSize] pixels below every row but the last. */
class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    var dividerSize = 0
        private set

    fun setDividerSize(size: Int) {
        dividerSize = size
    }

    /** setDividerSize under the name the transfer lists call. */
    fun setDivider(size: Int) = setDividerSize(size)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) dividerSize else 0)
    }
}
