/*
 * Draws a pill-shaped progress bar: a flat grey track with a left-to-right gradient fill on top.
 * setProgress stores a ratio, and onSizeChanged builds the track rectangle and track shader.
 * onDraw rebuilds the fill rectangle, corner radius and fill gradient on every draw. onSizeChanged
 * must run before the first draw, because bgShader is lateinit and onDraw reads it. Colours passed
 * to setColors take effect on the next draw.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class RCProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var bgRect: RectF = RectF()
    private var progressRect: RectF = RectF()
    private var progress = 0f
    /**
     * This starting value is replaced in onDraw by half the view height.
     */
    private var cornerRadius = ViewUtils.dpToPx(18).toFloat()
    private lateinit var bgShader: Shader
    private lateinit var shader: Shader
    private var startColor = context.resolveColorAttr(R.attr.colorMainGradientEnd)
    private var endColor = context.resolveColorAttr(R.attr.colorMainGradientStart)
    private val paint = Paint().apply {
        isAntiAlias = true
        // 设置颜色
        color = context.getColorCompat(R.color.colorThemePrimary_white)
        style = Paint.Style.FILL
    }
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    fun setColors(start: Int, end: Int) {
        startColor = start
        endColor = end
        invalidate()
    }

    fun setBgColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * Stores cur/total with float division, capped at 1. For example, 3 of 4 gives 0.75 and 5 of 4
     * gives 1. With total 0 and a positive cur the result is infinity, which is also capped to 1.
     */
    fun setProgress(cur: Int, total: Int) {
        progress = cur * 1.0f / total
        if (progress > 1) {
            progress = 1f
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The fill width scales with progress; a 300 px wide view at 0.75 fills 225 px.
        progressRect = RectF(
            0f,
            0f,
            width * progress,
            height.toFloat()
        )
        // A radius of half the height makes the ends fully round; a 36 px tall bar gets a radius
        // of 18.
        cornerRadius = height * 0.5f

        // The fill gradient spans only the filled width, so the whole colour range shows at any
        // progress.
        shader = LinearGradient(
            0f,
            0f,
            width * progress,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        // This branch runs only when the fill is at least one bar height wide (36 px for a 36 px
        // bar), so a rounded rectangle of that width can hold both round ends.
        if (progressRect.right >= 2 * cornerRadius) {
            // 先绘制背景
            paint.shader = bgShader
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint)
            // 再绘制前景
            val layerSaveAllCount = canvas.saveLayer(bgRect, null)

            paint.shader = shader
            // The new layer starts transparent, so SRC_OUT draws the full fill. Restoring the
            // layer then composites the fill over the track.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
            paint.xfermode = null

            canvas.restoreToCount(layerSaveAllCount)
        } else {
            // For a short fill, the track is drawn into a layer first. SRC_IN then keeps the
            // gradient only where track pixels exist, so the sliver follows the track's curved
            // left end.
            val layerSaveAllCount = canvas.saveLayer(bgRect, null)
            paint.shader = bgShader
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            paint.shader = shader
            canvas.drawRect(progressRect, paint)

            paint.xfermode = null
            canvas.restoreToCount(layerSaveAllCount)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgRect = RectF(
            0f,
            0f,
            w.toFloat(),
            h.toFloat()
        )
        shader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        // Both ends use the same grey attribute, so the track is one solid colour.
        val bgStartColor = context.resolveColorAttr(R.attr.colorGrayThird)
        val bgEndColor = context.resolveColorAttr(R.attr.colorGrayThird)
        bgShader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            bgStartColor,
            bgEndColor,
            Shader.TileMode.CLAMP
        )
    }

}
