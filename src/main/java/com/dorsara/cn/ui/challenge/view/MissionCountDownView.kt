/*
 * Shows the time left between startAt and endAt as text over a gradient with a clock icon. Once
 * the deadline has passed, it switches to an "ago" style with disabled colors. setRange stores
 * both bounds and redraws at once. Nothing else triggers a redraw, so the text stays as computed
 * until setRange is called again.
 */
package com.dorsara.cn.ui.challenge.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MissionCountdownViewBinding
import app.util.DateHelper
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import java.util.concurrent.TimeUnit

class MissionCountDownView : FrameLayout {

    var startAt: Long = 0L
    var endAt: Long = 0L
    var allowDowntoNagetive: Boolean = false
    /**
     * Holds the result of the last refresh; its num, unit and passDeadline decide all of the text
     * and colors.
     */
    var countDownInfo = DateHelper.RemainingTime()
    private val binding: MissionCountdownViewBinding

    /**
     * These colors are resolved once as the view is constructed, after the superclass constructor
     * has supplied context.
     */
    val bgColor1 = getColorCompat(context, R.color.colorOrangeHoloGradientStart)
    val bgColor2 = getColorCompat(context, R.color.colorOrangeHoloGradientEnd)

    val agoBg1 = resolveColorAttr(context, R.attr.colorDisableStart)
    val agoBg2 = resolveColorAttr(context, R.attr.colorDisableEnd)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_mission_countdown_view,
            this,
            true
        )
        clipChildren = false
    }

    fun setRange(startAt: Long, deadLine: Long) {
        this.startAt = startAt
        this.endAt = deadLine
        refreshText()
    }

    private fun refreshText() {
        countDownInfo = DateHelper.getRemainingTime(startAt, endAt)
        // When num is 1 the singular string is used instead of formatting a count. For example,
        // num 1 in DAYS shows days_left_1, while num 3 shows days_left filled with 3.
        val isSingle = countDownInfo.num == 1
        // Past the deadline, the text always uses the days strings whatever the unit. The method
        // then returns before the orange styling below.
        if (countDownInfo.passDeadline) {
            binding.timeTxt.text =
                if (isSingle) context.getString(R.string.days_ago_1) else String.format(context.getString(R.string.days_ago), countDownInfo.num)
            binding.bgGradient.setGradient(
                agoBg1, agoBg2, 1f, 1f, 2
            )
            binding.timeTxt.setTextColor(resolveColorAttr(context, R.attr.colorTextForth))
            binding.clock.imageTintList =
                ColorStateList.valueOf(resolveColorAttr(context, R.attr.colorTextForth))
            return
        }
        binding.bgGradient.setGradient(
            bgColor1, bgColor2, 1f, 1f, 2
        )
        binding.timeTxt.setTextColor(getColorCompat(context, R.color.colorOrange))
        binding.clock.imageTintList =
            ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
        // Only days, hours and minutes have strings. Any other unit clears the text but keeps the
        // orange background and tint set above.
        when (countDownInfo.unit) {
            TimeUnit.DAYS -> {
                binding.timeTxt.text = if (isSingle) context.getString(R.string.days_left_1) else String.format(
                    context.getString(
                        R.string.days_left
                    ), countDownInfo.num
                )
            }

            TimeUnit.HOURS -> {
                binding.timeTxt.text = if (isSingle) context.getString(R.string.hrs_left_1) else String.format(
                    context.getString(
                        R.string.hrs_left
                    ), countDownInfo.num
                )
            }

            TimeUnit.MINUTES -> {
                binding.timeTxt.text = if (isSingle) context.getString(R.string.mins_left_1) else String.format(
                    context.getString(
                        R.string.mins_left
                    ), countDownInfo.num
                )
            }

            else -> {
                binding.timeTxt.text = ""
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
