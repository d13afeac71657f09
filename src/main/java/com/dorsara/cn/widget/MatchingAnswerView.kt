/*
 * A matching-answer card that inflates its data-bound layout into itself and plays its audio when
 * the card is tapped. bindState pushes both display states into the binding and stores the
 * resource that playOrDownloadIfAbsent reads, so a tap before bindState plays nothing.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.LayoutMatchingAnswerItemBinding
import app.model6.ResourceFile
import app.util2.hide
import app.util2.setJapaneseLocale
import app.util2.show
import com.dorsara.cn.R

class MatchingAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0), AudioPlaybackHost {

    override var resource: ResourceFile? = null
    override var audioPlayer: LifeCycleObserverableAudioPlayer = LifeCycleObserverableAudioPlayer(context)

    var binding: LayoutMatchingAnswerItemBinding

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_matching_answer_item,
            this, true
        )
        // The constructing context must be a LifecycleOwner or construction throws
        // ClassCastException; the player observes that lifecycle from then on.
        bindLifecycle(context as LifecycleOwner)

        binding.cardView.setOnClickListener { playOrDownloadIfAbsent() }
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    override fun release() {

    }

    fun updateTextLayouts() {
        binding.textPureLayout.setJapaneseLocale()
        binding.textPureLayout.show()
        binding.wordLayout.hide()
    }

    fun bindState(
        state: MatchingItemView.MatchItemState,
        trans: MatchingItemView.MatchItemState,
        targetResource: ResourceFile?
    ) {
        binding.state = state
        binding.trans = trans
        resource = targetResource
        // The binding needs a lifecycle owner to observe any LiveData inside state and trans; like
        // the constructor, this requires a LifecycleOwner context.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    fun setTransTextSize(size: Float) {
        binding.transLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

}
