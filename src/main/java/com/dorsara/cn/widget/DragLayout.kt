/*
 * Turns vertical finger movement into incremental drag callbacks, keeping the running offset
 * strictly between 0 and offsetMaxiumY. A down event records the starting raw Y. Each accepted
 * move reports its delta to the listener and becomes the new reference point. Releasing or
 * cancelling notifies the listener and clears the offset.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.MotionEventCompat

class DragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var mUpListener: DragListener? = null
    private var downRawY = 0f
    private var offsetY = 0f
    var offsetMaxiumY: Int = 0
        set(value) {
            field = value
        }

    /**
     * Zeroes the offset so the next gesture starts again from 0.
     */
    fun reset() {
        offsetY = 0f
        downRawY = offsetY
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = MotionEventCompat.getActionMasked(event)
        when (action) {
            MotionEvent.ACTION_UP -> {
                mUpListener?.onRelease()
                reset()
            }
            MotionEvent.ACTION_DOWN -> {

                // Returning true for the down event keeps later move and up events coming to this
                // view.
                downRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // 限制offsetY的范围
                val delta = event.rawY - downRawY

                // A move that would reach or pass either bound is rejected without updating
                // downRawY, so the next move is measured from the last accepted point. From offset
                // 0 a first upward move is always refused.
                if (offsetY + delta <= 0 || offsetY + delta >= offsetMaxiumY) {
                    return false
                }
                offsetY += delta
                // Reports only this step's change, not the accumulated offset.
                mUpListener?.onDrag(delta)
                downRawY = event.rawY
            }

            MotionEvent.ACTION_CANCEL -> {
                mUpListener?.onRelease()
                reset()
            }

        }
        return true
    }

    interface DragListener {
        fun onRelease()
        fun onDrag(delta: Float)
    }

}
