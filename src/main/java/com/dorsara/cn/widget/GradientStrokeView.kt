/*
 * Draws a rounded-rectangle outline on top of the view's normal content, with a stroke whose color
 * fades horizontally from colorStart to colorEnd. setStrokeStyle only stores a new width, corner
 * radius and colors, which are used from the next draw onward.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util2.ViewUtils

class GradientStrokeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var strokeWidth = ViewUtils.dpToPx(3)

    private var corner = ViewUtils.dpToPx(20)

    private var colorStart = Color.parseColor("#e9e4ff")

    private var colorEnd = Color.parseColor("#ffe8f4")

    fun setStrokeStyle (w: Int, colorStart: Int, colorEnd: Int, corner: Int) {

        this.strokeWidth = w
        this.corner = corner
        this.colorStart = colorStart
        this.colorEnd = colorEnd

    }
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A stroke is centered on its path, so the rectangle is inset by half the width to keep it
        // inside the bounds. For example, a 6 px stroke on a 200x100 view draws from (3,3) to
        // (197,97).
        val halfWidth = strokeWidth * 0.5f
        paint.shader = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, colorStart, colorEnd, Shader.TileMode.CLAMP)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        canvas.drawRoundRect(halfWidth, halfWidth, measuredWidth - halfWidth, measuredHeight - halfWidth, corner.toFloat(), corner.toFloat(), paint)

    }
}
