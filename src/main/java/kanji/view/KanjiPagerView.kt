/*
 * Draws a kanji flash card. Binding fills in a formula text and, from the entry's first word, an
 * audio button, a row of word views for its example sentence and a translation. showFormula flips
 * between the formula and the sentence card, while setFullWidth and setFirst resize the card by
 * editing its margins and width. The card background color is chosen once at construction through
 * pickByTheme.
 */
package kanji.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys.pickByTheme
import app.data.MediaPathConfig
import app.databinding.JaKanjiPagerViewBinding
import app.image2.WordTextFormatter
import app.model5.JapaneseWord
import app.model5.MnemonicEntry
import app.ui.widget.HighlightWordView
import app.util.buildWordLayoutViewModel
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.makeInvisible
import app.util2.show
import app.util2.withAlpha
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordLayout

class KanjiPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    val binding: JaKanjiPagerViewBinding = DataBindingUtil.inflate<JaKanjiPagerViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ja_kanji_pager_view,
        this,
        true
    )

    init {
        // pickByTheme chooses either colorPrimaryHolo_white at half alpha or colorPrimary50, and
        // the result becomes the card layout's background.
        val divider = pickByTheme(withAlpha(
            context.getColorCompat(R.color.colorPrimaryHolo_white),
            .5f
        ), context.getColorCompat(R.color.colorPrimary50))

        binding.cardLayout.setBackgroundColor(divider)
    }


    fun bindKanji(kanji: MnemonicEntry, repo: MediaPathConfig) {
        binding.formulaView.text = kanji.mnemonicFormula
        // Only the entry's first word is shown. With no words, only the formula is set, and the
        // sentence area and translation stay as inflated.
        kanji.words.firstOrNull()?.let { kanjiWord ->
            kanjiWord.sentence.audioFilename?.let { file ->
                binding.audioButton.setResource(repo.audioItems(file).firstOrNull())
                // The audio resource may be null when repo has no matching item. The holder, not
                // the button itself, receives the tap.
                binding.audioButtonHolder.setOnClickListener {
                    binding.audioButton.playOrDownloadIfAbsent()
                }
            }
            // Each sentence word gets its own view, appended to sentenceLayout with a 10dp top
            // margin. The layout is not cleared first, so binding again adds a second set of
            // views.
            kanjiWord.sentence.words.forEach { sentenceWord ->
                if (WordTextFormatter.instance.isSameWord(sentenceWord, kanjiWord.word)) {

                    val wordView = HighlightWordView(context)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    lp.topMargin = 10.dpToPx
                    wordView.layoutParams = lp
                    // The matching word is highlighted, with the entry's own text, romaji and
                    // hiragana passed alongside it together with the word's highlight ranges.
                    val jpWord = JapaneseWord().apply {
                        text = kanji.text
                        romaji = kanji.romaji
                        hiragana = kanji.hiragana
                    }
                    wordView.bindWord(
                        sentenceWord,
                        jpWord,
                        kanjiWord.highlights
                    )
                    binding.sentenceLayout.addView(wordView)
                } else {
                    val wordView = WordLayout(context)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    lp.topMargin = 10.dpToPx
                    wordView.layoutParams = lp
                    val wordModel = buildWordLayoutViewModel(
                        sentenceWord,
                        textDisplayMode = 5,
                    )
                    wordView.bindModel(
                        wordModel,
                        false,
                    )
                    binding.sentenceLayout.addView(wordView)
                }
            }
            binding.translation.text = kanjiWord.sentence.trans
        }

    }

    fun setFullWidth() {
        // The cast needs cardView's parent to be a FrameLayout. Margins of 20dp on each side plus
        // a width of screen minus 40dp together fill the screen exactly.
        val lp = binding.cardView.layoutParams as LayoutParams
        lp.marginStart = 20.dpToPx
        lp.marginEnd = 20.dpToPx
        lp.width = context.getScreenSize().x - 40.dpToPx

    }

    fun showFormula(isCover: Boolean) {
        if (isCover) {
            binding.formulaView.show()
            binding.sentenceCard.makeInvisible()
        } else {
            binding.formulaView.makeInvisible()
            binding.sentenceCard.show()
        }
    }

    fun setFirst(isFirst: Boolean) {
        val lp = binding.cardView.layoutParams as LayoutParams
        // The first card gets 20dp before it and 10dp after it, while later cards set only a 20dp
        // end margin and keep their start margin. Either way the width is the screen minus 50dp,
        // so at density 3 on a 1080px screen the first card spans 60 + 930 + 30 = 1020px.
        if (isFirst) {
            lp.marginStart = 20.dpToPx
            lp.marginEnd = 10.dpToPx
            lp.width = context.getScreenSize().x - 50.dpToPx
        } else {
            lp.marginEnd = 20.dpToPx
            lp.width = context.getScreenSize().x - 50.dpToPx
        }

    }


}
