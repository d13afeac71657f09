/*
 * Renders one Japanese word as a row of views whose content depends on an integer display mode
 * published by DisplayState.display. setDisplayWord stores the word and observes that LiveData.
 * Each emitted mode first rewrites the translation line and then rebuilds the word row. renderWord
 * clears wordContainer and adds the main text, then the reading annotations, then part-of-speech
 * tags, but adds tags only when the word has no originalWord. buildText and buildTranslation turn
 * a derived form into one line: the translation followed by the original form, wrapped by
 * decorate.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.GrammarWordBinding
import app.image2.CourseTagViews
import app.image2.FormInfoProvider
import app.image2.PunctuationHelper
import app.model2.DisplayState
import app.model5.JapaneseWord
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

/**
 * 单个日本单词显示 View（完全使用 AppResources 引用）
 */
class JaWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: GrammarWordBinding
    var word: JapaneseWord? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_ja_grammar_word_layout,
            this,
            true
        )
    }

    fun setDisplayWord(word:JapaneseWord) {
        this.word = word
        // The view's Context is cast to LifecycleOwner, so hosting this view in any other Context
        // throws ClassCastException. The translation is updated before the row is rebuilt for the
        // same mode.
        DisplayState.display.observe(context as LifecycleOwner) {
            showTranslation(it!!)
            renderWord(it)
        }
    }

    fun showTranslation(mode:Int) {
        if (word!=null) {
            // buildTranslation reads the stored word rather than taking it as a parameter, so
            // setDisplayWord must run first; the null check covers calls made before that.
            binding.transText.text = buildTranslation(mode)
        }
    }

    /**
     * 包装标点
     */
    fun decorate(word: String): String {
        // The opening mark comes from getParenthesis() and the closing mark from
        // getParenthesis(false).
        return PunctuationHelper.getParenthesis() + word + PunctuationHelper.getParenthesis(false)
    }

    /**
     * 创建主单词 TextView
     */
    fun createMainView(word: JapaneseWord, mode: Int): TextView {
        val originalText = word.text
        val kana = word.hiragana ?: ""
        val romaji = word.displayRomaji
        val onlyHiragana = word.onlyHiragana()

        // Modes 3 and 4 show the kana and modes 5–7 show the written text. Any other mode still
        // produces a TextView with empty text, which renderWord measures and adds.
        val mainText = when (mode) {
            3, 4 -> kana
            5, 6, 7 -> originalText
            else -> ""
        }

        return newTextView(context).apply {
            text = mainText
            setTextColor(resolveColorAttr(context, AppResources.attr.colorTextPrimary))
            textSize = 14f
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = ViewUtils.dpToPx(5)
            }
        }
    }

    /**
     * 创建读音注释视图
     */
    fun createExampleViews(word: JapaneseWord, mode: Int): List<TextView> {
        val kana = word.hiragana ?: ""
        val romaji = word.displayRomaji ?: ""
        val onlyHiragana = word.onlyHiragana()

        // Mode 3 gives the romaji and mode 4 gives nothing. Mode 5 gives the romaji when the word
        // is only hiragana; otherwise it gives two strings, "open+kana / " and "romaji+close",
        // which read as one bracketed group split across two TextViews. Modes 6 and 7 give the
        // kana, but only when the word is not only hiragana.
        val exampleList = when (mode) {
            3 -> listOf(decorate(romaji))
            4 -> emptyList<String>()
            5 -> {
                if (onlyHiragana) {
                    listOf(decorate(romaji))
                } else {
                    listOf(
                        "${PunctuationHelper.getParenthesis()}$kana / ",
                        "$romaji${PunctuationHelper.getParenthesis(false)}"
                    )
                }
            }
            6, 7 -> {
                if (onlyHiragana) {
                    emptyList<String>()
                } else {
                    listOf(decorate(kana))
                }
            }
            else -> emptyList<String>()
        }

        // Empty strings are dropped so that no blank annotation view is added; each remaining
        // string becomes its own TextView.
        return exampleList.filter { it.isNotEmpty() }.map { text ->
            newTextView(context).apply {
                setText(text)
                setTextColor(resolveColorAttr(context, AppResources.attr.colorTextThird))
                textSize = 14f
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = ViewUtils.dpToPx(5)
                }
            }
        }
    }

    /**
     * 格式化主显示文本
     */
    fun buildText(word: JapaneseWord, mode: Int): String {
        val originalText = word.text
        val kana = word.hiragana ?: ""
        val romaji = word.displayRomaji ?: ""
        val onlyHiragana = word.onlyHiragana()

        // This is the single-line form of the main view plus its annotations. For example, mode 3
        // gives kana+decorate(romaji), and mode 5 for a word that is not only hiragana gives
        // text+decorate("kana / romaji"). Modes outside 3–7 give "".
        return when {
            mode == 3 -> "$kana${decorate(romaji)}"
            mode == 4 -> kana
            mode == 5 -> {
                if (onlyHiragana) "$originalText${decorate(romaji)}"
                else "$originalText${decorate("$kana / $romaji")}"
            }
            mode == 6 || mode == 7 -> {
                if (onlyHiragana) "$originalText"
                else "$originalText${decorate(kana)}"
            }
            else -> ""
        }
    }

    /**
     * 释义文本
     */
    fun buildTranslation(mode: Int): String {
        // A word without an originalWord shows its own trans, or "" when that is null. A derived
        // word shows its origin's translation followed by decorate(label + buildText(origin,
        // mode)).
        val originWord = word?.originalWord
        if (originWord == null) {
            return word?.trans ?: ""
        }
        val origFormText = context.getString(AppResources.string.orig_form)
        val formattedName = decorate("$origFormText${buildText(originWord, mode)}")
        // When the origin's form passes isCode302, the translation is taken one level further
        // back, and is empty if that level is absent. The form text still describes originWord.
        return if (FormInfoProvider.isCode302(originWord.form)) {
            (originWord.originalWord?.trans ?: "") + formattedName
        } else {
            originWord.trans + formattedName
        }
    }

    /**
     * display 模式变化时重新渲染单词、读音和词性标签
     */
    fun renderWord(mode: Int) {
        val w = word ?: return
        // renderWord runs again on every mode emission, so the old children must be cleared or
        // they would pile up.
        binding.wordContainer.removeAllViews()

        // Tags are added only for base words; a derived form shows no part-of-speech tags.
        val flag = w.originalWord != null

        // 主词
        val mainView = createMainView(w, mode)
        // Measuring unattached with UNSPECIFIED gives the main text's natural height, which later
        // centres the tags against it.
        mainView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val mainViewHeight = mainView.measuredHeight
        binding.wordContainer.addView(mainView)

        // 读音
        binding.wordContainer.apply {
            createExampleViews(w, mode).forEach { exampleView ->
                addView(exampleView)
            }
        }

        // tag
        if (!flag) {
            // 首个标签测量后得到的底部边距，之后的标签沿用；负数表示尚未得到
            var tagBottomMargin = -1
            // A null pos list adds no tags. Each entry is converted to an Int and passed as
            // posId.
            w.pos?.forEach { pos ->
                val course = CourseManager.getCurrentCourseId()
                val textColor = context.getColorCompat(AppResources.color.colorBlackWithAlpha10)
                val tagView = CourseTagViews.createCourseTag(
                    context = context,
                    couseId = course,
                    posId = pos.toInt(),
                    leftMargin = ViewUtils.dpToPx(5),
                    bottomMargin = if (tagBottomMargin >= 0) tagBottomMargin else 0,
                    topMargin = ViewUtils.dpToPx(5),
                    selected = true,
                    rightMargin = 0,
                    selectedBgColor = textColor
                )
                if (tagBottomMargin < 0) {
                    tagView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                    // For example, a main view 50 px tall and a tag 30 px tall give a margin of
                    // (50−30)×0.5 = 10. The first tag was created with margin 0, so its layout
                    // params are patched here, and later tags receive the value directly. A taller
                    // tag gives a negative result, so the next tag is measured again.
                    tagBottomMargin = ((mainViewHeight - tagView.measuredHeight) * 0.5f).toInt()
                    val layout = tagView.layoutParams as LayoutParams
                    layout.bottomMargin = tagBottomMargin
                }
                binding.wordContainer.addView(tagView)
            }
        }
    }
}
