/*
 * Draws a full-width card background filled with a vertical primary-colour gradient, shaped as a
 * rectangle whose bottom edge comes to a point. The shader and path are built once from the screen
 * width, not from the view's own size, and onMeasure fixes the view to that same width and 0.58 of
 * it in height.
 */
package com.dorsara.cn.ui.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util2.ViewUtils
import app.util2.getColorCompat
import com.dorsara.cn.AppResources

class BadgeShareCardBackground @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defInt: Int = 0) :
    View(context, attr, defInt, 0) {
    private val paint = Paint().apply {
        isAntiAlias = true
        color = context.getColorCompat(AppResources.color.colorWhite)
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * The gradient ends at 0.58 of the screen width, the view's height, so the full colour range
     * is spread over the card from top to bottom.
     */
    private var shader: Shader = LinearGradient(
        0f,
        0f,
        0f,
        ViewUtils.getScreenSize(context).x * 0.58f,
        context.getColorCompat(AppResources.color.colorPrimaryGradientStart),
        context.getColorCompat(AppResources.color.colorPrimaryGradientEnd),
        Shader.TileMode.CLAMP
    )

    // Card shape with a V-shaped bottom edge pointing down at the center
    private var path: Path = Path().apply {
        // With a 1080 px screen width, the sides run down to y 432 and the point sits at (540,
        // 626.4).
        moveTo(0f, 0f)
        lineTo(0f, ViewUtils.getScreenSize(context).x * 0.4f)
        lineTo(ViewUtils.getScreenSize(context).x * 0.5f, ViewUtils.getScreenSize(context).x * 0.58f)
        lineTo(ViewUtils.getScreenSize(context).x * 1f, ViewUtils.getScreenSize(context).x * 0.4f)
        lineTo(ViewUtils.getScreenSize(context).x * 1f, 0f)
        close()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The shader is set on every draw, so it replaces the solid white colour set on the paint.
        paint.shader = shader
        canvas.drawPath(path, paint)
    }

    /**
     * Both measure specs are ignored, so layout params cannot resize the view; for a 1080 px width
     * the height is 626 px, because toInt drops the fraction.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = ViewUtils.getScreenSize(context).x
        val h = w*0.58f
        setMeasuredDimension(w, h.toInt())
    }
}
