/*
 * Draws a LyricSpan's text and, unless its romaji is hidden, the romaji beneath it, as centred
 * stacked lines with an optional underline along the bottom. setSimpleKana stores the span and
 * requests layout. onMeasure styles the two paints from the span's styles, records each line in
 * texts and textMetrics, and sizes the view from them. onDraw only reads those lists, so a measure
 * pass must follow each new span before it is drawn. A click hands the current span to the
 * KanaClickListener.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.data.RomajiLyric.LyricSpan
import app.data.RomajiLyric.SpanStyle
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import kotlin.math.max

class DualTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0) {
    /**
     * Null until setSimpleKana is called; while null, onMeasure records no lines and onDraw
     * returns early.
     */
    private var dualText: LyricSpan? = null
    private var hideRomaji = false
    private var hasBlankText = false
    var underlineColor: Int? = null
    /**
     * Holds one (width, height) pair per measured line, index-aligned with texts and paints; it is
     * rebuilt on every onMeasure.
     */
    private val textMetrics: MutableList<Pair<Float, Float>> = mutableListOf()
    private val texts: MutableList<String> = mutableListOf()
    /**
     * Index 0 draws the main text and index 1 draws the romaji, matching the order measureSegment
     * is called in.
     */
    private val paints = mutableListOf(Paint(), Paint())
    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.strokeWidth = ViewUtils.dpToPx(2).toFloat()
    }

    /**
     * Reset to 5dp at the start of each measure and set to -5dp when a segment is empty; it is
     * used both for the measured height and for the draw offsets.
     */
    private var lineSpacing = ViewUtils.dpToPx(5)
    var horizontalPadding = ViewUtils.dpToPx(10)

    private var kanaClickListener: KanaClickListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dualText == null) return
        val totalHeight = measuredHeight.toFloat()
        // Centres the stacked block. Each line after the first moves up by lineSpacing, so the
        // block is sum(heights) - lineSpacing tall, or just its height for a single line. For
        // example, with a height of 100 and lines of 40 and 30 with spacing 5: (100 - 70 + 5) / 2 = 17.5.
        var lastY = (totalHeight - textMetrics.map { it.second }.sum() + (if (texts.size > 1) lineSpacing else 0)) * 0.5f
        paints.forEachIndexed { index, paint ->
            // the romaji line is not measured while it is hidden
            if (index >= texts.size) return@forEachIndexed
            val fontMetricsInt = paint.fontMetricsInt
            // Centres each line on its own width, e.g. a view width of 200 and a line of 80 give x
            // = 60.
            val x = measuredWidth / 2 - textMetrics[index].first / 2
            val bottomLineY = lastY
            // The next line starts this line's height minus lineSpacing further down, e.g. 40 - 5
            // = 35.
            lastY += textMetrics[index].second - lineSpacing
            // Turns the slot top into a baseline. With top -40, bottom 10 and descent 8, the slot
            // is 50 tall and y = slotTop + 25 - 8 + 25 = slotTop + 42.
            val y = bottomLineY + (textMetrics[index].second * 0.5f - fontMetricsInt.descent + (fontMetricsInt.bottom - fontMetricsInt.top) * 0.5f)

            canvas.drawText(
                texts[index], x, y, paint
            )
        }
        // Drawn only once a colour is set, as a full-width stroke 3dp above the bottom edge.
        underlineColor?.let {
            underlinePaint.color = it
            canvas.drawLine(
                0f,
                measuredHeight.toFloat() - ViewUtils.dpToPx(3),
                measuredWidth.toFloat(),
                measuredHeight.toFloat() - ViewUtils.dpToPx(3),
                underlinePaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Per-pass state is cleared so that repeated measures don't pile up lines.
        textMetrics.clear()
        texts.clear()
        hasBlankText = false
        lineSpacing = ViewUtils.dpToPx(5)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        var maxWidth = 0
        var totalHeight = 0

        fun measureSegment(
            paint: Paint,
            s: String,
        ) {
            if (s == "") {
                hasBlankText = true
                // a blank segment pulls the lines closer together
                lineSpacing = ViewUtils.dpToPx(-5)
            }
            // An empty segment gets zero height but still takes a slot in texts, so indices stay
            // aligned with paints.
            val fontTop = if (s == "") 0 else paint.fontMetricsInt.top
            val fontBottom = if (s == "") 0 else paint.fontMetricsInt.bottom

            val actualWidth = paint.measureText(s)
            val actualHeight = fontBottom - fontTop
            textMetrics.add(Pair(actualWidth, actualHeight.toFloat()))
            texts.add(s)
            totalHeight += actualHeight
            maxWidth = max(actualWidth.toInt(), maxWidth)
        }

        dualText?.let {
            // The paints are styled before measuring because measureText and the font metrics
            // depend on size and bold.
            stylePaint(paints[0], it.textStyle)
            stylePaint(paints[1], it.romajiStyle)
            measureSegment(paints[0], it.text)
            if (!hideRomaji) {
                measureSegment(paints[1], it.noneBlankRomaji)
            }

            // In EXACTLY mode the given width is kept. Otherwise the widest line gets
            // horizontalPadding on both sides and is raised to minimumWidth if one is set, e.g.
            // 120 + 2·20 = 160.
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
                width = if (minimumWidth != 0) {
                    max(maxWidth + horizontalPadding * 2, minimumWidth)
                } else maxWidth + horizontalPadding * 2
            }

            // Two lines overlap by lineSpacing: with heights 40 and 30, spacing 5 gives 65 and
            // spacing -5 gives 75.
            if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
                height = if (texts.size > 1) totalHeight - lineSpacing else totalHeight
            }
        }
        // With no span, the sizes from the specs are used unchanged.
        setMeasuredDimension(width, height)
    }

    /**
     * The colour comes from a theme attribute or a colour resource, depending on usingAttr, with
     * the style's alpha applied to either.
     */
    private fun stylePaint(paint: Paint, style: SpanStyle) {
        paint.isAntiAlias = true
        paint.textSize = ViewUtils.textSizeToPx(style.textSize)

        paint.color = if (style.usingAttr) ViewUtils.withAlpha(
            context.resolveColorAttr(style.textColorResInt), style.alpha
        ) else ViewUtils.withAlpha(
            context.getColorCompat(style.textColorResInt), style.alpha
        )
        paint.isFakeBoldText = style.bold
    }

    /**
     * Only requests layout; the new texts and metrics come from the next onMeasure.
     */
    fun setSimpleKana(dualText: LyricSpan) {
        this.dualText = dualText
        hideRomaji = dualText.hideRomaji
        requestLayout()
    }

    /**
     * Replaces any click listener already set on the view; the span is read at click time and may
     * be null.
     */
    fun setKanaClickListener(listen: KanaClickListener) {
        kanaClickListener = listen
        setOnClickListener { view ->
            kanaClickListener?.onKanaClick(view, dualText)
        }
    }

    /**
     * Invalidates without a layout pass because the underline doesn't change the measured size.
     */
    fun setUnderline(color: Int) {
        underlineColor = color
        invalidate()
    }

    interface KanaClickListener {
        fun onKanaClick(view: View, dualText: LyricSpan?)
    }
}
