/*
 * Shows the time left until a deadline as separate two-digit hours, minutes and seconds fields.
 * Callers set deadline, through setDeadLong or directly, then call startCountdown. That runs one
 * CountDownTimer, which refreshes the fields each second from the clock, and detaching cancels it.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DiscountCountdownViewBinding
import app.util.TimeProvider
import com.dorsara.cn.AppResources

class DiscountCountDownView: FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, AppResources.layout.layout_discount_countdown_view, this, true)

    }

    val binding: DiscountCountdownViewBinding

    var deadline: Long = 0L
    var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any running timer, then starts one for the remaining seconds times 1000, so deadline
     * must be set first.
     */
    fun startCountdown() {
        val nowSeconds = TimeProvider.getCurrentTimeSeconds()
        val remainingMillis = (deadline - nowSeconds) * 1000

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            // Fields are recomputed from the clock rather than from millisUntilFinished.
            override fun onTick(millisUntilFinished: Long) {
                updateTexts()
            }

            // On finish all three fields show zero.
            override fun onFinish() {
                binding.hours.text = "00"
                binding.minutes.text = "00"
                binding.seconds.text = "00"
            }
        }.apply { start() }
    }

    private fun updateTexts() {
        val nowSeconds = TimeProvider.getCurrentTimeSeconds()
        val remainingSeconds = maxOf(0L, deadline - nowSeconds)
        val hours = (remainingSeconds / 3600).toInt()
        val minutes = ((remainingSeconds % 3600) / 60).toInt()
        val seconds = (remainingSeconds % 60).toInt()

        // Values under 10 get a leading zero; hours can exceed two digits, for example 100.
        binding.hours.text = if (hours < 10) "0$hours" else "$hours"
        binding.minutes.text = if (minutes < 10) "0$minutes" else "$minutes"
        binding.seconds.text = if (seconds < 10) "0$seconds" else "$seconds"
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Updates the fields once without starting the timer.
     */
    fun setDeadLong(value: Long) {
        deadline = value
        updateTexts()
    }
}
