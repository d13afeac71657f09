/*
 * An AppCompatImageView with no behaviour of its own: both overridden callbacks only call the
 * superclass, so it draws and sizes exactly like its parent.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TabIconView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
