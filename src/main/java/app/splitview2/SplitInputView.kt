/*
 * Base for cell-by-cell answer input. splitViews, splitAnswers and splitPaths are parallel lists,
 * and indexInto them comes from disableIndice, defaultIndice, wrongIndice and selectIndex. A
 * subclass fills these lists in bindStructure. A tap on an enabled cell selects it, empties it and
 * reports its old tag through onItemClickCallback. The host then writes text back with fillInput,
 * which fires onAllFilledCallback(true) once no enabled cell is empty. checkAnswers marks the
 * mismatching cells, and dispatchDraw paints the outlines and backgrounds over the children from
 * these index lists.
 */
package app.splitview2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.splitview.KoreanLetters.SyllableParts
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.YSTextview

abstract class SplitInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(
        context, attributeSet
    ) {
    /**
     * null means no cell is selected; otherwise it is an index into splitViews.
     */
    var selectIndex: Int? = null
    var splitPaths = listOf<Path>()   // 由子类在 onLayout 中设置，为空时才设置
    var splitViews = listOf<YSTextview>()
    var splitAnswers = listOf<String>()
    var wrongIndice = listOf<Int>() // 提交后 错的index
    var disableIndice = listOf<Int>() // 不可点击
    var defaultIndice = listOf<Int>() // 正常可点击
    var notDrawSelectBg = false // 不绘制选中背景
    var lockClick = false // 锁定点击
    /**
     * Applied only to the corners of a cell that lie on the container's edges; see
     * buildCornerRadii.
     */
    var corner = ViewUtils.dpToPx(10).toFloat() // 获取子view圆角
    var offset = ViewUtils.dpToPx(1).toFloat() // 获取子view区域时的偏移
    /**
     * tag is the payload that fillInput last stored on the tapped cell; the click handler clears
     * it right after this call.
     */
    var onItemClickCallback: ((view: SplitInputView, index: Int, tag: Any?) -> Unit)? = null
    var onAllFilledCallback: ((boolean: Boolean) -> Unit)? = null
    val disablePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        color = context.resolveColorAttr(R.attr.colorDivider)
    }

    val wrongPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        color = context.resolveColorAttr(R.attr.colorQuestionRed)
    }
    val defaultPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        color = context.resolveColorAttr(R.attr.colorThemePrimarySemiHolo)
    }
    val selectPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        color = context.resolveColorAttr(R.attr.colorThemePrimary)
    }


    /**
     * Cell background fills, as opposed to the stroke colours of the paints above.
     */
    var redColor = context.resolveColorAttr(R.attr.colorCheckPanelError)
    var whiteColor = context.resolveColorAttr(R.attr.colorAppBackground)
    var themeColor = context.resolveColorAttr(R.attr.colorThemePrimaryThirdHolo)


    var shoudInputKeys = listOf<String>()   // 需要输入的键
    abstract fun bindStructure(structure: SyllableParts, round: Int)
    var allFilled = false// 是否全部填充



    fun getSelectedIndex(): Int? {
        return selectIndex
    }

    /**
     * An out-of-range index writes nothing but still runs the check. The check returns at the
     * first empty cell that is not disabled; empty disabled cells count as filled. Example: in
     * round 1, filling index 0 leaves no open cell, so allFilled becomes true and the callback
     * fires with true, again on every later fill.
     */
    fun fillInput(input: String, index: Int, payload: Any) {
        val textview = splitViews.getOrNull(index)
        textview?.let {
            it.text = input
            it.tag = payload

        }
        splitViews.forEachIndexed { idx, view ->
            if (view.text.isEmpty()) {
                if (idx !in disableIndice) {
                    return
                }
            }
        }
        allFilled = true
        onAllFilledCallback?.invoke(allFilled)
    }

    /**
     * Concatenates the cells left to right; empty cells add nothing.
     */
    fun getOrderedInput(): String {
        val stringBulder = StringBuilder()
        splitViews.forEach {
            stringBulder.append(it.text)
        }
        return stringBulder.toString()
    }

    /**
     * Compares by index, so splitAnswers must be at least as long as splitViews. Example: answers
     * [a, b] and texts [a, ""] give wrongIndice [1] and a result of false. The method also drops
     * the selection.
     */
    fun checkAnswers(structure: SyllableParts): Boolean {
        val wrongIndice = mutableListOf<Int>()
        splitViews.forEachIndexed { idx, it ->
            val answer = splitAnswers[idx]
            if (answer != it.text) {
                wrongIndice += idx
            }
        }
        this.wrongIndice = wrongIndice
        this.selectIndex = null
        invalidate()
        return wrongIndice.isEmpty()
    }

    fun clearSelection() {
        selectIndex = null
        invalidate()
    }


    /**
     * Any change to a valid cell resets allFilled and reports false, even if the cell was already
     * empty.
     */
    fun clearInput(index: Int) {
        splitViews.getOrNull(index)?.let {
            it.text = ""
            allFilled = false
            onAllFilledCallback?.invoke(false)
        }
    }

    /**
     * Drawing after super puts the outlines on top of the child cells.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawAll(canvas)
    }

    /**
     * Later layers paint over earlier ones, so the red outline and fill of a wrong cell win over
     * the selection.
     */
    fun drawAll(canvas: Canvas) {
        drawDisable(canvas)
        drawDefault(canvas)
        drawSelect(canvas)
        drawWrong(canvas)
    }

    /**
     * Outlines come first, then background: an empty default cell gets the theme fill and a filled
     * one white. The selected cell is skipped here so drawSelect decides its fill.
     */
    fun drawDefault(canvas: Canvas) {
        defaultIndice.forEach {
            splitPaths.getOrNull(it)?.let {
                canvas.drawPath(it, defaultPaint)
            }
        }
        splitViews.forEachIndexed { idx, view ->
            if (idx in defaultIndice) {
                if (selectIndex != null && idx == selectIndex) {

                } else {
                    if (view.text.isEmpty()) {
                        view.setBackgroundColor(themeColor)
                    } else {
                        view.setBackgroundColor(whiteColor)
                    }
                }
            }
        }
    }

    fun drawDisable(canvas: Canvas) {
        disableIndice.forEach {
            splitPaths.getOrNull(it)?.let {
                canvas.drawPath(it, disablePaint)
            }
        }
    }

    /**
     * Indexes splitPaths directly, so a selection needs the paths from onLayout. Example: with
     * selectIndex 0 and notDrawSelectBg false, cell 0 gets the theme fill and a disabled cell 1
     * gets white. With notDrawSelectBg true, the selected cell gets white.
     */
    fun drawSelect(canvas: Canvas) {
        selectIndex?.let {
            splitPaths[it]?.let {
                canvas.drawPath(it, selectPaint)
            }
        }
        splitViews.forEachIndexed { idx, view ->
            if (selectIndex != null && idx == selectIndex && !notDrawSelectBg) {
                view.setBackgroundColor(themeColor)
            } else if (idx !in defaultIndice || idx == selectIndex) {
                view.setBackgroundColor(whiteColor)
            }
        }
    }

    fun drawWrong(canvas: Canvas) {
        wrongIndice.forEach {
            splitPaths.getOrNull(it)?.let {
                canvas.drawPath(it, wrongPaint)
            }
            // The red fill is set after the other passes, so it stays until wrongIndice changes.
            splitViews.getOrNull(it)?.setBackgroundColor(redColor)
        }
    }

    // 查找上一个空的可输入项
    fun selectPreviousEmpty(): Boolean {
        (selectIndex ?: splitViews.size).let { start ->
            for (i in splitViews.lastIndex downTo 0) {
                // start is the selection, or size when nothing is selected. Scanning down from the
                // end, the first match is the nearest empty enabled cell before start. Example: 3
                // cells with selectIndex 2 and cell 1 empty selects 1. On false, the selection is
                // unchanged.
                if (i < start && splitViews.get(i).text.isEmpty() && i !in disableIndice) {
                    selectIndex = i
                    invalidate()
                    return true
                }
            }
            return false
        }

    }

    // 查找下一个空的可输入项
    fun selectNextEmpty(): Boolean {
        (selectIndex ?: -1).let { start ->
            for (i in splitViews.indices) {
                // start is -1 when nothing is selected, so the search then begins at cell 0.
                if (i > start && splitViews[i].text.isEmpty() && i !in disableIndice) {
                    selectIndex = i
                    invalidate()
                    return true
                }
            }
            return false
        }
    }

    fun createSplitPath(containerRectf: RectF, viewRectf: RectF): Path {
        return Path().apply {
            addRoundRect(viewRectf, buildCornerRadii(containerRectf, viewRectf), Path.Direction.CW)
        }
    }

    /**
     * Eight values are the x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
     * in addRoundRect order. A corner is rounded only when both of its edges equal the
     * container's. Example: a left half cell sharing left, top and bottom gets radii at 0, 1, 6
     * and 7. The test uses exact float equality, so both rects should come from getViewRect.
     */
    fun buildCornerRadii(containerRectf: RectF, viewRectf: RectF): FloatArray {
        val radii = FloatArray(8) { 0f }
        if (containerRectf.left == viewRectf.left) {
            if (containerRectf.top == viewRectf.top) {
                radii[0] = corner
                radii[1] = corner
            }
            if (containerRectf.bottom == viewRectf.bottom) {
                radii[6] = corner
                radii[7] = corner
            }
        }
        if (containerRectf.right == viewRectf.right) {
            if (containerRectf.top == viewRectf.top) {
                radii[2] = corner
                radii[3] = corner
            }
            if (containerRectf.bottom == viewRectf.bottom) {
                radii[4] = corner
                radii[5] = corner
            }
        }
        return radii
    }

    fun getViewRect(view: View): RectF {
        return ViewUtils.getViewBounds(view, offset, offset)
    }

    fun isAllfilled(): Boolean {
        return allFilled
    }

    /**
     * Disabled cells get no listener, and taps are ignored while lockClick is set. The order is:
     * select, empty the cell (which fires onAllFilledCallback with false), pass the old tag to the
     * callback, drop the tag, then redraw.
     */
    fun setClickListeners() {
        splitViews.forEachIndexed { idx, view ->
            if (idx !in disableIndice) {
                view.setOnClickListener {
                    if (!lockClick) {
                        selectIndex = idx
                        clearInput(idx)
                        onItemClickCallback?.invoke(this@SplitInputView, idx, it.tag)
                        it.tag = null
                        invalidate()
                    }
                }
            }
        }
    }

}
