/*
 * Captures one finger stroke at a time and reports it in scaled coordinates to
 * TouchActionListener. ACTION_DOWN clears the point buffer and starts a stroke, and ACTION_MOVE
 * appends points that fall inside the view. ACTION_UP hands the whole buffer to onStrokeEnd. While
 * mHandwritingEnabled is false, events are ignored but still consumed.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import app.model2.StrokeGraph

class HandwritingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : View(
    context,
    attrs,
    defStyleAttr,
    0,
) {

    interface TouchActionListener {
        fun onPointAdded(point: PointF)

        fun onStrokeEnd(points: List<PointF>)

        fun onStrokeStart(point: PointF)
    }

    var mOnTouchActionListener: TouchActionListener? = null

    private val points = mutableListOf<PointF>()
    var mHandwritingEnabled = true
    /**
     * Initialised from StrokeGraph.currentScale when the view is created; points map into the
     * range 0 to scale on each axis.
     */
    var scale = StrokeGraph.currentScale

    private fun isOutOfBounds(x: Float, y: Float): Boolean {
        return x < 0 || x > width || y < 0 || y > height
    }

    /**
     * Returns null before layout (zero size) or outside the view. Example: width 400 and scale 100
     * give scaleX 4, so a touch at x 200 maps to 50.
     */
    private fun toScaledPoint(x: Float, y: Float): PointF? {
        if (width <= 0 || height <= 0) {
            return null
        }

        val scaleX = width * 1.0f / scale
        val scaleY = height * 1.0f / scale

        return if (isOutOfBounds(x, y)) {
            null
        } else {
            PointF(x / scaleX, y / scaleY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mHandwritingEnabled) {
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                    val y = event.y
                    points.clear()
                    var scaledPoint = toScaledPoint(x, y)
                    // A touch that cannot be scaled still starts the stroke, at (0, 0), so the
                    // buffer always has a first point.
                    if (scaledPoint == null) {
                        scaledPoint = PointF(0f, 0f)
                    }
                    points.add(scaledPoint)
                    mOnTouchActionListener?.onStrokeStart(scaledPoint)
                }

                MotionEvent.ACTION_UP -> {
                    // The listener gets the view's own buffer, which the next ACTION_DOWN clears;
                    // copy it to keep the points.
                    mOnTouchActionListener?.onStrokeEnd(points)
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y

                    val scaledPoint = toScaledPoint(x, y)

                    // Points outside the view are dropped rather than clamped to the edge.
                    if (scaledPoint != null) {
                        points.add(scaledPoint)
                        mOnTouchActionListener?.onPointAdded(scaledPoint)
                    }
                }
            }
        }

        // Returning true keeps this view receiving the rest of the gesture, even while handwriting
        // is disabled.
        return true
    }
}
