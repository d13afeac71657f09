/*
 * Loads an icon from assets and draws it stretched over the view, then fills the view with a solid
 * color in SRC_IN mode. The color therefore shows only where the icon has pixels, which tints the
 * icon. Nothing is drawn until loadIcon has set a bitmap.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.AssetLoader

class TopicIconShader : View {
    private var bitmap: Bitmap? = null

    private val tintPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    fun loadIcon(assetPath: String, localPath: String, color: Int) {


        bitmap = AssetLoader.loadBitmap(
            context,
            assetPath
        )
        tintPaint.apply {
            setColor(color)
            // SRC_IN keeps the paint color only where the bitmap already drawn has alpha, and it
            // takes that alpha, so the icon's shape stays while its colors are replaced.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        // A software layer keeps the SRC_IN blend inside this view's own buffer, so the color
        // tints only the bitmap.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            // The bitmap fills the view and its aspect ratio is not kept.
            canvas.drawBitmap(
                it, null,
                RectF(0f, 0f, width.toFloat(), height.toFloat()), null
            )
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                tintPaint
            )
        }
    }
}
