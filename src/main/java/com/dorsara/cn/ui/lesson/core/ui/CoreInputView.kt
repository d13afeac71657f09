/*
 * Shows a sentence as a row of answer slots above a set of word keys, and lets the learner fill
 * blank slots by tapping keys and empty them by tapping slots. bindSentence must run first: it
 * stores the sentence, the blank positions and the two ordered label-to-state maps, then builds
 * one card per map entry. Taps go through keyCallback and tagCallback into fillBlankFromKey and
 * clearBlankFromTag. These update answeredTagArray and the state maps, then redraw cards in place
 * through restoreKeyItem and refreshTagStyles. The code relies on tag entries, slot cards and
 * sentence words sharing one order, so a single position indexes all three; evaluateAnswer grades
 * the blanks, tries the sentence's substitutes when one is wrong, and marks the wrong slots.
 */
package com.dorsara.cn.ui.lesson.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.databinding.LayoutCoreLabelInputBinding
import app.util.buildWordLayout
import app.model2.Lesson2
import app.model2.Word
import app.model.AnswerState
import app.data.MediaPathConfig
import app.image2.WordTextFormatter
import app.layout.LayoutParams as WordLabelVM

import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView

import app.tagmodels.ClickCallbacks

class CoreInputView<T : Word> @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null

) : LinearLayout(context, attrs) {
    /**
     * Receives whether every blank holds a key, after each fill or clear.
     */
    interface TagItemsFilledCallback {
        fun onFilled(isFilled: Boolean)
    }

    val binding: LayoutCoreLabelInputBinding
    /**
     * Holds the key label placed at each sentence position, null where empty; it is sized from the
     * bound sentence on first access, so touching it before bindSentence throws because sentence
     * is lateinit.
     */
    private val answeredTagArray: Array<WordLabelVM?> by lazy { arrayOfNulls(sentence.words.size) }
    var repo: MediaPathConfig? = null
    private lateinit var sentence: Lesson2<T>
    var blankIndices: List<Int> = ArrayList()
    /**
     * Ordered key label to display state; entry order is the key cards' order, so a key's position
     * here is the index stored under R.id.tag_first.
     */
    var keysStyleWords = LinkedHashMap<WordLabelVM, Int>()
    /**
     * Ordered slot label to display state, one entry per sentence word in word order.
     */
    var tagsStyleWords = LinkedHashMap<WordLabelVM, Int>()
    /**
     * Maps each key label to the word it stands for; evaluateAnswer reads it to turn
     * answeredTagArray back into words.
     */
    var key2WordLabelMap = HashMap<WordLabelVM, T>()
    private var tagItemsFilledCallback: TagItemsFilledCallback? = null
    /**
     * When true, taps neither fill nor clear slots, although the card listeners still call
     * playOrDownloadIfAbsent.
     */
    var lockClick: Boolean = false
    var allowShowBubble: Boolean = true
    private var scrollView: NestedScrollView? = null

    /**
     * True when no blank position is empty; with no blanks at all it is true.
     */
    val isAllFilled: Boolean
        get() = !blankIndices.any { answeredTagArray[it] == null }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_core_label_input, this, true)
        binding.keyCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                // The card's R.id.tag_first holds the key's position among the key cards.
                fillBlankFromKey(v, v.getTag(R.id.tag_first) as Int)
            }
        }
        binding.tagCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                clearBlankFromTag(v, v.getTag(R.id.tag_first) as Int)
            }
        }
        // Scrolls the attached scroll view by one item height per line change: down when the flow
        // layout gained lines, up otherwise, so going from 2 to 3 lines scrolls down by
        // defaultItemHeight. Nothing scrolls before attachScrollView.
        binding.tagLayout.lineChangeCallback = object : PowerFlowLayout.LineChangeCallback {
            override var currentLineCount: Int = 0
            override fun onLineCountChanged(count: Int) {
                val rowHeight: Int = binding.tagLayout.defaultItemHeight
                if (count > currentLineCount) {
                    scrollView?.scrollBy(0, rowHeight)
                } else {
                    scrollView?.scrollBy(0, -rowHeight)
                }
                currentLineCount = count
            }

        }
    }

    fun attachScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    fun setTagItemsFilledCallback(cb: TagItemsFilledCallback) {
        tagItemsFilledCallback = cb
    }

    /**
     * 评估答案
     * @return (answerStatus, correctBlankStatus, displayString)
     */
    fun evaluateAnswer(): Triple<Int, Array<Boolean?>, String> {
        // The status starts as standard and drops to wrong on the first mismatched blank;
        // correctArr stays null at non-blank positions.
        var answerStatus: Int = AnswerState.STATUS_STANDARD
        val correctArr = arrayOfNulls<Boolean>(sentence.words.size)
        val filledWordArr = arrayOfNulls<Word>(sentence.words.size)
        var filledWords = sentence.words.toMutableList()
        for (idx in blankIndices) {
            val pubWord = sentence.words[idx]
            // The !! throws when a blank is still empty, so callers should check isAllFilled
            // first.
            val filledWord = key2WordLabelMap[answeredTagArray[idx]]!!
            filledWords[idx] = filledWord
            if (WordTextFormatter.instance.isSameWord(pubWord, filledWord)) {
                correctArr[idx] = true
            } else {
                answerStatus = AnswerState.STATUS_WRONG
                correctArr[idx] = false
            }
            filledWordArr[idx] = key2WordLabelMap[answeredTagArray[idx]]
        }
        // Compares only the type 0 words of each substitute with the type 0 words of the answer; a
        // match sets the status to possible and marks every blank correct.
        if (answerStatus == AnswerState.STATUS_WRONG) { // 在可替换答案中寻找
            sentence.substitutes?.forEach { sub ->
                val substituteWords = sub.words.filter { it.type == 0 }
                val answeredWords = filledWords.filter { it.type == 0 }
                if (WordTextFormatter.instance.isSameWordList(
                        substituteWords,
                        answeredWords
                    )
                ) {
                    answerStatus = AnswerState.STATUS_POSSIBLE
                    var idx = 0
                    correctArr.forEachIndexed { index, bool ->
                        if (bool != null) {
                            correctArr[idx] = true
                        }
                        idx++
                    }
                }
            }
        }
        // Relies on tag entry order matching word order: each blank position that is still not
        // correct gets state 265.
        tagsStyleWords.entries.forEachIndexed { idx, mutableEntry: MutableMap.MutableEntry<WordLabelVM, Int> ->
            if (blankIndices.contains(idx)) {
                if (correctArr[idx] != true) {
                    tagsStyleWords[mutableEntry.key] = 265
                }
            }
        }
        refreshTagStyles()

        // Example: words A, B, C with blank 1 filled by D give "A D C", since only blank texts are
        // padded with a space on each side; a null text becomes empty.
        val displayString = filledWords
            // 第1步：为 filledWords 中的每个元素找到其原始索引
            .mapIndexed { index, word ->
                // 判断当前索引是否在 blankIndices 列表中
                val replacementWord = if (index in blankIndices) {
                    // 如果是空白位，就从 filledWordArr 中取值
                    filledWordArr[index]
                } else {
                    // 如果不是空白位，就使用原来的 word
                    word
                }
                replacementWord

            }
            // 第2步：将每个 Word 对象映射为一个最终的字符串
            .mapIndexed { index, finalWord ->

                if (finalWord != null) {

                    (if (index in blankIndices) {
                        // 在空白位添加空格
                        " ${WordTextFormatter.instance.wordText(finalWord)} "
                    } else {
                        // 非空白位保持原样
                        WordTextFormatter.instance.wordText(finalWord)
                    }) ?: ""
                } else {
                    // 如果 finalWord 为 null (例如 filledWordArr[index] 未找到对应的 key)，
                    // 返回空字符串
                    ""
                }
            }
            // 第3步：将所有处理过的字符串元素连接成一个最终的字符串
            .joinToString("")
        return Triple(answerStatus, correctArr, displayString)
    }

    fun renderKeyItems() {
        // Rebuilds every key card from keysStyleWords in entry order; entries with state 64 get no
        // click listener.
        keysStyleWords?.let { items ->
            binding.keyLayout.removeAllViews()
            items.entries.forEachIndexed { idx, entry ->
                val layoutContext = context
                val item = WordCardView(layoutContext)
                    .setType(1)
                    .setState(entry.value).apply {
                        bindModel(entry.key)
                        tag = entry.key
                        // The card gets the first resource the key's word provides, but only when
                        // repo is set.
                        repo?.let { p ->
                            resource = entry.key.word?.provideResources(p)?.firstOrNull()
                        }
                        binding.bgContainer.tag = entry.key
                        // The card's position is stored so that a tap can pass it to
                        // fillBlankFromKey and restoreKeyItem.
                        binding.bgContainer.setTag(R.id.tag_first, idx)
                        if (entry.value != 64) {
                            setOnClickListener { clicked ->
                                this@CoreInputView.binding.keyCallback?.onClick(clicked)
                                playOrDownloadIfAbsent()
                            }
                        }
                    }
                binding.keyLayout.addView(item)
            }
        }
    }

    fun bindSentence(
        sentence: Lesson2<T>,
        blankIndices: List<Int>,
        keyItems: LinkedHashMap<WordLabelVM, Int>,
        answerItems: LinkedHashMap<WordLabelVM, Int>,
        key2WordLabelMap: HashMap<WordLabelVM, T>
    ) {
        this.sentence = sentence
        this.blankIndices = blankIndices
        this.keysStyleWords = keyItems
        this.tagsStyleWords = answerItems
        this.key2WordLabelMap = key2WordLabelMap
        // Throws ClassCastException unless the view's context is a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.translation.text = this.sentence.trans
        // Keys are drawn before slots, and both calls rebuild all their children.
        renderKeyItems()
        renderTagItems()
    }

    fun renderTagItems() {
        // Rebuilds one slot card per tag entry; cards in state 64 are not clickable and show the
        // bubble only when allowShowBubble is set.
        tagsStyleWords?.let { items ->
            binding.tagLayout.removeAllViews()
            items.entries.forEach { entry ->
                val item = WordCardView(context)
                    .setType(1)
                    .setState(entry.value).apply {
                        bindModel(entry.key, entry.value == 64 && allowShowBubble)
                        tag = entry.key
                        binding.bgContainer.tag = entry.key
                        if (entry.value != 64) {
                            setOnClickListener { clicked ->
                                this@CoreInputView.binding.tagCallback?.onClick(clicked)
                                playOrDownloadIfAbsent()
                            }
                        }
                    }
                binding.tagLayout.addView(item)
            }
        }
    }

    /**
     * 填充空白: key -> blank
     */
    fun fillBlankFromKey(view: View, index: Int) {
        // Ignores taps on views that are not cards carrying a label.
        if (!(view is CardView) || view.tag == null || view.tag !is WordLabelVM) {
            return
        }
        val params = view.tag as WordLabelVM
        // When every blank is already taken, the tap does nothing.
        val fillPosition: Int = fillFirstBlank(params) ?: return
        // The slot card is found by position, matching the order of answeredTagArray and the tag
        // entries.
        val blankTarget = binding.tagLayout.getChildAt(fillPosition)
        keysStyleWords[params] = 34
        restoreKeyItem(index)
        (blankTarget as? WordCardView)?.binding?.bgContainer?.setTag(R.id.tag_first, index)
        tagsStyleWords.entries.forEachIndexed { position, entry ->
            if (position == fillPosition) {
                // The slot takes on the key's label layout and state 9, while the key itself gets
                // state 34.
                entry.key.wordLabelConfig = params.wordLabelConfig
                tagsStyleWords[entry.key] = 9
            }
        }
        refreshTagStyles()
        notifyFilled(isAllFilled)
    }

    /**
     * 填充空白
     */
    fun fillFirstBlank(params: WordLabelVM): Int? {
        // Blanks fill in blankIndices order: with blanks [1, 3] and 1 taken, the label goes to 3
        // and 3 is returned; null means all blanks are taken.
        blankIndices.forEach { position ->
            if (answeredTagArray[position] == null) {
                answeredTagArray[position] = params
                return position
            }
        }
        return null
    }

    /**
     * 恢复 key
     */
    fun restoreKeyItem(index: Int) {
        if (keysStyleWords == null) return
        // Redraws only the key card at this child index, using its current state from
        // keysStyleWords.
        val keyView = binding.keyLayout.getChildAt(index)
        if (keyView is WordCardView) {
            val key = keyView.binding.bgContainer.tag
            if (key is WordLabelVM && keysStyleWords.containsKey(key)) {
                keysStyleWords[key]?.let { keyView.setState(it) }
                keyView.bindModel(key)
            }
        }
    }

    /**
     * 清除空白
     */
    fun clearBlankFromTag(view: View, index: Int) {
        if (view !is CardView || view.tag == null || view.tag !is WordLabelVM) {
            return
        }
        val params = view.tag as WordLabelVM
        tagsStyleWords?.let { tags ->
            var fillPosition = -1
            // Finds the tapped label's position and resets its layout to the first word's
            // blankWordSpacer, which throws if the sentence has no words.
            tags.entries.forEachIndexed { position, entry ->
                if (entry.key == params) {
                    fillPosition = position
                    entry.key.wordLabelConfig = buildWordLayout(sentence.words.first().blankWordSpacer)
                }
            }
            // An unknown label leaves fillPosition at -1, and an empty slot yields null, so in
            // both cases no key or state changes.
            answeredTagArray.getOrNull(fillPosition)?.let { answered ->
                answeredTagArray[fillPosition] = null
                // The label stored in the slot is the key label, so the key goes back to state 1
                // and the slot to state 24.
                keysStyleWords[answered] = 1
                restoreKeyItem(index)
                tags[params] = 24
                refreshTagStyles()
            }
        }
        // Listeners are told even when nothing changed.
        notifyFilled(isAllFilled)
    }

    fun refreshTagStyles() {
        tagsStyleWords?.let { styleWords ->
            for (view in binding.tagLayout.children) {
                val tagView = (view as? WordCardView) ?: continue
                val key = tagView.binding.bgContainer.tag
                if (key is WordLabelVM && styleWords.containsKey(key)) {
                    styleWords[key]?.let { state ->
                        tagView.setState(state)
                    }
                    tagView.bindModel(key)
                }
            }
        }
    }

    fun notifyFilled(isFilled: Boolean) {
        tagItemsFilledCallback?.onFilled(isFilled)
    }
}
