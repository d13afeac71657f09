/*
 * Draws a challenge progress track as rows of circles joined by a thick line. The layout is either
 * one row of big circles, or a snake path of two or three rows turned by half-circle arcs at
 * alternating ends. onMeasure takes the full offered width, derives the small and big radii from
 * it and sets a height that depends on lineNumber. onDraw reads those radii, so it needs a measure
 * pass first. Every row is laid out by drawStyledCircles, one circle per style code; only the last
 * row uses bigCircleStyles, while earlier rows are always drawn finished.
 */
package com.dorsara.cn.ui.challenge.view

import app.config.PrefKeys
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorsara.cn.AppResources
import kotlin.math.min

class GamblingMissionProgress : View {
    companion object {
        /**
         * Style codes read by drawStyledCircles; a code it does not match leaves its slot empty
         * but still takes up space in the row.
         */
        const val STYLE_HOLLOW = 0
        const val STYLE_FINISH = 1
        const val STYLE_FAIL = 2
        const val STYLE_HOLLOW_BOX = 3
        const val STYLE_CURRENT = 4
        const val STYLE_FINISH_CURRENT = 5
        const val STYLE_CURRENT_BOX = 6
    }

    /**
     * Rows to draw: 1, 2 or 3. Any other value makes onMeasure return height 0, so onDraw draws
     * nothing.
     */
    var lineNumber = 1

    /**
     * When non-null, onDraw ignores lineNumber and draws one big row. onMeasure still sizes by
     * lineNumber, and the row is centred at y = bigRadius, so it fits only the height that
     * lineNumber 1 gives.
     */
    var specificLineNum: Int? = null

    /**
     * Upper bounds for the radii; onMeasure lowers bigRadius and smallRadius below them when
     * calcRadius gives less for the width.
     */
    val bigCircleMaxRadius = ViewUtils.dpToPx(18)
    val smallCircleMaxRadius = ViewUtils.dpToPx(14)
    /**
     * Edge-to-edge space between neighbouring circles in a row; small rows use the wider gap.
     */
    val smallCircleGap = ViewUtils.dpToPx(18)
    val bigCircleGap = ViewUtils.dpToPx(10)
    var bigRadius = bigCircleMaxRadius
    var smallRadius = smallCircleMaxRadius

    /**
     * Radius of the half-circle turns between rows; rows are 2 * orbitRadius apart centre to
     * centre, and orbitWidth is the stroke of the track.
     */
    var orbitRadius = ViewUtils.dpToPx(26)
    var orbitWidth = ViewUtils.dpToPx(6)

