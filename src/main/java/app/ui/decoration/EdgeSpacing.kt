package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space px between neighbouring items, below each one in a vertical list or at its right in
 * a horizontal one (vertical false). With includeEdge the same space also comes before the first
 * item and after the last.
 */
class EdgeSpacing(
    private val space: Int,
    private val includeEdge: Boolean = true,
    private val vertical: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0 && includeEdge) space else 0
        val after = if (position < state.itemCount - 1 || includeEdge) space else 0
        if (vertical) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}
