/*
 * Draws a tag marker: a dot at the top, a vertical line hanging from it, and a rounded rectangle
 * below, all in the line paint's color, with the text centered in the bottom label band.
 * setTextWithStyle stores the text and style, restyles the text paint, optionally builds a
 * highlighted Spanned, and requests a new layout. onMeasure then sizes the view from the text
 * width and fixed dp heights, and builds a StaticLayout only when that Spanned exists. onDraw
 * picks the layout or plain drawText path from whether that layout is set.
 */
package app.intro.tag

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.data.RomajiLyric.SpanStyle
import app.data.TextRange
import app.util2.ViewUtils
import app.util2.ViewUtils.dpToPx
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import kotlin.jvm.internal.Ref

class TextPreviewView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    class TextPreviewItem(val index: TextRange, val text: String, val style: SpanStyle, @ColorInt val colorBg: Int)

    /**
     * Non-null only when the style has an htmlHighlightColor. When it is set, onMeasure builds the
     * StaticLayout that onDraw prefers over drawText.
     */
    private var spannedText: Spanned? = null

    /**
     * Written only in onSizeChanged. onDraw sizes the shapes from these but positions the text
     * from measuredWidth and measuredHeight.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    private var layout: StaticLayout? = null
    private var text = ""
    private var textStyle = SpanStyle()

    val horizontalPadding = dpToPx(8)

    val lineLength = dpToPx(19)
    val dotRadius = dpToPx(4)
    val labelHeight = dpToPx(24)

    /**
     * Subtracted from the computed baseline in the drawText path only, so a larger value lifts
     * plain text. The layout path ignores it.
     */
    var baselineOffset = dpToPx(1)

    val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = this@TextPreviewView.context.resolveColorAttr(AppResources.attr.colorTextPrimary)
        textSize = this@TextPreviewView.textStyle.textSize
    }

    private val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = dpToPx(2).toFloat()
    }

    /**
     * Passing redraw as false changes the color without invalidating, leaving the repaint to a
     * later invalidation.
     */
    fun setLineColor(@ColorInt color: Int, redraw: Boolean) {
        linePaint.color = color
        if (redraw) {
            invalidate()
        }
    }

    constructor(context: Context) : this(context, null)

    init {
        minimumWidth = dpToPx(44)
    }

    fun setTextWithStyle(text: String, textStyle: SpanStyle) {
        this.text = text
        this.textStyle = textStyle
        textPaint.textSize = ViewUtils.textSizeToPx(this.textStyle.textSize)
        textPaint.isFakeBoldText = this.textStyle.bold
        // usingAttr decides whether textColorResInt is read as a theme attribute or as a color
        // resource. The style's alpha is applied in both cases.
        textPaint.color = if (this.textStyle.usingAttr) {
            ViewUtils.withAlpha(context.resolveColorAttr(this.textStyle.textColorResInt), this.textStyle.alpha)
        } else {
            ViewUtils.withAlpha(
                context.getColorCompat(this.textStyle.textColorResInt),
                this.textStyle.alpha
            )
        }
        this.spannedText = textStyle.htmlHighlightColor?.let {
            text.highlightText(it)
        }
        // Drops any stale layout. onMeasure recreates it only when spannedText is set.
        layout = null
        requestLayout()
    }

    /**
     * Matches the width onMeasure picks for non-exact specs. For example, text measuring 60 px
     * with 16 px padding gives 60 + 2×16 = 92, unless minimumWidth is larger.
     */
    fun getPreviewWidth(): Float {
        return maxOf(
            textPaint.measureText(this.text.highlightText().toString()) + horizontalPadding * 2,
            minimumWidth * 1f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 在顶部绘制小圆点
        val centerX = viewWidth * 0.5f
        // The dot's center sits dotRadius below the top, so the dot touches the top edge. The line
        // starts at that center, and the rectangle starts where the line ends.
        canvas.drawCircle(centerX, dotRadius.toFloat(), dotRadius.toFloat(), linePaint)
        // 绘制连接线
        canvas.drawLine(centerX, dotRadius.toFloat(), centerX, dotRadius.toFloat() + lineLength, linePaint)
        // 绘制矩形背景
        canvas.drawRoundRect(
            RectF(0f, dotRadius.toFloat() + lineLength, viewWidth.toFloat(), viewHeight.toFloat()),
            dpToPx(12).toFloat(),
            dpToPx(12).toFloat(),
            linePaint
        )

        val top = textPaint.fontMetricsInt.top
        val bottom = textPaint.fontMetricsInt.bottom
        val descent = textPaint.fontMetricsInt.descent
        val textHeight = bottom - top
        // 文字基线：在底部标签区域内垂直居中
        val textY = (measuredHeight - labelHeight) + (labelHeight - textHeight) * 0.5f - baselineOffset + (textHeight * 0.5f - descent + textHeight * 0.5f)
        val textX = measuredWidth / 2 - textPaint.measureText(text) / 2
        if (layout != null) {
            // The StaticLayout already centers each line across the view width, so only a vertical
            // shift into the label band is needed.
            canvas.translate(0F, ((measuredHeight - labelHeight) + (labelHeight - bottom + top) * 0.5f))
            layout!!.draw(canvas)
        } else {
            // 绘制文字
            canvas.drawText(text, textX, textY, textPaint)
        }
    }

    /**
     * Adds the line's height to the running total and keeps the widest width, so repeated calls
     * stack lines. Here it is called once.
     */
    private fun measureLine(textHeight: Ref.IntRef, textWidth: Ref.IntRef, paint: Paint, line: String) {
        val top = paint.fontMetricsInt.top
        val bottom = paint.fontMetricsInt.bottom
        val measureText = paint.measureText(line)
        textHeight.element += bottom - top
        textWidth.element = maxOf(measureText.toInt(), textWidth.element)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var finalWidth = widthSize
        var finalHeight = heightSize

        val textHeight = Ref.IntRef()
        val textWidth = Ref.IntRef()
        measureLine(
            textHeight,
            textWidth,
            textPaint,
            this.text.highlightText().toString()
        )

        // An EXACTLY spec keeps the given size. Otherwise the width is the text width plus padding
        // on both sides, at least minimumWidth.
        if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
            finalWidth = if (minimumWidth != 0) {
                maxOf(textWidth.element + horizontalPadding * 2, minimumWidth)
            } else {
                textWidth.element + horizontalPadding * 2
            }
        }
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            // The dot's lower half overlaps the line, so only one dotRadius is counted: 4 + 19 +
            // 24 = 47 dp.
            finalHeight = dotRadius + lineLength + labelHeight
        }

        spannedText?.let {
            // Rebuilt on every measure pass using the final width, which keeps the centered text
            // aligned to the current width.
            layout = StaticLayout(it, textPaint, finalWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
