/*
 * A framed row that inflates a title and a count label and animates the count as it is revealed.
 * setTitleAndCount stores the count string and blanks the label, so startAnimation must follow it
 * for any number to appear. startAnimation then runs a counter and a repeated scale pulse together
 * over 1500 ms.
 */
package app.callbacks

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IncomeDetailViewItemBinding
import app.ui.widget.AnimatorFactory
import app.util2.logError
import com.dorsara.cn.R

class IncomeDetailView : FrameLayout {
    private lateinit var binding: IncomeDetailViewItemBinding

    var countNum = "0"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.income_detail_view_item, this, true)
    }

    // Counts up from half of countNum to countNum while pulsing the count text.
    fun startAnimation() {
        try {
            // Integer division: a count of 7 starts the counter at 3. Non-numeric text throws here
            // and is caught below, leaving the label blank.
            val minCount = countNum.toInt() / 2
            val maxCount = countNum.toInt()
            // At least one pulse, so a count of 0 or 1 never divides by zero.
            val repeatCount = (maxCount - minCount).coerceAtLeast(1)
            // One pulse per counted step: with countNum 10, repeatCount is 5 and each pulse lasts
            // 300 ms, so five pulses fill the counter's 1500 ms.
            val squeezeDuration = 1500 / repeatCount
            val squeezeAnimator = AnimatorFactory.scaleWithFloats(
                squeezeDuration,
                binding.detailCount,
                true,
                true,
                1f,
                1.2f,
                1f,
            )
            // An animator's repeatCount counts only the extra runs after the first, hence the
            // minus one.
            squeezeAnimator.repeatCount = repeatCount - 1
            val countAnimator = ValueAnimator.ofInt(minCount, maxCount)
            countAnimator.duration = 1500
            countAnimator.addUpdateListener { animation ->
                binding.detailCount.text = (animation.animatedValue as Int).toString()
            }
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                squeezeAnimator,
                countAnimator,
            )
            animatorSet.start()
        } catch (e: Exception) {
            ("runInTryCatch  " + e.message).logError()
            e.printStackTrace()
        }
    }

    fun setTitleAndCount(title: String, count: String) {
        this.countNum = count
        binding.itemName.text = title
        binding.detailCount.text = ""
    }
}
