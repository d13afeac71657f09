/*
 * Inflates a word-review card that shows a count and a vertical word view, and passes the words'
 * uids to onClickListener when the card or its try button is tapped. Setting words derives uids
 * and leaves the vertical view stopped. showWordsLayout and hideWordsLayout then start or stop its
 * animation, and only when the list is non-empty.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.config.PrefKeys
import app.databinding.HskReadingWordCardBinding
import app.model2.Word
import app.util2.getColorCompat

class HSKReadingWordCard : FrameLayout {

    val binding: HskReadingWordCardBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.hsk_reading_word_card,
            this,
            true
        )
        // Lets child views draw past this frame's bounds.
        clipChildren = false
        binding.mainContainer.setOnClickListener {
            onClickListener?.invoke(uids)
        }

        binding.tryButton.setOnClickListener {
            onClickListener?.invoke(uids)
        }

        binding.reviewWordText.text = context.getText(R.string.words).toString().lowercase()
        // In dark theme the gradient is set to the same yellow at both ends.
        if (PrefKeys.isDarkTheme()) {
            binding.cardGradient.setGradient(
                context.getColorCompat(R.color.colorYellow),
                context.getColorCompat(R.color.colorYellow), 0.0f, 0.4f, 2
            )
        }
    }

    fun showWordsLayout() {
        if (words.isNotEmpty()) {
            binding.verticalView.playNext()
        }
    }

    fun hideWordsLayout() {
        if (words.isNotEmpty()) {
            binding.verticalView.stopAnimation()
        }
    }

    fun setNum(num: List<String>) {
        // Only the size of the list is shown, so a list of 3 ids shows "3" whatever they are.
        binding.reviewNum.text = num.size.toString()
    }

    var words: List<Word> = listOf()

        set(value) {
            field = value
            // Words with a null uid are dropped, so uids can be shorter than words. The click
            // listeners read uids at tap time, so they always send the latest list.
            uids = value.mapNotNull {
                it.uid
            }
            binding.verticalView.setWords(value)
            binding.verticalView.stopAnimation()
        }

    var uids: List<String> = listOf()
    var onClickListener: ((list: List<String>) -> Unit)? = null

}
