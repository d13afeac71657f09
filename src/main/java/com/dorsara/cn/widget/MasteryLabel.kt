/*
 * Shows a mastery score as a percentage label, optionally with a level word. The label is coloured
 * by the level MasteryLevel.forScore picks, and the number can be animated between two scores.
 */
package com.dorsara.cn.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.dorsara.cn.R
import app.util2.withAlpha
import app.model6.MasteryLevel

class MasteryLabel : StateLabelText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateLabel(value: Float, onlyNum: Boolean = true){
        // Adding 0.5 before toInt rounds to the nearest whole percent for non-negative values:
        // 72.6 becomes 73.1 and shows 73%. The level is picked from the same shifted value.
        val levelStatus = MasteryLevel.forScore(value + 0.5f)
        val mastery = value + 0.5f
        if (onlyNum){
            mLabelTxt.text = mastery.toInt().toString() + "%"
        }else {
            val levelText = when (levelStatus) {
                is MasteryLevel.Mastered -> context.getString(R.string.mastery_easy)
                is MasteryLevel.Learning -> context.getString(R.string.mastery_good)
                else -> context.getString(R.string.mastery_bad)
            }

            mLabelTxt.text = "$levelText · " + mastery.toInt() + "%"
        }

        mLabelTxt.setTextColor(levelStatus.color)
        mLabelTxt.setBackgroundColor(levelStatus.colorHolo.withAlpha(0.5f))
    }


    /**
    * 从 from 动画到 end 值
    */
    fun animateTo(from: Float,  end: Float, onlyNum: Boolean) {
        // Each frame rebuilds the whole label through updateLabel, so the text and colours change
        // as the value crosses level boundaries.
        val animator = ValueAnimator.ofFloat(from, end).apply {
            duration = 3000L  // 动画时长，单位毫秒
            addUpdateListener { animation ->
                // 不断更新 label 显示
               val animatedValue = animation.animatedValue as Float
                updateLabel(animatedValue, onlyNum)
            }
        }
        animator.start()
    }

}
