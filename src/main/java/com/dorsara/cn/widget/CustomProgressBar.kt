/*
 * Draws a horizontal progress bar behind the layout's children: a solid track fills the whole
 * view, and a left-to-right gradient slides in from the left to cover progress / total of the
 * width. Both layers are cached as bitmaps at the view's size. dispatchDraw builds them lazily,
 * and resetColors, setTrackColor and detachment drop them so the next draw rebuilds them. Setters
 * store state and invalidate, and each frame reads progress, total and the colours afresh.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.graphics.toColorInt
import app.config.PrefKeys
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

open class CustomProgressBar : RelativeLayout {

    private var paint: Paint? = null
    private var gradientBitmap: Bitmap? = null
    private var trackBitmap: Bitmap? = null
    /**
     * Width in pixels of one progress step, recomputed on every draw from width and total.
     */
    private var unitWidth = 0f
    private var progress = 0
    private var total = 10

    private var fromColor = PrefKeys.pickByTheme(
            "#634eff".toColorInt(),
            "#634EFF".toColorInt()
        )
    private var toColor =
        PrefKeys.pickByTheme("#9C86FF".toColorInt(), "#9C86FF".toColorInt())
    /**
     * Track fill colour, resolved from a theme attribute in initPaint and replaced by resetColors
     * or setTrackColor.
     */
    private var trackColor = 0
    private var xfermode: Xfermode? = null

    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    /**
     * Renders the track colour into a bitmap of the given size; ARGB_4444 uses two bytes per
     * pixel.
     */
    private fun createTrackBitmap(width: Int, height: Int) {
        val draw: GradientDrawable = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        draw.setColor(trackColor)
        trackBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        trackBitmap?.let {
            draw.setBounds(0, 0, width, height)
            draw.draw(Canvas(it))
        }
    }

    /**
     * The gradient spans the full width, so its right edge always carries toColor.
     */
    private fun createGradientBitmap(width: Int, height: Int) {
        val draw: GradientDrawable = GradientDrawable()
        val colors = intArrayOf(fromColor, toColor)
        draw.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        draw.shape = GradientDrawable.RECTANGLE
        draw.colors = colors
        gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        gradientBitmap?.let {
            draw.setBounds(0, 0, width, height)
            draw.draw(Canvas(it))
        }
    }

    /**
     * Runs in every constructor, so paint and xfermode are non-null before any draw.
     */
    private fun initPaint() {
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        trackColor = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
    }



    /**
     * Clearing both bitmaps makes dispatchDraw rebuild them with the new colours.
     */
    fun resetColors(bgColor: Int, from: Int, end: Int) {
        gradientBitmap = null
        trackBitmap = null
        trackColor = bgColor
        fromColor = from
        toColor = end
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        unitWidth = if (total == 0) width.toFloat() else width.toFloat() / total
        // Bitmaps are built lazily at the current size and are rebuilt after being nulled or when the size changes.
        if (gradientBitmap == null || gradientBitmap!!.width != width || gradientBitmap!!.height != height) {
            createGradientBitmap(width, height)
        }
        if (trackBitmap == null || trackBitmap!!.width != width || trackBitmap!!.height != height) {
            createTrackBitmap(width, height)
        }
        // Both bitmaps go into an offscreen layer that restoreToCount composites back before
        // super.dispatchDraw draws the children on top.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        canvas.drawBitmap(trackBitmap!!, 0f, 0f, paint)
        paint!!.setXfermode(xfermode)
        // The gradient is shifted left by width minus the filled length, so its right end sits at
        // the fill edge. Example: width 200, total 10 and progress 3 give unitWidth 20, scale 60.5
        // and scaleX -139.5, covering 0 to 60.5 px. Progress 0 puts it fully off the left edge.
        val scale = if (progress == 0) 0f else progress * unitWidth + 0.5f
        var scaleX = scale + (-width.toFloat())
        // At progress equal to total the example gives scale 200.5, so the offset of 0.5 is
        // clamped to 0 to keep the gradient flush left.
        if (scaleX > 0) {
            scaleX = 0f
        }
        canvas.drawBitmap(gradientBitmap!!, scaleX, 0f, paint)
        paint!!.setXfermode(null)
        canvas.restoreToCount(saveCount)
        super.dispatchDraw(canvas)
    }

    /**
     * Recycled bitmaps are nulled so that a later reattach rebuilds them in dispatchDraw.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (gradientBitmap != null) {
            gradientBitmap!!.recycle()
        }
        gradientBitmap = null
        if (trackBitmap != null) {
            trackBitmap!!.recycle()
        }
        trackBitmap = null
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Values above total are stored as total before the redraw.
     */
    fun setCurrentProgress(progress: Int) {
        this.progress = progress
        if (progress > total) {
            this.progress = total
        }
        invalidate()
    }

    /**
     * Nothing is invalidated here; the new total takes effect at the next draw.
     */
    fun setTotalProgress(total: Int) {
        if (this.total < 0) {
            this.total = 0
        }
        this.total = total
    }

    /**
     * Only the track bitmap is dropped; the gradient bitmap is kept.
     */
    fun setTrackColor(color: Int) {
        this.trackBitmap = null
        this.trackColor = color
        invalidate()
    }



}