    /**
     * Background colour with the default FILL style: drawn under hollow circles, it hides the
     * track line running through them.
     */
    val circlePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        color = context.resolveColorAttr(AppResources.attr.colorAppBackground)
    }

    /**
     * Ring for the current item, in the primary colour.
     */
    val circleUpperPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        style = Paint.Style.STROKE
        color = context.resolveColorAttr(AppResources.attr.colorThemePrimary)
    }
    /**
     * Ring for items not yet reached, in the same colour as the track.
     */
    val circleUpperUNDONEPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = ViewUtils.dpToPx(2).toFloat()
        style = Paint.Style.STROKE
        color = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
    }

    /**
     * linePaint and arcPaint read orbitWidth once here, so changing orbitWidth later moves the
     * geometry without changing the stroke.
     */
    val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = orbitWidth.toFloat()
        color = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
    }


    val arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = orbitWidth.toFloat()
        color = context.resolveColorAttr(AppResources.attr.colorThemePrimaryHolo)
    }

    /**
     * Styles for the big last row; its size, not the row method called, sets how many big circles
     * appear.
     */
    var bigCircleStyles: List<Int> = mutableListOf()

    /**
     * Bitmaps are decoded once at construction and scaled into each circle's square when drawn.
     */
    val finishIcon =
        BitmapFactory.decodeResource(
            context.resources,
            PrefKeys.pickByTheme(AppResources.drawable.icon_gm_finish, AppResources.drawable.icon_gm_finish_dark)
        )
    val failIcon =
        BitmapFactory.decodeResource(
            context.resources,
            PrefKeys.pickByTheme(AppResources.drawable.icon_gm_failed, AppResources.drawable.icon_gm_failed_dark)
        )
    val boxIcon =
        BitmapFactory.decodeResource(context.resources, AppResources.drawable.icon_gm_box)


    /**
     * Fits twelve radii (six diameters) and five gaps into the width left after one turn (2 *
     * orbitRadius + orbitWidth), rounding half up. For example, width 1080, orbitRadius 78,
     * orbitWidth 18 and gap 54 give (1080 - 156 - 18 - 270) / 12 = 53; onMeasure then caps it at
     * the max radius.
     */
    fun calcRadius(width: Int, isSmall: Boolean): Int {
        val gap = if (isSmall) smallCircleGap else bigCircleGap
        return (1.0f * (width - orbitRadius * 2 - orbitWidth - gap * 5) / 12 + 0.5f).toInt()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    /**
     * 绘制一段带有样式的圆们
     */

    fun drawStyledCircles(
        canvas: Canvas,
        x: Float,
        y: Float,
        radius: Float,
        gap: Int,
        styles: Array<Int>
    ) {
        // index counts every slot, unmatched styles included, so the i-th style is centred at x +
        // i * (2 * radius + gap) + radius; x is the left edge of the first circle.
        var index = 0
        styles.forEach {
            val absoluteX = x + index * (2 * radius + gap) + radius
            when (it) {
                // Background disc first, then the ring, so the track under the circle is hidden.
                STYLE_HOLLOW, STYLE_CURRENT -> {
                    canvas.drawCircle(absoluteX, y, radius, circlePaint)
                    canvas.drawCircle(absoluteX, y, radius, if (it == STYLE_CURRENT) circleUpperPaint else circleUpperUNDONEPaint)
                }

                STYLE_FINISH -> {
                    // Icon stretched to the circle's 2 * radius square; no ring is drawn.
                    canvas.drawBitmap(
                        finishIcon,
                        null,
                        RectF(absoluteX - radius, y - radius, absoluteX + radius, y + radius),
                        circlePaint
                    )
                }

                STYLE_FINISH_CURRENT -> {
                    canvas.drawBitmap(
                        finishIcon,
                        null,
                        RectF(absoluteX - radius, y - radius, absoluteX + radius, y + radius),
                        circlePaint
                    )
                    // Ring drawn after the icon so it stays on top.
                    canvas.drawCircle(absoluteX, y, radius, circleUpperPaint)
                }

                STYLE_FAIL -> {
                    canvas.drawBitmap(
                        failIcon,
                        null,
                        RectF(absoluteX - radius, y - radius, absoluteX + radius, y + radius),
                        circlePaint
                    )
                }

                STYLE_HOLLOW_BOX, STYLE_CURRENT_BOX -> {
                    canvas.drawCircle(absoluteX, y, radius, circlePaint)
                    canvas.drawCircle(absoluteX, y, radius, if (it == STYLE_CURRENT_BOX) circleUpperPaint else circleUpperUNDONEPaint)
                    // Box icon drawn last, over the disc and ring.
                    canvas.drawBitmap(
                        boxIcon,
                        null,
                        RectF(absoluteX - radius, y - radius, absoluteX + radius, y + radius),
                        circlePaint
                    )

                }
            }
            index += 1
        }
    }

    /**
     * 绘制横向直线
     */
    fun drawHorizontalLine(canvas: Canvas, x: Float, y:Float, width: Float) {
        // The third argument is the end x, not a length; the line is horizontal at y.
        canvas.drawLine(x, y, width, y, linePaint)
    }

    /**
     * 绘制6个圆的横排
     */
    fun drawSixCircleRow(canvas: Canvas, isBig: Boolean, startX: Float, startY: Float) {
        // The big branch draws bigCircleStyles whatever its size; only the small branch is fixed
        // at six finished circles.
        if (isBig) {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                bigRadius.toFloat(),
                bigCircleGap,
                bigCircleStyles.toTypedArray()
            )
        } else {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                smallRadius.toFloat(),
                smallCircleGap,
                arrayOf(STYLE_FINISH, STYLE_FINISH, STYLE_FINISH, STYLE_FINISH, STYLE_FINISH,STYLE_FINISH)
            )
        }
    }
    /**
     * 绘制4个圆的横排
     */
    fun drawFourCircleRow(canvas: Canvas, isBig: Boolean, startX: Float, startY: Float) {
        if (isBig) {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                bigRadius.toFloat(),
                bigCircleGap,
                bigCircleStyles.toTypedArray()
            )
        } else {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                smallRadius.toFloat(),
                smallCircleGap,
                arrayOf(STYLE_FINISH, STYLE_FINISH, STYLE_FINISH, STYLE_FINISH)
            )
        }
    }
    /**
     * 绘制5个圆的横排
     */
    fun drawFiveCircleRow(canvas: Canvas, isBig: Boolean, startX: Float, startY: Float) {
        if (isBig) {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                bigRadius.toFloat(),
                bigCircleGap,
                bigCircleStyles.toTypedArray()
            )
        } else {
            drawStyledCircles(
                canvas,
                startX,
                startY,
                smallRadius.toFloat(),
                smallCircleGap,
                arrayOf(STYLE_FINISH, STYLE_FINISH, STYLE_FINISH, STYLE_FINISH,STYLE_FINISH)
            )
        }
    }

    /**
     * 更新当前进程
     */
    fun updateLine(line: Int, bigCircleStyles: List<Int>) {
        this.bigCircleStyles = bigCircleStyles
        this.lineNumber = line
        // Measured height depends on lineNumber, so a layout pass is requested; a redraw is asked
        // too, as a layout that keeps the same size does not redraw the new circle styles.
        requestLayout()
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // Skips drawing before a measure, or when an unknown lineNumber gave height 0; the radii
        // used below come from onMeasure.
        if (measuredWidth > 0 && measuredHeight > 0) {
            val specialLine = specificLineNum
            if (specialLine != null) {
                // Centres specialLine big circles. For example, width 1000, specialLine 3, gap 30
                // and bigRadius 50 give (1000 - 60 - 300) / 2 = 320. The line then runs from the
                // first centre at 370 to the last at 320 + 250 + 60 = 630.
                val startX =
                    (measuredWidth - bigCircleGap * (specialLine - 1) - bigRadius * 2 * specialLine) * 0.5f
                drawHorizontalLine(canvas, startX + bigRadius, bigRadius * 1.0f, startX + bigRadius * (specialLine * 2 - 1) + bigCircleGap * (specialLine - 1))
                // Drawn after the line so the circles cover it; the number of circles comes from
                // bigCircleStyles, not specialLine.
                drawSixCircleRow(canvas, true, startX, bigRadius * 1.0f)
                return
            }
            when (lineNumber) {
                1 -> {

                    // Centres six big circles: twelve radii plus five gaps.
                    val startX =
                        (measuredWidth - bigCircleGap * 5 - bigRadius * 12) * 0.5f
                    // Ends at the sixth circle's centre, startX + 5 * (2 * bigRadius + gap) +
                    // bigRadius.
                    drawHorizontalLine(canvas, startX + bigRadius, bigRadius * 1.0f,startX + bigRadius * 11 + bigCircleGap * 5)
                    drawSixCircleRow(canvas, true, startX, bigRadius * 1.0f)
                }

                2 -> {
                    val startXSmall =
                        (measuredWidth - smallCircleGap * 5 - smallRadius * 12) * 0.5f
                    val startXBig =
                        (measuredWidth - bigCircleGap * 4 - bigRadius * 10) * 0.5f
                    // Runs from the first small centre to the arc's centre x, W - orbitRadius -
                    // orbitWidth / 2, where the turn begins.
                    drawHorizontalLine(
                        canvas,
                        startXSmall + smallRadius,
                        smallRadius * 1.0f,
                        measuredWidth - orbitRadius - orbitWidth * 0.5f
                    )
                    // Right half of an oval whose box spans the last 2 * orbitRadius + orbitWidth
                    // pixels. It starts at 270 degrees (top) and sweeps 180 clockwise to 90
                    // (bottom), joining row one at y = smallRadius to row two at smallRadius + 2 *
                    // orbitRadius.
                    canvas.drawArc(
                        (measuredWidth - orbitRadius * 2 - orbitWidth).toFloat(),
                        smallRadius * 1.0f,
                        measuredWidth * 1.0f,
                        smallRadius + orbitRadius * 2.0f,
                        270f, 180f, false, arcPaint
                    )

                    drawHorizontalLine(
                        canvas,
                        startXBig + bigRadius,
                        smallRadius + orbitRadius * 2f,
                        measuredWidth - orbitRadius - orbitWidth * 0.5f
                    )
                    // Circles go after all lines and arcs so their discs and icons sit over the
                    // track.
                    drawSixCircleRow(
                        canvas,
                        false,
                        startXSmall,
                        smallRadius * 1.0f
                    )
                    // The second row is the last one here: big circles taken from bigCircleStyles.
                    drawFiveCircleRow(
                        canvas,
                        true,
                        startXBig,
                        smallRadius + orbitRadius * 2.0f
                    )
                }

                3 -> {
                    val startXSix =
                        (measuredWidth - smallCircleGap * 5 - smallRadius * 12) * 0.5f
                    // These Y values are row centre heights, each row 2 * orbitRadius below the
                    // previous one.
                    val startXSixY = smallRadius.toFloat()
                    val startXFive =
                        (measuredWidth - smallCircleGap * 4 - smallRadius * 10) * 0.5f
                    val startXFiveY = smallRadius + orbitRadius * 2f
                    val startXFour =
                        (measuredWidth - bigCircleGap * 3 - bigRadius * 8) * 0.5f
                    val startXFourY = smallRadius + orbitRadius * 4f

                    drawHorizontalLine(
                        canvas,
                        startXSix + smallRadius,
                        startXSixY,
                        measuredWidth - orbitRadius - orbitWidth * 0.5f
                    )
                    canvas.drawArc(
                        (measuredWidth - orbitRadius * 2 - orbitWidth).toFloat(),
                        smallRadius * 1.0f,
                        measuredWidth * 1.0f,
                        smallRadius + orbitRadius * 2.0f,
                        270f, 180f, false, arcPaint
                    )

                    // Starts at x = orbitRadius, the centre of the left arc, and ends at the right
                    // arc's centre, so it spans both turns.
                    drawHorizontalLine(
                        canvas,
                        orbitRadius * 1.0f,
                        startXFiveY,
                        measuredWidth - orbitRadius - orbitWidth * 0.5f
                    )

                    // Left half: from 90 degrees (bottom) the clockwise sweep passes 180 (left)
                    // and ends at 270 (top). This joins row two at the top of the box to row three
                    // at its bottom.
                    canvas.drawArc(
                        0f,
                        startXFiveY,
                        orbitRadius * 1.0f * 2,
                        startXFiveY + orbitRadius * 2f,
                        90f, 180f, false, arcPaint
                    )
                    // Ends at the fourth big circle's centre, startXFour + 3 * (2 * bigRadius +
                    // gap) + bigRadius.
                    drawHorizontalLine(
                        canvas,
                        orbitRadius * 1.0f,
                        startXFourY,
                        startXFour + bigRadius * 7 + bigCircleGap * 3
                    )
                    drawSixCircleRow(
                        canvas,
                        false,
                        startXSix,
                        startXSixY
                    )
                    drawFiveCircleRow(
                        canvas,
                        false,
                        startXFive,
                        startXFiveY
                    )
                    drawFourCircleRow(
                        canvas,
                        true,
                        startXFour,
                        startXFourY
                    )
                }
            }


        }

    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Both radii use the spec size whatever its mode, each capped at its max.
        this.smallRadius = min(smallCircleMaxRadius, calcRadius(measuredWidth, true))
        this.bigRadius = min(bigCircleMaxRadius, calcRadius(measuredWidth, false))
        // The top row's centre sits at smallRadius (bigRadius for one row), and each further row
        // adds 2 * orbitRadius, so the height ends at the bottom edge of the last big row. For
        // example, smallRadius 42, bigRadius 54 and orbitRadius 78 with two rows give 42 + 54 +
        // 156 = 252.
        val height = if (lineNumber == 1) {
            bigRadius * 2
        } else if (lineNumber == 2) {
            smallRadius + bigRadius + orbitRadius * 2
        } else if (lineNumber == 3) {
            bigRadius + smallRadius + orbitRadius * 2 + orbitRadius * 2
        } else {
            0
        }
        setMeasuredDimension(measuredWidth, height)
    }

}
