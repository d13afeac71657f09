package app.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {
    /**
     * A null argument throws here.
     */
    constructor(b: Bitmap?) : super(b!!)
    constructor(d: Drawable?) : super(d!!)

    override fun draw(
        can: Canvas,
        t: CharSequence?,
        s: Int,
        e: Int,
        x: Float,
        f: Int,
        l: Int,
        b: Int,
        p: Paint
    ) {
        val dr = drawable
        val fp = p.fontMetricsInt
        // 图片与文字基线区域垂直居中
        val mid = (fp.descent + l + l + fp.ascent) / 2
        val off = mid - dr.bounds.bottom / 2
        can.save()
        can.translate(x, off.toFloat())
        dr.draw(can)
        can.restore()
    }
}
