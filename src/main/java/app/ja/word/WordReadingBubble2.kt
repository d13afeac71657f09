/*
 * Fills a word reading bubble: bind sizes and fills the part-of-speech tag row, shows a collect
 * button only when a callback is given, and binds the word layout with text sizes 36 and 18. It
 * then shows either the plain translation or, for words with a usable form, the original word and
 * a highlighted form explanation. The display flag stored under "ko" selects text only (8) or text
 * with bracketed roman (9) for the original word.
 */
package app.ja.word

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.KoWordReadingBubbleContentViewBinding
import app.image2.CourseTagViews
import app.image2.FormInfoProvider
import app.image2.PunctuationHelper
import app.model5.Word
import app.util.CourseManager
import app.util.AppPrefs
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.hide
import app.util2.toHighlightedSpanned as htmlWithColor
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R

class WordReadingBubble2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding: KoWordReadingBubbleContentViewBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.ko_word_reading_bubble_content_view, this, true)
    }

    fun wrapInBrackets(content: String): String {
        return "${PunctuationHelper.getParenthesis(true)}$content${PunctuationHelper.getParenthesis(false)}"
    }
    fun buildHighlightedLabel(labelRes: Int, content: String): Spanned {
        val label = context.getString(labelRes)
        val html = "<hl>$label</hl> \u00a0\u00a0\u00a0$content"
        return html.htmlWithColor(
            context.resolveColorAttr(R.attr.colorTextForth)
        )
    }

    fun formatWordText(word: Word, settingFlag: Int): String {
        val text = word.text
        val roman = word.roman ?: ""
        return when (settingFlag) {
            8 -> text.toString()
            9 -> "$text${wrapInBrackets(roman)}"
            else -> ""
        }
    }


    fun bind(word: Word, onClickCb: ((String, String, Boolean) -> Unit)?) {
        val settingFlag = SettingsStore.getInstance().getDisplaySetting("ko")
        val form = word.form
        val tagList = mutableListOf<View>()

        // Natural widths plus the 5dp margin between tags and 2 px after the last tag; the sum is
        // 0 when pos is null.
        var tagWidth = word.pos?.foldIndexed(0) { index, acc, tag ->
            val posView = CourseTagViews.createCourseTag(
                context, CourseManager.getCurrentCourseId(), tag, 0,
                rightMargin =
                if (index != word.pos!!.size - 1)
                    ViewUtils.dpToPx(5) else 0
            )
            posView.measure(0, 0)
            tagList.add(posView)
            acc + posView.measuredWidth + (if (index != word.pos!!.size - 1) ViewUtils.dpToPx(5) else 2)
        } ?: 0

        val screenWidth = ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(30)
        // 计算外间layout的宽
        tagWidth = Math.min(tagWidth + ViewUtils.dpToPx(100), screenWidth)

        // After the 100dp padding and the screen cap, the outer container is widened to at least
        // 250dp; e.g. a 312 px tag area at density 2 becomes max(312, 500) = 500 px, while the tag
        // row stays 312 - 60 = 252 px.
        binding.outerContainer.minimumWidth = Math.max(tagWidth, ViewUtils.dpToPx(250))
        binding.wordTypeLayout.layoutParams.width = tagWidth - ViewUtils.dpToPx(30)

        // A null callback means no collecting here, so the button is hidden; otherwise it gets the
        // callback and is bound with the DB key, the word uid (empty if null) and whether SRS is
        // enabled for that pair.
        onClickCb?.let {
            binding.collectBtn.show()
            binding.collectBtn.onClickCb = it
            binding.collectBtn.bind(
                AppPrefs.getDBKey(),
                word.uid ?: "",
                AppPrefs.isSrsEnabled(
                    AppPrefs.getDBKey(), word.uid ?: ""
                )
            )
        } ?: run {
            binding.collectBtn.hide()
        }


        binding.wordLayout.bindModel(
            buildWordLayoutViewModel(
                word, textSizeHz = 36F,
                textSizePy = 18F
            ), false
        )
        // 词性tag
        tagList.forEach {
            binding.wordTypeLayout.addView(it)
        }
        // Returns right after showing the translation, leaving the origin views untouched.
        if (form == null || FormInfoProvider.isSpecialLanguageError(
                CourseManager.courseLanguage, form.type
            )
        ) {

            binding.meaningView.show()
            binding.originLayout.hide()
            binding.meaningView.text = word.trans ?: ""
            return
        } else {
            // Tags were added above, but the row is hidden once the origin panel is used.
            binding.wordTypeLayout.hide()
            binding.meaningView.hide()
            binding.originLayout.show()

            word.originalWord?.let { originalWord ->
                binding.originText.text = buildHighlightedLabel(
                    R.string.orig_form,
                    content = formatWordText(originalWord, settingFlag)
                )

                // Only a null translation hides the origin meaning, since the assignment lambda
                // returns Unit.
                originalWord.trans?.let { originTrans ->
                    binding.originMeaning.text = buildHighlightedLabel(
                        R.string.orig_form_m,
                        content = originTrans
                    )
                } ?: run {
                    binding.originMeaning.hide()
                }

                // form is non-null on this branch, so the explanation is always set when an
                // original word exists; without one, no origin text is filled.
                word.form?.let { currentForm ->
                    binding.originExplain.text = buildHighlightedLabel(
                        R.string.form_explain,
                        FormInfoProvider.getWordExplanation(
                            CourseManager.courseLanguage, currentForm.type
                        )
                    )
                }
                return
            }

        }
    }
}
