/*
 * Draws a single line of text with a copy of itself shifted down by shadowOffset, and sizes itself
 * exactly to the text plus that shift. Style is read once from XML attributes in init; after that,
 * only the text can change, through setContent.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorsara.cn.R
import app.util2.dpToPx

class ShadowText(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint()

    private var textColor: Int = Color.WHITE
    private var shadowColor: Int = Color.WHITE
    private var textSize: Int = dpToPx(0)
    private var bold: Boolean = true
    private var content: String = ""
    private var shadowOffset: Int = 0
    private var textHeight: Int = 0

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShadowText)
        bold = array.getBoolean(R.styleable.ShadowText_st_bold, true)
        textColor = array.getColor(R.styleable.ShadowText_st_text_color, Color.WHITE)
        shadowColor = array.getColor(R.styleable.ShadowText_st_shadow_color, Color.WHITE)
        shadowOffset = array.getDimensionPixelSize(R.styleable.ShadowText_st_shadow_offset, dpToPx(0))
        textSize = array.getDimensionPixelSize(R.styleable.ShadowText_st_text_size,dpToPx(0))
        content = array.getString(R.styleable.ShadowText_st_content) ?: ""
        array.recycle()
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        paint.isFakeBoldText = bold
        // Font height from top to bottom, used both for the baseline in onDraw and for the
        // measured height.
        textHeight = paint.fontMetricsInt.bottom - paint.fontMetricsInt.top
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = paint.fontMetrics
        // Baseline from the font metrics: with top -30, bottom 8 and descent 7, textHeight is 38
        // and y is 19 - 7 + 19 = 31.
        val y = textHeight * 0.5f - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) * .5f
        val shadowY = y + shadowOffset
        // The shadow is drawn first so the main text paints over it; the shared paint's color is
        // set back to textColor last.
        paint.color = shadowColor
        canvas.drawText(content,0f,shadowY,paint)
        paint.color = textColor
        canvas.drawText(content,0f,y,paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are EXACTLY and ignore the parent's constraints, so the view always measures
        // as the text width by textHeight plus shadowOffset.
        val w = paint.measureText(content).toInt()
        val h = textHeight
        val nw = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
        val nh = MeasureSpec.makeMeasureSpec(h + shadowOffset,MeasureSpec.EXACTLY)
        super.onMeasure(nw, nh)
    }

    fun setContent(content: String) {
        this.content = content
        // The measured width depends on content, so a new layout pass is needed as well as a
        // redraw.
        requestLayout()
        invalidate()
    }
}
