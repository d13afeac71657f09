/*
 * Draws a horizontal progress bar as a rounded track with a filled part on top, and paints both
 * with vertical linear gradients. setProgress stores the ratio, picks one of four colour sets from
 * the ratio's range, rebuilds both shaders and invalidates the view. onDraw then sizes the filled
 * part as the view width times the ratio. It chooses between two layer-compositing paths,
 * depending on whether that width reaches the bar's height. onSizeChanged must have run for the
 * track rectangle to be non-empty, and resetToDisabledTheme zeroes the ratio and swaps only the
 * track colours to theme attributes.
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
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class LetterWritingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var gradientStartColor = Color.RED
    var gradientEndColor = Color.RED
    var holoStartColor = Color.GREEN
    var holoEndColor = Color.GREEN

    /**
     * Built from the colour fields above, which are declared first so they are already set here; a
     * later colour change only shows after the matching create call.
     */
    var gradientShader: Shader = createGradientShader()
    var holoShader: Shader = createHoloShader()

    var fullRect = RectF(0f,0f,0f,0f)
    var progressRect = RectF(0f,0f,0f,0f)
    private var progress = 0f
    /**
     * Only a starting value: onDraw overwrites it with half the view height on every frame, so
     * both ends are fully round.
     */
    var cornerRadius = dpToPx(10).toFloat()

    private val primaryPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // 次要画笔（未使用）
    private val secondaryPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }


    /** 创建底色渐变 Shader */
    private fun createHoloShader(): LinearGradient {
        // The gradient runs top to bottom over a fixed 20dp, and CLAMP repeats the end colour
        // below that in taller views.
        return LinearGradient(
            0f, 0f,0f, dpToPx(20).toFloat(),
            holoStartColor, holoEndColor,
            Shader.TileMode.CLAMP
        )
    }

    fun resetToDisabledTheme(){
        progress = 0f
        holoStartColor = context.resolveColorAttr(R.attr.colorDisableGradientStart)
        holoEndColor = context.resolveColorAttr(R.attr.colorDisableGradientEnd)
        // The fill's shader is left unchanged, but with progress at zero onDraw takes the narrow
        // branch with an empty rectangle, so only the track shows.
        holoShader = createHoloShader()
        invalidate()
    }

    /** 创建彩色渐变 Shader */
    private fun createGradientShader(): LinearGradient {
        return LinearGradient(
            0f, 0f, 0f, dpToPx(20).toFloat(),
            gradientStartColor, gradientEndColor,
            Shader.TileMode.CLAMP
        )
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: a width of 300 and a ratio of 0.5 give 150; a ratio above 1 gives a rectangle
        // wider than the view.
        val progressWidth = width * progress
        progressRect = RectF(0f, 0f, progressWidth, height.toFloat())
        // The branch below compares the fill width with twice this radius, which is the full
        // height. With height 20 and width 300, a ratio of 0.05 gives 15 and takes the clipping
        // branch, while 0.5 gives 150 and takes the round-rect branch.
        cornerRadius = height * 0.5f
        // 分两种情况处理

        if (progressRect.right >= cornerRadius * 2) {
            // **情况 1：进度条为完整圆角矩形**

            // 绘制底色（完整圆角）
            primaryPaint.shader = holoShader
            canvas.drawRoundRect(fullRect, cornerRadius, cornerRadius, primaryPaint)

            val checkpoint = canvas.saveLayer(fullRect, null)
            primaryPaint.shader = gradientShader

            // The new layer starts transparent, so SRC_OUT keeps the whole gradient round rect,
            // and restoring composites it over the track.
            primaryPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, primaryPaint)
            // Cleared so the next frame's plain track draw does not inherit the blend mode.
            primaryPaint.xfermode = null
            canvas.restoreToCount(checkpoint)

        } else {

            // A fill narrower than the height cannot hold its own round ends, so the track shape
            // is drawn into a layer and used as a mask.
            val checkpoint = canvas.saveLayer(fullRect, null)
            primaryPaint.shader = holoShader
            canvas.drawRoundRect(fullRect, cornerRadius, cornerRadius, primaryPaint)

            // SRC_IN keeps the gradient only where the track already has alpha, so the plain
            // rectangle takes on the track's rounded left end.
            primaryPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            primaryPaint.shader = gradientShader
            canvas.drawRect(progressRect, primaryPaint)

            // **恢复之前的离屏缓冲**
            primaryPaint.xfermode = null
            canvas.restoreToCount(checkpoint)
        }

    }

    /**
     * Until this runs fullRect is empty, so the track and both layers have zero size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 更新完整矩形
        fullRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    /**
     * The ratio is stored without clamping. Colour sets by range: up to 0.33 is pink, above that
     * up to 0.66 is red, below 1 is orange, and 1 or more is yellow. A NaN matches no branch and
     * keeps the previous colours. Example: 0.5 selects red.
     */
    fun setProgress(ratio: Float) {
        progress = ratio
        if (ratio <= 0.33f){
            gradientStartColor = getColorCompat(context, R.color.colorPinkGradientStart)
            gradientEndColor = getColorCompat(context, R.color.colorPinkGradientEnd)
            holoEndColor = getColorCompat(context, R.color.colorPinkHoloGradientStart)
            holoStartColor = getColorCompat(context, R.color.colorPinkHoloGradientEnd)
        }else if (ratio > 0.33f &&  ratio <= 0.66f) {
            gradientStartColor = getColorCompat(context, R.color.colorRedGradientStart)
            gradientEndColor = getColorCompat(context, R.color.colorRedGradientEnd)
            holoEndColor = getColorCompat(context, R.color.colorRedHoloGradientStart)
            holoStartColor = getColorCompat(context, R.color.colorRedHoloGradientEnd)
        }else if (ratio > 0.66f &&  ratio < 1f) {
            gradientStartColor = getColorCompat(context, R.color.colorOrangeGradientStart)
            gradientEndColor = getColorCompat(context, R.color.colorOrangeGradientEnd)
            holoEndColor = getColorCompat(context, R.color.colorOrangeHoloGradientStart)
            holoStartColor = getColorCompat(context, R.color.colorOrangeHoloGradientEnd)
        }else if (ratio >= 1f) {
            gradientStartColor = getColorCompat(context, R.color.colorYellowGradientStart)
            gradientEndColor = getColorCompat(context, R.color.colorYellowGradientEnd)
            holoEndColor = getColorCompat(context, R.color.colorYellowHoloGradientStart)
            holoStartColor = getColorCompat(context, R.color.colorYellowHoloGradientEnd)
        }
        // Both shaders are rebuilt because each took the colour values when it was created.
        gradientShader = createGradientShader()
        holoShader =  createHoloShader()
        invalidate()
    }

}
