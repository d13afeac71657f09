/*
 * Provides a playback control panel with a seek bar, current and total time, a play/pause icon,
 * backward, forward and speed buttons, and a playlist icon. Apart from the playlist icon, which it
 * handles itself, the panel holds no playback logic. The host wires each control through the
 * setter methods and pushes progress, times, icon and speed text back in. animateVisibility slides
 * the panel away by 109 dp and back with one lazily created animator.
 */
package com.dorsara.cn.ui.tt

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.R
import app.databinding.TtPlayControlBinding
import app.util2.ViewUtils
import java.lang.ref.WeakReference
import app.util.PodSpeedManager

class TTPlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    private val binding = run {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<TtPlayControlBinding>(
            layoutInflater,
            R.layout.layout_tt_play_controll,
            this,
            true
        )
    }

    /**
     * Only the playlist icon is wired here; it opens nothing until activity is assigned.
     */
    init {
        binding.playListIcon.setOnClickListener { showPlaylistDialog(context) }
    }

    private var animator: ObjectAnimator? = null
    /**
     * Only one listener is held; a later setAnimatorListener replaces the earlier one.
     */
    private var listener: VisibilityListener? = null

    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    fun setProgress(progress: Int) {
        binding.seekBar.progress = progress
    }
    /**
     * Upper bound of the seek bar, which callers scale setProgress against; with a max of 1000,
     * halfway through means passing 500.
     */
    val progressMax: Int
        get() = binding.seekBar.max

    fun applyProgressStyle(code: Int, allowDarkMode: Boolean) {
        binding.seekBar.progressDrawable = context.getDrawable(R.drawable.tt_audio_progress)
        binding.seekBar.thumb = context.getDrawable(R.drawable.tt_audio_progress_thumb)
    }
    /**
     * Must be assigned for the playlist dialog to open; a null or cleared reference, or a
     * finishing activity, suppresses it.
     */
    var activity: WeakReference<Activity>? = null
    fun showPlayIcon() {
        binding.ivPlay.setImageResource(R.drawable.tt_note_play)
    }

    fun showPauseIcon() {
        binding.ivPlay.setImageResource(R.drawable.tt_note_pause)
    }
    /**
     * Hiding starts only from translationY 0 and showing only from the full 109 dp offset, and
     * neither while the animator runs. Any other request is dropped without a listener call.
     */
    fun animateVisibility(hide: Boolean) {

        if (animator == null) {
            animator = AnimatorFactory.translateWithFloats(
                300,
                binding.rlPlayControl,
                false,
                0f,
                ViewUtils.dpToPx(109).toFloat()
            )
        }

        animator?.let {
            if (hide) {
                if (binding.rlPlayControl.translationY != 0f) return@let
                if (it.isRunning) return@let
                it.start()
                // The listener is notified only when an animation actually starts, and it receives
                // whether the panel is now visible.
                listener?.onVisibilityChanged(false)
            } else {
                // Recomputes the same 109 dp offset the animator was built with, so the comparison
                // matches its end value.
                if (binding.rlPlayControl.translationY != ViewUtils.dpToPx(109).toFloat())
                    return@let
                if (it.isRunning) return@let
                it.reverse()
                listener?.onVisibilityChanged(true)
            }


        }
    }

    /**
     * Reads the current speed label from PodSpeedManager; nothing here observes speed changes, so
     * the host must call this again after each one.
     */
    fun refreshSpeedText() {
        binding.speedBtn.text = PodSpeedManager.getPodSpeedText()
    }

    fun setAnimatorListener(listener: VisibilityListener) {
        this.listener = listener
    }
    fun setBackgroundAlpha(alpha: Float) {
        binding.rlPlayControl.alpha = alpha
    }
    fun setBackwardOnClickListener(onClickListener: OnClickListener?) {
        binding.ivBackward.setOnClickListener(onClickListener)
    }

    fun setCurrentTime(currentTime: String?) {
        binding.tvCurrentTime.text = currentTime
    }

    fun setForwardOnClickListener(onClickListener: OnClickListener?) {
        binding.ivForward.setOnClickListener(onClickListener)
    }

    fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener?) {
        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }

    fun setPlayOnClickListener(onClickListener: OnClickListener?) {
        binding.ivPlay.setOnClickListener(onClickListener)
    }

    fun setSpeedChangeOnClickListener(onClickListener: OnClickListener?) {
        binding.speedBtn.setOnClickListener(onClickListener)
    }

    fun setTotalTime(totalTime: String?) {
        binding.tvTotalTime.text = totalTime
    }

    private fun showPlaylistDialog(context: Context) {
        // Opens with colour code 0, while the play bar forwards the code given to its setColor.
        val dialog = PlaylistDialog.DialogBuilder(context, 0).build()
        if (activity?.get()?.isFinishing != false) return
        dialog?.show()
    }
}
