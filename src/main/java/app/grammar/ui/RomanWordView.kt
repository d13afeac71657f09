/*
 * Renders one word with an optional roman reading, using the same layout and row structure as the
 * Japanese word view but driven by display modes 8 and 9. Mode 8 shows the text alone, mode 9 adds
 * the roman reading, and any other mode leaves the main text empty. setDisplayWord remembers the
 * observer it registers and removes the previous one first, so repeated calls leave a single
 * observer from this view on DisplayState.display. renderWord rebuilds the row on each emission
 * and adds tags only for words without an originalWord.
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
import androidx.lifecycle.Observer
import app.databinding.GrammarWordBinding
import app.image2.CourseTagViews
import app.image2.PunctuationHelper
import app.model2.DisplayState
import app.model5.Word
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

/**
 * 单个单词（带罗马字注音）显示 View（完全使用 AppResources 引用）
 */
class RomanWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: GrammarWordBinding
    var word: Word? = null
    /**
     * Holds the observer from the latest setDisplayWord call so that the next call can unregister
     * it.
     */
    private var displayObserver: Observer<Int?>? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_ja_grammar_word_layout,
            this,
            true
        )
    }

    fun setDisplayWord(word:Word) {
        this.word = word
        // Without this removal, every call would add another observer, and each mode change would
        // re-render the row once per registration.
        displayObserver?.let { DisplayState.display.removeObserver(it) }
        val observer = Observer<Int?> {
            showTranslation(it!!)
            renderWord(it)
        }
        displayObserver = observer
        // The observer is bound to the hosting Context's lifecycle, so that Context must be a
        // LifecycleOwner.
        DisplayState.display.observe(context as LifecycleOwner, observer)
    }

    fun showTranslation(mode:Int) {
        if (word!=null) {
            binding.transText.text = buildTranslation(mode)
        }
    }

    /**
     * 包装标点
     */
    fun decorate(word: String): String {
        return PunctuationHelper.getParenthesis() + word + PunctuationHelper.getParenthesis(false)
    }

    /**
     * 创建主单词 TextView
     */
    fun createMainView(word: Word, mode: Int): TextView {
        val originalText = word.text
        // Only modes 8 and 9 put text in the main view; other modes add an empty TextView.
        val mainText = when (mode) {
            8,9 -> originalText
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
    fun createExampleViews(word: Word, mode: Int): List<TextView> {
        // The value is word.roman, or "" when that is null, and only mode 9 displays it.
        val kana = word.roman ?: ""

        val exampleList = when (mode) {
            9 -> listOf(decorate(kana))
            else -> emptyList<String>()
        }

        // An empty string is filtered out, so no annotation view is created for it.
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
    fun buildText(word: Word, mode: Int): String {
        val originalText = word.text
        val roman = word.roman ?: ""

        // For example, mode 8 yields the text alone and mode 9 yields text+decorate(roman). Any
        // other mode yields "", which leaves just the label inside the brackets in
        // buildTranslation.
        return when {
            mode == 8 -> "$originalText"
            mode == 9 -> "$originalText${decorate(roman)}"
            else -> ""
        }
    }

    /**
     * 释义文本
     */
    fun buildTranslation(mode: Int): String {
        val originWord = word?.originalWord
        if (originWord == null) {
            return word?.trans ?: ""
        }
        val origFormText = context.getString(AppResources.string.orig_form)
        val formattedName = decorate("$origFormText${buildText(originWord, mode)}")
        // Unlike the Japanese view, there is no form check here; the origin's own trans is always
        // used.
        return originWord.trans + formattedName
    }

    /**
     * display 模式变化时重新渲染单词、读音和词性标签
     */
    fun renderWord(mode: Int) {
        val w = word ?: return
        // The container is cleared first because every mode emission rebuilds the whole row.
        binding.wordContainer.removeAllViews()

        val flag = w.originalWord != null

        // 主词
        val mainView = createMainView(w, mode)
        // The natural height of the main text is captured before it is attached and is used to
        // centre the tags beside it.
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
                    // For example, a main height of 42 px and a tag height of 28 px give
                    // (42−28)×0.5 = 7. Only the first tag is patched through its layout params,
                    // and later tags are created with 7 as their bottom margin.
                    tagBottomMargin = ((mainViewHeight - tagView.measuredHeight) * 0.5f).toInt()
                    val layout = tagView.layoutParams as LayoutParams
                    layout.bottomMargin = tagBottomMargin
                }
                binding.wordContainer.addView(tagView)
            }
        }
    }
}
