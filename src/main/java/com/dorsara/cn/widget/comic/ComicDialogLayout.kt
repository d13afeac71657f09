/*
 * Draws a speech bubble behind its children: a rectangle with a downward triangular tail, inset by
 * borderWidth from the view edges. The path is rebuilt when the size changes and when
 * setArrowXPosition moves the tail. onDraw strokes the path in black, then fills it with the app
 * background color.
 */
package com.dorsara.cn.widget.comic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R

// 用于绘制气泡效果的布局
class ComicDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var layoutWidth = 0
    private var layoutHeight = 0
    private val horizontalPadding = ViewUtils.dpToPx(12).toFloat()
    private val triangleWidth = ViewUtils.dpToPx(12).toFloat()
    var position: Int = 0
    var arrowXPosition = -1

    private val paint: Paint = Paint()

    private val borderWidth = ViewUtils.dpToPx(2)
    /**
     * The stroke is centered on the path, so half of it (borderWidth) lies outside and reaches the
     * view edge; the fill drawn afterwards covers the inner half.
     */
    private val strokeWidth = borderWidth * 2


    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.isAntiAlias = true
        // Without this the layout's onDraw would not be called and no bubble would be drawn.
        setWillNotDraw(false)
    }

    // 线条路径
    val path: Path = Path()

    var sizeChangedCb: ComicDialog.SizeChangedCallback? = null

    // 更新线条路径
    private fun updatePath() {
        // The rectangle ends horizontalPadding above the bottom inset, and the tail tip reaches
        // down into that band.
        val rectBottom = layoutHeight - horizontalPadding - borderWidth
        val trianBottom = layoutHeight.toFloat() - borderWidth
        path.reset()
        path.moveTo(borderWidth.toFloat(), rectBottom) // 左下角
        path.lineTo(borderWidth.toFloat(), borderWidth.toFloat()) // 左上角
        path.lineTo(layoutWidth - borderWidth.toFloat(), borderWidth.toFloat()) // 右上角
        path.lineTo(
            layoutWidth - borderWidth.toFloat(),
            rectBottom
        ) // 右下角

        val startX: Float
        val endX: Float
        // -1 centers the tail. At width 300 with a 36px tail base, the base runs from 168 to 132
        // and the tip is at 150; otherwise the tip sits at arrowXPosition.
        if (arrowXPosition == -1) {
            startX = (layoutWidth + triangleWidth) * 0.5f
            endX = (layoutWidth - triangleWidth) * 0.5f
        } else {
            endX = arrowXPosition - triangleWidth * 0.5f
            startX = arrowXPosition + triangleWidth * 0.5f
        }
        path.lineTo(
            startX,
            rectBottom
        ) // 三角底部顶点
        path.lineTo((startX - triangleWidth * 0.5f),
            trianBottom
        ) // 三角底部
        path.lineTo(
            endX,
            rectBottom
        ) // 三角顶点
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE // 设置绘制风格为描边
        paint.color = Color.BLACK
        canvas.drawPath(path, paint) // 绘制边框
        paint.style = Paint.Style.FILL // 设置绘制风格为填充
        val color = context.resolveColorAttr(R.attr.colorAppBackground)
        paint.color = color
        canvas.drawPath(path, paint) // 填充背景
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reports the new size with this bubble's position before the path is rebuilt.
        sizeChangedCb?.onSizeChanged(position, w, h)
        layoutWidth = w
        layoutHeight = h
        updatePath()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * The JVM name avoids a clash with the setter generated for arrowXPosition; unlike that
     * setter, this also rebuilds the path and redraws.
     */
    @JvmName("applyArrowXPosition")
    fun setArrowXPosition(arrowX: Int) {
        arrowXPosition = arrowX
        updatePath()
        invalidate()
    }
}
