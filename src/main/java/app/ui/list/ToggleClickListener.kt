/*
 * Forwards a click to SortOptionAdapter.onOptionClicked with the bound position and a shared
 * boolean.
 */
package app.ui.list

import android.view.View
import kotlin.jvm.internal.Ref

class ToggleClickListener(
    private val owner: SortOptionAdapter,
    private val position: Int,
    private val state: Ref.BooleanRef
) : View.OnClickListener {
    override fun onClick(view: View) = owner.onOptionClicked(position, state, view)
}
