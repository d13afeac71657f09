/*
 * Makes smooth scrolls land the target item's centre at a fraction of the list's visible extent,
 * rather than at an edge. smoothScrollToPosition creates a CenterSmoothScroller with the current
 * factor, so changing factor affects only scrolls started afterwards.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    var factor: Float = 0.43f

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller =
            CenterSmoothScroller(recyclerView.context, factor)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller(context: Context, var factor: Float) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box of 0..1000 with factor 0.43 gives 430. A view at 100..200 has its
            // centre at 150, so it moves by 280. snapPreference is ignored.
            val point = boxStart + (boxEnd - boxStart) * factor
            return point.toInt() - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi this is about 0.21, so 1000 px takes about 208
            // ms.
            return 100f / displayMetrics.densityDpi
        }
    }
}
