/*
 * Draws a rounded background with either one centred line of text or, for a span, a centred
 * StaticLayout, all styled by a Config. setConfig copies colour, size and boldness into the
 * paints, caches font metrics and requests layout. onMeasure sizes the view from the text plus
 * padding and builds the layout for textSpan. onDraw fills the rounded rect and then the text.
 * Before any config is set, only a square rectangle in the paint's default colour is drawn.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.util.LanguageManager
import app.util2.ViewUtils
import kotlin.math.max

internal class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * text, textSpan, paddings, roundCorner and roundCircle are read at measure and draw time.
     * Colours, size and bold reach the paints only when setConfig runs.
     */
    class Config {
        var roundCircle = false
        var bold: Boolean = false
        var textSpan : CharSequence? = null
        @ColorInt
        var textColor: Int = Color.RED
        @ColorInt
        var bgColor: Int = Color.BLACK

        var roundCorner = ViewUtils.dpToPx(3)

        var text: String = ""

        var textSize: Int = ViewUtils.dpToPx(3)

        /**
         *横向间距
         */
        var paddingHor = ViewUtils.dpToPx(3)

        /**
         * 纵向间距
         */
        var paddingVer = ViewUtils.dpToPx(3)
    }

    private val bgPaint = Paint().apply {
        isAntiAlias = true
    }


    private val textPaint = TextPaint().apply {
        isAntiAlias = true
    }
    /**
     * Stays null until setConfig; while it is null, onDraw draws no text.
     */
    private var fontMetrics: Paint.FontMetrics? = null

    private fun applyConfig() {

        config?.let {
            bgPaint.color = it.bgColor
            textPaint.textSize = it.textSize.toFloat()
            textPaint.color = it.textColor
            textPaint.typeface = if (it.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            fontMetrics = textPaint.fontMetrics
        }
    }

    private var textLayout : StaticLayout? = null

    private var config: Config? = null

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // roundCircle gives half the height, e.g. 48 px tall gives radius 24 for a pill. Otherwise
        // roundCorner is used, or 0 with no config.
        val roundRadius =  (if (config?.roundCircle == true) measuredHeight * 0.5f else  config?.roundCorner?.toFloat() ?: 0f )

        canvas.drawRoundRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            roundRadius,
            roundRadius,
            bgPaint
        )

        fontMetrics?.let { fm ->
            // 文字垂直居中绘制计算baseline
            val y = (measuredHeight * 0.46f) - fm.descent + (fm.bottom - fm.top) * 0.5f


            config?.let {
               // 对多行文本处理
               (it.textSpan)?.let { _ ->
                   textLayout?.let { layout ->
                       val lang = LanguageManager.getSAppCurrentLanguage()
                       // Other languages centre the block by textHeight, e.g. height 60 and
                       // textHeight 30 moves it down 15.
                       if (!listOf("zh", "ko").contains(lang))
                           canvas.translate(0f, measuredHeight * 0.5f - textHeight * 0.5f)
                       else {
                           // 中文数字上 对齐
                           val ascent = textPaint.fontMetricsInt.ascent
                           // ascent and top are negative, e.g. height 60, ascent -28, top -32
                           // gives 30 + 14 - 32 = 12.
                           canvas.translate(0f,measuredHeight.toFloat() * 0.5f -  ascent.toFloat() * 0.5f +  textPaint.fontMetricsInt.top)
                       }
                       layout.draw(canvas)
                   } ?: run {
                       // Reached when a span is set but no layout has been built, i.e. before the
                       // first measure.
                       val width = textPaint.measureText(it.text)
                       val x = measuredWidth / 2 - width * 0.5f
                       canvas.drawText(it.text, x, y, textPaint)
                   }
               } ?: run {
                   val width = textPaint.measureText(it.text)
                   val x = measuredWidth / 2 - width * 0.5f
                   canvas.drawText(it.text, x, y, textPaint)
               }
            }

        }
    }

    /**
     * Filled by onMeasure from the font's top-to-bottom height and read by onDraw to centre the
     * layout.
     */
    private var textHeight : Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        config?.let {
            val fontSpacing: FontMetricsInt = textPaint.fontMetricsInt
            val txtHeight = Math.abs(fontSpacing.top - fontSpacing.bottom)
            textHeight = Math.abs(fontSpacing.top - fontSpacing.bottom)

            // paddingHor and paddingVer are added once in total, not per side; e.g. text 50.6 plus
            // 9 gives 59. The width always comes from text, even when textSpan is set.
            val w =  (textPaint.measureText(it.text) + it.paddingHor).toInt()
            val h = txtHeight +  it.paddingVer

            it.textSpan?.let { span ->
                textLayout = StaticLayout(span,textPaint,max(minimumWidth,w),Layout.Alignment.ALIGN_CENTER,1f,0f,false)
            }

            setMeasuredDimension(max(minimumWidth, w), max(minimumHeight, h ))

        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    /**
     * applyConfig runs before requestLayout so the next onMeasure measures with the new text size.
     */
    fun setConfig(config: Config) {
        this.config = config
        applyConfig()
        requestLayout()
    }
}
