/*
 * A FrameLayout that inflates its own data-bound layout and fills it from a Word through
 * bindWordDetails. The "ko" display setting from SettingsStore is read once per bind and passed to
 * formatSandhi and formatRomanWord, which build the pronunciation and original-form strings.
 * buildHighlightedText then prefixes each string with a coloured label. The bind measures the
 * part-of-speech tags to size the container. It then shows either the plain meaning, or an
 * original-form section with optional abbr and irreg subsections.
 */
package app.ja.word

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.SettingsStore
import app.databinding.KoWordBubbleViewBinding
import app.image2.FormInfoProvider as AccountObserver
import app.image2.CourseTagViews
import app.image2.PunctuationHelper
import app.model5.Word
import app.util.CourseManager
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.toHighlightedSpanned
import com.dorsara.cn.R
import kotlin.math.min

class KoWordBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {


    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout; the cast
     * throws ClassCastException if the layout's generated binding is not KoWordBubbleViewBinding.
     */
    private val binding = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .let {
            DataBindingUtil.inflate<ViewDataBinding>(
                it,
                R.layout.layout_ko_word_bubble_view,
                this,
                true
            )
        } as KoWordBubbleViewBinding

    fun wrapWithPadding(str: String): String =
        "${PunctuationHelper.getParenthesis(true)}${str}${PunctuationHelper.getParenthesis(false)}"

    fun buildHighlightedText(
        resId: Int,
        str: String
    ): Spanned {
        // The label from resId sits inside hl tags so toHighlightedSpanned can colour it with
        // colorTextForth, and one space plus three non-breaking spaces keep it apart from str on
        // the same line.
        return "<hl>${context.getString(resId)}</hl> \u00a0\u00a0\u00a0$str".toHighlightedSpanned(context.resolveColorAttr(R.attr.colorTextForth))
    }

    /**
     * For 8 this returns the sandhi alone, for 9 the sandhi plus the roman in parentheses, and for
     * any other value an empty string; null sandhi or roman count as empty.
     */
    private fun formatSandhi(word: Word, displayType: Int): String {
        return when (displayType) {
            8 -> word.sandhi ?: ""
            9 -> {
                (word.sandhi ?: "") + PunctuationHelper.getParenthesis(true) + (word.roman ?: "") + PunctuationHelper.getParenthesis(false)
            }
            else -> ""
        }
    }

    /**
     * Same selection as formatSandhi but built on the word's text: 8 gives the text alone, 9
     * appends the wrapped roman, anything else gives an empty string.
     */
    fun formatRomanWord(word: Word, displayType: Int): String {
        val text = word.text
        val roman = word.roman ?: ""
        return when (displayType) {
            8 -> "$text"
            9 -> text + wrapWithPadding(roman)
            else -> ""
        }
    }

    fun bindWordDetails(word: Word,  maxContentWidth: Int = 0) {
        val koconfig = SettingsStore.getInstance().getDisplaySetting("ko")
        // The pronunciation row and divider1 share visibility; the text is only written when
        // sandhi is non-empty.
        val hasSandhi = !word.sandhi.isNullOrEmpty()
        val form = word.form
        binding.pronunciation.setVisibleOrGone(hasSandhi)
        binding.divider1.setVisibleOrGone(hasSandhi)
        if (hasSandhi) {
            binding.pronunciation.text = buildHighlightedText(R.string.actual_pron, formatSandhi(word, koconfig))
        }


        // Sizes the container to the tag row, capped at the screen width
        var tagsWidth = 0
        val tagViews = mutableListOf<View>()
        // Each tag except the last gets a 5dp right margin, and measure(0, 0) passes UNSPECIFIED
        // specs so measuredWidth is the tag's natural width.
        word.pos?.forEachIndexed { index, posId ->
            val tagView =
                CourseTagViews.createCourseTag(context, CourseManager.getCurrentCourseId(), posId, 0, rightMargin = if (index != word.pos?.size?.minus(1)) 5.dpToPx() else 0)
                    .apply {
                        measure(0, 0)
                    }
            // If 5.dpToPx() is 15, tags of 40 and 50 px give 40+15 + 50+2 = 107.
            tagsWidth += tagView.measuredWidth + if (index != word.pos?.size?.minus(1)) 5.dpToPx() else 2
            tagViews.add(tagView)
        }
        // With a 1080 px screen and 30.dpToPx() of 90, maxWidth is 990, so a tagsWidth of 107
        // yields 197, while 1000 would be capped at 990.
        val maxWidth = context.getScreenSize().x - 30.dpToPx()
        val containerWidth = min(tagsWidth + 30.dpToPx(), maxWidth)
        binding.outerContainer.minimumWidth = containerWidth

        // Removes the 30dp added above, so wordType gets tagsWidth when the width is not capped.
        binding.wordType.layoutParams.width = containerWidth - 30.dpToPx()
        tagViews.forEach {
            binding.wordType.addView(it)
        }

        // The meaning branch keeps wordType visible; the else branch hides it, so there the tags
        // only affect the container width.
        if (form == null || AccountObserver.isSpecialLanguageError(CourseManager.getCourseInfo(), form.type)) {
            binding.meaning.show()

            binding.originLayout.hide()
            binding.meaning.text = word.trans ?: ""
        } else {
            binding.wordType.hide()
            binding.meaning.hide()
            binding.originLayout.show()
            form.apply {
                // If originalWord is null, none of the origin rows is written, yet originLayout is
                // still shown.
                word.originalWord
                    ?.let { language ->
                        binding.originText.text = buildHighlightedText(
                            R.string.orig_form,
                            formatRomanWord(language, koconfig)
                        )
                        // A null trans on the original word hides the original-meaning row.
                        language.trans
                            ?.let { t ->
                                binding.originMeaing.text = buildHighlightedText(R.string.orig_form_m, t)
                            } ?: binding.originMeaing.hide()
                        // Here this is form from the apply block, so the explanation is looked up
                        // by the form's type, not the original word's.
                        binding.originExplain.text = buildHighlightedText(
                            R.string.form_explain,
                            AccountObserver.getWordExplanation(CourseManager.getCourseInfo(), this.type)
                        )
                    }
            }
            // divider2 follows whether abbr or irreg is set, even if the lookup below returns
            // nothing for them.
            if (form.abbr == null && form.irreg == null) {
                binding.divider2.hide()
            } else {
                binding.divider2.show()
            }
            // abbr
            form.abbr
                ?.let { it1 ->
                    AccountObserver.getAbbrFormInfo2(CourseManager.getCourseInfo(), it1)
                }
                ?.let { x ->
                    binding.abbrLayout.show()
                    // abbrLayout is shown only when abbr is non-null and getAbbrFormInfo2 returns
                    // an entry; otherwise it is hidden.
                    binding.abbrSubtitleTitle.text = x.title
                    binding.abbrMeaing.text = x.explanation
                }
                ?: binding.abbrLayout.hide()

            // irreg
            form.irreg
                ?.let { it1 ->
                    AccountObserver.getIrregFormInfo2(CourseManager.getCourseInfo(), it1)
                }
                ?.let { x ->
                    binding.irregLayout.show()
                    // Same rule as the abbr block, using irreg and getIrregFormInfo2.
                    binding.irregSubtitleTitle.text = x.title
                    binding.irregMeaing.text = x.explanation
                }
                ?: binding.irregLayout.hide()
        }
    }

}
