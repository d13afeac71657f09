/*
 * Error overlay for video playback that offers retry and, after enough retries, skip. Each retry
 * tap increments the count, runs retryCb and hides the overlay. showRetryState shows it again and
 * reveals the skip button once the count reaches skipShowCount.
 */
package com.dorsara.cn.widget.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.VideoQuestionErrorViewBinding
import app.util2.hide
import app.util2.makeInvisible
import app.util2.show

/**
 * 播放视频过程中出错时显示的提示，可重试或跳过
 */
class VideoQuestionErrorView: FrameLayout {
    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs, 0)
    private val binding: VideoQuestionErrorViewBinding
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_question_error_view, this, true)
        // The empty listener makes the overlay consume taps, so they do not reach the views
        // beneath it.
        binding.mainLayout.setOnClickListener { noOp(it) }
        binding.reloadButton.setOnClickListener { handleRetry(it) }
        binding.skip.setOnClickListener { handleSkip(it) }
        // Skip starts invisible and unclickable while still taking its layout space.
        binding.skip.makeInvisible()
        binding.skip.isClickable = false
        binding.skip.isEnabled = false
    }

    /**
     * The count is never reset here, so once skip is revealed it stays visible on later errors.
     */
    var currentRetryCount = 0
    val skipShowCount = 2
    var retryCb: (() -> Unit)? = null
    var skipCb: (() -> Unit)? = null

    private fun noOp(view: View) {

    }

    private fun handleRetry(view: View) {
        currentRetryCount += 1
        retryCb?.invoke()
        hide()
    }

    /**
     * Does not hide the overlay; that is left to skipCb.
     */
    private fun handleSkip(view: View) {
        skipCb?.invoke()
    }

    fun showRetryState() {
        this@VideoQuestionErrorView.show()
        // With skipShowCount at 2, the first error shows no skip, and neither does the error after
        // one retry. After the second retry the count is 2 and skip appears.
        if (currentRetryCount >= skipShowCount) {
            binding.skip.show()
            binding.skip.isClickable = true
            binding.skip.isEnabled = true
        }
    }
}
