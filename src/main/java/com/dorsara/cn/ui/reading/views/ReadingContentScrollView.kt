/*
 * Extends NestedScrollView with a separate Scroller for timed programmatic scrolling, halves fling
 * speed, and reports drag start, drag end and finger-up through optional callbacks.
 * scrollByAnimated starts the Scroller and computeScroll moves the view one step per frame. The
 * touch overrides set and clear isUserDragging, so the finish callback fires only after a drag
 * that interception started.
 */
package com.dorsara.cn.ui.reading.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Scroller
import androidx.core.widget.NestedScrollView

class ReadingContentScrollView :
    NestedScrollView {

    private val scroller: Scroller

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scroller = Scroller(context)
    }


    /**
     * When hidden, fading is also turned on; when visible, the bar stays shown without fading out.
     */
    fun setScrollbarsVisible(visible: Boolean) {
        this.isVerticalScrollBarEnabled = visible
        this.isScrollbarFadingEnabled = !visible
    }

    var isUserDragging = false

    fun scrollByAnimated(fx: Int, fy: Int, duration: Int) {
        scroller.startScroll(scrollX, scrollY, fx, fy, duration)
        invalidate() // 触发 computeScroll
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate() // 继续刷新
        }
        // This is still called after each step so that NestedScrollView's own fling scrolling
        // keeps running.
        super.computeScroll()
    }

    fun scrollToAnimated(fx: Int, fy: Int, duration: Int) {
        // Turns an absolute target into a delta; for example, scrollY 300 and fy 1000 give dh 700.
        val dw = fx - scrollX
        val dh = fy - scrollY
        scrollByAnimated(dw, dh, duration)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY / 2)
    }

    var onUserDraggStartCallback: (() -> Unit)? = null
    var onUserDraggFinishedCallback: (() -> Unit)? = null

    var onUserFingerUpCallback: (() -> Unit)? = null

    // 是否拦截由父类决定
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val r = super.onInterceptTouchEvent(ev)
        if (r) {
            isUserDragging = true
            onUserDraggStartCallback?.invoke()
        }

        return r
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Any action other than ACTION_MOVE, including a new ACTION_DOWN or ACTION_CANCEL, ends a
        // tracked drag. Only ACTION_UP also fires the finger-up callback, and it does so before
        // the finish callback.
        if (ev.action != MotionEvent.ACTION_MOVE) {
            if (ev.action == MotionEvent.ACTION_UP) onUserFingerUpCallback?.invoke()
            //  现在未拖了，但是之前拖了
            if (isUserDragging) {
                onUserDraggFinishedCallback?.invoke()
            }
            isUserDragging = false
        }
        return super.onTouchEvent(ev)

    }
}
