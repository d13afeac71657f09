/*
 * Draws a horizontal row of dots joined by line segments, with a second coloured layer showing
 * progress, and lights dots as progress reaches them. setShare stores the per-segment shares and
 * calls computeLayout, which derives each segment's length and each dot's centre x from the
 * measured width. setProgress clamps the value, recounts the lit dots and redraws. onDraw paints
 * the full background row, then paints the progress line and the lit dots on top, all sharing the
 * same position lists. Colour, style and width setters rebuild the paints but leave positions as
 * they are.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dorsara.cn.AppResources
import kotlin.math.min
import app.util2.ViewUtils
import app.util2.resolveColorAttr

/**
 * 此自定义控件内不可随意改动代码，尽量采用外部设置属性的方式控制
 * 否则会出现错误
 * 尽量保持外部的自由性，设置完想用的属性就可以有期望的效果
 * 此自定义控件的接口：setShare()、setProgress、highlightDots()
 *
 * 宽度不定，高度一般为圆点直径
 */
class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0) {
    /**
     * Changing the radius only rebuilds paints; dot positions and the height chosen in onMeasure
     * keep their old values until computeLayout and a new measure pass run again.
     */
    var dotRidical = ViewUtils.dpToPx(9).toFloat() // 圆点半径，带底框
        set(value) {
            field = value
            initPaints()
        }
    var dotBgColor = resolveColorAttr(
        context,
        AppResources.attr.colorThemePrimaryHolo
    ) // 圆点底框颜色，带底框
        set(value) {
            field = value
            initPaints()
        }
    var dotColor = resolveColorAttr(context, AppResources.attr.colorThemePrimary) // 圆点颜色，带底框
        set(value) {
            field = value
            initPaints()
        }
    var lineBgColor = resolveColorAttr(
        context,
        AppResources.attr.colorThemePrimaryHolo
    ) // 线底框颜色，带底框
        set(value) {
            field = value
            initPaints()
        }
    var lineColor = resolveColorAttr(context, AppResources.attr.colorThemePrimary) // 线颜色，带底框
        set(value) {
            field = value
            initPaints()
        }
    /**
     * Any value other than 0 gives a solid line; 0 adds a dash pattern of 10dp drawn and 8dp
     * skipped to both line paints.
     */
    var lineSyle = 1 // 0：虚线；1：实线；
        set(value) {
            field = value
            initPaints()
        }
    /**
     * Whole pixels, converted to float when the paints are built.
     */
    var lineStrokeWidth = ViewUtils.dpToPx(3) // 线宽度
        set(value) {
            field = value
            initPaints()
        }
    /**
     * Read by computeLayout, so this and divideSectionByShare need to be set before setShare.
     */
    var hasHeader = false //  hasHeader=true表示第一个小圆点为起点（无线）
    var divideSectionByShare = true // 为true表示按占比分段长度，为false表示按照等分
    var eachNodeShare = listOf<Int>() // 各节点占比，计算每一段的长度

    /**
     * One entry per dot: sectionCount entries, or sectionCount + 1 when hasHeader adds the leading
     * dot at index 0.
     */
    var eachNodeCenterXPostion =
        listOf<Float>() // 保存每个圆点中心的x坐标（此处变量非常重要，涉及距离计算）

    var eachSectionLineLength = listOf<Float>() // 保存每段线段长度
    var dotLightIndexs = listOf<Int>() // 点亮

    // 笔
    private lateinit var linePaint: Paint
    private lateinit var circlePaint: Paint
    private lateinit var lineBgPaint: Paint
    private lateinit var circleBgPaint: Paint

    // 查看参数备注
    var curPorgress = 0
    var totalProgress = 0
    var circleCount = 0
    var sectionCount = 0 // 段数

    init {
        initPaints()
    }

    fun setShare(weights: List<Int>) {
        eachNodeShare = weights
        computeLayout()
        postInvalidate()
    }

