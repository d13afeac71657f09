package com.dorsara.cn.widget.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import calendar.CalendarDay
import com.dorsara.cn.R
import java.util.Calendar

/**
 * The daily-goal calendar: every month of the range set by [setRange], each as a title above a
 * week grid (Sunday first). A day whose goal was met is a filled circle in the theme colour; a day
 * kept by a streak guard is a ring in that colour.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The days to mark, keyed by [CalendarDay.toString]. */
    var days: Map<String, CalendarDay> = emptyMap()

    private var firstMonth: Calendar? = null
    private var lastMonth: Calendar? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Shows the months from startYear/startMonth to endYear/endMonth (months 1 to 12), each one
     * whole.
     */
    fun setRange(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int) {
        firstMonth = monthOf(startYear, startMonth)
        lastMonth = monthOf(endYear, endMonth)
    }

    /** Forgets the range and the marked days. */
    fun clear() {
        days = emptyMap()
        firstMonth = null
        lastMonth = null
        removeAllViews()
    }

    /** Rebuilds the months from the current range and days. */
    fun refresh() {
        removeAllViews()
        val last = lastMonth ?: return
        val month = (firstMonth ?: return).clone() as Calendar
        while (!month.after(last)) {
            addMonth(month)
            month.add(Calendar.MONTH, 1)
        }
    }

    private fun monthOf(year: Int, month: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }

    private fun addMonth(month: Calendar) {
        val year = month[Calendar.YEAR]
        val monthNumber = month[Calendar.MONTH] + 1
        val textColor = themeColor(R.attr.colorTextPrimary)
        val markColor = themeColor(R.attr.colorThemePrimary)
        addView(TextView(context).apply {
            text = String.format("%d-%02d", year, monthNumber)
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(0, dp(16), 0, dp(8))
        })
        val grid = GridLayout(context).apply { columnCount = 7 }
        val cellSize = dp(40)
        val blanks = month[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
        for (i in 0 until blanks) {
            grid.addView(TextView(context), GridLayout.LayoutParams().apply {
                width = cellSize
                height = cellSize
            })
        }
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val calendarDay = days["$year-$monthNumber-$day"]
            val cell = TextView(context).apply {
                text = day.toString()
                gravity = Gravity.CENTER
                setTextColor(textColor)
            }
            if (calendarDay != null) {
                val goalMet = calendarDay.dailyGoal?.isHitStreak() == true
                if (goalMet || calendarDay.guarded) {
                    cell.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        if (goalMet) setColor(markColor) else setStroke(dp(2), markColor)
                    }
                    if (goalMet) cell.setTextColor(Color.WHITE)
                }
            }
            grid.addView(cell, GridLayout.LayoutParams().apply {
                width = cellSize
                height = cellSize
            })
        }
        addView(grid)
    }

    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
