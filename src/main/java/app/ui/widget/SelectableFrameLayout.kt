/*
 * Base class for frame layouts that hold a value of type T and their own selected flag. Subclasses
 * implement select, deselect, updateText and getValue. setViewSelected only stores the flag; it
 * calls neither select nor deselect. getViewSelected and isViewSelected read the same field.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class SelectableFrameLayout<T> : FrameLayout {

    /**
     * Separate from View's own isSelected state, which this class never sets.
     */
    private var selected: Boolean = false

    abstract fun select()
    abstract fun deselect()
    abstract fun updateText()
    abstract fun getValue(): T

    fun getViewSelected(): Boolean {
        return selected
    }

    fun setViewSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isViewSelected() = selected

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle)

}