    /**
     * Uses measuredWidth, so it should run after the view has been measured for the row to span
     * the width. Example without header, width 300, radius 10, shares [1,2]: space 300 - 2*2*10 =
     * 260, lengths 86.67 and 173.33, centres 96.67 and 290, so the last dot ends at 300.
     */
    fun computeLayout() {
        sectionCount = eachNodeShare.size
        // 圆点个数
        circleCount = if (hasHeader) {
            sectionCount + 1
        } else {
            sectionCount// 没有起点，就是一直画下去
        }

        // Any earlier progress is dropped when the shares change, which also hides the progress
        // layer until setProgress is called.
        curPorgress = 0
        // fold starts from 0, so an empty list gives a total of 0.
        totalProgress = eachNodeShare.fold(0) { acc, element ->
            acc + element
        }

        eachNodeCenterXPostion = emptyList()
        eachSectionLineLength = emptyList()

        // Width left for lines after reserving one diameter per dot.
        val remainLineSpace = measuredWidth - circleCount * 2 * dotRidical
        // 用map更简洁，不用再计算和
        if (sectionCount == 0) {
            return
        }
        // Used only when divideSectionByShare is false: every segment gets an equal part.
        val baseSectionLineLength = 1.0f * remainLineSpace / sectionCount

        eachSectionLineLength = eachNodeShare.map {
            if (divideSectionByShare) {
                1.0f * remainLineSpace / totalProgress * it
            } else {
                baseSectionLineLength
            }
        }

        // With a header the first centre sits one radius in from the left edge. Example, width
        // 300, radius 10, shares [1,2]: space 240, lengths 80 and 160, centres 10, 110, 290.
        val eachNodeCenterXPositionRef =
            if (hasHeader) mutableListOf(dotRidical) else mutableListOf<Float>()

        val ratio = 2f
        // acc is the left edge of the next segment: one diameter when the leading dot exists,
        // otherwise 0.
        var acc = ratio * (eachNodeCenterXPositionRef.firstOrNull() ?: 0f)

        eachNodeCenterXPositionRef.addAll(eachSectionLineLength.map {
            // nodeCenterX+circle+lineLength+circle
            val nodeCenterX = acc + it + dotRidical
            // Moves acc past this segment and its dot, so the next segment starts at this dot's
            // right edge.
            acc = acc + dotRidical * ratio + it
            nodeCenterX
        })

        eachNodeCenterXPostion = eachNodeCenterXPositionRef
    }

