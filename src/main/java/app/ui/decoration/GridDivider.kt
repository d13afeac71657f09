/*
 * Reserves room for the dividers in getItemOffsets and paints them into that room in onDraw. Both
 * steps decide edges with the same column and row tests on the adapter position and span count, so
 * the offsets and the lines stay in step. The thickness getters read the drawable on each call.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider between the cells of a GridLayoutManager list: a line right of each cell and below
 * each row, as thick as the drawable's intrinsic size (1dp when it has none). With includeEdge the
 * last column and row get lines too.
 */
class GridDivider(
    context: Context,
    private val divider: Drawable,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Density is truncated to whole pixels and kept at least 1: density 2.75 gives 2, and density
     * 0.75 gives 0 and so 1.
     */
    private val fallbackSize = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
    private val width get() = divider.intrinsicWidth.takeIf { it > 0 } ?: fallbackSize
    private val height get() = divider.intrinsicHeight.takeIf { it > 0 } ?: fallbackSize

    /**
     * Without a GridLayoutManager every item counts as a last column.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isLastColumn(position: Int, spanCount: Int) = (position + 1) % spanCount == 0

    /**
     * Compares row indexes. With 3 columns and 7 items, position 6 is in row 6 / 3 = 2, the same
     * row as the last item ((7 - 1) / 3 = 2), so it is the last row; position 3 is in row 1.
     */
    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int) =
        position / spanCount == (itemCount - 1) / spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        outRect.right = if (includeEdge || !isLastColumn(position, spanCount)) width else 0
        outRect.bottom = if (includeEdge || !isLastRow(position, spanCount, state.itemCount)) height else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (includeEdge || !isLastColumn(position, spanCount)) {
                // The right line runs down to child.bottom + height, filling the corner where it
                // meets the bottom line.
                divider.setBounds(child.right, child.top, child.right + width, child.bottom + height)
                divider.draw(c)
            }
            if (includeEdge || !isLastRow(position, spanCount, state.itemCount)) {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + height)
                divider.draw(c)
            }
        }
    }
}
