/*
 * Draws a U-shaped track and fills it along its path as progress goes from 0 to 1. The track is a
 * line down the left edge, a half circle along the bottom and a line up the right edge. onMeasure
 * derives every size from the width, and onDraw paints the full track and inner background, then
 * the segments progress has reached. The compute functions split one overall fraction into a
 * fraction per segment, and animateTo changes progress either at once or frame by frame.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import kotlin.math.PI
import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0) {

    /**
     * Overall filled fraction of the path, written by animateTo or the animator and read on each
     * draw.
     */
    private var progress = 0f

    private var animated: Boolean = false

    private var currentAnimator: ValueAnimator? = null

    private var sweepGradient: SweepGradient? = null

    private var viewWidth: Int = 0

    private var radius: Float = 0f

    private var centerX: Float = 0f

    private var centerY: Float = 0f

    /**
     * Whole path length: half the circle's circumference plus both vertical lines.
     */
    private var arcLength: Float = 0f

    /**
     * Share of the path that one line takes. Progress up to this value fills only the left line,
     * and progress above 1 minus it reaches the right line.
     */
    private var arcRatio: Float = 0f

    private var strokeWidth: Float = ViewUtils.dpToPx(32).toFloat()

    private var halfStrokeWidth = strokeWidth * 0.5f

    /**
     * 竖线的长度
     */
    private var lineLength = ViewUtils.dpToPx(60).toFloat()

    private val animationDuration = 1000L

    private lateinit var strokeTrackPaint: Paint

    private lateinit var progressPaint: Paint

    private val gradientColors: IntArray

    private lateinit var gradientPaint: Paint

    private lateinit var backgroundPaint: Paint

    /**
     * Must stay as long as gradientColors, four entries, or the SweepGradient constructor throws.
     * These values put the stops at 0°, 108°, 180° and 288° clockwise from the right of centre.
     */
    var positionArray = floatArrayOf(0f, 0.3f, 0.5f, 0.8f)

    init {
        strokeTrackPaint = Paint().apply {
            color = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }
        progressPaint = Paint().apply {
            color = context.resolveColorAttr(R.attr.colorThemePrimary)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }

        gradientPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = context.resolveColorAttr(R.attr.colorAppBackground)
            style = Paint.Style.FILL_AND_STROKE
        }

        gradientColors = intArrayOf(
            context.resolveColorAttr(R.attr.colorThemePrimary),
            Color.parseColor("#8236FF"),
            Color.parseColor("#4B19FF"),
            context.resolveColorAttr(R.attr.colorThemePrimary),
        )
    }

    /**
     * Cancelling the previous animator fires its onAnimationCancel, which suppresses that run's
     * end callback, so only the newest caller is notified. The new run starts from the current
     * progress. Without animation the value is set and the callback runs at once.
     */
    fun animateTo(target: Float, animate: Boolean=true, onAnimationEnd: (() -> Unit)? = null) {
        // Only the top is clamped: 1.5 becomes 1. Progress at or below 0 matches no branch in
        // drawProgress and shows just the track.
        val targetProgress = min(1f, target)
        currentAnimator?.cancel()

        if (animate) {
            val animator: ValueAnimator = ValueAnimator.ofFloat(progress, targetProgress).apply {
                duration = (animationDuration)
                setTarget(progress)


                addUpdateListener { animator ->
                    handleAnimatorUpdate(this@CircularProgressView, animator)
                }

                addListener(object : Animator.AnimatorListener {
                    private var cancelled = false

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) onAnimationEnd?.invoke()

                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
            }
            currentAnimator = animator
            animator.start()
        } else {
            progress = targetProgress
            invalidate()
            onAnimationEnd?.invoke()
        }


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackground(canvas)

        // Rebuilt every frame, so a new positionArray shows on the next draw.
        sweepGradient = SweepGradient(centerX, centerY, gradientColors, positionArray)

        gradientPaint.shader = sweepGradient

        drawProgress(canvas)

    }


    /**
     * 根据当前宽度来计算出高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        viewWidth = width

        val fixedStrokeWidth = width * 0.1f
        strokeWidth = fixedStrokeWidth
        halfStrokeWidth = strokeWidth * 0.5f
        val fixedLineLength = width * 0.1923f
        lineLength = fixedLineLength
        radius = width * 0.5f - halfStrokeWidth
        centerX = width * 0.5f
        centerY = fixedLineLength
        arcLength = (PI * radius + 2 * lineLength).toFloat()
        arcRatio = lineLength / arcLength

        // The stroke paints are rebuilt because they copied the old strokeWidth; backgroundPaint
        // only fills and is kept.
        strokeTrackPaint = Paint().apply {
            color = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }
        progressPaint = Paint().apply {
            color = context.resolveColorAttr(R.attr.colorThemePrimary)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }

        gradientPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressView.strokeWidth
        }

        val height = (width + lineLength).toInt()
        setMeasuredDimension(width, height)
    }

    companion object {

        private fun handleAnimatorUpdate(
            progressView: CircularProgressView,
            animation: ValueAnimator
        ) {
            progressView.progress = animation.animatedValue as Float
            progressView.invalidate()
        }

        /**
         * Below arcRatio the line fraction scales by arcLength over lineLength; beyond it the line
         * is full. Width 1000, progress 0.05: 0.05 × 1798.3 / 192.3 ≈ 0.47.
         */
        private fun computeLeftLineProgress(progressView: CircularProgressView): Float {

            var leftProgress = 0f
            if (progressView.progress > 0f && progressView.progress <= progressView.arcRatio) {
                leftProgress = progressView.progress * progressView.arcLength / progressView.lineLength
            } else if (progressView.progress > progressView.arcRatio) {
                leftProgress = 1f
            }
            return leftProgress
        }

        /**
         * Distance past the left line over the arc's own length. Width 1000, progress 0.5: (899.2
         * − 192.3) / 1413.7 ≈ 0.5. Up to arcRatio it stays 0.
         */
        private fun computeArcSweep(progressView: CircularProgressView): Float {
            var arcSweep = 0f

            if (progressView.progress > 0f && progressView.progress <= progressView.arcRatio) {

            } else if (progressView.progress > progressView.arcRatio && progressView.progress < 1 - progressView.arcRatio) {
                arcSweep =
                    (progressView.progress * progressView.arcLength - progressView.lineLength) / (progressView.arcLength - 2 * progressView.lineLength)
            } else if (progressView.progress > 1 - progressView.arcRatio) {
                arcSweep = 1f
            }
            return arcSweep
        }

        /**
         * Distance past the arc's end over one line length. Width 1000, progress 0.95: (1708.4 +
         * 192.3 − 1798.3) / 192.3 ≈ 0.53.
         */
        private fun computeRightLineProgress(progressView: CircularProgressView): Float {
            var rightProgress = 0f

            if (progressView.progress > 1 - progressView.arcRatio) {
                rightProgress =
                    (progressView.progress * progressView.arcLength + progressView.lineLength - progressView.arcLength) / progressView.lineLength
            }

            return rightProgress
        }
    }

    private fun drawBackground(canvas: Canvas?) {
        // The full track is drawn first. Then the interior bounded by the track's inner edges,
        // between the lines and inside the circle, is filled with the background colour.
        drawLeftLine(canvas, 1f, strokeTrackPaint)
        drawArc(canvas, 1f, strokeTrackPaint)
        drawRightLine(canvas, 1f, strokeTrackPaint)

        // 用背景色覆盖 track 内侧区域
        canvas?.drawRect(
            strokeWidth,
            0f,
            viewWidth - strokeWidth,
            lineLength,
            backgroundPaint
        )
        canvas?.drawCircle(centerX, centerY, radius - halfStrokeWidth, backgroundPaint)
    }

    private fun drawArc(canvas: Canvas?, progress: Float, paint: Paint) {
        // From 181° it sweeps counterclockwise by up to 182°, through the bottom at 90° to -1°, so
        // the full arc reaches a degree past each horizontal end into the lines.
        val degree = -182 * progress
        canvas?.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            181f,
            degree,
            false,
            paint
        )
    }

    private fun drawRightLine(canvas: Canvas?, progress: Float, paint: Paint) {
        // Grows upward from centerY: progress 0 leaves rY at lineLength, and progress 1 reaches
        // the top.
        val rY = lineLength - progress * lineLength
        canvas?.drawLine(
            viewWidth - halfStrokeWidth,
            lineLength,
            viewWidth - halfStrokeWidth,
            rY,
            paint
        )
    }

    private fun drawLeftLine(canvas: Canvas?, progress: Float, paint: Paint) {
        val y = progress * lineLength
        canvas?.drawLine(halfStrokeWidth, 0f, halfStrokeWidth, y, paint)
    }

    private fun drawProgress(canvas: Canvas?) {
        // Each branch draws all segments reached so far. Earlier segments come out full because
        // their compute functions return 1 past their range.
        if (progress > 0f && progress <= arcRatio) {
            drawLeftLine(canvas, computeLeftLineProgress(this), progressPaint)
        } else if (progress > arcRatio && progress < 1 - arcRatio) {

            drawLeftLine(canvas, computeLeftLineProgress(this), progressPaint)
            drawArc(canvas, computeArcSweep(this), gradientPaint)
        } else if (progress > 1 - arcRatio) {
            drawLeftLine(canvas, computeLeftLineProgress(this), progressPaint)
            drawArc(canvas, computeArcSweep(this), gradientPaint)
            drawRightLine(canvas, computeRightLineProgress(this), progressPaint)
        }
    }

}