    /**
     * Called from init and every styling setter, so the paints always match the current fields.
     */
    fun initPaints() {
        circleBgPaint = Paint().apply {
            color = dotBgColor
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        circlePaint = Paint().apply {
            color = dotColor
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        linePaint = Paint().apply {
            color = lineColor
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineStrokeWidth.toFloat()
            if (lineSyle == 0) {
                pathEffect = DashPathEffect(
                    floatArrayOf(
                        ViewUtils.dpToPx(10).toFloat(),
                        ViewUtils.dpToPx(8).toFloat()
                    ), 0f
                )
            }
        }

        lineBgPaint = Paint().apply {
            color = lineBgColor
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = lineStrokeWidth.toFloat()
            if (lineSyle == 0) {
                pathEffect = DashPathEffect(
                    floatArrayOf(
                        ViewUtils.dpToPx(10).toFloat(),
                        ViewUtils.dpToPx(8).toFloat()
                    ), 0f
                )
            }
        }

    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // When wrap-content or unconstrained, the height is one dot diameter; an exact height is
        // kept. The width is always the spec's size.
        val h = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            dotRidical.toInt() * 2
        } else {
            heightSize
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h)
    }

    /**
     * The line ends at each dot's left edge and the next lineTo starts from there, so it runs
     * under the dot; drawing circles after the line covers that part.
     */
    fun drawBackground(canvas: Canvas) {
        val circlePath = Path()
        val linePath = Path()
        if (hasHeader) {
            eachNodeCenterXPostion.forEachIndexed { i, centerX ->
                if (i == 0) {
                    linePath.moveTo(centerX + dotRidical, measuredHeight * 0.5f)
                } else {
                    linePath.lineTo(centerX - dotRidical, measuredHeight * 0.5f)
                }
                circlePath.addCircle(centerX, measuredHeight * 0.5f, dotRidical, Path.Direction.CW)
            }
        } else {
            linePath.moveTo(0f, measuredHeight * 0.5f)
            eachNodeCenterXPostion.forEach { centerX ->
                linePath.lineTo(centerX - dotRidical, measuredHeight * 0.5f)
                circlePath.addCircle(centerX, measuredHeight * 0.5f, dotRidical, Path.Direction.CW)
            }
        }
        canvas.drawPath(linePath, lineBgPaint)
        canvas.drawPath(circlePath, circleBgPaint)
    }

    /**
     * Nothing is drawn at zero progress, so dots set by highlightDots appear only once curPorgress
     * is above 0.
     */
    fun drawProgress(canvas: Canvas) {
        if (curPorgress == 0) {
            return
        }
        val circlePath = Path()
        val linePath = Path()

        if (dotLightIndexs.isNotEmpty()) {
            eachNodeCenterXPostion.forEachIndexed { index, centerX ->
                if (dotLightIndexs.contains(index)) {
                    circlePath.addCircle(
                        centerX,
                        measuredHeight * 0.5f,
                        dotRidical,
                        Path.Direction.CW
                    )
                }
            }
        }
        val offset = if (hasHeader) {
            linePath.moveTo(
                eachNodeCenterXPostion.first() + dotRidical,
                measuredHeight * 0.5f
            )
            1
        } else {
            linePath.moveTo(0f, measuredHeight * 0.5f)
            0
        }
        // Walks the segments, subtracting each share. Example without header, shares [1,2],
        // progress 2: the first segment is filled to x 86.67, then 1 unit remains of share 2, so
        // the line stops 86.67 short of the second dot's left edge, at x 193.33.
        var progressRef = curPorgress
        // 逐段画线，直到当前进度所在的那一段为止
        for (index in 0..eachNodeShare.size) {
            val shareNum = eachNodeShare[index]
            // The current segment holds the remaining progress; it is filled in proportion
            // progressRef / shareNum and the walk ends.
            if (shareNum >= progressRef) {
                val lineLength = eachSectionLineLength[index] / shareNum * (shareNum - progressRef)
                linePath.lineTo(
                    eachNodeCenterXPostion[index + offset] - dotRidical - lineLength,
                    measuredHeight * 0.5f
                )
                break
            } else {
                linePath.lineTo(
                    eachNodeCenterXPostion[index + offset] - dotRidical,
                    measuredHeight * 0.5f
                )
            }
            progressRef -= shareNum
        }

        canvas.drawPath(linePath, linePaint)
        canvas.drawPath(circlePath, circlePaint)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setShare has supplied at least one share.
        if (sectionCount == 0) {
            return
        }
        drawBackground(canvas)
        drawProgress(canvas)
    }


    /**
     * Ignored while no shares are set or all shares sum to 0; larger values are clamped to the
     * total.
     */
    fun setProgress(progress: Int) {
        if (totalProgress == 0) {
            return
        }
        curPorgress = min(progress, totalProgress)
        computeLightIndexs()
        postInvalidate()
    }

    /**
     * Replaces any list set by highlightDots. Example without header, shares [1,2]: progress 2
     * lights dot 0 only; progress 3 lights dots 0 and 1.
     */
    fun computeLightIndexs() {
        dotLightIndexs = emptyList()
        // The leading dot, when present, is always lit.
        var angry = if (hasHeader) 1 else 0
        var progressRef = curPorgress
        eachNodeShare.forEach {
            progressRef -= it
            if (progressRef >= 0) {
                angry++
            } else {
                // With non-negative shares the remainder stays negative after this, so no later
                // dot is lit even if it would fit a later share.
                progressRef = -1
            }
        }
        dotLightIndexs = List(angry) { it }
    }

    /**
     * Lit dots are matched by index in eachNodeCenterXPostion, which includes the leading dot when
     * hasHeader is true.
     */
    fun highlightDots(index: List<Int>) {
        dotLightIndexs = index
        postInvalidate()
    }
}
