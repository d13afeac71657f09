/*
 * An ImageSpan whose draw override centres the image vertically on the midpoint of the line's
 * ascent and descent around the baseline.
 */
package app.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {
    constructor(bitmap: Bitmap?) : super(bitmap!!)
    constructor(drawable: Drawable?) : super(drawable!!)

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val spanDrawable = drawable
        val fontMetrics = paint.fontMetricsInt
        // 图片与文字基线区域垂直居中
        val mid = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2
        // Example: baseline y 100, ascent -30 and descent 8 give mid 89, and a drawable with
        // bounds bottom 40 is shifted to 69, so it spans 69 to 109.
        val offsetY = mid - spanDrawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, offsetY.toFloat())
        spanDrawable.draw(canvas)
        canvas.restore()
    }
}
