/*
 * Draws a rounded border around the view plus inner grid lines, using paints taken from a
 * StyleConfig. setStyle stores the config and refreshStyle copies its border and cell strokes into
 * the two paints before invalidating. onSizeChanged records the size that onDraw uses. Horizontal
 * lines come from rowHeights or an even split of the height, and vertical lines from an even split
 * of the width.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.widget.StrokeStyle
import app.ui.widget.StyleConfig

class KanaItemBarsView @JvmOverloads constructor(
    context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs,defStyleAttr, 0) {

    val boarderPaint = Paint().apply { style = Paint.Style.STROKE }
    val cellPaint = Paint()
    /**
     * These stay zero until the first onSizeChanged, so a draw before layout covers no area.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    var kanaItemBaseStyle: StyleConfig = StyleConfig()

    var column = 1
    var row = 1

    /**
     * When non-empty, these heights replace the even split and each entry adds to a running y; for
     * example, [40, 60] draws lines at 40 and 100.
     */
    var rowHeights = listOf<Int>()

    fun setStyle(style: StyleConfig) {
        this.kanaItemBaseStyle = style
        refreshStyle()
    }

    private fun drawRowLines(canvas: Canvas) {
        var posY = 0f

        if (rowHeights.isNotEmpty()) {
            rowHeights.forEach {
                posY += it
                canvas.drawLine(0f, posY, viewWidth.toFloat(), posY, cellPaint)
            }
            return
        }

        // 带出行
        if (column == 1) return
        // With viewHeight 300 and column 3 the step is 100, giving lines at 100 and 200 with none
        // at either edge.
        val posYStep = viewHeight*1f/column
        posY = posYStep // 从0开始，第一个去掉
        // 画行线
        for (i in 1 until column) {
            canvas.drawLine(0f, posY, viewWidth.toFloat(), posY, cellPaint)
            posY += posYStep
        }

    }

    private fun drawColumnLines(canvas: Canvas) {

        // 带出列
        if (row == 1) return
        var posX = 0f
        // With viewWidth 200 and row 4 the step is 50, giving lines at 50, 100 and 150.
        val posXStep = viewWidth*1f/row

        posX = posXStep
        // 画列线
        for (i in 1 until row) {
            canvas.drawLine(posX, 0f, posX, viewHeight.toFloat(), cellPaint)
            posX += posXStep
        }
    }


    /**
     * The border is drawn first, then the column lines and row lines over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        canvas.drawRoundRect(
            rect,
            kanaItemBaseStyle.roundCorner.toFloat(),
            kanaItemBaseStyle.roundCorner.toFloat(),
            boarderPaint
        )

        drawColumnLines(canvas)
        drawRowLines(canvas)

    }

    private fun applyStyle(paint: Paint, style: StrokeStyle) {
        paint.apply {
            isAntiAlias = true
            color = style.color
            strokeWidth = style.width.toFloat()
        }
    }

    /**
     * Direct changes to kanaItemBaseStyle reach the paints only through this call.
     */
    fun refreshStyle() {
        applyStyle(boarderPaint, kanaItemBaseStyle.boarderStyle)
        applyStyle(cellPaint, kanaItemBaseStyle.cellStyle)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w
    }
}
