/*
 * Plays a two-stage claim overlay. animateBoxClaim places an image copy of the tapped box at the
 * same screen position, hides the original, and scales the copy up while moving it toward the
 * upper middle of the screen. playOpenAnimation then shows the background, a rotating light and
 * the box animation, and calls finishCb when the box animation ends. fadeOut fades the whole view
 * away and stops the light. lightRotate and boxEndListener are shared between these calls, so each
 * new opening replaces the previous one.
 */
package com.dorsara.cn.ui.challenge.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.R
import app.databinding.ClaimAnimationViewBinding
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide
import app.util2.makeInvisible
import app.util2.show

/**
 * 1、礼盒入场
 * 2、开启礼盒
 */
class ClaimAnimationView : FrameLayout {
    val binding: ClaimAnimationViewBinding
    /**
     * Kept so that a later opening or fadeOut can cancel the endless light rotation instead of
     * leaving it running.
     */
    private var lightRotate: ObjectAnimator? = null
    /**
     * Remembers the current end listener so the next playOpenAnimation can remove it and will not
     * call an earlier finishCb again.
     */
    private var boxEndListener: AnimationEndCallback? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_claim_animation_view, this, true)
    }

    fun fadeOut() {
        val fadeOut = AnimatorFactory.fadeWithFloats(300, this, 1f, 0f)
        fadeOut.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                this@ClaimAnimationView.hide()
                lightRotate?.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        fadeOut.start()
    }
    fun animateBoxClaim(box: View, finishCb: () -> Unit) {
        binding.viewMoveLayout.show()
        binding.boxAnimation.hide()
        binding.light.hide()
        binding.bg.hide()

        val windowSize = context.getScreenSize()
        // 获取view的位置及大小
        val boxLocation = IntArray(2)
        box.getLocationOnScreen(boxLocation)
        val boxWidth = box.measuredWidth
        val boxHeight = box.measuredHeight

        box.makeInvisible()
        // An unmeasured box has no size to scale from, so the fly-in is skipped and the opening
        // plays at once. The original box is already hidden in either case.
        if (boxWidth == 0 || boxHeight == 0) {
            playOpenAnimation(finishCb)
            return
        }
        val oldBox = AppCompatImageView(context)
        val newLayoutParams = LayoutParams(boxWidth, boxHeight)
        // Screen coordinates minus the status bar height give the copy's margin in this layout,
        // which places it exactly over the original.
        newLayoutParams.topMargin = boxLocation[1] - getStatusBarHeight(oldBox.context)
        newLayoutParams.marginStart = boxLocation[0]
        oldBox.layoutParams = newLayoutParams
        oldBox.adjustViewBounds = true
        oldBox.setImageResource(R.drawable.ic_gm_box)
        binding.viewMoveLayout.removeAllViews()
        binding.viewMoveLayout.addView(oldBox)
        // 位移动画
        val offsetY = boxLocation[1] + boxHeight * .5f - getStatusBarHeight(context)
        val finalTopY = windowSize.y * .382f - offsetY
        // 放大动画
        val scaleXAnimator = AnimatorFactory
            .scaleWithFloats(600, oldBox, true, false, 1f, (windowSize.x * .5f / boxWidth), 0f)
        val scaleYAnimator = AnimatorFactory
            .scaleWithFloats(600, oldBox, false, true, 1f, (.805f * (windowSize.x * .5f) / boxHeight), 0f)
        val translateYAnimator = AnimatorFactory
            .translateWithFloats(300, oldBox, false, 0f, finalTopY)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateYAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The opening stage waits until the scale and the move have both finished, so finishCb
            // always runs after both stages.
            override fun onAnimationEnd(animation: Animator) {
                playOpenAnimation(finishCb)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }


        })
        animatorSet.start()
    }

    fun playOpenAnimation(finishCb: () -> Unit) {
        binding.viewMoveLayout.hide()
        binding.bg.show()
        binding.light.show()
        binding.boxAnimation.show()
        // Cancelling the previous rotation keeps repeated calls from stacking several endless
        // animators on the light.
        lightRotate?.cancel()
        val arrowRotate = ObjectAnimator.ofFloat(
            binding.light,
            ROTATION, 0f, 359f
        )
        arrowRotate.repeatCount = ObjectAnimator.INFINITE
        arrowRotate.duration = 3000
        arrowRotate.start()
        lightRotate = arrowRotate
        boxEndListener?.let { binding.boxAnimation.removeAnimatorListener(it) }
        val endListener = AnimationEndCallback(finishCb)
        boxEndListener = endListener
        binding.boxAnimation.addAnimatorListener(endListener)
        binding.boxAnimation.playAnimation()
    }

    class AnimationEndCallback(private val callback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        /**
         * finishCb runs only when the box animation reports its end.
         */
        override fun onAnimationEnd(animation: Animator) {
            callback()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }


    }
}
