/*
 * The larger variant of the matching-answer card, with the same inflation, lifecycle binding and
 * tap-to-play flow, plus a normal and a single layout and separately sized left and translation
 * text. bindState stores the resource played on tap, so taps before it do nothing.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.MatchingBigAnswerItemBinding
import app.model6.ResourceFile
import app.util2.hide
import app.util2.setJapaneseLocale
import app.util2.show
import com.dorsara.cn.R

class MatchingBigAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0), AudioPlaybackHost {

    override var resource: ResourceFile? = null
    override var audioPlayer: LifeCycleObserverableAudioPlayer = LifeCycleObserverableAudioPlayer(context)

    var binding: MatchingBigAnswerItemBinding

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_matching_big_answer_item,
            this, true
        )
        // Requires a LifecycleOwner context; the audio player is registered as an observer of that
        // lifecycle once, at construction.
        bindLifecycle(context as LifecycleOwner)

        binding.card.setOnClickListener { playOrDownloadIfAbsent() }
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    override fun release() {

    }

    /**
     * Switches from the word layout to the left text layout and applies setJapaneseLocale to it.
     */
    fun updateTextLayouts() {
        binding.leftTextLayout.show()
        binding.wordLayout.hide()
        binding.leftTextLayout.setJapaneseLocale()
    }

    fun bindState(
        state: MatchingItemView.MatchItemState,
        trans: MatchingItemView.MatchItemState,
        targetResource: ResourceFile?
    ) {
        binding.state = state
        binding.trans = trans
        resource = targetResource
        binding.lifecycleOwner = context as LifecycleOwner
    }

    /**
     * Shows the normal-mode layout and hides the single layout; nothing in this class switches
     * back.
     */
    fun showNormalMode() {
        binding.normalModeLayout.show()
        binding.singleLayout.hide()
    }

    /**
     * Sizes are set in dip rather than sp, so they do not follow the user's font scale.
     */
    fun setLeftTextSize(size: Float) {
        binding.leftTextLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
    fun setTransTextSize(size: Float) {
        binding.transLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
