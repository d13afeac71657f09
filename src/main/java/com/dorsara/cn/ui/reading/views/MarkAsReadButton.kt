/*
 * A "mark as read" control: updateProgress either shows the finished checkmark at once or arms the
 * button. A tap then plays a chained animation that collapses the button into the checkmark,
 * bounces the checkmark and finally calls the stored callback. The chain runs animatorSet (300 ms
 * shrink), then scaleUp (200 ms), then scaleDown (100 ms), and each stage is started from the
 * previous stage's end listener. As a result, completeCallback fires about 600 ms after the tap.
 */
package com.dorsara.cn.ui.reading.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MarkAsReadBinding
import app.ui.widget.AnimatorFactory
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R

class MarkAsReadButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    /**
     * Set only by updateProgress when progress is below 1; otherwise it stays null, and the
     * animation then ends without calling anything.
     */
    private var completeCallback: (() -> Unit)? = null
    private val binding =
        DataBindingUtil.inflate<MarkAsReadBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_mark_as_read, this, true
        )

    fun updateProgress(progress: Int, readPressCallback: () -> Unit) {
        // Any progress of 1 or more counts as already read, and no click handler is installed.
        if (progress >= 1) {
            binding.correctIcon.show()
            binding.readButton.hide()
        } else {
            this.completeCallback = readPressCallback
            binding.readButton.setOnClickListener {
                // Clearing the listener first makes the tap one-shot, so repeated taps cannot
                // start overlapping animation chains.
                it.setOnClickListener(null)
                playCompletionAnimation()
            }
        }
    }

    fun playCompletionAnimation() {
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.correctIcon.show()
                binding.decorAnimation.show()
                binding.decorAnimation.playAnimation()
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}

        }
        val scaleUp = AnimatorFactory.scaleWithFloats(
            200,
            binding.correctIcon, true, true, 1f, 1.125f
        )

        val scaleDown = AnimatorFactory.scaleWithFloats(
            100,
            binding.correctIcon, true, true, 1.125f, 1f
        )
        scaleUp.addListener(listener)
        // Width shrinks from the button's current measured width, while height starts from a fixed
        // 48 dp; both end at 36 dp, so the button becomes a 36 dp square.
        val widthAnimator: ValueAnimator =
            ValueAnimator.ofInt(binding.readButton.measuredWidth, ViewUtils.dpToPx(36))
        val heightAnimator: ValueAnimator =
            ValueAnimator.ofInt(ViewUtils.dpToPx(48), ViewUtils.dpToPx(36))
        scaleUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                scaleDown.start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}

        })
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                completeCallback?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        // The layout params are cast to ConstraintLayout.LayoutParams, so readButton must sit
        // inside a ConstraintLayout in layout_mark_as_read, or the cast fails on the first
        // animation frame.
        widthAnimator.addUpdateListener { animation ->
            val params = binding.readButton.layoutParams as ConstraintLayout.LayoutParams
            params.width = animation.animatedValue as Int
            binding.readButton.layoutParams = params
        }
        heightAnimator.addUpdateListener { animation ->
            val params = binding.readButton.layoutParams as ConstraintLayout.LayoutParams
            params.height = animation.animatedValue as Int
            binding.readButton.layoutParams = params
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(heightAnimator, widthAnimator)
        animatorSet.setDuration(300)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The label is emptied as soon as shrinking starts, so only the bare button shape
                // collapses.
                binding.readText.text = ""
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // The checkmark replaces the collapsed button before scaleUp begins; scaleUp's
                // first listener shows it again and starts decorAnimation.
                binding.correctIcon.show()
                binding.readButton.hide()
                scaleUp.start()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        // Only this set is started directly; every later stage follows through the listeners
        // attached above.
        animatorSet.start()
    }
}
