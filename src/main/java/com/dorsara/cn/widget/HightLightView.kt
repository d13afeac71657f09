/*
 * Draws a translucent mask over its children and cuts rounded holes in it at a list of rectangles,
 * so only those areas stay uncovered. dispatchDraw lets the children draw first, then paints the
 * mask and holes into an offscreen layer that is merged back at the end. The rectangle list and
 * animProgress are read on every draw, and each change to them calls invalidate so the next frame
 * uses them.
 */
package com.dorsara.cn.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util2.getColorCompat
import app.util2.ViewUtils
import com.dorsara.cn.R

/**
 * 多区域回字挖空
 */
class HightLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Hole rectangles in this view's pixel coordinates. setHighLightRects replaces the whole list,
     * while setHightLightRect appends one.
     */
    private val rects = mutableListOf<RectF>()

    private var maskColor = 0
    private var hightLightColor = 0

    init {
        initPaint(context)
    }

    private lateinit var mPaint: Paint
    private fun initPaint(context: Context) {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        maskColor = getColorCompat(context, R.color.colorBlackWithAlpha70)
        // A color of 0 is fully transparent, which lets the SRC_OUT drawing clear the mask instead
        // of painting over it.
        hightLightColor = 0
    }

    private var animProgress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Goes 0 to 10 and back to 0 over one second. It runs six times in all, since repeatCount 5
     * adds five repeats to the first run.
     */
    fun startPulse() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 10f, 0f)
        valueAnimator.setDuration(1000L)
        valueAnimator.repeatCount = 5
        valueAnimator.addUpdateListener {
            animProgress = it.animatedValue as Float
        }
        valueAnimator.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The mask and holes go into their own layer, so SRC_OUT clears only mask pixels and
        // leaves the already drawn children intact.
        val sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        // 绘制半透明背景
        mPaint.color = maskColor
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), mPaint)

        // 点亮区域
        if (rects == null) {
            return
        }
        mPaint.color = hightLightColor
        // Inside each rect SRC_OUT writes the source times one minus the mask's alpha. With a
        // transparent source that is empty, so the children show through the hole.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        drawHighlights(canvas)

        // 复原画笔 恢复图层
        mPaint.xfermode = null
        // Merging the layer puts the holed mask over the children. The xfermode is cleared first
        // so later draws with mPaint blend normally.
        canvas.restoreToCount(sc)

    }

    private fun drawHighlights(canvas: Canvas?) {
        canvas?.apply {
            rects.forEach {
                // Each side moves out by animProgress. For example, rect (100,100,200,150) at
                // progress 10 is drawn as (90,90,210,160) with corner radii from
                // ViewUtils.dpToPx(3).
                val left = it.left - animProgress
                val top = it.top - animProgress
                val right = it.right + animProgress
                val bottom = it.bottom + animProgress
                drawRoundRect(
                    left,
                    top,
                    right,
                    bottom,
                    ViewUtils.dpToPx(3).toFloat(),
                    ViewUtils.dpToPx(3).toFloat(),
                    mPaint
                )
            }
        }
    }

    fun setHighLightRects(rect: List<RectF>) {
        rects.clear()
        rects.addAll(rect)
        invalidate()
    }

    fun setHightLightRect(rect: RectF?) {
        rect?.let {
            rects.add(it)
            invalidate()
        }
    }

}
