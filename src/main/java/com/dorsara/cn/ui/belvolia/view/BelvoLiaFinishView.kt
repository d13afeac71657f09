/*
 * Plays a looping celebration animation in which two layers pulse by scaling in while fading in
 * and out, and a cup image moves to -5.px and back, each cycle lasting 2000 ms. All three run
 * together in one AnimatorSet that start() requests and that the attach and detach callbacks
 * resume and cancel.
 */
package com.dorsara.cn.ui.belvolia.view

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BelvoLiaFinishViewBinding
import app.ui.widget.AnimatorFactory
import app.util2.dp as px
import com.dorsara.cn.AppResources

class BelvoLiaFinishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs){

    private val binding: BelvoLiaFinishViewBinding =
        DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, AppResources.layout.belvolia_finish_view, this, true)


    lateinit var animatorSet: AnimatorSet

    /**
     * Set by start() and never cleared here, so once it has been requested the animation restarts
     * every time the view is reattached to a window.
     */
    private var startRequested = false

    init {
        // Both layers begin invisible so nothing shows before the animation runs; the alpha
        // keyframes also start each cycle at 0.
        binding.layer1.alpha = 0f
        binding.layer2.alpha = 0f

        val layerOneAnimator = createPulseAnimator(binding.layer1).apply {
            // Only layer1 is delayed, so its pulse lags layer2 by 200 ms, and because the inner
            // animators repeat forever that offset holds on every cycle.
            startDelay = 200
        }
        val layerTwoAnimator = createPulseAnimator(binding.layer2)
        val cupImageAnimator = AnimatorFactory.translateWithKeyframes(
            2000,
            binding.cupImage,
            false,
            true,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.5f, - 5.px.toFloat()),
            Keyframe.ofFloat(1.0f, 0f)
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }

        animatorSet = AnimatorSet().apply {
            playTogether(layerOneAnimator, layerTwoAnimator, cupImageAnimator)
        }
    }


    companion object{
        /**
         * Scale grows from 0 to full size by mid-cycle and then holds, while alpha rises to 1 at
         * mid-cycle and falls back to 0, so each pulse appears, peaks and fades out at full size
         * before the next cycle starts from zero again.
         */
        private fun createPulseAnimator(view: View): AnimatorSet {
            val scaleKeyframes = listOf(
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
            val alphaKeyframes = listOf(
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(1f, 0f)
            )
            return AnimatorSet().apply {
                playTogether(
                    AnimatorFactory.scaleWithKeyframes(
                        2000,
                        view,
                        true,
                        true,
                        *scaleKeyframes.toTypedArray()
                    ).apply { repeatCount = ValueAnimator.INFINITE },
                    AnimatorFactory.fadeWithKeyframes(
                        2000,
                        view,
                        * alphaKeyframes.toTypedArray()
                    ).apply {
                        repeatCount = ValueAnimator.INFINITE
                    }
                )
            }
        }
    }

    fun start(){
        startRequested = true
        // A set that is already running is left alone, so repeated calls do not restart the
        // animation from its first frame.
        if(animatorSet.isRunning) return
        animatorSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (startRequested && !animatorSet.isRunning) animatorSet.start()
    }

    /**
     * Cancelling on detach stops the infinite animators while the view is off screen;
     * onAttachedToWindow starts them again if start() was called.
     */
    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }
}
