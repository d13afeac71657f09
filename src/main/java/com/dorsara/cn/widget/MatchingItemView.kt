/*
 * Shows one card of a matching question that holds either a word or an audio button. It also
 * defines MatchItemState, the per-item state that this view and the two text variants bind to.
 * After construction, a caller chooses word or audio with setAudioMode, gives the audio view a
 * resource through setAudioResource and calls setMatchItem. From then on each value written to the
 * item's state LiveData, directly or through updateState, restyles the card's background,
 * elevation, clickability and audio tint. Card clicks reach the caller's listener with this view
 * as the argument.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.MatchingItemBinding
import app.talraria.ui.BaseQuestionFragment
import app.model5.CellLayout
import app.model6.ResourceFile
import app.util2.dpToPx
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R

class MatchingItemView: FrameLayout {

    lateinit var binding: MatchingItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so binding is always set. Inflating with attachToRoot
     * true makes the layout this view's child.
     */
    constructor (context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_matching_item, this, true)
    }

    /**
     * Holds the state of one item. The int codes below drive the styling observers, while model
     * and text hold no value until a caller sets them.
     */
    class MatchItemState {

        var local2Japan: Boolean = false

        /**
         * Holds any caller data for the item; nothing in these views reads it.
         */
        var payload: Any? = null

        companion object {
            const val STATE_NORMAL = 0
            const val STATE_SELECTED = 1
            const val STATE_DISABLED = 2
            const val STATE_ERROR = 3
            const val STATE_HIDDEN = 4
            /**
             * No observer in these views has a branch for this code, so it falls to their else
             * branch.
             */
            const val STATE_LOCKED = 5
        }

        var state: MutableLiveData<Int> = MutableLiveData()
        var model: MutableLiveData<CellLayout> = MutableLiveData()
        var text: MutableLiveData<String> = MutableLiveData()
    }

    /**
     * Does nothing until setMatchItem has bound an item; after that, the write triggers the
     * observer.
     */
    fun updateState(state: Int) {
        binding.state?.state?.value = state
    }

    fun resetAudioAlpha() {
        binding.audioplay.playOrDownloadIfAbsent()
    }

    /**
     * After each call exactly one of the word text and the audio button is visible.
     */
    fun setAudioMode(audioMode: Boolean) {
        if (audioMode) {
            binding.wordLayout.hide()
            binding.audioplay.show()

        } else {
            binding.wordLayout.show()
            binding.audioplay.hide()
        }
    }

    fun setAudioResource(resource: ResourceFile?) {
        binding.audioplay.resource = resource

    }

    fun setCardClickListener(callback: BaseQuestionFragment.ClickListener) {
        binding.card.setOnClickListener { callback.onClick(this) }
    }

    /**
     * The context must be a LifecycleOwner or the casts throw. Each call adds an observer that
     * lasts until that owner is destroyed, and it receives the current state once the owner is
     * started.
     */
    fun setMatchItem(matchItem: MatchItemState) {
        // Restyle the card and the audio button whenever the item's state changes
        matchItem.state.observe(context as LifecycleOwner, Observer<Int?> { state ->
            when (state) {
                MatchItemState.STATE_NORMAL -> {
                    binding.card.isClickable = true
                    binding.card.elevation = dpToPx(2).toFloat()
                    // Every branch below gives the default and the animation tint the same color.
                    binding.audioplay.apply {
                        setDefaultTintColor(context.resolveColorAttr(R.attr.colorMainOnSurface))
                        setAnimationTintColor(context.resolveColorAttr(R.attr.colorMainOnSurface))
                    }
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorCardBackground))
                }
                MatchItemState.STATE_SELECTED -> {
                    binding.card.isClickable = true
                    binding.card.elevation =  dpToPx(2).toFloat()
                    binding.audioplay.apply {
                        setDefaultTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                        setAnimationTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                    }
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionPrimary))
                }
                MatchItemState.STATE_DISABLED -> {
                    binding.card.isClickable = false
                    binding.card.elevation =  dpToPx(0).toFloat()
                    binding.audioplay.apply {
                        setDefaultTintColor(context.resolveColorAttr(R.attr.colorTextThird))
                        setAnimationTintColor(context.resolveColorAttr(R.attr.colorTextThird))
                    }
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorGrayThird))
                }
                // hide acts on this whole view, and no branch here shows it again.
                MatchItemState.STATE_HIDDEN -> {
                    binding.card.isClickable = false
                    hide()
                    binding.audioplay.apply {
                        setDefaultTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                        setAnimationTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                    }
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorCardBackground))
                }
                MatchItemState.STATE_ERROR -> {
                    binding.card.isClickable = true
                    binding.audioplay.apply {
                        setDefaultTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                        setAnimationTintColor(context.resolveColorAttr(R.attr.colorCardBackground))
                    }
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionRed))
                }
                else -> {
                    // Reached by STATE_LOCKED and by a null state; tints, elevation and
                    // clickability stay as they were.
                    binding.card.setCardBackgroundColor(-1)
                }
            }
        })
        binding.state = matchItem
        binding.lifecycleOwner = context as LifecycleOwner
    }

}
