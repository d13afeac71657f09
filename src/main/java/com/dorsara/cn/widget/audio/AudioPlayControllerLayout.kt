/*
 * Inflates the audio control bar into this FrameLayout and forwards listeners, time text, progress
 * and icons to the bound views, so a host drives the playback UI from outside. The companion
 * formats millisecond durations into clock strings for the time labels. animateHide slides the
 * control panel down or back with one animator that is built on first use and then reused, and it
 * tells visibilityListener about the change. The speed label is read from PodSpeedManager at
 * construction and again whenever updateSpeedText is called.
 */
package com.dorsara.cn.widget.audio

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.R
import app.databinding.LayoutAudioPlayControllerBinding
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util.PodSpeedManager
import java.util.Formatter
import java.util.Locale

class AudioPlayControllerLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    interface VisibilityListener {
        fun onVisibilityChanged(isShowing: Boolean)
    }


    companion object TimeFormatter {
        /**
         * Hours appear only from one hour up, and minutes are zero-padded only when they have two
         * digits anyway. For example, 3,725,000 ms gives 1:02:05, 754,000 gives 12:34 and 65,000
         * gives 1:05.
         */
        fun formatDurationLong(timeMs: Long): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val totalSeconds = timeMs / 1000

            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600

            formatBuilder.setLength(0)
            return if (hours > 0) formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            else if (minutes >= 10) formatter.format("%02d:%02d", minutes, seconds).toString()
            else formatter.format("%d:%02d", minutes, seconds).toString()
        }

        /**
         * Unlike the Long version, this always pads minutes below an hour, so 65,000 ms gives
         * 01:05.
         */
        fun formatDurationInt(timeMs: Int): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val totalSeconds = timeMs / 1000

            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = totalSeconds / 3600

            formatBuilder.setLength(0)
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
    }

    /**
     * Created on the first animateHide call and then reused: start slides the panel down and
     * reverse slides it back.
     */
    private var hideAnimator: ObjectAnimator? = null
    var visibilityListener: VisibilityListener? = null

    /**
     * Declared before the init block because Kotlin runs initializers in order. The init block
     * reads binding, so it must already be set. With attachToRoot true, the inflated views become
     * children of this layout.
     */
    private val binding: LayoutAudioPlayControllerBinding = DataBindingUtil.inflate(
        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_audio_play_controller, this, true
    )

    /**
     * Set only by setExpandedMode and never cleared. It picks the slide distance in animateHide.
     */
    private var isExpanded = false

    init {
        updateSpeedText()
        // The speed button is shown only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.speedButton.visibility = View.GONE
        } else {
            binding.speedButton.visibility = View.VISIBLE
        }
        binding.seekBar.progressDrawable = ctx.getDrawable(R.drawable.tt_audio_progress)
        binding.seekBar.thumb = ctx.getDrawable(R.drawable.thumb_image)
    }

    /**
     * Swaps the step view for back and replay buttons. It should run before the first animateHide,
     * because the animator keeps the distance it was built with.
     */
    fun setExpandedMode(onBackListener: OnClickListener?) {
        binding.apply {
            stepView.visibility = GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(onBackListener)
            replayButton.visibility = View.VISIBLE
        }
        isExpanded = true
    }

    /**
     * Loop off uses the secondary text colour and the disabled icon. Loop on uses the theme
     * primary colour.
     */
    fun setLoopState(isInLoopState: Boolean) {
        if (!isInLoopState){
            binding.replayButton.imageTintList = ColorStateList.valueOf(resolveColorAttr(context, R.attr.colorTextSecondary))
            binding.replayButton.setImageResource(R.drawable.ic_audio_loop_disable)
        }else{
            binding.replayButton.imageTintList = ColorStateList.valueOf(context.getColorCompat(R.color.colorThemePrimary_white))
            binding.replayButton.setImageResource(R.drawable.ic_audio_loop)
        }
    }

    fun showPlayIcon() {
        binding.playButton.setImageResource(R.drawable.icon_filled_immerse_media_play)
    }

    fun showPauseIcon() {
        binding.playButton.setImageResource(R.drawable.icon_filled_immerse_media_pause)
    }

    /**
     * The panel hides only from rest at 0 and shows only from exactly the full offset, and only
     * while no animation runs. Calls made mid-slide or in the wrong state are ignored, and the
     * listener is not notified for them. For example, in normal mode at a density of 2, the offset
     * is 109 dp, which is 218 px.
     */
    fun animateHide(hide: Boolean) {
        // Slide distance in dp; larger in expanded mode
        val dpUint =  if (isExpanded) 153 else 109
        if (hideAnimator == null) {
            hideAnimator = AnimatorFactory.translateWithFloats(
                300,
                binding.playControlLayout,
                false,
                0f,
                dpToPx(dpUint).toFloat()
            )
        }
        val isAnimatorRunningNow = hideAnimator?.isRunning ?: false
        if (hide) {
            if (binding.playControlLayout.translationY == 0f && !isAnimatorRunningNow) {
                hideAnimator?.start()
                visibilityListener?.onVisibilityChanged(false)
            }
        } else {
            // An exact float comparison: the panel must have finished sliding to the same pixel
            // offset computed here.
            if (binding.playControlLayout.translationY == dpToPx(dpUint).toFloat() && !isAnimatorRunningNow) {
                hideAnimator?.reverse()
                visibilityListener?.onVisibilityChanged(true)
            }
        }
    }

    fun updateSpeedText() {
        binding.speedButton.text = PodSpeedManager.getPodSpeedText()
    }

    /**
     * Lets the host convert a playback position into a seek bar value on the same scale.
     */
    fun getProgressMax(): Int {
        return binding.seekBar.max
    }

    fun setBackwardOnClickListener(onClickListener: OnClickListener) {
        binding.backwardButton.setOnClickListener(onClickListener)
    }

    fun setCurrentTime(currentTime: String) {
        binding.currentTimeText.text = currentTime
    }

    fun setForwardOnClickListener(onClickListener: OnClickListener) {
        binding.forwardButton.setOnClickListener(onClickListener)
    }

    fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener) {
        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }

    fun setPlayOnClickListener(onClickListener: OnClickListener) {
        binding.playButton.setOnClickListener(onClickListener)
    }

    /**
     * The SeekBar clamps values to the range 0 to getProgressMax().
     */
    fun setProgress(progress: Int) {
        binding.seekBar.progress = progress
    }

    fun setReplayStateClickListener(onClickListener: OnClickListener?) {
        binding.replayButton.setOnClickListener(onClickListener)
    }

    fun setSpeedChangeOnClickListener(onClickListener: OnClickListener) {
        binding.speedButton.setOnClickListener(onClickListener)
    }

    fun setTotalTime(totalTime: String) {
        binding.totalTimeText.text = totalTime
    }

}
