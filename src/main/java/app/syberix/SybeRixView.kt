/*
 * Lays out Japanese words as a wrapping flow of cells, each showing its romaji in small text above
 * the word text, and highlights the cell that was tapped. setWords stores the words and requests
 * layout; onMeasure then calls layoutItems, which fills rectInfo with one rectangle and two
 * measured text widths per word and returns the content size. draw walks words and rectInfo by the
 * same index, so rectInfo must hold an entry for every word before drawing. Taps go through
 * gestureDetector: a single tap on a cell sets higlghtIndex, and a long press on any cell clears
 * it.
 */
package app.syberix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import app.model5.JapaneseWord
import app.util2.dpToPx
import app.util2.showToastText as showMessage

class SybeRixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0), GestureDetector.OnGestureListener {


    /**
     * Draws the word text at 24dp, while superScriptPaint draws the romaji at 12dp; both sizes
     * feed measureTextRect and so decide every cell's size.
     */
    val bodyPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(24).toFloat()
        color = android.graphics.Color.RED
    }


    val superScriptPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(12).toFloat()
        color = android.graphics.Color.BLUE
    }

    private val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.YELLOW
    }

    val gestureDetector = GestureDetector(context, this)

    val rectInfo: MutableList<RectInfo> = ArrayList()
    val ps: List<Paint> = ArrayList()

    private var words: List<JapaneseWord> = listOf()

    fun setWords(w: List<JapaneseWord>) {
        words = w
        requestLayout()
    }

    private fun getDrawItemsSize(): Int {
        return words.size
    }

    fun drawHighlight(canvas: Canvas?, rectInfo: RectInfo) {
        // The comparison is by reference, since RectInfo does not override equals, so only the
        // exact object stored on tap is painted.
        if (rectInfo == higlghtIndex) {
            canvas?.drawRect(rectInfo.rect, highlightPaint)
        }
    }

    companion object {
        /**
         * Width comes from measureText and height from the font's bottom minus top, so the height
         * depends only on the paint, not on the string.
         */
        fun measureTextRect(view: SybeRixView, paint: Paint, s: String): Rect {
            return Rect(
                0,
                0,
                paint.measureText(s).toInt(),
                view.measureTextHeight(paint)
            )
        }
    }

    fun drawSybeRix(canvas: Canvas?, rectInfo: RectInfo, word: JapaneseWord) {
        val rect = rectInfo.rect
        val left = rect.left
        val top = rect.top.toFloat()

        val metricsSuperscript = superScriptPaint.fontMetricsInt

        val metricsMain = bodyPaint.fontMetricsInt

        // Each line is centered in its cell: textDemensions[0] is the romaji width, used for
        // xMain, and textDemensions[1] is the word width, used for xReading; for a 60px cell and
        // 40px of romaji the romaji starts 10px in.
        val xMain = left.toFloat() + (rect.width() - rectInfo.textDemensions[0]) / 2f
        var y = 0f
        val highSuperScript = measureTextHeight(superScriptPaint)
        y += highSuperScript
        // 上标的位置就是在主文本的上面
        // 从top 往下一个就是y的坐标，y是从左下角开始计算的
        val ySuperScript = top + highSuperScript - metricsSuperscript.descent
        // 画上标
        canvas?.drawText(word.romaji ?: "", xMain, ySuperScript, superScriptPaint)
        val xReading = left + (rect.width() - rectInfo.textDemensions[1]) / 2f
        // The word's baseline sits one romaji line height plus one word line height below the top,
        // minus the word's descent, so its descender ends at the cell bottom; the romaji baseline
        // is placed the same way within the first line.
        val yReading = top + y +
                // descent 是 y 坐标的底部。
                (metricsMain.bottom - metricsMain.top) - metricsMain.descent
        // 画主字段，即平假名/汉字
        canvas?.drawText(word.text, xReading, yReading, bodyPaint)
    }

    fun measureTextHeight(paint: Paint): Int {
        paint.fontMetricsInt.apply {
            return bottom - top
        }
    }

    var higlghtIndex: RectInfo? = null

    /**
     * Returning true here makes the detector report ACTION_DOWN as handled, so onTouchEvent keeps
     * receiving the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        var handler = false
        // Every cell is tested, so if cells overlapped, the last one containing the point would
        // win; the result is true if any cell was hit.
        rectInfo.forEachIndexed { index, info ->
            if (info.rect.contains(e.x.toInt(), e.y.toInt())) {
                higlghtIndex = info
                invalidate()
                context.showMessage("FIND click on $index")
                handler = true
            }
        }
        return handler
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Clears the highlight when the press lands on any cell, not only on the highlighted one.
        rectInfo.forEach {
            if (it.rect.contains(e.x.toInt(), e.y.toInt())) {
                higlghtIndex = null
                invalidate()
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }


    /**
     *
     * 一次遍历，将每个Item的位置信息都放进[rectInfo]
     * @return intArrayOf(0) 是 Item组成的宽度，intArrayOf(1)是Item组成的高度
     */
    fun layoutItems(width: Int, height: Int, widthMeasureSpec: Int, heightMeasureSpec: Int): IntArray {
        rectInfo.clear()
        val drawItemsSize = getDrawItemsSize()
        var widthMax = 0
        var offsetY = 0
        var offsetX = 0
        var itemMaxHeightPerLine = 0
        for (index in 0 until drawItemsSize) {
            val dimensions = ArrayList<Int>()
            val word = words[index]
            val reading = word.text
            val measureTextRect =
                measureTextRect(this@SybeRixView, bodyPaint, reading)
            val superScript = word.romaji ?: ""
            val measureSuperScriptRect =
                measureTextRect(this@SybeRixView, superScriptPaint, superScript)
            // 先加上标的宽度
            dimensions.add(measureSuperScriptRect.width())
            // 再加平片假名的宽度
            dimensions.add(measureTextRect.width())
            val maxWidth = maxOf(measureTextRect.width(), measureSuperScriptRect.width())
            // 当前的 item 的高度
            val currentHeight = measureTextRect.height() + measureSuperScriptRect.height()
            // 经过新的字段后，会不会大于仅会的宽度？
            val isOver = checkOverSize(maxWidth, offsetX, width)
            // This branch also runs for the first word when that word alone is wider than the
            // available width; offsetY then grows by 0, because no line height has been recorded
            // yet.
            if (isOver) {
                // 换行更新
                offsetY += itemMaxHeightPerLine

                val rect = Rect()
                val left = paddingLeft
                val top = offsetY
                val right = paddingLeft + maxWidth
                val bottom = offsetY + currentHeight
                rect.left = left
                rect.right = right
                rect.top = top
                rect.bottom = bottom

                // 记录 rectInfo 位置信息
                rectInfo.add(RectInfo(rect, dimensions))

                // 上一行的宽度
                widthMax = maxOf(offsetX, widthMax)

                // The new line starts with this cell's height and width, so offsetX becomes
                // maxWidth rather than 0.
                itemMaxHeightPerLine = currentHeight

                offsetX = maxWidth

            } else {
                val rect = Rect()
                val left = paddingLeft + offsetX
                val top = offsetY
                val right = paddingLeft + offsetX + maxWidth
                // The bottom uses the tallest height seen on this line so far, so earlier cells on
                // the same line keep their shorter bottoms.
                val bottom = offsetY + maxOf(itemMaxHeightPerLine, currentHeight)
                rect.left = left
                rect.right = right
                rect.top = top
                rect.bottom = bottom
                // 这个字段是左上角的坐标点(offsetX = left, offsetY = top)
                // 记录 rectInfo 位置信息
                rectInfo.add(RectInfo(rect, dimensions))
                // 记录最大的item高度
                itemMaxHeightPerLine = maxOf(itemMaxHeightPerLine, currentHeight)
                offsetX += maxWidth
            }
            // 最后一个结束的时候需要加上最后一行的宽度和高度。
            if (index == drawItemsSize - 1) {
                // The last line is never closed by a wrap, so its width and height are added here;
                // with no words the loop does not run and the result is 0, 0.
                widthMax = maxOf(widthMax, offsetX)
                offsetY += itemMaxHeightPerLine
            }
        }
        // Both values are measured from the content's top-left and include no padding.
        return intArrayOf(widthMax, offsetY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 是否超出可用的宽度
     */
    private fun checkOverSize(itemWidth: Int, currentXPos: Int, maxWidth: Int) =
        currentXPos + itemWidth > maxWidth - paddingRight - paddingLeft

    class RectInfo(val rect: Rect, val textDemensions: List<Int>)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        /**
         * Indexes rectInfo by word position, so onMeasure must have run layoutItems for the
         * current words; the highlight is painted before the text so the text stays on top.
         */
        words.forEachIndexed { index, word ->
            val get = rectInfo[index]
            drawHighlight(canvas, get)
            drawSybeRix(canvas, get, word)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置 this· 的寬高值
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 使用计算出来的 this 的寬高值
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Wrapping always uses the size carried by the width spec, whatever its mode.
        var retSize = layoutItems(widthSize, heightSize, widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0
        when(widthMode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> {
                // In AT_MOST and UNSPECIFIED modes the width is the measured content width with no
                // horizontal padding, while the height adds top and bottom padding unless the
                // height mode is EXACTLY.
                width = retSize[0]
                height = if (heightMode == MeasureSpec.EXACTLY) {
                    heightSize
                } else {
                    retSize[1] + paddingBottom + paddingTop
                }
            }
            MeasureSpec.EXACTLY -> {
                width = widthSize
                height = if (heightMode == MeasureSpec.EXACTLY) {
                    heightSize
                } else {
                    retSize[1] + paddingBottom + paddingTop
                }
            }
        }
        setMeasuredDimension(width, height)
    }
}
