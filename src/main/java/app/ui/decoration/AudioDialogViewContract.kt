package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of thickness px and the given colour between the rows of a vertical list,
 * starting inset px from the list's left edge (the saved-accounts list).
 */
class AudioDialogViewContract(
    private val inset: Int,
    private val thickness: Int,
    color: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasLine(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(view, parent, state)) outRect.bottom = thickness
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent, state)) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + inset).toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + thickness, paint
            )
        }
    }
}
