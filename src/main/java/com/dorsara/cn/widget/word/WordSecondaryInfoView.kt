/*
 * Custom view that draws a hiragana string and a pronunciation string on one line, separated by a
 * short vertical divider, or stacks them on two lines when they do not fit. setTexts stores both
 * strings and requests layout. onMeasure, through computeWidth, sets fitsInline and showDivider,
 * which onDraw then reads, so drawing follows the last exact-width measure. Only an exact width
 * spec triggers this sizing; other modes keep the size from super.
 */
package com.dorsara.cn.widget.word

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class WordSecondaryInfoView : View {
    var hiragana: String? = null
    var pronunciation: String? = null

    private val strokePaint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL_AND_STROKE
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    private val textPaint = Paint().apply {
        this.isAntiAlias = true
        textSize = ViewUtils.dpToPx(16).toFloat()
    }
    /**
     * Height of one text line (font bottom minus top), set in init; the measured height and every
     * baseline derive from it.
     */
    private var lineHeight: Int
    /**
     * Whether both texts fit side by side in the last exact measured width; rewritten by
     * computeWidth.
     */
    private var fitsInline = true

    /**
     * Vertical space between the two lines when the pronunciation wraps; it is also added to the
     * measured height.
     */
    private val gap = ViewUtils.dpToPx(5)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    init {
        textPaint.color = context.resolveColorAttr(R.attr.colorTextSecondary)
        strokePaint.color = context.resolveColorAttr(R.attr.colorGrayThird)

        // Runs after the paint initializers above, so lineHeight is taken at the 16dp text size.
        val fontMetricsInt = textPaint.fontMetricsInt
        lineHeight = fontMetricsInt.bottom - fontMetricsInt.top
    }


    companion object {
        private fun measureWidth(paint: Paint, text: String): Int {
            return paint.measureText(text).toInt()
        }
    }

    private fun computeWidth(maxTextWidth: Int): Int {
        val pw = pronunciation?.let {
            measureWidth(textPaint, it)
        } ?: 0
        val hw = hiragana?.let {
            measureWidth(textPaint, it)
        } ?: 0

        // A zero width on either side, from null or empty-measuring text, drops the 32dp gap,
        // which matches the 16dp onDraw leaves before the divider plus the 16dp after it. Example
        // at 2px per dp: 60px hiragana, 80px pronunciation and a 64px gap sum to 204px, which is
        // inline if the spec width is at least 204.
        val gapWidth = if (pw * hw == 0) 0 else ViewUtils.dpToPx(32)
        val widthSum = pw + hw + gapWidth
        fitsInline = widthSum <= maxTextWidth

        // Shows the divider only when both texts are present and fit on one line.
        showDivider = fitsInline && gapWidth != 0

        // When the texts are too wide, the view takes the whole spec width and onDraw stacks the
        // texts instead.
        return if (fitsInline) {
            widthSum
        } else {
            maxTextWidth
        }
    }

    /**
     * Only requests layout, so the new texts are drawn with the flags from the next measure.
     */
    fun setTexts(hs: String?, pron: String?) {
        this.hiragana = hs
        this.pronunciation = pron

        requestLayout()
    }

    /**
     * Starts true, but each computeWidth call overwrites it.
     */
    private var showDivider = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = textPaint.fontMetrics
        var startX = 0f
        // vertical offset of the pronunciation when it goes to a second line
        var pronY = 0f
        // The baseline expression comes to about lineHeight minus the descent, so the text's
        // descent reaches the bottom of the first line.
        hiragana?.let {
            canvas.drawText(
                it, startX,
                lineHeight * 0.5f - fontMetrics.descent +
                        (fontMetrics.bottom - fontMetrics.top) * 0.5f,
                textPaint
            )
            if (showDivider) {
                startX += textPaint.measureText(it) + ViewUtils.dpToPx(16)
            }
            // pronY moves down only when hiragana is present; with hiragana null, the
            // pronunciation stays on the first line even when it is not inline.
            if (!fitsInline) {
                pronY = lineHeight.toFloat() + gap
            }
        }

        if (showDivider) {
            // Centres a 10dp line vertically within the first line, at the x just past the
            // hiragana and its 16dp spacing.
            val dy = (lineHeight - ViewUtils.dpToPx(10)) * 0.5f
            canvas.drawLine(
                startX,
                dy,
                startX,
                lineHeight - dy,
                strokePaint
            )
            startX += ViewUtils.dpToPx(16)
        }

        pronunciation?.let {
            if (fitsInline) {
                canvas.drawText(
                    it,
                    startX,
                    lineHeight * 0.5f - fontMetrics.descent +
                            (fontMetrics.bottom - fontMetrics.top) * 0.5f,
                    textPaint
                )
            } else {
                // Not inline means showDivider is false, so startX is still 0 and the
                // pronunciation starts at the left edge of the second line.
                canvas.drawText(
                    it,
                    startX,
                    pronY + (lineHeight * 0.5f - fontMetrics.descent +
                            (fontMetrics.bottom - fontMetrics.top) * 0.5f),
                    textPaint
                )
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // With any other width mode, the size from super stands, and fitsInline and showDivider
        // keep their previous values.
        if (specMode == MeasureSpec.EXACTLY) {
            // the width computation decides whether both texts fit on one line
            val width = computeWidth(widthSize)
            // The stacked layout needs two lines plus the gap; for example, 2 × 21 + 10 = 52px for
            // a 21px line at 2px per dp.
            val height = if (fitsInline) lineHeight else {
                lineHeight * 2 + gap
            }
            setMeasuredDimension(
                width, height
            )
        }
    }

    /**
     * Changes only the paint and does not invalidate the view, so the new colour appears on the
     * next draw.
     */
    fun setTextPaintColor(newColor: Int) {
        textPaint.color = newColor
    }
}
