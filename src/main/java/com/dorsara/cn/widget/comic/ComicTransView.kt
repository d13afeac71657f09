/*
 * Whenever its size changes, reports its position and its new width and height to a
 * ComicDialog.SizeChangedCallback.
 */
package com.dorsara.cn.widget.comic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ComicTransView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var position = 0

    var sizeChangedCb: ComicDialog.SizeChangedCallback? = null


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reported before the superclass handles the change.
        sizeChangedCb?.onSizeChanged(position, w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
