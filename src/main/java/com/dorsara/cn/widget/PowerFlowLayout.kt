/*
 * Wraps its children left to right into lines, draws a horizontal stroke under each line, and
 * keeps room for at least maxLines lines even when they are empty. onMeasure calls measureLines,
 * which measures every child, adds up line heights plus strokes, grows the total to the reserved
 * height and saves it in lineState.totalHeight. onLayout then clears and rebuilds lineState's
 * parallel per-line lists, notifies lineChangeCallback, places children starting from a Y based on
 * that saved height, and builds the paths that dispatchDraw strokes. Public queries read
 * lineState, so they reflect the most recent layout pass.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dorsara.cn.R
import app.ui.widget.FlowLineData
import app.util2.ViewUtils
import kotlin.math.max
import kotlin.math.roundToInt

class PowerFlowLayout : ViewGroup {
    /**
     * Holds the results of the last onLayout (views, heights, widths, child widths and centre X
     * per line, and stroke paths) plus the height saved by measureLines.
     */
    private val lineState: FlowLineData = FlowLineData()

    /**
     * Number of lines that get reserved space and filler strokes; the attribute defaults to 0,
     * which reserves nothing.
     */
    private var maxLines = 2

    /**
     * With GRAVITY_CENTER each line is centred horizontally and the block vertically; any other
     * value left-aligns and starts at topSpacing. Setting it does not request a layout.
     */
    var gravity = GRAVITY_START
    private var lineColor: Int = 0
    private var lineAlpha: Float = 1f
    /**
     * Lowest Y for the first line; measureLines also adds it to the height when the height spec is
     * not EXACTLY.
     */
    var topSpacing: Int = 0

    /**
     * Added below every line as part of its height; when it is 0, initPaint creates no paint and
     * nothing is drawn.
     */
    private var lineStrokeWidth: Int = 0

    /**
     * Height used for each empty reserved line, in the measured reserve and in the filler paths
     * onLayout adds.
     */
    var defaultItemHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The first layout only seeds currentLineCount when it is 0; later layouts call
     * onLineCountChanged when the count differs. The layout never writes currentLineCount again,
     * so the callback has to keep it updated.
     */
    var lineChangeCallback: LineChangeCallback? = null

    val lineNumber: Int
        get() = lineState.mAllViews.size

    val totalHeight: Int
        get() = lineState.getTotalLineHeight()

    interface LineChangeCallback {
        var currentLineCount: Int
        fun onLineCountChanged(lineCount: Int)
    }

    companion object {
        const val GRAVITY_START = 1
        const val GRAVITY_CENTER = 2
        const val TAG = "PowerFlowLayout"
    }

    /**
     * The only constructor requires attrs; all styling comes from R.styleable.PowerFlowLayout
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PowerFlowLayout
        ).run {
            // When the attribute is absent, gravity becomes GRAVITY_CENTER, not the property's
            // initial GRAVITY_START.
            gravity = getInteger(R.styleable.PowerFlowLayout_fl_gravity, GRAVITY_CENTER)

            lineColor = getColor(R.styleable.PowerFlowLayout_fl_lineColor, 0)

            lineAlpha = getFloat(R.styleable.PowerFlowLayout_fl_lineAlpha, 1f)

            topSpacing = getDimensionPixelSize(
                R.styleable.PowerFlowLayout_fl_top_spacing,
                resources.getDimensionPixelSize(
                    R.dimen.flow_defualt_top_spacing
                )
            )

            lineStrokeWidth = getDimensionPixelSize(
                R.styleable.PowerFlowLayout_fl_lineStrokeWidth,
                resources.getDimensionPixelSize(R.dimen.flow_defualt_flow_linestrokewidth)
            )

            maxLines = getInteger(R.styleable.PowerFlowLayout_fl_linenumber, 0)

            defaultItemHeight = getDimensionPixelSize(
                R.styleable.PowerFlowLayout_fl_default_Item_height,
                resources.getDimensionPixelSize(R.dimen.flow_default_item_heigth)
            )
        }
        // Must run after lineStrokeWidth has been read, because initPaint checks it.
        initPaint()
    }

    private var linePaint: Paint? = null
    private fun initPaint() {
        // With no paint, dispatchDraw skips every path.
        if (lineStrokeWidth == 0) return
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint?.color = ViewUtils.withAlpha(lineColor, lineAlpha)
        linePaint?.style = Paint.Style.STROKE
        linePaint?.strokeWidth = lineStrokeWidth * 1f
    }

    /**
     * Every child gets MarginLayoutParams, which the casts in measure, layout and the queries
     * depend on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * 计算child追加到末尾时的位置：放不下则换到新行开头，否则接在最后一行后面
     */
    fun getAppendPosition(child: View): Point {
        val pl = paddingLeft
        val pr = paddingRight
        val availableSpace = width - pl - pr
        val childWidth = child.width
        val lp = child.layoutParams as MarginLayoutParams
        val totalLineHeight = lineState.getTotalLineHeight()
        return if (childWidth + lp.leftMargin + lp.rightMargin + lineState.getLastLineWidth() > availableSpace) {
            Point(left + pl + lp.leftMargin, top + totalLineHeight + lp.topMargin + paddingTop)
        } else {
            // Y is the top of the last line: total height minus that line's height.
            val lastLineHeight =
                if (lineState.mLineHeight.size > 0) lineState.mLineHeight[lineState.mLineHeight.size - 1] else 0
            Point(
                left + pl + lp.leftMargin + lineState.getLastLineWidth(),
                top + totalLineHeight - lastLineHeight + lp.topMargin + paddingTop
            )
        }
    }

    fun indexAt(x: Int, y: Int): Int {
        return lineState.getOffsetForPosition(x, y)
    }

    /**
     * 用于从外部根据tag查询指定View
     */
    fun getTagViewPosition(tag: Any?): Point {
        val v = this.findViewWithTag<View>(tag)
        // The result is in the parent's coordinates: this view's left/top plus the child's.
        return Point(this.left + v.left, this.top + v.top)
    }

    fun getTagViewSize(tag: Any?): Point {
        val v = this.findViewWithTag<View>(tag)
        val width = v.right - v.left
        val height = v.bottom - v.top
        return Point(width, height)
    }

    fun setLineNum(num: Int) {
        // The request makes measure recompute the reserve and layout rebuild the filler paths.
        this.maxLines = num
        requestLayout()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the strokes lie on top of them.
        super.dispatchDraw(canvas)
        linePaint?.let {
            lineState.mLinerPaths.forEach { path ->
                canvas.drawPath(path, it)
            }
        } ?: return
    }

    /**
     * view是否即将被换到新行
     */
    fun wrapsToNewLine(view: View): Boolean {
        // Returns true only when the view overflows the last line and the line count has already
        // reached maxLines. With maxLines 2 and one line, an overflowing view gives false.
        val pl = paddingLeft
        val pr = paddingRight
        val availableSpace = width - pl - pr
        val vw = view.width
        val vlp = view.layoutParams as MarginLayoutParams
        val current = vw + vlp.leftMargin + vlp.rightMargin + lineState.getLastLineWidth()
        if (current > availableSpace) {
            if (lineState.mAllViews.size >= maxLines) return true
        }
        return false
    }

    /**
     * 如果没添加tag对应的view可能会导致行数减少，这时候应该在视觉上描述已满一行，之前没满的也需要刷新
     */
    fun isLineReducedWithout(tag: Any?): Boolean {
        // 如果行本身没超过预期行数，那不应该存在这种情况
        if (lineState.mEachWidthInEachLine.size <= maxLines) return false
        // A tag with no matching view gives false. The loop below repeats onLayout's wrap rule on
        // measured widths without the target view, then compares the line count with the last
        // layout's count.
        val targetView = this.findViewWithTag<View>(tag) ?: return false
        val allLines = mutableListOf<List<Int>>()
        // 模拟去掉targetView之后的换行情况
        val pl = paddingLeft
        val pr = paddingRight
        val availableSpace = width - pl - pr
        var currentLine = mutableListOf<Int>()
        var lineWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // 跳过自己
            if (child == targetView) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            // Same rule as onLayout: children for which isLineBreakView is true never start a new
            // line.
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > availableSpace && !child.isLineBreakView()) {
                allLines.add(currentLine)
                currentLine = mutableListOf<Int>()
                lineWidth = 0
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin
            currentLine.add(childWidth)
        }
        // 最终肯定还有一行没添加入allLines
        if (childCount > 0) allLines.add(currentLine)
        // 去掉targetView之后行数少于原来的行数
        return allLines.size < lineState.mEachWidthInEachLine.size
    }

    /**
     * True keeps the child on the current line even when it overflows. Only the three listed types
     * can return true, each decided by its own flag.
     */
    private fun View.isLineBreakView(): Boolean {
        return when (this) {
            is WordLayout -> {
                punc
            }

            is WordCardView -> {
                this.isWordAnimating()
            }

            is WordSentenceView -> {
                this.hasOnlyPlainWords()
            }

            else -> {
                false
            }
        }
    }

    /**
     * 返回所有行中的最大宽度和总高度
     */
    private fun measureLines(
        width: Int,
        height: Int,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ): IntArray {
        // 在一轮的行里，实际单行真实总占用高度（无line部分，也无预留空间部分）
        var accumulateLineHeight = 0
        // 目前占用高度（包含line部分，但仍然也无预留空间部分）
        var currentHeight = 0
        var currentTotalWidth = 0
        var allWidth = 0
        val pl = paddingLeft
        val pr = paddingRight
        val availableSpace = width - pl - pr
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Child specs come from this view's specs minus padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            val realChildWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val realChildHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            val totalWidth = currentTotalWidth + realChildWidth
            if (totalWidth > availableSpace) {
                // 换行
                if (!child.isLineBreakView()) {
                    allWidth = max(currentTotalWidth, allWidth)
                    currentHeight += accumulateLineHeight + lineStrokeWidth
                    // The overflowing child opens the new line, so its size seeds the line.
                    accumulateLineHeight = realChildHeight
                    currentTotalWidth = realChildWidth
                } else {
                    // 特殊情况
                    currentTotalWidth = totalWidth
                    accumulateLineHeight = max(accumulateLineHeight, realChildHeight)
                }
            } else {
                currentTotalWidth = totalWidth
                accumulateLineHeight = max(accumulateLineHeight, realChildHeight)
            }
            // The last line is only added here; with no children the height starts at 0 and only
            // the reserve applies.
            if (i == this.childCount - 1) {
                allWidth = max(allWidth, currentTotalWidth)
                currentHeight += accumulateLineHeight + lineStrokeWidth
            }
        }
        // 使得默认停留在default size
        val defaultLineSpace = (defaultItemHeight + lineStrokeWidth) * maxLines
        if (defaultLineSpace > currentHeight) {
            currentHeight = defaultLineSpace
        }
        // When the height is EXACTLY, onMeasure uses the spec size anyway, so the extra space
        // would not apply.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            if (paddingTop < topSpacing) {
                // 预留头部空间
                currentHeight += topSpacing - paddingTop
            }
        }
        // onLayout's vertical centring reads this, so it relies on a measure having run first.
        lineState.totalHeight = currentHeight
        return intArrayOf(allWidth, currentHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // All six lists are indexed by line and must stay the same length, so they are cleared and
        // appended together.
        lineState.mAllViews.clear()
        lineState.mLineHeight.clear()
        lineState.mLinerPaths.clear()
        lineState.mLineWidth.clear()
        lineState.mEachWidthInEachLine.clear()
        lineState.mEachViewCenterXPosition.clear()
        val pl = paddingLeft
        val pr = paddingRight
        val width = this.measuredWidth
        val availableSpace = width - pl - pr
        var lineViews = mutableListOf<View>()
        var eachWidthInEachline = mutableListOf<Int>()
        var eachViewCenterXPositionInEachline = mutableListOf<Int>()
        var lineWidth = 0
        var lineHeight = 0
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)

            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Uses the measured sizes from measureLines. An overflowing child that isLineBreakView
            // stays on the current line.
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > availableSpace) {
                if (!child.isLineBreakView()) {
                    lineState.mLineHeight.add(lineHeight + lineStrokeWidth)
                    lineState.mAllViews.add(lineViews)
                    lineState.mLineWidth.add(lineWidth)
                    lineState.mEachWidthInEachLine.add(eachWidthInEachline)
                    lineState.mEachViewCenterXPosition.add(eachViewCenterXPositionInEachline)

                    // 从下面开始的视图是新行内容
                    lineViews = mutableListOf<View>()
                    eachWidthInEachline = mutableListOf<Int>()
                    eachViewCenterXPositionInEachline = mutableListOf<Int>()
                    lineWidth = 0
                    lineHeight = 0
                }
            }
            // Centre X is relative to the line's start, e.g. lineWidth 100, leftMargin 4, width 30
            // gives 119.
            eachViewCenterXPositionInEachline.add(lineWidth + lp.leftMargin + (childWidth * .5f).roundToInt())
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin
            lineHeight = max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin)
            eachWidthInEachline.add(childWidth)
            lineViews.add(child)
        }
        // 最后一行在循环中不会被加入，需要在尾部处理
        if (childCount > 0) {
            lineState.mLineHeight.add(lineHeight + lineStrokeWidth)
            lineState.mLineWidth.add(lineWidth)
            lineState.mAllViews.add(lineViews)
            lineState.mEachWidthInEachLine.add(eachWidthInEachline)
            lineState.mEachViewCenterXPosition.add(eachViewCenterXPositionInEachline)
        }
        val currentLines = lineState.mAllViews.size
        lineChangeCallback?.let {
            if (it.currentLineCount == 0) {
                it.currentLineCount = currentLines
            } else if (it.currentLineCount != currentLines) {
                it.onLineCountChanged(currentLines)
            }
        }

        // Without centring, lines start at topSpacing.
        var lastY = topSpacing
        // 在居中情况下重新计算Y坐标
        if (this.gravity == GRAVITY_CENTER) {
            // Example: height 300 and saved height 136 give 82; the result is never below
            // topSpacing.
            lastY = (this.height - lineState.totalHeight) / 2
            if (lastY <= topSpacing) lastY = topSpacing
        }
        // 起始位置不小于paddingTop
        if (lastY <= paddingTop) {
            lastY = paddingTop
        }
        // 放置所有View
        for (i in 0 until currentLines) {
            // 每行的高度
            val views = lineState.mAllViews[i]
            val lineHeight = lineState.mLineHeight[i]
            val lineWidth = lineState.mLineWidth[i]
            // Example: available 368 and line width 300 start the line at pl + 34.
            var lastX =
                if (gravity == GRAVITY_CENTER) pl + (availableSpace - lineWidth) / 2 else pl
            // lastY moves to the bottom of the line before its children are placed, so they are
            // aligned upward from there.
            lastY += lineHeight
            val achievedViewNum = views.size
            for (j in 0 until achievedViewNum) {
                val v = views[j]
                // 隐藏的不需要预留空间
                if (v.visibility != View.GONE) {
                    val lp = v.layoutParams as MarginLayoutParams
                    val left = lp.leftMargin + lastX
                    // Children sit on the line's bottom above the stroke; topMargin is not used.
                    // Example: lastY 92, stroke 2, height 40, bottomMargin 4 gives top 46.
                    val top = lastY - lineStrokeWidth - v.measuredHeight - lp.bottomMargin

                    val right = left + v.measuredWidth
                    val bottom = top + v.measuredHeight

                    v.layout(left, top, right, bottom)
                    lastX += v.measuredWidth + lp.rightMargin + lp.leftMargin
                }
            }
            // 生成线条
            val path = Path()
            // Placed at the middle of the stroke so its full width falls inside the line's stroke
            // band.
            path.moveTo(pl * 1f, lastY - lineStrokeWidth / 2f)
            path.lineTo(this.width - pr * 1f, lastY - lineStrokeWidth / 2f)
            lineState.mLinerPaths.add(path)
        }
        // 不足maxLines行的情况下，生成line以占用默认空间
        while (lineState.mLinerPaths.size < maxLines) {
            lastY = lastY + defaultItemHeight + lineStrokeWidth
            val path = Path()
            path.moveTo(pl * 1f, lastY - lineStrokeWidth / 2f)
            path.lineTo(this.width - pr * 1f, lastY - lineStrokeWidth / 2f)
            lineState.mLinerPaths.add(path)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The sizes set here are replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        // 测量所有子View并计算行的宽高
        val measuredResult =
            measureLines(sizeWidth, sizeHeight, widthMeasureSpec, heightMeasureSpec)

        // 整个容器的宽高
        var width = 0
        var height = 0

        // For a non-exact width, the widest line is used without padding. The height is the exact
        // spec size, or the measured lines plus vertical padding.
        when (modeWidth) {
            // warp_content
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                width = measuredResult[0]

                height = if (modeHeight == MeasureSpec.EXACTLY) {
                    sizeHeight
                } else {
                    measuredResult[1] + paddingBottom + paddingTop
                }
            }
            MeasureSpec.EXACTLY -> {
                width = sizeWidth
                height = if (modeHeight == MeasureSpec.EXACTLY) {
                    sizeHeight
                } else {
                    measuredResult[1] + paddingBottom + paddingTop
                }
            }
        }
        setMeasuredDimension(width, height)
    }
}
