/*
 * An AppBarLayout behaviour that, during non-touch nested scrolling, stops the target's nested
 * scroll once the bar's offset sits at an edge. The pre-scroll and scroll callbacks each let the
 * base behaviour move the bar first, then pass the relevant delta to stopFlingAtEdge. Touch-driven
 * scrolling keeps the default behaviour.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * 惯性滑动（非触摸）时，AppBarLayout 到达顶部或底部边界后立即停止嵌套滑动
 */

class FixFlingAppBarlayoutBehavior : AppBarLayout.Behavior {

    /**
     * The no-argument form is for attaching in code; the two-argument form is the one
     * CoordinatorLayout uses when the behaviour is named in XML.
     */
    constructor()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Checked after super, so the offset already includes this step's movement.
        stopFlingAtEdge(dy, child, target, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        // Uses the leftover the target could not scroll itself, not the consumed amount.
        stopFlingAtEdge(dyUnconsumed, child, target, type)
    }

    private fun stopFlingAtEdge(dy: Int, child: AppBarLayout, target: View, type: Int) {
        if (type != ViewCompat.TYPE_NON_TOUCH) {
            return
        }
        // Ranges from 0 when fully expanded down to -totalScrollRange when fully collapsed.
        val curOffset = topAndBottomOffset
        // 滑动的时候 ，如果滑动方向是appbar关闭面那么判断ui是否达到屏幕顶层,否则，判断是否达到底部,
        // 达到后，则立即停止滑动
        if (dy < 0 && curOffset == 0 || dy > 0 && curOffset == -child.totalScrollRange) {
            //直接阻止滑动事件传递
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
        }
    }

}
