/*
 * Draws a filled circle in a background color and then an icon bitmap over it inside one of two
 * fixed rectangles. SRC_ATOP keeps only the parts of the icon that fall on the circle, so the icon
 * is clipped to it. setIcon stores the rectangle, color and bitmap and invalidates, and onDraw
 * reads them on the next pass.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util2.dpToPx

class TopicIconBgClip : View {
    /**
     * In dp, leftRect spans 7 to 77 across and -5 to 65 down, so it is a 70 by 70 square that
     * starts above the top edge; rightRect is the same square shifted 14 dp to the left.
     */
    private val leftRect = RectF(
        dpToPx(7).toFloat(), -1 * dpToPx(5).toFloat(), dpToPx(77).toFloat(), dpToPx(65).toFloat()
    )

    private val rightRect = RectF(
        -dpToPx(7).toFloat(),
        -1 * dpToPx(5).toFloat(),
        dpToPx(63).toFloat(),
        dpToPx(65).toFloat()
    )

    /**
     * Public, so it can be set outside setIcon; a change shows only at the next draw.
     */
    var usingRect = leftRect

    private var bitmap: Bitmap? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // A software layer gives the view its own buffer, so SRC_ATOP composites against the
        // circle drawn just before rather than against content behind the view.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setIcon(iconBitmap: Bitmap?, bgcolor: Int, isRightSide: Boolean) {
        usingRect = if (isRightSide) rightRect else leftRect
        bgPaint.color = bgcolor
        bitmap = iconBitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iconBitmap = bitmap
        // The radius is half the width, so the circle fills the view only when the view is square.
        canvas.drawCircle(
            width * 0.5f, height * 0.5f, width * 0.5f,
            bgPaint
        )
        // With no bitmap, only the circle is drawn.
        iconBitmap?.also { bm ->
            val bmRect = usingRect
            // A null source rect draws the whole bitmap, scaled into bmRect.
            canvas.drawBitmap(
                bm,
                null,
                bmRect,
                maskPaint
            )
        }
    }
}
