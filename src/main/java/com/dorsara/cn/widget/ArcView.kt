package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dorsara.cn.AppResources
import app.util2.withAlpha

class ArcView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint: Paint? = null
    private var clipDistance: Int = 0
    var bgShader: LinearGradient? = null
    var startColor: Int? = null
    var endColor: Int? = null
    var drawGradient = false
    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, AppResources.styleable.ArcView)
        // -1 when the attribute is missing, and draw then paints nothing until a distance is set.
        clipDistance = array.getDimensionPixelSize(AppResources.styleable.ArcView_distance_to_clip, -1)
        val bgColor = array.getColor(AppResources.styleable.ArcView_arc_bg_color, Color.parseColor("#ffffff"))
        array.recycle()
        paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1F
            color = bgColor
        }
    }

    fun setGradientColors(
        startColorValue: Int,
        endColorValue: Int,
        startAlpha: Float,
        endAlpha: Float
    ) {
        // Shared by every shape the paint draws afterwards, because the shader is set on the one
        // paint object.
        drawGradient = true
        startColor = startColorValue.withAlpha(startAlpha)
        endColor = endColorValue.withAlpha(endAlpha)
        bgShader = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgShader = null
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (clipDistance < 0) {
            return
        }
        if (drawGradient) {
            // A shader is built only while none is set. It spans from the top to the measured
            // height at the draw that builds it, and CLAMP holds the end colours outside that range.
            if (bgShader == null
                && this.startColor != null
                && this.endColor != null
            ) {
                bgShader = LinearGradient(
                    0F, 0F, 0F, measuredHeight.toFloat(),
                    startColor!!,
                    endColor!!,
                    Shader.TileMode.CLAMP
                )
            }


            paint?.shader = bgShader
        }
        val width = width.toFloat()
        val centerX = width * 0.5F
        // Circle touching the top centre and crossing both side edges at clipDistance from the top
        val radius = clipDistance * clipDistance + (centerX * centerX)
        val centerY = radius * 1.0F / (clipDistance * 2)
        canvas.drawCircle(centerX, centerY, centerY, paint!!)
    }

    fun setArcBackgroundColor(color: Int) {
        paint!!.color = color
        invalidate()
    }

    /**
     * set the distance from top to clip point
     * @param distanceFromTopToClipPoint the distance from top to clip point
     */
    fun setDistanceFromTopToClipPoint(distanceFromTopToClipPoint: Int) {
        this.clipDistance = distanceFromTopToClipPoint
        invalidate()
    }

}
