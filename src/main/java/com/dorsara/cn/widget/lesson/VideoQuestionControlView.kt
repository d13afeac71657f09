/*
 * Groups three VideoControlButtons (show question, play and slow play) and forwards state, icons
 * and click callbacks to them. It starts with the question button enabled and the two play buttons
 * disabled until enableControls is called. disableControls returns them to that state.
 */
package com.dorsara.cn.widget.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.VideoQuestionControlViewBinding
import app.model.ExerciseStep

class VideoQuestionControlView : FrameLayout {
    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs, 0)
    private val binding: VideoQuestionControlViewBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =  DataBindingUtil.inflate(inflater, R.layout.layout_video_question_control_view, this, true)
        // Initially only the question toggle is usable; a click on a disabled play button is
        // ignored because that button's container is disabled.
        binding.showQuestionButton.setState(ExerciseStep.STATE_ENABLE)
        binding.showQuestionButton.setIcon(R.drawable.show_question)
        binding.playButton.setIcon(R.drawable.play_video)
        binding.slowPlayButton.setIcon(R.drawable.slow_play_video)
        binding.playButton.setState(ExerciseStep.STATE_DISABLE)
        binding.slowPlayButton.setState(ExerciseStep.STATE_DISABLE)
    }

    /**
     * Only swaps the icon; the question itself is shown or hidden by whatever code set the
     * question callback.
     */
    fun setQuestionShowed(showed: Boolean) {
        binding.showQuestionButton.setIcon(if (showed) R.drawable.hide_question else R.drawable.show_question)
    }

    fun enableControls() {
        binding.playButton.setState(ExerciseStep.STATE_ENABLE)
        binding.slowPlayButton.setState(ExerciseStep.STATE_ENABLE)
    }

    fun disableControls() {
        binding.playButton.setState(ExerciseStep.STATE_DISABLE)
        binding.slowPlayButton.setState(ExerciseStep.STATE_DISABLE)
    }

    /**
     * Callbacks can be set while the play buttons are disabled; they fire only after
     * enableControls.
     */
    fun setPlayCb(cb: () -> Unit) {
        binding.playButton.setFunction(cb)
    }

    fun setQuestionCb(cb: () -> Unit) {
        binding.showQuestionButton.setFunction(cb)
    }

    fun setSlowPlayCb(cb: () -> Unit) {
        binding.slowPlayButton.setFunction(cb)
    }
}
