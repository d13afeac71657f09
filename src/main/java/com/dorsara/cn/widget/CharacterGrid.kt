/*
 * Draws a writing grid with a rounded outer border, centre cross lines, and four dashed diagonals
 * from the centre toward points 8 px in from each corner. init builds the three paints with a
 * thick border. refreshColors later switches them to divider colours and thinner strokes, then
 * redraws. onDraw reads only the current fields, so changes show on the next invalidate.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorsara.cn.R
import app.util2.ViewUtils
import app.util2.resolveColorAttr

class CharacterGrid : View {

    val boarderPaint: Paint
    val linePaint: Paint
    val dashPaint: Paint
    /**
     * Raw pixels, not dp, so the diagonal ends sit physically closer to the corners on denser
     * screens.
     */
    val offset = 8f

    var corner = ViewUtils.dpToPx(4).toFloat()
    var boardWidth: Float = ViewUtils.dpToPx(3).toFloat()
    /**
     * Half the border stroke. The border rectangle is inset by this amount because a stroke is
     * centred on its path, which keeps the whole stroke inside the view.
     */
    var halfB: Float = boardWidth * 0.5f

    constructor(context: Context?) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {

        // Uses boardWidth, which is already 3 dp here because the property initializers above run
        // before init.
        boarderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resolveColorAttr(R.attr.colorWriteGrid)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = boardWidth
        }
        dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resolveColorAttr(R.attr.colorWriteGrid)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = ViewUtils.dpToPx(1).toFloat()
            // Dashes are 6 dp on and 6 dp off, starting 9 dp into the pattern.
            pathEffect =
                DashPathEffect(
                    floatArrayOf(
                        ViewUtils.dpToPx(6).toFloat(),
                        ViewUtils.dpToPx(6).toFloat()
                    ), ViewUtils.dpToPx(9).toFloat()
                )
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resolveColorAttr(R.attr.colorWriteGrid)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = ViewUtils.dpToPx(1).toFloat()
        }
    }

    fun refreshColors() {
        corner = ViewUtils.dpToPx(3).toFloat()
        // The border drops to 1 dp and the corner to 3 dp. The cross and diagonal lines then use
        // half the border width, 0.5 dp.
        boardWidth = ViewUtils.dpToPx(1).toFloat()
        halfB = boardWidth * 0.5f

        boarderPaint.color = context.resolveColorAttr(R.attr.colorDivider)
        boarderPaint.strokeWidth = boardWidth

        linePaint.color =  context.resolveColorAttr(R.attr.colorDivider)
        linePaint.strokeWidth = halfB

        dashPaint.color = context.resolveColorAttr(R.attr.colorDivider)
        dashPaint.strokeWidth = halfB
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfB = halfB
        canvas.drawRoundRect(halfB, halfB, width - halfB, height - halfB, corner, corner, boarderPaint)
        canvas.drawLine(width * 0.5f, 0f, width * 0.5f, height * 1.0f, linePaint)
        canvas.drawLine(0f, height * 0.5f, width * 1.0f, height * 0.5f, linePaint)

        // Each diagonal runs from the centre to a point offset in from one corner, in order
        // top-left, top-right, bottom-left, bottom-right.
        canvas.drawLine(
            width * 0.5f,
            height * 0.5f,
            offset,
            offset, dashPaint
        )
        canvas.drawLine(
            width * 0.5f,
            height * 0.5f,
            width.toFloat() - offset,
            offset, dashPaint
        )
        canvas.drawLine(
            width * 0.5f,
            height * 0.5f,
            offset,
            height - offset, dashPaint
        )
        canvas.drawLine(
            width * 0.5f,
            height * 0.5f,
            width - offset,
            height - offset, dashPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
