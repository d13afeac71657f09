/*
 * Lays out a RecyclerView like a LinearLayoutManager, but runs smooth scrolls at a configurable
 * time per pixel. It uses TopSnapScroller when toTop is set and a LinearSmoothScroller otherwise.
 * Both scrollers take their speed from the same fields and hand scroll direction back to this
 * manager. Exceptions from layout are caught and printed rather than thrown.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.TopSnapScroller

class ShiftingLinearLayoutManger : LinearLayoutManager {

    private var toTop = false
    private var speed = 0.03f
    /**
     * When non-null, both scrollers return this value as-is instead of the density-derived speed.
     */
    private var fixedSpeed: Float? = null

    /**
     * Assigned in each constructor before setSpeed, which reads its display density.
     */
    private lateinit var context: Context

    constructor(context: Context, factor: Float) : super(context) {
        this.context = context
        setSpeed(factor)
    }

    constructor(
        context: Context, ori: Int, reverseLayout: Boolean, factor: Float, fs: Float? = null
    ) : super(
        context, ori, reverseLayout
    ) {
        this.context = context
        setSpeed(factor)
        fixedSpeed = fs
    }

    fun setToTop(v: Boolean) {
        toTop = v
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Any exception from the base layout pass is printed and swallowed, so it does not reach
        // the caller.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSpeed(factor: Float) {
        // Multiplied by density here and divided by it again in the scrollers, so on the same
        // display the returned value equals the factor. For example, factor 0.03 at density 3
        // stores 0.09, which gives back 0.03 ms per pixel, so 1000 px takes about 30 ms.
        speed = factor * context.resources.displayMetrics.density
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // toTop is read when each scroll starts, so setToTop affects only later scrolls.
        if (toTop) {
            val scroller: RecyclerView.SmoothScroller =
                object : TopSnapScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return fixedSpeed ?: (speed / displayMetrics.density)
                    }

                    // Scroll direction is delegated to this layout manager's own
                    // computeScrollVectorForPosition.
                    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                        return this@ShiftingLinearLayoutManger.computeScrollVectorForPosition(
                            targetPosition
                        )
                    }
                }
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        } else {
            val scroller: RecyclerView.SmoothScroller =
                object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return fixedSpeed ?: (speed / displayMetrics.density)
                    }

                    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                        return this@ShiftingLinearLayoutManger.computeScrollVectorForPosition(
                            targetPosition
                        )
                    }
                }
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}
