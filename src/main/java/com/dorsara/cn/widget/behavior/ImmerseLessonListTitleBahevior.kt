/*
 * Lets a vertical RecyclerView scroll collapse or expand the lesson list header container before
 * the list itself moves. In onNestedPreScroll, the header's translationY moves by up to the
 * distance still available. That amount is reported in consumed[1], so the list only receives the
 * rest. The title-bar behavior depends on this container and reads the translationY to fade its
 * colors. Expanding happens only while the list's first item is fully visible or the list is
 * empty.
 */
package com.dorsara.cn.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import app.util2.dp
import app.util2.getStatusBarHeight
import kotlin.math.abs

/**
 * 列表竖直滑动时先收起或展开头部
 */
class ImmerseLessonListTitleBahevior : CoordinatorLayout.Behavior<View> {
    constructor() {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private val swipeEnable = true

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are accepted, so the pre-scroll and fling callbacks never
        // run for horizontal ones.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    /**
     * 获取头部可见高度
     */
    private fun isHeaderVisible(child: View): Int {
        // Returns the distance still left to collapse, not a flag. For example, if height minus
        // status bar minus 44dp is 144 and translationY is -100, it returns 44; once fully
        // collapsed it returns 0 or less.
        return (child.height - // 总高度
                child.context.getStatusBarHeight() - // 除掉状态栏
                abs(child.translationY) - // 除掉已位移部分
                44.dp).toInt()
    }

    /**
     * 阻止滚动
     */
    private fun stopNestedScrollIfNeeded(target: View, type: Int) {
        if (type == ViewCompat.TYPE_NON_TOUCH) { // 处理与recyclerview惯性滑动，主要在快速滑动过程中戛然而止
            // Stopping only the non-touch stream ends the current fling and leaves a finger drag
            // unaffected.
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
        }
    }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float): Boolean {
        // Returning false leaves the fling to the RecyclerView, whose fling then arrives here as
        // non-touch pre-scroll calls.
        return false
    }

    private var lastPosition = 0
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (target !is RecyclerView || child.id !=  R.id.lesson_list_header_container) { // 仅对recyclerview竖直滑动起作用
            return
        }

        // The layout manager must be non-null and a LinearLayoutManager or a subclass of it,
        // otherwise these lines throw.
        val isEmpty = target.layoutManager!!.childCount == 0
        val manager = (target.layoutManager as LinearLayoutManager)
        val firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
        lastPosition = firstCompletelyVisibleItemPosition





        val maxTransY = Math.max(0, child.height - child.context.getStatusBarHeight() - 44.dp)
        if (dy > 0) { // 向上滑动
            val headerVisibleNum = isHeaderVisible(child)
            if (headerVisibleNum > 0) { // 头部仍有可见部分，优先由头部消费滑动距离
                // Example: with 44 px left to collapse and dy 60, the header consumes 44 and the
                // list scrolls the remaining 16.
                consumed[1] = if (headerVisibleNum >= dy) dy else headerVisibleNum
                val newOffset = (child.translationY - consumed[1]).toInt()
                val fraction = abs(1f * newOffset / maxTransY)
                child.translationY = newOffset.toFloat()
            } else {
                stopNestedScrollIfNeeded(target, type)
            }
        } else if (dy < 0) { // 向下滑动
            if (firstCompletelyVisibleItemPosition == 0 || isEmpty) { // 列表第一个条目完全可见或列表为空时才展开头部
                val headerVisibleNum = isHeaderVisible(child)
                if (headerVisibleNum < maxTransY) { // 头部尚未完全展开
                    // Here dy is negative and translationY is normally at most 0, so taking the
                    // larger of the two caps expansion at translationY 0. For example,
                    // translationY -50 with dy -30 consumes -30 (offset -20), and with dy -80
                    // consumes -50 (offset 0).
                    consumed[1] = if (dy >= child.translationY) dy else child.translationY.toInt()
                    val newOffset = (child.translationY - consumed[1]).toInt()
                    val fraction = abs(1f * newOffset / maxTransY)
                    child.translationY = newOffset.toFloat()
                } else {
                    stopNestedScrollIfNeeded(target, type)
                }
            }
        }
    }


}
