/*
 * Draws a circular gauge: a background arc covering totalAngle degrees from startAngle, a gradient
 * front arc covering sweepAngle, and an optional value, unit and title in the centre. onMeasure
 * sets a square size from the width, and updateArcRect turns it into the arc bounds, the centre
 * and the sweep gradient. Values become angles through degreesPerValue (totalAngle / maxValue), so
 * setMaxValues must run before any progress update. updateProgress clamps a value and either sets
 * the sweep at once or animates it, telling ProgressListener when a run starts and when the final
 * value is reached. Colour and width setters rebuild every Paint through initPaints.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.util2.dpToPx
import com.dorsara.cn.R

class ColorArcProgressBar : View {

    private var arcRect: RectF? = null
    private var animator: ValueAnimator? = null
    private var backArcColor: Int = 0
    private var backPaint: Paint? = null
    private var backWidth: Float = 0.toFloat()
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    /**
     * Kept within 0..maxValue by updateProgress, and rederived from the sweep on each animation
     * frame.
     */
    private var currentValue: Float = 0F
    private var diameter: Int = 0
    private var drawFilter: PaintFlagsDrawFilter? = null
    private var extraPaint: Paint? = null
    private var frontPaint: Paint? = null
    private var frontWidth: Float = 0.toFloat()
    private var gradientColors: IntArray
    private var maxValue: Float = 0F
    private var sweepAngle: Float = 0F
    /**
     * The sweep shown when the last update began, used as the animation's starting angle.
     */
    private var prevSweepAngle: Float = 0F
    private var sweepGradient: SweepGradient? = null
    private var gradientMatrix: Matrix? = null
    /**
     * Canvas angles run clockwise from 3 o'clock, so a start of 270 puts the arc's beginning at 12
     * o'clock.
     */
    private var totalAngle: Float = 270F
    private var startAngle: Float = 270F
    private val textColor = "#676767"
    private var title: String? = null
    private var titlePaint: Paint? = null
    private var titleTextSize: Float = 0.toFloat()
    private var unit: String? = null
    private var unitPaint: Paint? = null
    private var unitTextSize: Float = 0.toFloat()
    private var valuePaint: Paint? = null
    private var valueTextSize: Float = 0.toFloat()
    private var progressListener: ProgressListener? = null
    /**
     * Degrees of arc per unit of value; stays 0 until setMaxValues runs. With 270 degrees and a
     * max of 60 it is 4.5, so a value of 30 sweeps 135 degrees.
     */
    private var degreesPerValue = 0F
    private var isNeedContent: Boolean = false
    private var isNeedTitle: Boolean = false

    private var isNeedUnit: Boolean = false
    private var reservedCount: Int = 0

    private var unusedSpacing: Int = 0
    private var animDuration: Int = 0

    private fun setIsNeedTitle(isNeedTitle: Boolean) {
        this.isNeedTitle = isNeedTitle
    }

    private fun setIsNeedUnit(isNeedUnit: Boolean) {
        this.isNeedUnit = isNeedUnit
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * start fires when an animated update begins; onProgress fires with the clamped value and max
     * after a direct update or when an animation ends.
     */
    interface ProgressListener {

        fun onProgress(progress: Float, max: Float)

        fun start()
    }

    /**
     * Takes only the built-in defaults; readAttributes never runs here, so degreesPerValue stays 0
     * and the arc sweeps nothing until setMaxValues is called.
     */
    constructor(context: Context?) : super(context, null) {
        this.startAngle = 270f
        this.totalAngle = 270f
        this.animDuration = 400
        this.currentValue = 0f
        this.maxValue = 20f
        this.gradientColors = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
        this.backWidth = dpToPx(2).toFloat()
        this.frontWidth = dpToPx(10).toFloat()
        this.valueTextSize = dpToPx(20).toFloat()
        this.unitTextSize = dpToPx(15).toFloat()
        this.titleTextSize = dpToPx(13).toFloat()
        initPaints()
    }

    /**
     * Sets the built-in defaults first, then lets readAttributes override them from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        this.startAngle = 270f
        this.totalAngle = 270f
        this.animDuration = 400
        this.currentValue = 0f
        this.maxValue = 20f
        this.gradientColors = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
        this.backWidth = dpToPx(2).toFloat()
        this.frontWidth = dpToPx(10).toFloat()
        this.valueTextSize = dpToPx(20).toFloat()
        this.unitTextSize = dpToPx(15).toFloat()
        this.titleTextSize = dpToPx(13).toFloat()
        readAttributes(context, attributeSet)
        initPaints()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        this.startAngle = 270f
        this.totalAngle = 270f
        this.animDuration = 400
        this.currentValue = 0f
        this.maxValue = 20f
        this.gradientColors = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
        this.backWidth = dpToPx(2).toFloat()
        this.frontWidth = dpToPx(10).toFloat()
        this.valueTextSize = dpToPx(20).toFloat()
        this.unitTextSize = dpToPx(15).toFloat()
        this.titleTextSize = dpToPx(13).toFloat()
        readAttributes(context, attributeSet)
        initPaints()
    }


    fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        // Obtain styled attributes from the given context and attribute set
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ColorArcProgressBar
        )

        // The gradient runs from the first front color to the second; the second defaults to the first
        val color1 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color1, Color.GREEN)
        val color2 = typedArray.getColor(R.styleable.ColorArcProgressBar_front_color2, color1)
        gradientColors = intArrayOf(color1, color2)

        // Read other attributes
        totalAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270).toFloat()
        startAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_start_angle, 270).toFloat()
        animDuration = typedArray.getInteger(R.styleable.ColorArcProgressBar_ani_duration, 400)
        backWidth = typedArray.getDimension(
            R.styleable.ColorArcProgressBar_back_width,
            dpToPx(2).toFloat()
        )
        frontWidth = typedArray.getDimension(
            R.styleable.ColorArcProgressBar_front_width,
            dpToPx(10).toFloat()
        )
        isNeedTitle = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_title, false)
        isNeedContent = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_content, false)
        isNeedUnit = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_unit, false)
        unit = typedArray.getString(R.styleable.ColorArcProgressBar_string_unit)
        title = typedArray.getString(R.styleable.ColorArcProgressBar_string_title)
        // When absent from XML these defaults (30 of 60) replace the constructor's 0 of 20.
        currentValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_current_value, 30.0f)
        maxValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_max_value, 60.0f)
        backArcColor =
            typedArray.getColor(R.styleable.ColorArcProgressBar_arc_background_color, Color.GREEN)
        // Only a starting size; onMeasure recomputes diameter from the measured width.
        diameter = typedArray.getDimension(
            R.styleable.ColorArcProgressBar_progress_size,
            dpToPx(50).toFloat()
        ).toInt()

        // Set max and current values, then recycle the TypedArray
        setMaxValues(maxValue)
        // Runs after setMaxValues so degreesPerValue already reflects the totalAngle read above;
        // with the defaults it yields a 135-degree sweep without animation.
        setCurrentValues(currentValue)
        typedArray.recycle()
    }


    /**
     * The front stroke is frontWidth / 2 wide, so inset by frontWidth / 4 its outer edge spans
     * 0..diameter + frontWidth. With a 200 px view and a 20 px frontWidth, diameter is 180, the
     * rect runs 5..195 and the stroke fills 0..200.
     */
    fun updateArcRect() {
        arcRect = RectF().apply {
            top = frontWidth / 4f
            left = frontWidth / 4f
            right = diameter.toFloat() + frontWidth * 3.0f / 4f
            bottom = diameter.toFloat() + 3.0f * frontWidth / 4f
        }
        centerX = ((diameter.toFloat() + frontWidth) / 2f)
        centerY = ((frontWidth + diameter.toFloat()) / 2f)
        // Rebuilt here because the gradient is anchored to the centre, which changes with the
        // size.
        sweepGradient = SweepGradient(centerX, centerY, gradientColors, null)
    }

    /**
     * Recreates all paints from the current fields, so later changes to colours, widths or text
     * sizes show only after this runs again. Before the first measure the centre is still 0, and
     * updateArcRect replaces that gradient.
     */
    fun initPaints() {
        this.backPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = backWidth / 2f
            color = backArcColor
            strokeCap = Paint.Cap.ROUND
        }
        this.frontPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = frontWidth / 2f
        }
        this.valuePaint = Paint().apply {
            textSize = valueTextSize
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        this.unitPaint = Paint().apply {
            textSize = unitTextSize
            color = Color.parseColor(textColor)
            textAlign = Paint.Align.CENTER
        }
        this.titlePaint = Paint().apply {
            textSize = titleTextSize
            color = Color.parseColor(textColor)
            textAlign = Paint.Align.CENTER
        }
        this.drawFilter = PaintFlagsDrawFilter(0, 3)
        this.sweepGradient = SweepGradient(this.centerX, this.centerY, gradientColors, null)
        this.gradientMatrix = Matrix()
    }

    fun startAnimation(fromAngle: Float, toAngle: Float, durationMillis: Int) {
        // Listeners are dropped before cancelling so the interrupted run does not report its end
        // through onProgress.
        this.animator?.removeAllListeners()
        this.animator?.cancel()
        this.animator = ValueAnimator.ofFloat(fromAngle, toAngle).apply {
            duration = durationMillis.toLong()
            setTarget(sweepAngle)
            // Derive the current value back from the animated sweep angle
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                // Maps each frame's angle back to a value so the centre text counts along; at 4.5
                // degrees per unit, a frame at 90 degrees shows 20.
                currentValue = sweepAngle / degreesPerValue
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    val listener = this@ColorArcProgressBar.progressListener
                    listener?.start()
                }

            })
            // A second listener handles the end, reporting the value reached by the last frame.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    val listener = this@ColorArcProgressBar.progressListener
                    listener?.onProgress(currentValue, maxValue)
                }

                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }

            })
        }
        this.animator?.start()
    }

    /**
     * Clamps into 0..maxValue: with a max of 60, 75 becomes 60 and -3 becomes 0.
     */
    fun updateProgress(value: Float, animate: Boolean) {
        var progress = if (value > this.maxValue) this.maxValue else value
        if (progress < 0.0f) {
            progress = 0.0f
        }
        currentValue = progress
        // The current sweep, even from an interrupted animation, becomes the start, so a new
        // target continues from where the arc is drawn.
        prevSweepAngle = sweepAngle
        val startSweep = this.prevSweepAngle
        if (animate) {
            // currentValue already holds the target, but the update listener overwrites it each
            // frame until the end.
            startAnimation(startSweep, currentValue * degreesPerValue, animDuration)
            return
        }
        this.sweepAngle = degreesPerValue * currentValue
        invalidate()
        val listener = progressListener
        listener?.onProgress(currentValue, maxValue)
    }

    /**
     * Needs onMeasure to have run first, since arcRect is built there and read with a non-null
     * assertion.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawFilter = this.drawFilter
        val arcRect: RectF? = this.arcRect
        canvas.drawArc(arcRect!!, startAngle, totalAngle, false, this.backPaint!!)
        // A sweep gradient begins at 3 o'clock; rotating it 270 degrees about the centre moves its
        // first colour to 12 o'clock, matching the default start angle.
        gradientMatrix!!.setRotate(270.0f, centerX, centerY)
        sweepGradient!!.setLocalMatrix(gradientMatrix)
        val paint = this.frontPaint
        paint!!.shader = this.sweepGradient
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint)
        if (this.isNeedContent) {
            // Shows the value rounded to a whole number; dropping the baseline by a third of the
            // text size roughly centres the digits vertically.
            canvas.drawText(
                String.format("%.0f", currentValue), centerX,
                centerY + (this.valueTextSize / 3), this.valuePaint!!
            )
        }
        // The unit sits below and the title above the value, each two thirds of the value text
        // size from the centre; each string must be set when its flag is on.
        if (this.isNeedUnit) {
            canvas.drawText(
                this.unit!!, this.centerX,
                this.centerY + (2.0f * this.valueTextSize / 3.0f),
                this.unitPaint!!
            )
        }
        if (this.isNeedTitle) {
            canvas.drawText(
                this.title!!, this.centerX,
                this.centerY - (2.0f * this.valueTextSize / 3.0f), this.titlePaint!!)
        }
    }

    /**
     * Only the width is read and the view is made square; removing frontWidth from the diameter
     * leaves room for the stroke on both sides.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        this.diameter = (size.toFloat() - frontWidth).toInt()
        setMeasuredDimension(size, size)
        updateArcRect()
    }

    /**
     * Only rebuilds the paint; the new colour appears on the next redraw.
     */
    fun setBackArcColor(color: Int) {
        this.backArcColor = color
        initPaints()
    }

    /**
     * requestLayout is needed because onMeasure recomputes diameter from the new width on the next
     * pass.
     */
    fun setBgArcWidth(width: Int) {
        this.backWidth = width.toFloat()
        initPaints()
        updateArcRect()
        requestLayout()
        invalidate()
    }

    fun setCurrentValues(currentValue: Float) {
        updateProgress(currentValue, false)
    }

    /**
     * Takes dp and converts to pixels; the next onMeasure overwrites this value.
     */
    fun setDiameter(diameter: Int) {
        this.diameter = dpToPx(diameter)
        updateArcRect()
    }

    fun setDuration(duration: Int) {
        this.animDuration = duration
    }

    /**
     * Stored only; unitPaint picks it up the next time initPaints runs.
     */
    fun setHintSize(textSize: Int) {
        this.unitTextSize = textSize.toFloat()
    }

    /**
     * Does not touch sweepAngle, so the arc keeps its angle until the next progress update.
     */
    fun setMaxValues(maxValue: Float) {
        this.maxValue = maxValue
        this.degreesPerValue = totalAngle / maxValue
    }

    fun setProgressListener(progressListener: ProgressListener?) {
        this.progressListener = progressListener
    }

    fun setProgressWidth(width: Int) {
        this.frontWidth = width.toFloat()
        initPaints()
        updateArcRect()
        requestLayout()
        invalidate()
    }

    /**
     * Stored only; valuePaint picks it up the next time initPaints runs.
     */
    fun setTextSize(textSize: Int) {
        this.valueTextSize = textSize.toFloat()
    }

    /**
     * A single colour is doubled, for example RED becomes [RED, RED], because a sweep gradient
     * needs at least two colours; an empty call changes nothing.
     */
    fun setToneColor(vararg color: Int) {
        if (color.size == 1) {
            this.gradientColors = IntArray(2)
            var index = 0
            while (index < 2) {
                this.gradientColors[index] = color[0]
                index++
            }
            initPaints()
        } else if (color.isNotEmpty()) {
            val length = color.size
            this.gradientColors = IntArray(length)
            for (index in 0 until length) {
                this.gradientColors[index] = color[index]
            }
            initPaints()
        }
    }

    /**
     * Unlike the text-size setters, this redraws at once, since drawText reads unit directly.
     */
    fun setUnit(unit: String?) {
        this.unit = unit
        invalidate()
    }
}
