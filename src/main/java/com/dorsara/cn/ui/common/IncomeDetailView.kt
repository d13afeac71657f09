package com.dorsara.cn.ui.common

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.callbacks.ValueAnimatorUpdateForwarder
import app.databinding.IncomeDetailViewBinding
import app.ui.widget.AnimatorFactory
import app.util2.hide
import app.util2.logError
import com.dorsara.cn.R

/**
 * One income row of IncomeListView: icon, title, a count that counts up, and its detail rows.
 */
class IncomeDetailView : FrameLayout {
    private val binding: IncomeDetailViewBinding

    var countNum = "0"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.income_detail_view, this, true)
    }

    // Counts up from half of countNum to countNum while pulsing the count text.
    fun startAnimation() {
        try {
            // toInt throws on a non-numeric countNum, and the catch below logs it so nothing
            // animates. With "10", the count runs from 5 to 10.
            val minCount = countNum.toInt() / 2
            val maxCount = countNum.toInt()
            val repeatCount = (maxCount - minCount).coerceAtLeast(1)
            val squeezeAnimator = AnimatorFactory.scaleWithFloats(
                1500 / repeatCount,
                binding.itemCount,
                true,
                true,
                1f,
                1.2f,
                1f,
            )
            squeezeAnimator.repeatCount = repeatCount - 1
            val countAnimator = ValueAnimator.ofInt(minCount, maxCount)
            countAnimator.duration = 1500
            countAnimator.addUpdateListener(ValueAnimatorUpdateForwarder(this))
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(squeezeAnimator, countAnimator)
            animatorSet.start()
            binding.detailViews.children.forEach { (it as? app.callbacks.IncomeDetailView)?.startAnimation() }
        } catch (e: Exception) {
            ("runInTryCatch  " + e.message).logError()
            e.printStackTrace()
        }
    }

    /**
     * A null icon hides the icon. The count stays blank until startAnimation writes its first value.
     */
    fun setDetail(title: String, icon: Int?, count: String, details: List<View>) {
        countNum = count
        binding.itemName.text = title
        if (icon != null) {
            binding.itemIcon.setImageResource(icon)
        } else {
            binding.itemIcon.hide()
        }
        binding.itemCount.text = ""
        binding.detailViews.removeAllViews()
        details.forEach { binding.detailViews.addView(it) }
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(owner: IncomeDetailView, animator: ValueAnimator) {
            owner.binding.itemCount.text = (animator.animatedValue as Int).toString()
        }

        /** One name and count row per entry, in the map's order; each counts up with its entry. */
        fun createDetailViews(context: Context, subMap: LinkedHashMap<String, String>): List<View> =
            subMap.map { (name, count) -> app.callbacks.IncomeDetailView(context).apply { setTitleAndCount(name, count) } }
    }
}
