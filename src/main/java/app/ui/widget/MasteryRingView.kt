/*
 * Draws a pie-style ring. setData stores a list of counts and their sum. draw sweeps one wedge per
 * count clockwise from the top, each sized by its share of the sum, then paints a bgColor disc
 * over the middle so only an outer band shows. onSizeChanged must run before anything appears,
 * because it sets the bounds and center that both drawing steps read. Colors start as the three
 * mastery-level colors and cycle by index.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.model6.MasteryLevel
import app.util2.dpToPx
import app.util2.getColorCompat
import com.dorsara.cn.R
import kotlin.math.min

class MasteryRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0) {

    private val paint: Paint = Paint().also {
        it.isAntiAlias = true
    }

    private var bounds: RectF? = null
    private var center: Pair<Float, Float>? = null
    /**
     * A placeholder until onSizeChanged sets the radius from the view size.
     */
    private var radius = dpToPx(15) * 1f
    private var strokeWidth = dpToPx(1)
    private var colors: MutableList<Int> = mutableListOf()
    private var values: List<Int> = listOf()
    private var total = 0
    private var bgColor = 0

    fun drawSegment(
        canvas: Canvas,
        value: Int,
        drawCircle: Boolean,
        startAngle: Float,
    ): Float {
        // Each wedge's sweep is its share of 360 degrees; for example, values [1, 3] give a total
        // of 4 and sweeps of 90 and 270 degrees.
        val angle = value * 1f / total * 360f
        bounds?.also { rect ->
            // draw ring
            if (drawCircle) {
                paint.style = Paint.Style.FILL
                canvas.drawArc(rect, startAngle, angle, true, paint)
                paint.style = Paint.Style.STROKE
                paint.color = bgColor
                paint.strokeWidth = dpToPx(2) * 1f
                canvas.drawArc(rect, startAngle, angle, true, paint)
            } else {
                paint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawArc(rect, startAngle, angle, true, paint)
            }
            // Returning the end angle lets draw start the next wedge where this one stops. The 0f
            // below is returned only when bounds is not yet set.
            return startAngle + angle
        }
        return 0f
    }

    fun colorAt(index: Int): Int {
        if (colors.size == 0) return context.getColorCompat(R.color.colorPrimary_white)
        // Indexes past the list wrap around: with 3 colors, index 4 uses colors[1]. An empty list
        // falls back to colorPrimary_white.
        val i = if (index >= colors.size) index % colors.size else index
        return colors[i]
    }

    fun setColors(colors: MutableList<Int>, invalidate: Boolean = false) {
        // Keeps the caller's list itself. The view redraws only when invalidate is true.
        this.colors = colors
        if (invalidate) {
            invalidate()
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MasteryRing)
        // Replaces the 1dp initial value with the mr_strokeWidth attribute in pixels, defaulting
        // to 3dp. bgColor defaults to colorRed.
        strokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.MasteryRing_mr_strokeWidth, dpToPx(3)
        )
        bgColor = typedArray.getColor(
            R.styleable.MasteryRing_mr_bgcolor,
            context.getColorCompat(R.color.colorRed)
        )
        typedArray.recycle()
        colors.add(MasteryLevel.Mastered().color)
        colors.add(MasteryLevel.Learning().color)
        colors.add(MasteryLevel.Struggling().color)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Canvas angles run clockwise from the 3 o'clock position, so -90 starts the first wedge
        // at the top.
        var startAngle = -90f
        values.forEachIndexed { index, item ->
            paint.color = colorAt(index)
            startAngle = drawSegment(canvas, item, values.size > 1, startAngle)
        }

        paint.color = bgColor
        paint.style = Paint.Style.FILL
        center?.also {
            // A disc of radius minus strokeWidth covers the wedges' centre. With radius 30 and
            // strokeWidth 9 px it has radius 21, leaving a 9 px ring.
            canvas.drawCircle(it.first, it.second, radius - strokeWidth, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val halfWidth = 0.5f* w
        val halfHeight = 0.5f* h
        // Half the shorter side keeps the circle inside the view and centred. A 100x60 view gives
        // radius 30 and bounds (20, 0, 80, 60).
        radius = min(halfWidth, halfHeight)
        center = halfWidth to halfHeight
        val left = center!!.first - radius
        val top = center!!.second - radius
        val right = center!!.first + radius
        val bottom = center!!.second + radius
        bounds = RectF(left, top, right, bottom)
    }

    fun setData(datas: List<Int>) {
        values = datas
        total = values.sum()
        invalidate()
    }
}
