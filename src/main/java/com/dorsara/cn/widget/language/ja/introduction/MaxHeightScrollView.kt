/*
 * A NestedScrollView that caps its measured height and reports downward drags made while the
 * scroll is pinned at a vertical limit. The cap comes from XML attributes in init, or later from
 * setMaxHeightPercent, and onMeasure applies it. onOverScrolled raises isOverScroll when the
 * vertical scroll is clamped. onTouchEvent then turns raw Y movement into delta and calls
 * topOverScrollCb, so it relies on the scroller having reported clamping first.
 */
package com.dorsara.cn.widget.language.ja.introduction

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import app.util2.getScreenSize
import com.dorsara.cn.R

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    // -1 means the height is not limited
    private var maxHeight = -1
    var isOverScroll = false
    var isTouching = false
    /**
     * Raw screen Y of the last touch event; a move from 500 to 512 gives a delta of 12.
     */
    var currentY = 0f
    var delta = 0f
    // The second argument is true once the gesture has ended
    var topOverScrollCb: ((delta: Float, canceled: Boolean) -> Unit)? = null

    /**
     * max_height_dp takes precedence. Otherwise direction 0 scales the screen width and any other
     * value scales the screen height, so 0.5 of a 2000 px height gives 1000. A percent of 0 or a
     * missing direction leaves the height unlimited.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        val maxDp = a.getInteger(R.styleable.MaxHeightScrollView_max_height_dp, -1)
        val maxPadDirection = a.getInteger(R.styleable.MaxHeightScrollView_max_height_percent_direction, -1)
        val maxPadPercent = a.getFloat(R.styleable.MaxHeightScrollView_max_height_percent, 0f)
        a.recycle()

        if (maxDp != -1) {
            maxHeight = (maxDp * context.resources.displayMetrics.density).toInt()
        } else if (maxPadDirection != -1 && maxPadPercent != 0f) {
            if (maxPadDirection == 0) {
                maxHeight = (getScreenSize(context).x * maxPadPercent).toInt()
            } else {
                maxHeight = (getScreenSize(context).y * maxPadPercent).toInt()
            }
        }
    }

    /**
     * A false baseOnHeight scales the screen width instead of the height; requestLayout makes the
     * new cap apply on the next measure.
     */
    fun setMaxHeightPercent(percent: Float, baseOnHeight: Boolean) {
        if (!baseOnHeight) {
            maxHeight = (getScreenSize(context).x * percent).toInt()
        } else {
            maxHeight = (getScreenSize(context).y * percent).toInt()
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            var heightSize = MeasureSpec.getSize(heightMeasureSpec)
            var newHeight = heightSize

            // Every mode is capped; an unconstrained spec becomes AT_MOST the cap. For example,
            // AT_MOST 1200 with a cap of 800 becomes AT_MOST 800.
            when (heightMode) {
                MeasureSpec.EXACTLY -> {
                    newHeight = if (heightSize > maxHeight) maxHeight else heightSize
                }

                MeasureSpec.AT_MOST -> {
                    newHeight = if (heightSize > maxHeight) maxHeight else heightSize
                }

                MeasureSpec.UNSPECIFIED -> {
                    newHeight = maxHeight
                }
            }

            // EXACTLY stays exact, so in that mode the view takes exactly the smaller of the given
            // size and the cap.
            val newHeightSpec = MeasureSpec.makeMeasureSpec(
                newHeight,
                if (heightMode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else heightMode
            )
            super.onMeasure(widthMeasureSpec, newHeightSpec)
        }
    }

    /**
     * clampedY is true at either the top or the bottom limit; an unclamped call resets the gesture
     * accumulators.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedY) {
            isOverScroll = clampedY
        }
        if (!clampedY) {
            isOverScroll = false
            totalOffset = 0f
            delta = 0f
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    var totalOffset = 0f

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                currentY = ev.rawY
                isTouching = true
            }
            MotionEvent.ACTION_MOVE -> {
                isTouching = true
                delta = ev.rawY - currentY
                currentY = ev.rawY
                if (isTouching && isOverScroll) {
                    totalOffset += delta
                }
            }
            MotionEvent.ACTION_UP -> {
                isTouching = false
                isOverScroll = false
                totalOffset = 0f
                // The flags are cleared before this final call, so the check below cannot fire
                // again for the same event.
                topOverScrollCb?.invoke(delta, true)
            }
            MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                isOverScroll = false
                totalOffset = 0f
                topOverScrollCb?.invoke(delta, true)
            }
        }

        // In the middle of a gesture, only downward finger motion (a positive delta) made while
        // clamped is reported.
        if (isTouching && isOverScroll) {
            if (delta > 0) {
                topOverScrollCb?.invoke(delta, false)
            }
        }

        // The event still reaches NestedScrollView, so normal scrolling happens whatever the
        // callback does.
        return super.onTouchEvent(ev)
    }
}
