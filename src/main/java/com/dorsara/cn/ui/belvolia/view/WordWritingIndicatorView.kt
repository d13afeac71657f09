/*
 * Shows a row of SplitWordView children inside the inflated layout's baseContainer and styles each
 * one as selected, hidden, both or neither. Callers add words, then set a selection or reveal
 * words. Each of those two calls repaints every child through refreshWordStates, while addWords
 * alone applies no state.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.WordWritingIndicatorViewBinding
import belvolia.ui.SplitWordView

class WordWritingIndicatorView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.word_writing_indicator_view, this, true)
    }

    /**
     * Holds the indices of hidden words. revealWord removes only one entry, so an index listed
     * twice stays hidden after a single reveal.
     */
    val hiddenIndices = mutableListOf<Int>()
    /**
     * -1 matches no child, so nothing is selected until setSelect is called.
     */
    var selectedIndex = -1


    /**
     * Indices restart at 0 on each call.
     */
    fun addWords(words: List<String>, invisibleAll: Boolean) {
        words.forEachIndexed { index, word ->
            if (invisibleAll) {
                hiddenIndices.add(index)
            }
            binding.baseContainer.addView(
                SplitWordView(context).apply {
                    setWord(word)
                }
            )

        }
    }

    fun isVisible(index: Int): Boolean {
        // Visible means the index is absent from hiddenIndices, so an index that was never added
        // counts as visible.
        return hiddenIndices.indexOf(index) < 0
    }

    fun revealWord(index: Int) {
        val i = hiddenIndices.indexOf(index)
        if (i >= 0) {
            hiddenIndices.removeAt(i)
            refreshWordStates()
        }
    }

    fun refreshWordStates() {
        // The index counts every child, not only the word views.
        binding.baseContainer.children.forEachIndexed { index, view ->
            if (view is SplitWordView) {
                view.setSelectedState(
                    index == selectedIndex,
                    hiddenIndices.contains(index)
                )
            }
        }
    }

    fun setSelect(select: Int) {
        selectedIndex = select
        refreshWordStates()
    }

    val binding: WordWritingIndicatorViewBinding
}
