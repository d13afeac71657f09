/*
 * Shows a base XP row and an optional bonus XP row, each made of a label and a number, and can
 * count the numbers up while pulsing their scale. bindXp measures all text with the base label's
 * paint and fixes both number columns to the wider number. It then caps and floors both label
 * widths through a ConstraintSet. When animation is on, it starts one animator set per number once
 * layout has run.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding.PassPageXpDisplayBinding
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class XpDisplayView @JvmOverloads constructor(
    @NonNull context: Context,
    @Nullable attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle, 0) {

    private val binding: PassPageXpDisplayBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_pass_page_xp_display, this, true
    )

    fun bindXp(prefix: String, subFix: String, baseXpAmount: Int, bounceXpAmount: Int, useAnimation: Boolean = false) {
        val baseTextPaint = binding.baseXp.paint

        // Both number views get the same width, taken from the wider of the two measured amounts.
        // The bonus amount counts only when it is non-zero.
        val maxXpTextWidth = max(
            baseTextPaint.measureText("$baseXpAmount"),
            if (bounceXpAmount != 0) baseTextPaint.measureText("$bounceXpAmount") else 0f,
        )
        val mBounceColon = "+" + context.getString(R.string.xp)
        val bounceColonWidth = baseTextPaint.measureText(mBounceColon)

        binding.apply {
            baseXpNum.width = maxXpTextWidth.roundToInt()
            bounceXpNum.width = maxXpTextWidth.roundToInt()

            val screenWidth = ViewUtils.getScreenSize(context).x
            // This is the width left for a label: the screen width minus 10dp and 40dp, minus the
            // number column, minus the width of the "+" suffix text.
            val reversePadding = screenWidth - ViewUtils.dpToPx(10) - ViewUtils.dpToPx(40) -  maxXpTextWidth - bounceColonWidth


            val baseTextWidthBeforeConstraintBounds =
                baseTextPaint.measureText(prefix)
            val baseTextWidth = min(baseTextWidthBeforeConstraintBounds, reversePadding)
            val bounceTextWidthBeforeConstraintBounds =
                 if (bounceXpAmount == 0) 0f else baseTextPaint.measureText(subFix)
            val bounceTextWidth = min(bounceTextWidthBeforeConstraintBounds, reversePadding)
            // Both labels share one minimum width so the columns line up. It is the wider of the
            // two measured labels, each capped at reversePadding, and a zero bonus contributes 0.
            val constraintWidths = max(baseTextWidth, bounceTextWidth)

            baseXp.text = prefix
            bounceXp.text = subFix
            // With animation the numbers start at half and count up to the full value.
            if (useAnimation) {
                // Integer division is used, so an amount of 7 starts at 3 and an amount of 1
                // starts at 0.
                baseXpNum.text = (baseXpAmount / 2).toString()
                bounceXpNum.text = (bounceXpAmount / 2).toString()
            } else {
                baseXpNum.text = baseXpAmount.toString()
                bounceXpNum.text = bounceXpAmount.toString()
            }
            setVisibleOrGone(binding.bounceXp, bounceXpAmount != 0)
            setVisibleOrGone(binding.bounceXpInfoLayout, bounceXpAmount != 0)

            val cs2 = ConstraintSet()
            cs2.clone(binding.displayLayout)
            // Adding 0.5f before toInt rounds positive widths to the nearest pixel.
            cs2.constrainMaxWidth(R.id.base_xp, (reversePadding + 0.5f).toInt())
            cs2.constrainMinWidth(R.id.base_xp,(constraintWidths  + 0.5f).toInt())
            cs2.constrainMaxWidth(R.id.bounce_xp, (reversePadding + 0.5f).toInt())
            cs2.constrainMinWidth(R.id.bounce_xp,(constraintWidths  + 0.5f).toInt())
            cs2.applyTo(binding.displayLayout)

             requestLayout()

            if (useAnimation) {
                // The animation waits for a layout pass so that it runs on views already sized by
                // the new constraints.
                baseXpNum.addOnGlobalLayoutOnce {
                    val half = baseXpAmount / 2
                    // There is one scale pulse per point counted. For example, baseXpAmount 10
                    // gives half 5 and repeat 5, so each pulse lasts 1500/5 = 300 ms and plays 5
                    // times, matching the 1500 ms count. coerceAtLeast(1) keeps the divisor above
                    // zero for amounts of 0 or 1.
                    val repeat = (baseXpAmount - half).coerceAtLeast(1)
                    val scaleAnimator = AnimatorFactory.scaleWithFloats(
                        1500 / repeat, binding.baseXpNum, true, true, 1.0f, 1.2f, 1.0f
                    )
                    scaleAnimator.repeatCount = repeat - 1
                    // The count runs from half to the full amount over 1500 ms and rewrites the
                    // text on each frame.
                    val countAnimator = ValueAnimator.ofInt(half, baseXpAmount).apply {
                        duration = 1500
                        addUpdateListener {
                            binding.baseXpNum.text = (it.animatedValue as Int).toString()
                        }
                    }
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(scaleAnimator, countAnimator)
                    animatorSet.start()
                }


                bounceXpNum.addOnGlobalLayoutOnce {
                    // A zero bonus row is hidden, so no animation starts for it. A non-zero bonus
                    // uses the same pulse and count timing as the base.
                    if (bounceXpAmount != 0) {
                        val half = bounceXpAmount / 2
                        val repeat = (bounceXpAmount - half).coerceAtLeast(1)
                        val scaleAnimator = AnimatorFactory.scaleWithFloats(
                            1500 / repeat, binding.bounceXpNum, true, true, 1.0f, 1.2f, 1.0f
                        )
                        scaleAnimator.repeatCount = repeat - 1
                        val countAnimator = ValueAnimator.ofInt(half, bounceXpAmount).apply {
                            duration = 1500
                            addUpdateListener {
                                binding.bounceXpNum.text = (it.animatedValue as Int).toString()
                            }
                        }
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(scaleAnimator, countAnimator)
                        animatorSet.start()
                    }
                }
            }
        }

    }
}
