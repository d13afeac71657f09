/*
 * Shows one Japanese word in a bubble: its part-of-speech tags and meaning, or, for an inflected
 * form, a panel describing the base word. bindWord drives the work. It turns the caller's setting
 * into a layout mode with resolveLayoutMode, which reads the stored Japanese setting from
 * SettingsStore. That mode controls the pronunciation row and, through formatWord, how the base
 * word is written. formatLabel builds every labelled line.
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
import app.config.SettingsStore
import app.databinding.JaWordBubbleViewBinding
import app.model5.JapaneseWord
import app.util.CourseManager
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned as toHtmlSpanned
import app.image2.CourseTagViews
import app.image2.FormInfoProvider as AccountObserver
import app.image2.PunctuationHelper
import com.dorsara.cn.R

class WordBubbleView : FrameLayout {
    val binding:JaWordBubbleViewBinding
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defAttrStyle:Int):super(context,attributeSet, defAttrStyle,0){
        val inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<JaWordBubbleViewBinding>(
            inflater,
            R.layout.layout_ja_word_bubble_view,
            this,
            true
        )
    }

    // Wraps the string in opening and closing parentheses
    fun wrapWithTags(str:String):String{
        return PunctuationHelper.getParenthesis() + str + PunctuationHelper.getParenthesis(false)
    }

    fun describeOriginal(original: JapaneseWord, word: JapaneseWord):String? {
        return null
    }

    fun formatLabel(resId:Int, str:String): Spanned {
        // For a label L and value V this gives "<hl>L</hl>", a space, three U+00A0 non-breaking
        // spaces, then V, so that gap never splits across lines. toHtmlSpanned turns it into a
        // Spanned using the colour resolved from the theme attribute colorTextForth.
        val label = "<hl>" + this@WordBubbleView.context.getString(resId) + "</hl> \u00A0\u00A0\u00A0" + str
        return label.toHtmlSpanned(
            context.resolveColorAttr(R.attr.colorTextForth)
        )
    }

    // Mode 1 becomes 5 or 6 depending on the saved Japanese display setting
    fun resolveLayoutMode(displaySetting: Int): Int {
        // Any argument other than 1, including bindWord's default 0, is ignored and the stored
        // value is returned. For example, argument 1 with a stored 7 gives 6, and argument 0 with
        // a stored 7 gives 7.
        return when (displaySetting) {
            1 -> {
                if (SettingsStore.getInstance().getDisplaySetting("ja") == 5) 5 else 6
            }

            else -> SettingsStore.getInstance().getDisplaySetting("ja")
        }
    }

    /**
     * Null hiragana or romaji become empty strings, so mode 4 can return "". Take text 食べる,
     * hiragana たべる and romaji taberu: mode 5 gives the text plus bracketed "たべる / taberu", modes 6
     * and 7 give the text plus bracketed たべる, and mode 3 gives たべる plus bracketed taberu.
     */
    fun formatWord(word: JapaneseWord, layoutMode: Int): String {
        val text = word.text
        val hiragana = word.hiragana ?: ""
        val romaji = word.displayRomaji ?: ""
        val onlyHiragana = word.onlyHiragana()

        return when (layoutMode) {
            // When onlyHiragana() is true, mode 5 brackets only the romaji and modes 6 and 7
            // return the text alone. Unlisted modes give "".
            5 -> if (onlyHiragana) text + wrapWithTags(romaji) else text + wrapWithTags("$hiragana / $romaji")
            6 -> if (onlyHiragana) "$text" else text + wrapWithTags(hiragana)
            7 -> if (onlyHiragana) "$text" else text + wrapWithTags(hiragana)
            4 -> hiragana
            3 -> hiragana + wrapWithTags(romaji)
            else -> ""
        }
    }


    fun bindWord(word:JapaneseWord, displaySetting: Int = 0){
        val layoutMode = this.resolveLayoutMode(displaySetting)
        val onlyHiragana = word.onlyHiragana()
        val form = word.form

        binding.hiragana.show()
        binding.divider.show()

        if (layoutMode == 7) {
            if (onlyHiragana) {
                binding.hiragana.hide()
                binding.divider.hide()
            } else {
                binding.hiragana.text = formatLabel(R.string.pronunciation,word.hiragana ?: "")
            }
        } else {
            binding.hiragana.hide()
            binding.divider.hide()
        }

        val childViews = mutableListOf<View>()
        var totalWidth = 0

        word.pos?.let {
            it.forEachIndexed { index, posId ->
                val tagView = CourseTagViews.createCourseTag(
                    context,
                    CourseManager.getCurrentCourseId(),
                    posId,
                    0,
                    rightMargin = if (index != it.size - 1) dpToPx(5) else 0
                )
                // Passing 0 for both specs means UNSPECIFIED, so each tag reports its natural
                // width before it has a parent.
                tagView.measure(0, 0)
                // Every tag but the last adds a 5 dp gap that matches its right margin. The last
                // tag adds 2 px.
                totalWidth += tagView.measuredWidth +
                        if (index == it.size - 1) 2
                        else dpToPx(5)
                childViews.add(tagView)
            }
        }

        val maxWidth =
            getScreenSize(context).x -
                    dpToPx(30)

        // At 2 px per dp, tags of 100 and 80 px give 100+10+80+2 = 192, and adding 60 gives 252.
        // That is below a 1080 px screen's cap of 1020, so outerContainer is at least 252 px wide
        // and wordType gets 192 px.
        totalWidth = kotlin.math.min(
            totalWidth + dpToPx(30),
            maxWidth
        )

        binding.outerContainer.minimumWidth = totalWidth
        val layoutParams = binding.wordType.layoutParams
        layoutParams.width = totalWidth - dpToPx(30)

        childViews.forEach { binding.wordType.addView(it) }

        // The origin panel replaces wordType and meaning only when form is set and AccountObserver
        // does not flag it for the current course. Otherwise the translation is shown, or "" when
        // trans is null.
        if (form != null && !AccountObserver.isSpecialLanguageError(CourseManager.getCurrentCourseId(), form)) {
            binding.wordType.hide()
            binding.meaning.hide()
            binding.originLayout.show()

            word.originalWord?.let { originalWord ->
                binding.originText.text = formatLabel(
                    R.string.orig_form,
                    formatWord(originalWord, layoutMode)
                )

                // When the base word's form passes isCode302, the meaning comes from that word's
                // own base word. A missing meaning hides originMeaning.
                if (AccountObserver.isCode302(originalWord.form)) {
                    val parentWord = originalWord.originalWord
                    parentWord?.trans?.let {
                        binding.originMeaning.text = formatLabel(
                            R.string.orig_form_m,
                            it
                        )
                    } ?: binding.originMeaning.hide()
                } else {
                    originalWord.trans?.let {
                        binding.originMeaning.text = formatLabel(
                            R.string.orig_form_m,
                            it
                        )
                    } ?: binding.originMeaning.hide()
                }

                word.form?.let {
                    binding.originExplain.text = formatLabel(
                        R.string.form_explain,
                        AccountObserver
                            .getWordExplanation(CourseManager.getCurrentCourseId(), it.toInt())
                    )
                }
            }
        } else {
            binding.meaning.show()
            binding.originLayout.hide()
            binding.meaning.text = word.trans ?: ""
        }
    }
}
