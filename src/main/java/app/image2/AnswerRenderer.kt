/*
 * Builds answer rows inside a SentenceLayout, either as full-width KanjiAnswerView entries (for a
 * character, a component, a word or caller-built text lines) or as sentence rows followed by a
 * translation line. Each add method creates its view or line and appends it straight away, so rows
 * appear in the order the methods are called. Translation lines share one style: 18sp, regular
 * font, glow effect, and a 10dp value in the margin array. buildTransSpannable produces a
 * tag-formatted translation that addSentenceWithBuilder can show in place of the plain text.
 */
package app.image2

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import app.config.PrefKeys
import app.model2.Lesson2
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import belvolia.ui.KanjiAnswerView
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia
import com.dorsara.cn.bean.unproguard.belvolia.CharWord

object AnswerRenderer {

    /**
     * Creates a fresh view on each call, so calling twice for the same character adds two rows.
     */
    fun addKanjiEntry(context: Context, kanji: BelvoLia, answerView: SentenceLayout) {
        val kanjiAnswerView = KanjiAnswerView(context)
        // Each entry spans the full row and grows with its text.
        kanjiAnswerView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        kanjiAnswerView.setKanji(kanji)
        answerView.addView(kanjiAnswerView)
    }

    /**
     * Uses the same row layout as addKanjiEntry, but fills the view from text lines the caller has
     * already built.
     */
    fun addWordModelView(context: Context, model: KanjiAnswerView.TextLines, answerView: SentenceLayout) {
        val kanjiAnswerView = KanjiAnswerView(context)
        kanjiAnswerView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        kanjiAnswerView.setText(model)
        answerView.addView(kanjiAnswerView)
    }

    fun addKanjiView(context: Context, kanji: CharComponent, answerView: SentenceLayout) {
        val kanjiAnswerView = KanjiAnswerView(context)
        kanjiAnswerView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        kanjiAnswerView.setComponent(kanji)
        answerView.addView(kanjiAnswerView)
    }

    /**
     * Maps the word onto three lines: its text, its reading and its translation.
     */
    fun addWordView(context: Context, word: CharWord, answerView: SentenceLayout) {
        val textLines = KanjiAnswerView.TextLines()
        textLines.line1 = word.text
        // The hiragana reading is shown only when checkComponent() returns false; otherwise line2
        // stays null.
        val hira = if (!word.checkComponent()) {
            word.hiragana
        } else {
            null
        }
        textLines.line2 = hira
        textLines.line3 = word.trans
        val kanjiAnswerView = KanjiAnswerView(context)
        kanjiAnswerView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        kanjiAnswerView.setText(textLines)
        answerView.addView(kanjiAnswerView)
    }

    /**
     * With a null trans, only the sentence row is added.
     */
    fun <T : Word> addSentence(hasTrans: Boolean, sentence: Lesson2<T>, tClass: Class<out Word>, answerView: SentenceLayout) {
        answerView.addSentence(true, sentence)
        val transText = sentence.trans
        if (transText != null) {
            // The 10dp value is converted to pixels here and sits in the second slot of the
            // four-value array, as in every translation line in this object.
            answerView.addTextLine(false, true, transText, null, TextStyleConfig(18.0f, R.attr.colorTextThird, FontStyle.RegularFont(), ViewEffect.GlowEffect(), false, 1.0f), intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
        }
    }

    /**
     * Returns null when the sentence has no tagged translation; otherwise the tags are formatted
     * for the current course id on top of the faded primary colour.
     */
    fun <T : Word> buildTransSpannable(context: Context, sentence: Lesson2<T>, default: Boolean): SpannableStringBuilder? {
        val transWithTags = sentence.transWithTags
        if (transWithTags != null) {
            // primary colour at 40% opacity for the tagged translation
            val defTransColor = ViewUtils.colorWithAlpha(context.getColorCompat(R.color.colorPrimary_white), 0.4f)
            val config = CourseManager.getCurrentCourseId()
            return WordTextFormatter.instance.buildTaggedText(context, config, transWithTags, defTransColor)
        }
        return null
    }

    /**
     * A non-null customTrans takes precedence over sentence.trans, so the plain translation is
     * used only as a fallback.
     */
    fun <T : Word> addSentenceWithBuilder(hasTrans: Boolean, sentence: Lesson2<T>, tClass: Class<out Word>, answerView: SentenceLayout, customTrans: SpannableStringBuilder? = null) {
        answerView.addColoredSentence(true, sentence, null, null, null)
        if (customTrans != null) {
            // The spannable is passed alongside an empty plain string rather than the sentence's
            // own trans.
            answerView.addTextLine(false, true, "", customTrans, TextStyleConfig(18.0f, R.attr.colorTextThird, FontStyle.RegularFont(), ViewEffect.GlowEffect(), false, 1.0f), intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
        } else {
            val transText = sentence.trans
            if (transText != null) {
                answerView.addTextLine(false, true, transText, null, TextStyleConfig(18.0f, R.attr.colorTextThird, FontStyle.RegularFont(), ViewEffect.GlowEffect(), false, 1.0f), intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
            }
        }
    }

    fun <T : Word> addColoredSentence(hasTrans: Boolean, sentence: Lesson2<T>, tClass: Class<out Word>, answerView: SentenceLayout) {
        // Picks between the black and white colour resources; the result is cast through Number,
        // so a non-numeric return would throw ClassCastException.
        val pickByTheme = (PrefKeys.pickByTheme(R.color.colorBlack, R.color.colorWhite) as Number).toInt()
        // Both the sentence and its translation get this colour with 0.5f and a true flag, whereas
        // the other renderers pass 1.0f.
        answerView.addColoredSentence(true, sentence, null, pickByTheme, true, 0.5f)
        val transText = sentence.trans
        if (transText != null) {
            answerView.addTextLine(false, true, transText, null, TextStyleConfig(18.0f, pickByTheme, FontStyle.RegularFont(), ViewEffect.GlowEffect(), true, 0.5f), intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
        }
    }

    fun addJapaneseText(text: String, answerView: SentenceLayout) {
        // Sets locale2JP on the config before use; the 24sp size is larger than the 18sp used for
        // translations.
        val textStyle = TextStyleConfig(24.0f, R.attr.colorTextPrimary, FontStyle.RegularFont(), ViewEffect.GlowEffect(), false, 1.0f).apply {
            locale2JP = true
        }
        answerView.addTextLine(false, false, text, null, textStyle, intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
    }

    fun <T : Word> addSingleWord(hasTrans: Boolean, word: T, answerView: SentenceLayout) {
        val wordsList = listOf(word)
        // Wraps the single word in a one-word Lesson2 with null translations, so it renders
        // through the same coloured-sentence path as a full sentence.
        answerView.addColoredSentence(false, Lesson2(null, wordsList, null), null, null, null)
        val trans = WordTextFormatter.instance.wordTranslation(word)
        // A null translation becomes an empty string, so a translation line is added even when
        // there is nothing to show.
        answerView.addTextLine(false, false, trans ?: "", null, TextStyleConfig(18.0f, R.attr.colorTextThird, FontStyle.RegularFont(), ViewEffect.GlowEffect(), false, 1.0f), intArrayOf(0, ViewUtils.dpToPx(10), 0, 0))
    }
}
