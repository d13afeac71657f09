package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space px before the first item: above it in a vertical list, at its left in a horizontal
 * one (vertical false).
 */
class FirstItemSpacing(private val space: Int, private val vertical: Boolean = true) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) return
        if (vertical) outRect.top = space else outRect.left = space
    }
}
