/*
 * Paints grid dividers for a GridLayoutManager list: getItemOffsets reserves a dividerSize strip
 * to the right of and below each item, and onDraw fills those strips, leaving out the last
 * column's right edge and the last row's bottom edge.
 */
package com.zalvenor.kreplacement.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration : RecyclerView.ItemDecoration {
  private val paint = Paint()
  private var dividerSize = 1

  constructor(dividerColor: Int) {
    paint.color = dividerColor
    // Sets the pixel width used both for the offsets and for the drawn strips.
    dividerSize = 9
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    outRect.set(0, 0, dividerSize, dividerSize)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)
    // Fails for other or missing layout managers.
    val layoutManager = parent.layoutManager as GridLayoutManager
    val spanCount = layoutManager.spanCount

    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(child)
      // Zero-based position becomes a one-based column and row: with 3 spans, position 4 is column
      // 2, row 2.
      val column = position % spanCount + 1
      // The last row is (itemCount - 1) / spanCount + 1, so 7 items over 3 spans end at row 3.
      val row = position / spanCount + 1

      // Draw horizontal lines below item views except for the last row
      c.drawRect(
        child.left.toFloat(),
        child.bottom.toFloat(),
        child.right.toFloat(),
        (child.bottom + if (row != (state.itemCount - 1) / spanCount + 1) dividerSize else 0).toFloat(),
        paint
      )

      // Draw vertical lines to the right of item views except for the last column
      c.drawRect(
        child.right.toFloat(),
        child.top.toFloat(),
        (child.right + if (column != spanCount) dividerSize else 0).toFloat(),
        child.bottom.toFloat(),
        paint
      )
    }
  }
}
