/*
 * Shows a word as surface text, hiragana and romaji, each with one range recoloured to
 * colorHighlight. bindWord takes the displayed text from sw, the highlight length from word, and
 * each start index from highlights.
 */
package app.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HighlightWordLayoutBinding
import app.model5.JapaneseWord
import app.model5.MnemonicEntry
import app.util2.getColorCompat
import com.dorsara.cn.R

class HighlightWordView : FrameLayout {

    val binding: HighlightWordLayoutBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.highlight_word_layout, this, true)
    }

    fun bindWord(sw: JapaneseWord, word: JapaneseWord, highlights: MnemonicEntry.Highlights) {
        binding.textView.text = buildHighlightedText(
            this,
            sw.text,
            word.text.length,
            highlights.text
        )
        // A null reading in sw gives empty text shown without colour; a null reading in word gives
        // length 0 and so an empty span.
        binding.pronText.text = buildHighlightedText(
            this,
            sw.hiragana ?: "",
            word.hiragana?.length ?: 0,
            highlights.hiragana
        )
        binding.romajiText.text = buildHighlightedText(
            this,
            sw.displayRomaji ?: "",
            word.displayRomaji?.length ?: 0,
            highlights.romaji
        )
    }

    companion object {
        fun buildHighlightedText(
            view: HighlightWordView,
            text: String,
            newWordLength: Int,
            highlightStart: Int
        ): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder()
            // Falls back to plain text when the text is empty or when start plus length runs past
            // its end. For example, 5 characters with start 3 and length 3 give 6, which exceeds
            // 5.
            if (text.isEmpty() || text.length < highlightStart || text.length < highlightStart + newWordLength) {
                spannableString.append(text)
            } else {
                spannableString.append(text)
                // 将高亮的部分变成彩色文字
                val start = highlightStart
                val endSemantic = start + newWordLength
                val colorHighlight = getColorCompat(view.context, R.color.colorHighlight)
                val end = endSemantic
                // With start 1 and length 2, indexes 1 and 2 are coloured; the exclusive flags
                // keep text later inserted at either edge uncoloured.
                spannableString.setSpan(
                    ForegroundColorSpan(colorHighlight),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
    }

}
