package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Records the left, top and right system window insets in [insets] and clears them before
 * passing them on, so the layout itself does not pad for them.
 */
class FullScreenMotionLayout : MotionLayout {
    /**
     * Left, top and right go into slots 0 to 2. This class never writes slot 3.
     */
    val insets = IntArray(4)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun fitSystemWindows(insets: Rect): Boolean {
        this.insets[0] = insets.left
        this.insets[1] = insets.top
        this.insets[2] = insets.right
        // Bottom is left untouched, so super still applies it.
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }
}
