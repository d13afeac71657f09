/*
 * Shows either a silent play button or a download progress bar that fills from the bottom with a
 * numeric label, and drives an animated play button through idle, completion and loading states.
 * The constructor builds the progress layers once, and setPlayMode picks which group is visible.
 * playCompletionAnimation plays once, then its end listener hands over to the endlessly repeating
 * startLoadingAnimation. resetToIdle removes listeners and cancels to stop that chain.
 */
package com.dorsara.cn.ui.reading.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.ReadingDownloadIconBinding
import app.util2.getColorCompat
import app.util2.setVisibleOrGone

class ReadingDownloadIcon : FrameLayout {
    val binding: ReadingDownloadIconBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr, 0
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.reading_download_icon, this, true)
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = 0f
            setColor(Color.TRANSPARENT)
        }
        val progressDrawable = GradientDrawable().apply {
            cornerRadius = 0f
            setColor(getColorCompat(context, R.color.colorThemePrimary_white))
        }
        binding.progressBg.setBackgroundColor(
            getColorCompat(context, R.color.colorThemePrimary_white)
        )
        val layers =
            arrayOf<Drawable>(backgroundDrawable, ClipDrawable(progressDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL))
        // The ids let ProgressBar find its background and progress layers. The ClipDrawable clips
        // vertically from the bottom, so the coloured layer grows upward as progress rises.
        val layerDrawable = LayerDrawable(layers).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
        binding.progressBar.progressDrawable = layerDrawable
    }

    /**
     * The animated playButton is hidden in both modes; only playCompletionAnimation shows it
     * again.
     */
    fun setPlayMode(isPlayMode: Boolean) {
        binding.playButtonSilent.setVisibleOrGone(isPlayMode)
        binding.playButton.setVisibleOrGone(false)
        binding.progressContainer.setVisibleOrGone(!isPlayMode)
    }

    /**
     *  静默状态，停了，没任何动画
     */
    fun resetToIdle() {
        // Listeners are removed before cancelling so that a pending completion listener can no
        // longer start the loading loop.
        binding.playButton.removeAllAnimatorListeners()
        binding.playButton.setMinAndMaxFrame("1", "3", false)
        binding.playButton.cancelAnimation()
        binding.playButton.frame = 0
        binding.playButton.repeatCount = 0

        binding.playButton.setVisibleOrGone(false)
        binding.playButtonSilent.setVisibleOrGone(true)
    }

    /**
     *  转圈闪烁
     */
    fun startLoadingAnimation() {
        // Visibility is not changed here, so the loop is seen only once playCompletionAnimation
        // has shown playButton. Removing listeners also drops that method's end listener.
        binding.playButton.removeAllAnimatorListeners()
        binding.playButton.setMinAndMaxFrame("2", "3", false)
        binding.playButton.repeatCount = ValueAnimator.INFINITE
        binding.playButton.playAnimation()
    }

    /**
     *  打勾
     */
    fun playCompletionAnimation() {
        binding.playButton.setVisibleOrGone(true)
        binding.playButtonSilent.setVisibleOrGone(false)
        binding.playButton.setMinAndMaxFrame("1", "3", false)
        // Each call adds a new listener on top of any left by earlier calls; all of them are
        // cleared by the next startLoadingAnimation or resetToIdle.
        binding.playButton.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 一直转圈flash
                startLoadingAnimation()
            }
        })
        binding.playButton.playAnimation()
    }

    /**
     * The label shows the raw integer, while the bar reveals progress divided by its max; for
     * example, 40 with a max of 100 shows the lower 40 percent.
     */
    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = progress.toString()
    }
}
