/*
 * Shows a word's details: bind reads the display flag stored under "ko", fills the pronunciation
 * row from the sandhi, and builds one course tag per part-of-speech entry, measuring them to size
 * the containers and scroll view. Words with no form, or with a form type that FormInfoProvider
 * flags as a special-language error, get the plain translation. All other words get the
 * original-word panel plus optional abbreviation and irregular sections. In the text helpers, flag
 * 8 means text only and flag 9 appends the roman in brackets.
 */
package app.ja.word

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.WordDetailBinding8
import app.image2.CourseTagViews
import app.image2.FormInfoProvider
import app.image2.PunctuationHelper
import app.model5.Word
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.toHighlightedSpanned as htmlWithColor
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R

class WordDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    /**
     * Inflated and attached to this frame in init, so its views exist from construction.
     */
    val binding: WordDetailBinding8
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.testlayout, this, true)
    }

    fun wrapInBrackets(content: String): String {
        return "${PunctuationHelper.getParenthesis(true)}$content${PunctuationHelper.getParenthesis(false)}"
    }
    /**
     * Puts the label in an hl tag, keeps a gap of three non-breaking spaces before the content,
     * and colours the highlight with colorTextForth.
     */
    fun buildHighlightedLabel(labelRes: Int, content: String): Spanned {
        val label = context.getString(labelRes)
        val html = "<hl>$label</hl> \u00a0\u00a0\u00a0$content"
        return html.htmlWithColor(
            context.resolveColorAttr(R.attr.colorTextForth)
        )
    }
    /**
     * With text always empty, flag 8 gives the sandhi or an empty string, and flag 9 gives the
     * sandhi followed by the word's roman in brackets, with null parts dropped; any other flag
     * gives an empty string.
     */
    fun getSandhiText(word: Word, settingFlag: Int): String {
        val text = ""
        return when (settingFlag) {
            8 -> word.sandhi?.let { "$text$it" } ?: text
            9 -> "$text${word.sandhi ?: ""}${PunctuationHelper.getParenthesis(true)}${word.roman ?: ""}${PunctuationHelper.getParenthesis(false)}"
            else -> ""
        }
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


    fun bind(word: Word, theme: Int = 0) {
        val settingFlag = SettingsStore.getInstance().getDisplaySetting("ko")
        val hasSandhi = !word.sandhi.isNullOrEmpty()
        val form = word.form

        binding.pron.setVisibleOrGone(hasSandhi)

        binding.divider1.setVisibleOrGone(hasSandhi)

        if (hasSandhi) {
            binding.pron.text =
                buildHighlightedLabel(
                    R.string.actual_pron,
                    getSandhiText(word, settingFlag)
                )
        }

        val tagList = mutableListOf<View>()

        // Sums each tag's natural width plus the 5dp right margin it was created with, but adds 2
        // px after the last tag; tags of 40 and 60 px at 5dp = 10 px give 40+10+60+2 = 112. A null
        // pos gives 0.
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

        val cs = ConstraintSet()
        binding.outterContainer.minimumWidth = tagWidth
        binding.wordType.layoutParams.width = tagWidth - ViewUtils.dpToPx(30)

        // Cloning first keeps mainCC's other constraints; the scroll view is capped at the screen
        // height less 150dp and made at least as wide as the tag area.
        cs.clone(binding.mainCC)
        cs.constrainMaxHeight(R.id.scroll_view, ViewUtils.getScreenSize(context).y - ViewUtils.dpToPx(150))
        cs.constrainMinWidth(R.id.scroll_view, tagWidth)
        cs.applyTo(binding.mainCC)
        // 词性tag
        tagList.forEach {
            binding.wordType.addView(it)
        }
        // Returns before any origin or form section is touched, so those views keep their prior
        // state.
        if (form == null || FormInfoProvider.isSpecialLanguageError(
                CourseManager.courseLanguage, form.type
            )
        ) {
            binding.meaning.show()
            binding.originLayout.hide()
            binding.meaning.text = word.trans ?: ""
            return
        } else {
            binding.wordType.hide()
            binding.meaning.hide()
            binding.originLayout.show()

            // The origin text, origin meaning and form explanation are only filled when an
            // original word exists.
            word.originalWord?.let { originalWord ->
                binding.originText.text = buildHighlightedLabel(
                    R.string.orig_form,
                    content = formatWordText(originalWord, settingFlag)
                )
                originalWord.trans?.let { originTrans ->
                    binding.originMeaing.text = buildHighlightedLabel(
                        R.string.orig_form_m,
                        content = originTrans
                    )
                } ?: run {
                    binding.originMeaing.hide()
                }

                word.form?.let { currentForm ->
                    binding.originExplainTitle0.text = context.getString(R.string.form_explain)
                    binding.originExplainTitle.text = FormInfoProvider.getWordTitle(
                        CourseManager.courseLanguage, currentForm.type
                    )
                    binding.originExplain.text = FormInfoProvider.getWordExplanation(
                        CourseManager.courseLanguage, currentForm.type
                    )
                }
            }

            word.form?.let {
                if (it.abbr != null || it.irreg != null) {
                    binding.divider2.show()
                } else {
                    binding.divider2.hide()
                }
                // The assignment makes the inner lambda return Unit, so the layout is hidden both
                // when abbr is null and when no abbreviation info is found for it; the irregular
                // section below follows the same rule.
                it.abbr?.let { type ->
                    FormInfoProvider.getAbbrFormInfo2(
                        CourseManager.courseLanguage, type
                    )?.let { formInfo2 ->
                        binding.abbrLayout.show()

                        binding.abbrSubtitleTitle.text = formInfo2.title
                        binding.abbrMeaing.text = formInfo2.explanation

                    }
                } ?: run {
                    binding.abbrLayout.hide()
                }
                it.irreg?.let { type ->
                    FormInfoProvider.getIrregFormInfo2(
                        CourseManager.courseLanguage, type
                    )?.let { formInfo2 ->
                        binding.irregLayout.show()

                        binding.irregSubtitleTitle.text = formInfo2.title
                        binding.irregMeaing.text = formInfo2.explanation
                    }
                } ?: run {
                    binding.irregLayout.hide()
                }
            }
        }
    }
}
