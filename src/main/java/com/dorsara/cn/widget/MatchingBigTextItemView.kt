/*
 * Shows one large-text card of a matching question and restyles it from a MatchItemState that it
 * shares with the other matching views. The constructor inflates the layout into this view.
 * setMatchItem then observes the item's state LiveData and binds the item, so each later write
 * through updateState or to that LiveData runs the styling again. Card clicks reach the caller's
 * listener with this view as the argument.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.MatchingBigTextItemBinding
import app.talraria.ui.BaseQuestionFragment
import app.util2.dpToPx
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.MatchingItemView.MatchItemState

class MatchingBigTextItemView: FrameLayout {

    lateinit var binding: MatchingBigTextItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so binding is set before any member can run.
     */
    constructor (context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_matching_big_text_item, this, true)
    }

    fun getWordLayout(): YSTextview {
        return binding.wordLayout
    }


    /**
     * This only writes to the bound item's LiveData, and the observer set in setMatchItem does the
     * restyling. Before setMatchItem has bound an item, the safe calls make it do nothing.
     */
    fun updateState(state: Int) {
        binding.state?.state?.value = state
    }

    fun setCardClickListener(callback: BaseQuestionFragment.ClickListener) {
        binding.card.setOnClickListener { callback.onClick(this) }
    }

    /**
     * The context must be a LifecycleOwner or the casts throw. Each call adds an observer that
     * lasts until that owner is destroyed.
     */
    fun setMatchItem(matchItem: MatchItemState) {
        // Restyle the card whenever the item's state changes
        matchItem.state.observe(context as LifecycleOwner, Observer<Int?> { state ->
            when (state) {
                MatchingItemView.MatchItemState.STATE_NORMAL -> {
                    binding.card.isClickable = true
                    binding.card.elevation = dpToPx(2).toFloat()
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorCardBackground))

                }
                MatchingItemView.MatchItemState.STATE_SELECTED -> {
                    binding.card.isClickable = true
                    binding.card.elevation =  dpToPx(2).toFloat()
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionPrimary))
                }
                MatchingItemView.MatchItemState.STATE_DISABLED -> {
                    binding.card.isClickable = false
                    binding.card.elevation =  dpToPx(0).toFloat()
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorGrayThird))
                }
                MatchingItemView.MatchItemState.STATE_HIDDEN -> {
                    binding.card.isClickable = false
                    hide()
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorCardBackground))
                }
                // Elevation keeps whatever the previous state set.
                MatchingItemView.MatchItemState.STATE_ERROR -> {
                    binding.card.isClickable = true
                    binding.card.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionRed))

                }
                else -> {
                    // Reached by STATE_LOCKED and by a null state; only the background changes.
                    binding.card.setCardBackgroundColor(-1)
                }
            }
        })
        // The lifecycle owner lets layout expressions follow the item's LiveData.
        binding.state = matchItem
        binding.lifecycleOwner = context as LifecycleOwner
    }

}
