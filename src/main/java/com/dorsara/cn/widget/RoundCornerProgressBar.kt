/*
 * Draws a horizontal pill-shaped progress bar: a rounded background track with a vertical
 * gradient, a progress fill sized by a ratio, and a separate finish gradient that replaces both
 * once progress is complete. onSizeChanged builds the three shaders and the background rect for
 * the current size, and onDraw depends on it having run first, since the shaders are lateinit.
 * setProgress, setFloatProgress and setBgColor only update state and invalidate, leaving the
 * drawing to onDraw. Each draw recomputes the corner radius as half the height, so both ends of
 * the bar are fully round.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dorsara.cn.R
import app.config.PrefKeys.pickByTheme
import app.util2.dpToPx
import app.util2.getColorCompat

class RoundCornerProgressBar(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Set whenever progress reaches or passes the end; while true, onDraw paints only the finish
     * gradient and ignores progressRatio.
     */
    private var isComplete = false
    private lateinit var progressShader: Shader
    private lateinit var backgroundShader: Shader
    private lateinit var finishShader: Shader
    private val defaultBgStart = pickByTheme(
        Color.parseColor("#C7B6FF"), Color.parseColor("#272154")
    )
    private val defaultBgEnd = pickByTheme(
        Color.parseColor("#DCD2FF"), Color.parseColor("#4f458d")
    )

    /**
     * Height from the last onSizeChanged, kept so setBgColor can rebuild its gradient outside a
     * size change; 0 until the first size change.
     */
    var cachedHeight = 0

    private var progressRatio: Float = 0f
    private var bgColorStart = defaultBgStart
    private var bgColorEnd = defaultBgEnd


    private var backgroundRect = RectF()
    private var progressRect = RectF()
    /**
     * Starting value only; onDraw overwrites it with half the view height on every draw.
     */
    private var cornerRadius = dpToPx(18).toFloat()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(R.color.colorThemePrimary_white)
        style = Paint.Style.FILL
    }
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgressBar)
        bgColorStart =
            array.getColor(R.styleable.RoundCornerProgressBar_bg_color_start, defaultBgStart)
        bgColorEnd = array.getColor(R.styleable.RoundCornerProgressBar_bg_color_end, defaultBgEnd)
        array.recycle()
    }

    fun setProgress(index: Int, total: Int) {
        isComplete = index >= total
        // Float division avoids integer truncation: index 3 and total 4 give 0.75. With total 0
        // and a non-negative index, isComplete is already true, so the non-finite ratio is never
        // drawn.
        progressRatio = index * 1f / total
        invalidate()
    }

    fun setFloatProgress(ratio: Float) {
        isComplete = ratio >= 1F
        progressRatio = ratio
        invalidate()
    }

    /**
     * Uses one color for both ends, giving a flat fill. The colors are stored as well, so the next
     * onSizeChanged rebuilds backgroundShader with them.
     */
    fun setBgColor(color: Int) {
        bgColorStart = color
        bgColorEnd = color
        backgroundShader = LinearGradient(
            0f, 0f, 0f, cachedHeight.toFloat(), bgColorStart, bgColorEnd, Shader.TileMode.CLAMP
        )
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The progress width scales with the ratio: width 300 and ratio 0.1 give a right edge of
        // 30.
        progressRect = RectF(0f, 0f, width.toFloat() * progressRatio, height.toFloat())
        cornerRadius = (height * 0.5f)
        val rx = cornerRadius
        val ry = cornerRadius
        if (isComplete) {
            paint.shader = finishShader
            canvas.drawRoundRect(backgroundRect, rx, ry, paint)
            return
        }

        // A rounded rect narrower than two radii cannot hold its round ends; with height 40
        // (radius 20), a right edge below 40 takes this branch.
        if (progressRect.right < 2 * ry) {
            // progress too short to draw as a round corner rect, clip it into the background
            //save state for later
            val rectLayer = canvas.saveLayer(backgroundRect, null)


           //draw background

            paint.shader = backgroundShader
            canvas.drawRoundRect(backgroundRect, rx, ry, paint)

            //draw progress
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            paint.shader = progressShader
            canvas.drawRect(progressRect, paint)
            // The paint is shared, so the xfermode is cleared before the next draw uses it.
            paint.xfermode = null

            canvas.restoreToCount(rectLayer)
        } else {
            //draw background
            paint.shader = backgroundShader
            canvas.drawRoundRect(backgroundRect, rx, ry, paint)

            //draw progress
            //save state for later
            val rectLayer1 = canvas.saveLayer(backgroundRect, null)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            paint.shader = progressShader
            canvas.drawRoundRect(progressRect, rx, ry, paint)
            paint.xfermode = null
            canvas.restoreToCount(rectLayer1)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Stored before the shaders are rebuilt so that later setBgColor calls use this height.
        cachedHeight = h
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        val progressStartColor = context.getColorCompat(R.color.colorPrimaryGradientStart)
        val progressEndColor = context.getColorCompat(R.color.colorPrimaryGradientEnd)
        // All three gradients run from top to bottom over the full height, so color varies
        // vertically and not along the progress.
        progressShader = LinearGradient(
            0f,
            0f,
            0f,
            h.toFloat(),
            progressStartColor,
            progressEndColor,
            Shader.TileMode.CLAMP
        )
        backgroundShader = LinearGradient(
            0f, 0f, 0f, h.toFloat(), bgColorStart, bgColorEnd, Shader.TileMode.CLAMP
        )
        val finishStartColor = context.getColorCompat(R.color.colorYellowGradientStart)
        val finishEndColor = context.getColorCompat(R.color.colorYellowGradientEnd)
        finishShader = LinearGradient(
            0f,
            0f,
            0f,
            h.toFloat(),
            finishStartColor,
            finishEndColor,
            Shader.TileMode.CLAMP
        )
    }
}
