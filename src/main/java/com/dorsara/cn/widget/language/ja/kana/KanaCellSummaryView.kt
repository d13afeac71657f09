/*
 * Draws a rounded card 44 dp wide and 65 dp tall per piece, with one text label centred in each 65
 * dp slot and one decoded bitmap centred on each slot's lower boundary. setContent stores the
 * data, decodes the bitmaps and measures the labels, then asks for a layout or a redraw. onDraw
 * paints the background, then the texts, then the bitmaps. Bitmaps are recycled when the view
 * leaves the window, so they only reappear after setContent runs again.
 */
package com.dorsara.cn.widget.language.ja.kana

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.config.PrefKeys
import app.util2.dp
import app.util2.logError
import app.util2.resolveColorAttr
import app.util2.withAlpha
import com.dorsara.cn.R

class KanaCellSummaryView : View {

    var textTags = listOf<String>()
    var drawableJointorResIds: List<Int> = listOf()
    var drawableJointorBitmap: MutableList<Bitmap> = mutableListOf()
    var pieces = 2

    /**
     * Unlike the two-argument constructor, this one sets no paint colors, so both paints keep
     * Paint's default color.
     */
    constructor(context: Context?) : super(context, null) {
        // Property initializers such as bgPaint run before this body, even though they are
        // declared further down.
        bgPaint.apply {
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.FILL_AND_STROKE
        }
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            isFakeBoldText = true
            textSize = 20.dp.toFloat()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        bgPaint.apply {
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.FILL_AND_STROKE
        }
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            isFakeBoldText = true
            textSize = 20.dp.toFloat()
        }
        bgPaint.color = withAlpha(resolveColorAttr(context, R.attr.colorThemePrimaryHolo), PrefKeys.pickByTheme(1f, 0.4f))
        textPaint.color = resolveColorAttr(context, R.attr.colorThemePrimary)
    }

    fun setContent(pieces: Int, textTags: List<String>, drawableJointorResIds: List<Int>) {
        this.pieces = pieces
        this.textTags = textTags
        this.drawableJointorResIds = drawableJointorResIds

        loadBitmaps(this)
        measureTexts(this)

        // A count that matches the current height (2 at first) only needs a redraw.
        if (pieces * 65.dp != viewHeight) {
            requestLayout()
        } else {
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            drawableJointorBitmap.forEach {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
            drawableJointorBitmap.clear()
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawTexts(canvas)
        drawBitmaps(canvas)
    }

    /**
     * A resource that fails to decode is skipped, so every later bitmap moves up one slot.
     */
    private fun loadBitmaps(view: KanaCellSummaryView) {
        view.drawableJointorBitmap.clear()
        view.drawableJointorResIds.forEach {
            try {
                val bitmap = BitmapFactory.decodeStream(
                    view.resources.openRawResource(it),
                    null,
                    BitmapFactory.Options()
                )
                if (bitmap != null) {
                    view.drawableJointorBitmap.add(bitmap)
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

    private val textSizes = mutableListOf<Pair<Float, Float>>()
    /**
     * Stores width paired with full font height (bottom minus the negative top) for each label, in
     * the same order as textTags. drawTexts reads the width by index, so textTags should change
     * only through setContent.
     */
    private fun measureTexts(view: KanaCellSummaryView) {
        view.textSizes.clear()
        view.textTags.forEach {
            val height = view.textPaint.fontMetricsInt.top
            val bottom = view.textPaint.fontMetricsInt.bottom
            val width = view.textPaint.measureText(it)
            view.textSizes.add(width to (bottom - height).toFloat())
        }
    }

    /**
     * Starts at 130 dp because pieces is already 2 when this initializer runs; onMeasure refreshes
     * it.
     */
    var viewHeight = pieces * 65.dp
    var viewWidth = 44.dp


    val bgPaint = Paint()
    val textPaint = Paint()

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
            RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()),
            10.dp.toFloat(),
            10.dp.toFloat(),
            bgPaint
        )
    }

    /**
     * With 2 pieces and a 130 dp height, piece is 65 dp, so the bitmaps centre at 65 dp and 130
     * dp. Each is drawn from its top-left 88 by 88 pixels into a 22 dp square.
     */
    private fun drawBitmaps(canvas: Canvas) {
        val centerX = (measuredWidth * 0.5f).toInt()
        val piece = 1f * measuredHeight / pieces
        var centerY = piece

        val padding = 11.dp
        drawableJointorBitmap.forEach {
            canvas.drawBitmap(it,
                Rect(0, 0, 88, 88),
                Rect(
                    centerX - padding,
                    centerY.toInt() - padding,
                    centerX + padding,
                    centerY.toInt() + padding,
                ),
                textPaint)

            centerY += piece
        }
    }

    private fun drawTexts(canvas: Canvas) {
        // Here piece is half a slot: with 130 dp and 2 pieces it is 32.5 dp. Baselines therefore
        // fall near 32.5 and 97.5 dp, plus 5 dp for every label except p.
        val piece = 1f * measuredHeight * 0.5f / pieces
        var centerY = piece
        textTags.forEachIndexed { index, text ->
            val bottom = if (text == "p") 0f else 5.dp.toFloat()
            canvas.drawText(
                text,
                (measuredWidth / 2 - textSizes[index].first / 2),
                centerY + bottom,
                textPaint
            )
            centerY += (2 * piece).toInt()
        }
    }

    /**
     * Both specs are ignored after the super call, so the size is always 44 dp by pieces times 65
     * dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = pieces * 65.dp
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
