/*
 * Shows an overlay whose highlight image pops in and keeps spinning while the view is on screen,
 * plus a continue button that runs a caller-supplied action. The constructor inflates the layout
 * and starts one AnimatorSet that plays a 0-to-1 scale-in together with an endless rotation. The
 * window attach and detach hooks cancel and restart that same set.
 */
package com.dorsara.cn.ui.challenge

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.R
import app.databinding.XpAmpBinding3
import app.util2.setOnClickAction
import app.util2.show

/**
 * 双倍经验view
 */
class XpAmpView : FrameLayout {
    lateinit var binding:  XpAmpBinding3
    /**
     * Holds the pop-in and the rotation together. The rotation repeats forever, so the set never
     * finishes by itself and must be cancelled to stop.
     */
    private val birthdayHitAnimatorSet = AnimatorSet()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_xp_amp, this, true)
        val arrowRotate = ObjectAnimator.ofFloat(
            binding.bilingbiling,
            ROTATION, 0f, 360f
        )
        arrowRotate.repeatCount = ObjectAnimator.INFINITE
        arrowRotate.interpolator = LinearInterpolator()
        arrowRotate.duration = 3000

        val endAnimator = AnimatorFactory.scaleWithFloats(300, binding.bilingbiling, true, true, 0f, 1f)
        endAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The image is made visible right as its scale starts from 0, so it appears to
                // grow out of nothing.
                binding.bilingbiling.show()
            }

        override fun onAnimationEnd(animation: Animator) {
        }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        birthdayHitAnimatorSet.playTogether(endAnimator, arrowRotate)
        birthdayHitAnimatorSet.start()
    }

    fun setClick(cb: () -> Unit) {
        binding.btnContinue.setOnClickAction { cb() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cancels the set, which leaves it no longer started, so reattaching starts it
        // again. The check keeps a set that is already running from the constructor from being
        // restarted.
        if (!birthdayHitAnimatorSet.isStarted) {
            birthdayHitAnimatorSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        birthdayHitAnimatorSet.cancel()
        super.onDetachedFromWindow()
    }
}
