/*
 * A FrameLayout that inflates its own data-bound layout and fills it from a JapaneseWord through
 * bindWord. bindWord sets the word header with fixed colours and shows the collect button only
 * when a callback is passed. It then shows either the meaning with level and course tags, or an
 * original-form section with only the level tag. fitViewHeight sets each text row's height by
 * laying the text out with the shared paint at screen width minus 70dp. formatWordText picks how
 * the original word is written, based on the "ja" display setting.
 */
package app.ja.word

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.SettingsStore
import app.databinding.JaWordReadingBubbleContentViewBinding
import app.image2.FormInfoProvider as AccountObserver
import app.image2.CourseTagViews
import app.image2.LevelTagViews
import app.image2.PunctuationHelper
import app.model5.JapaneseWord
import app.util.AppPrefs
import app.util.CourseManager
import app.util.buildWordLayoutViewModel
import app.util2.dpToPx
import app.util2.sentenceDifficulty
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned
import com.dorsara.cn.R

class WordReadingBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * fitViewHeight measures with this paint, so computed heights follow an 18dp text size rather
     * than the target view's own size.
     */
    val paint = TextPaint().apply {
        textSize = 18.dpToPx().toFloat()
    }

    private val binding = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .let {
            DataBindingUtil.inflate<ViewDataBinding>(
                it,
                R.layout.ja_word_reading_bubble_content_view,
                this,
                true
            )
        } as JaWordReadingBubbleContentViewBinding

    /**
     * The opening mark comes from getParenthesis() with its default argument and the closing one
     * from getParenthesis(false).
     */
    fun wrapWithPadding(str: String): String =
        "${PunctuationHelper.getParenthesis()}${str}${PunctuationHelper.getParenthesis(false)}"

    fun buildHighlightedText(
        resId: Int,
        str: String
    ): Spanned {
        return "<hl>${context.getString(resId)}</hl> \u00a0\u00a0\u00a0${str}".toHighlightedSpanned(context.resolveColorAttr(R.attr.colorTextForth))
    }

    /**
     * For 3 the result is hiragana plus the wrapped romaji, and for 4 hiragana alone. For 5 a word
     * that is only hiragana gets its text plus the romaji; any other word gets its text plus
     * "hiragana / romaji", e.g. text + open + "h / r" + close. For 6 and 7 it is the text alone,
     * or the text plus the wrapped hiragana. Any other value gives an empty string.
     */
    fun formatWordText(word: JapaneseWord, displayType: Int): String {
        val text = word.text
        val sanVal = word.hiragana ?: ""
        val roman = word.displayRomaji ?: ""
        val isOriginal = word.onlyHiragana()
        return when (displayType) {
            3 -> sanVal + wrapWithPadding(roman)
            4 -> sanVal
            5 -> if (isOriginal) {
                text + wrapWithPadding(roman)
            } else {
                text + wrapWithPadding("$sanVal / $roman")
            }

            6 -> if (isOriginal) {
                "$text"
            } else {
                text + wrapWithPadding(sanVal)
            }

            7 -> if (isOriginal) {
                "$text"
            } else {
                text + wrapWithPadding(sanVal)
            }

            else -> ""
        }
    }

    // Sets the view's height from the number of lines the text takes at the bubble width
    private fun fitViewHeight(view: View, text: CharSequence) {
        val metrics = paint.fontMetricsInt
        // ascent is negative, so descent minus ascent is the positive line height; font leading is
        // not counted.
        val lineHeight = (metrics.descent - metrics.ascent)
        val textWidth: Int =
            context.getScreenSize().x - 70.dpToPx()
        // Spacing multiplier 1, extra 0 and includepad false, so lineCount reflects plain wrapping
        // at textWidth.
        val layout = StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val lineNum = layout.lineCount
        val params = view.layoutParams
        // The height is written into the existing params object; with a line height of 60 px and
        // text wrapping to 3 lines, the view gets 180 px.
        params.height = lineHeight * lineNum
    }

    fun bindWord(
        word: JapaneseWord,
        onCollectClick: ((String, String, Boolean) -> Unit)?,
    ) {
        val form = word.form
        val types = mutableListOf<View>()
        // Colours are fixed for a dark background, and a click opens no bubble here.
        binding.wordLayout.bindModel(
            buildWordLayoutViewModel(
                word = word,
                focused = true,
                textColorPrimary = R.color.colorWhite,
                textColorSecondary = R.color.colorTextSecondary_dark,
                textColorThird = R.color.colorTextSecondary_dark,
                textSizeHz = 24f,
                textSizePy = 16f,
            ),
            answerClick = false,
        )
        // A null callback hides the collect button; otherwise it is bound to the DB key, the
        // origin word's uid (empty if null) and that uid's SRS state.
        binding.collectButton.let {
            if (onCollectClick != null) {
                it.show()
                it.onClickCb = onCollectClick
                val uid = word.findOriginWord().uid ?: ""
                it.bind(AppPrefs.getDBKey(), uid, AppPrefs.isSrsEnabled(AppPrefs.getDBKey(), uid))
            } else {
                it.hide()
            }
        }

        // This isSpecialLanguageError overload takes the whole form, where KoWordBubble passes
        // form.type.
        if (form == null || AccountObserver.isSpecialLanguageError(CourseManager.getCourseInfo(), form)) {
            binding.meaning.show()
            // The level tag is added only when sentenceDifficulty and the level text for the level
            // (or -1 when the level is null) are both non-null. Color.parseColor throws
            // IllegalArgumentException for an unparseable theme colour.
            word.sentenceDifficulty
                ?.let { labelTagTheme ->
                    val text = LevelTagViews.getJaLevelText(word.level ?: -1)
                    if (text != null) {
                        LevelTagViews.createTagView(
                            context,
                            text,
                            0,
                            textColor = Color.parseColor(labelTagTheme.labelColor.textColor),
                            bgColor = Color.parseColor(labelTagTheme.labelColor.textBg),
                            customColors = true
                        ).run(types::add)
                    }
                }
            // Unlike the level tag, every part-of-speech tag, the last included, gets a 5dp right
            // margin; they follow the level tag in wordType.
            word.pos?.forEach { text ->
                CourseTagViews.createCourseTag(
                    context,
                    CourseManager.getCurrentCourseId(),
                    text,
                    0,
                    rightMargin = 5.dpToPx(),
                ).apply {
                    measure(0, 0)
                }.run(types::add)
            }
            types.forEach {
                binding.wordType.addView(it)
            }
            binding.originLayout.hide()
            binding.meaning.text = word.trans ?: ""
            fitViewHeight(binding.meaning, binding.meaning.text)
        } else {
            // This branch adds only the level tag, and wordType stays visible.
            binding.meaning.hide()
            word.sentenceDifficulty
                ?.let { labelTagTheme ->
                    val text = LevelTagViews.getJaLevelText(word.level ?: -1)
                    if (text != null) {
                        LevelTagViews.createTagView(
                            context,
                            text,
                            0,
                            textColor = Color.parseColor(labelTagTheme.labelColor.textColor),
                            bgColor = Color.parseColor(labelTagTheme.labelColor.textBg),
                            customColors = true
                        ).run(types::add)
                    }
                }
            types.forEach {
                binding.wordType.addView(it)
            }
            binding.originLayout.show()
            word.originalWord
                ?.let { language ->
                    binding.originText.text = buildHighlightedText(
                        R.string.orig_form,
                        formatWordText(language, SettingsStore.getInstance().getDisplaySetting("ja"))
                    )
                    // When isCode302 holds for the original word's form, the meaning comes from
                    // that word's own original word, one level further back. A null trans at the
                    // chosen level hides the row.
                    if (AccountObserver.isCode302(language.form)) {
                        language.originalWord
                            ?.trans
                            ?.let { t ->
                                binding.originMeaning.text = buildHighlightedText(R.string.orig_form_m, t)
                                fitViewHeight(binding.originMeaning, binding.originMeaning.text)
                            } ?: binding.originMeaning.hide()
                    } else {
                        language.trans
                            ?.let { t ->
                                binding.originMeaning.text = buildHighlightedText(R.string.orig_form_m, t)
                                fitViewHeight(binding.originMeaning, binding.originMeaning.text)
                            } ?: binding.originMeaning.hide()
                    }
                    // The explanation uses the outer word's form, not the original word's, and is
                    // only written when originalWord is non-null.
                    word.form
                        ?.let { x ->
                            binding.originExplain.text = buildHighlightedText(
                                R.string.form_explain,
                                AccountObserver.getWordExplanation(CourseManager.getCourseInfo(), x)
                            )
                            fitViewHeight(binding.originExplain, binding.originExplain.text)
                        }
                }
        }

    }

}
