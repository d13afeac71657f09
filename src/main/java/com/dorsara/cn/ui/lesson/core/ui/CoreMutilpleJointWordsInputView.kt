/*
 * Drives a tap-to-fill exercise in which a sentence is split into word segments, and some of those
 * segments are blanks. bindQuestion stores the segments, the blank positions and the two style
 * maps, then draws one key button per keysStyleWords entry and one slot per tagsStyleWords entry.
 * Tapping a key moves its labels into the first empty blank, and tapping a filled slot sends them
 * back. answeredTagArray records which key list sits in each segment, and the style maps are
 * updated so the views can be redrawn. After each change the filled callback is told whether every
 * blank is filled, and buildResult then grades the answers.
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
import app.data.MediaPathConfig
import app.config.SettingsStore
import app.databinding.LayoutCoreLabelInputBinding
import app.image2.WordTextFormatter
import app.layout.LayoutParams as WordLabelVM
import app.model.AnswerState
import app.model2.Lesson2
import app.model2.Word
import app.util.CourseManager
import app.util2.hide
import app.util2.logError
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordSentenceView
import app.tagmodels.ClickCallbacks

class CoreMutilpleJointWordsInputView<T : Word> : LinearLayout {

    /**
     * Segments of the sentence in order. A segment's index is also the index of its slot in
     * tagLayout and of its entry in answeredTagArray.
     */
    private lateinit var splitedWords: List<List<T>>
    private lateinit var sentence: Lesson2<T>
    /**
     * Indexed by segment, this holds the key label list placed in that blank, or null while the
     * blank is empty. Each bindQuestion replaces it with an all-null array.
     */
    private lateinit var answeredTagArray: Array<List<WordLabelVM>?>
    private var tagItemsFilledCallback: TagItemsFilledCallback? = null
    var repo: MediaPathConfig? = null
        set(value) {
            field = value
        }

    private var scrollView: NestedScrollView? = null
    var allowShowBubble: Boolean = true
    var lockClick = false
    var blankIndices: List<Int> = mutableListOf() // 允许填充的位置
    /**
     * Maps each key button's label list to its style code, in display order. Lists compare by
     * content, so two keys with equal label lists share one entry.
     */
    var keysStyleWords = linkedMapOf<List<WordLabelVM>, Int>()
    var tagsStyleWords = linkedMapOf<List<WordLabelVM>, Int>()
    /**
     * Resolves a placed key label list to the words it stands for. buildResult relies on every
     * placed list being present here.
     */
    var key2WordLabelMap = hashMapOf<List<WordLabelVM>, List<T>>()

    constructor(context: Context) : this(context, null)
    /**
     * The context is cast to LifecycleOwner here and again in bindQuestion, so any context that
     * does not implement it throws ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<LayoutCoreLabelInputBinding>(
            inflater,
            R.layout.layout_core_label_input,
            this,
            true
        )
        audioPlayer = LifeCycleObserverableAudioPlayer(context, false)
        audioPlayer.owner = context as LifecycleOwner
        // Both callbacks read the self_index and input_from_index tags set in renderKeys and
        // renderTags, and they ignore taps while lockClick is true.
        binding.keyCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                val index = v.getTag(R.id.self_index) as Int
                fillTagFromKey(v, index)
            }
        }
        binding.tagCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                val selfIndex = v.getTag(R.id.self_index) as Int
                val fromKeyIndex = v.getTag(R.id.input_from_index) as Int
                returnTagToKey(v, selfIndex, fromKeyIndex)
            }
        }
        // When the slot layout wraps to more lines, the bound scroll view moves down one item
        // height; when it loses lines, it moves up one. It moves by a single height whatever the
        // size of the change, and nothing scrolls until bindScrollView has been called.
        binding.tagLayout.lineChangeCallback = object : PowerFlowLayout.LineChangeCallback {
            override var currentLineCount = 0
            override fun onLineCountChanged(lineCount: Int) {
                val height = binding.tagLayout.defaultItemHeight
                scrollView?.let {
                    if (lineCount > currentLineCount) {
                        it.scrollBy(0, height)
                    } else {
                        it.scrollBy(0, -1 * height)
                    }
                }
                currentLineCount = lineCount
            }

        }
    }

    val binding: LayoutCoreLabelInputBinding
    private val audioPlayer: LifeCycleObserverableAudioPlayer
    /**
     * Only the blank positions are checked. While blankIndices is empty, as before the first
     * bindQuestion, this returns true without reading the lateinit answeredTagArray.
     */
    fun allTagsFilled(): Boolean {
        // 获取所有填充题的位置
        // 检查这些位置是否都已填充（answeredTagArray[blankIndex] != null）
        val nullIndex = blankIndices.any { answeredTagArray[it] == null }
        return !nullIndex
    }

    fun bindScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    /**
     * Returns the overall state, a per-word correctness array and the text of the answered
     * sentence. Call it only once allTagsFilled is true: the !! lookup throws for an empty blank
     * or for a list missing from key2WordLabelMap.
     */
    fun buildResult(): Triple<Int, Array<Boolean?>, String> {

        var ans = AnswerState.STATUS_STANDARD

        val oriSplitedWords: List<List<Word>> = this.splitedWords
        val result = arrayOfNulls<Boolean>(oriSplitedWords.size)
        val resultWordLabels = arrayOfNulls<List<T>>(oriSplitedWords.size)
        val fullSplitedWordList = oriSplitedWords.toMutableList()
        blankIndices.forEach { idx ->
            val standard: List<Word> = oriSplitedWords[idx]
            val value: List<T> = this.key2WordLabelMap[this.answeredTagArray[idx]]!!
            fullSplitedWordList[idx] = value
            if (WordTextFormatter.instance.isSameWordList(standard, value)) {
                result[idx] = true
            } else {
                ans = AnswerState.STATUS_WRONG
                result[idx] = false
            }
            resultWordLabels[idx] = this.key2WordLabelMap[this.answeredTagArray[idx]]
        }
        // set style
        this.tagsStyleWords?.let {
            // Entries are walked in insertion order, and each entry's position is treated as a
            // segment index. Writing a new value to an existing key is not a structural change, so
            // the iteration is not disturbed. Blanks not graded true get style 265, and
            // resetTagStyles(false) repaints the slots without changing their words.
            it.entries.forEachIndexed { idx, entry1 ->
                if (this.blankIndices.contains(idx)) {
                    if (result[idx] != true) {
                        it[entry1.key] = 265
                    }
                }
            }
            this.resetTagStyles(false)
        }

        // Blank segments are replaced by the answered words, each padded with spaces, while fixed
        // segments are joined directly. For segments [我][是][学生] with blank 1 answered as 是, the
        // parts are "我", " 是 " and "学生".
        var sentenceForSpeak = fullSplitedWordList.mapIndexed { index, list ->
            var mlist: List<*>? = list
            if (blankIndices.contains(index)) {
                mlist = resultWordLabels[index]
            }
            mlist
        }.mapIndexed { index, list ->
            val sb = StringBuilder()
            if (null != list) {
                if (blankIndices.contains(index)) {
                    list.forEach {
                        sb.append(" " + WordTextFormatter.instance.wordText(it as Word) + " ")
                    }
                } else {
                    list.forEach {
                        sb.append(WordTextFormatter.instance.wordText(it as Word))
                    }
                }
            }
            sb.toString()
        }.joinToString("")

        // 转换 result 到 Array<Boolean?> 长度为整个句子的长度然后赋值一下
        val fullLengthResult = arrayOfNulls<Boolean>(oriSplitedWords.sumOf { it.size })
        var currentPosition = 0
        oriSplitedWords.forEachIndexed { index, splitWord ->
            // 仅当 result[index] 非空时才更新
            result[index]?.let {
                val endIndex = currentPosition + splitWord.size
                for (i in currentPosition until endIndex) {
                    fullLengthResult[i] = it
                }
            }
            currentPosition += splitWord.size
        }
        return Triple(ans, fullLengthResult, sentenceForSpeak)
    }

    /**
     * Rebuilds every key button from keysStyleWords. Each container carries its label list as tag,
     * its position in keyLayout as self_index and -1 as input_from_index.
     */
    fun renderKeys() {
        // item标签
        val currentMap = this.keysStyleWords
        binding.keyLayout.removeAllViews()
        var keyIndexInLayout = 0

        currentMap.forEach { (index, value) ->
            val view = WordSentenceView(context).applyState(value)
            view.setWords(index)
            view.tag = index
            repo?.let { view.repo = it }
            view.binding.bgContainer.tag = index
            view.binding.bgContainer.setTag(R.id.self_index, keyIndexInLayout)
            view.binding.bgContainer.setTag(R.id.input_from_index, -1)
            // Entries styled 64 get no click listener. The others forward the tap to keyCallback
            // and then call play on the view.
            if (value != 64) {
                view.setOnClickListener { clicked ->
                    binding.keyCallback?.onClick(clicked)
                    view.play(listener = null)
                }
            }
            binding.keyLayout.addView(view)
            // incrementing the keyIndexInLayout for the next button
            keyIndexInLayout++
        }
    }

    /**
     * Must run before any method that reads splitedWords, sentence or answeredTagArray, because
     * those fields are lateinit. It also unlocks clicks and clears all answers.
     */
    fun bindQuestion(
        hideTrans: Boolean,
        sneten: Lesson2<T>,
        splitedWords: List<List<T>>,
        blankIndices: List<Int>,
        keyItems: LinkedHashMap<List<WordLabelVM>, Int>,
        answerItems: LinkedHashMap<List<WordLabelVM>, Int>,
        key2WordLabelMap: HashMap<List<WordLabelVM>, List<T>>,
    ) {
        lockClick = false
        this.splitedWords = splitedWords
        this.answeredTagArray = arrayOfNulls<List<WordLabelVM>?>(splitedWords.size)
        this.blankIndices = blankIndices
        this.sentence = sneten
        this.keysStyleWords = keyItems
        this.tagsStyleWords = answerItems
        this.key2WordLabelMap = key2WordLabelMap
        binding.lifecycleOwner = context as LifecycleOwner
        // 提示
        if (hideTrans) {
            hide(binding.translation)
        } else {
            show(binding.translation)
            val template = CourseManager.getCurrentCourseId()
            // A missing translation or tag list falls back to an empty string or an empty list.
            val sentenceInDisplayLanguage: String = this.sentence.trans ?: ""
            val wordMap = this.sentence.tags ?: listOf()
            binding.translation.text =
                WordTextFormatter.instance.buildTaggedTextWithIds(
                    context,
                    template,
                    sentenceInDisplayLanguage,
                    wordMap
                )
        }

        // Keys are drawn before slots, and both read the maps stored just above.
        renderKeys()
        renderTags()
    }

    /**
     * Uses the same tagging as renderKeys. A slot's self_index matches its segment index only if
     * tagsStyleWords holds one entry per segment, in order.
     */
    fun renderTags() {
        // tag标签
        val currentMap = this.tagsStyleWords
        binding.tagLayout.removeAllViews()
        var keyIndexInLayout = 0

        currentMap.forEach { (index, value) ->
            val view = WordSentenceView(context).applyState(value)
            // The second argument is true only for style 64 while allowShowBubble is set.
            view.setWords(
                index,
                value == 64 && allowShowBubble
            )
            view.repo = repo
            view.tag = index
            view.binding.bgContainer.tag = index
            view.binding.bgContainer.setTag(R.id.self_index, keyIndexInLayout)
            view.binding.bgContainer.setTag(R.id.input_from_index, -1)
            if (value != 64) {
                view.setOnClickListener { clicked ->
                    binding.tagCallback?.onClick(clicked)
                }
            }
            binding.tagLayout.addView(view)
            // incrementing the keyIndexInLayout for the next button
            keyIndexInLayout++
        }
    }

    /**
     * The predicate writes into answeredTagArray, so finding a slot also claims it for labelVm.
     * Blanks are tried in blankIndices order. When every blank is full, it returns null and writes
     * nothing.
     */
    fun findFreeBlankSlot(labelVm: List<WordLabelVM>): Int? {
        return blankIndices.firstOrNull { idx ->
            if (answeredTagArray[idx] == null) {
                answeredTagArray[idx] = labelVm
                true
            } else {
                false
            }
        }
    }

    fun notifyFilled(full: Boolean) {
        tagItemsFilledCallback?.onFilled(full)
    }

    /**
     * Returns early unless the clicked view is a CardView tagged with a label list. The slot is
     * claimed first; then the key is marked 34 and redrawn, and the slot at the same index shows
     * the key's labels with style 9. The key's position is saved on the slot so that
     * returnTagToKey can restore that key.
     */
    fun fillTagFromKey(v: View, keyFromIndex: Int) {
        if (v !is CardView) return
        if (v.tag == null) return
        if (v.tag !is List<*>) return
        val labelVm = v.tag as List<WordLabelVM>
        // 找到第一个可用的填充题位置
        val idx = findFreeBlankSlot(labelVm) ?: return
        // 把点击的变成按钮
        val holder = binding.tagLayout.getChildAt(idx)
        var key = labelVm
        this.keysStyleWords[key] = 34
        restoreKey(keyFromIndex)
        if (holder is WordSentenceView) {
            val clickedIndex = holder.binding.bgContainer.tag as List<WordLabelVM>
            this.tagsStyleWords?.let { it[clickedIndex] = 9 }
            holder.binding.bgContainer.setTag(R.id.input_from_index, keyFromIndex)

            holder.setWords(labelVm)
            holder.applyState(9)
        }
        notifyFilled(allTagsFilled())
    }

    /**
     * position is the key's index in keyLayout. The button's label list tag selects its current
     * style, and the button's words are reset to that list.
     */
    fun restoreKey(position: Int) {
        val index = keysStyleWords
        val button = binding.keyLayout.getChildAt(position)
        if (button is WordSentenceView) {
            val labels = button.binding.bgContainer.tag
            if (labels is List<*> && index.containsKey(labels)) {
                val labels = labels as List<WordLabelVM>
                val state = index[labels]
                if (state != null) {
                    button.applyState(state)
                }
                button.setWords(labels)
            }
        }
    }

    /**
     * selfIndex is the slot's segment index, and inputFromIndex is the key position saved when the
     * slot was filled. An empty slot returns at once.
     */
    fun returnTagToKey(v: View, selfIndex: Int, inputFromIndex: Int) {
        if (v !is CardView) return
        if (v.tag == null) return
        if (v.tag !is List<*>) return
        val labelVm = answeredTagArray.getOrNull(selfIndex) ?: return
        // When repo is set, plays the first resource of each placed word. A failure is only
        // logged, and the rest of the method still runs.
        repo?.let { repository ->
            val audios = labelVm.mapNotNull { it.word?.provideResources(repository)?.firstOrNull() }
            try {
                audioPlayer.playAll(context, audios, SettingsStore.getInstance().audioSpeed, null)
            } catch (e: Exception) {
                ("runInTryCatch  " + e.message).logError()
                e.printStackTrace()
            }
        }

        // 修改标签
        answeredTagArray[selfIndex] = null
        // The key gets style 1 and is redrawn; the slot then shows its own labels again with style
        // 24. The hard cast below throws if that child is not a WordSentenceView.
        this.keysStyleWords[labelVm] = 1
        restoreKey(inputFromIndex)
        // 修改标签的位置变成等待点击
        this.tagsStyleWords?.let { it[v.tag as List<WordLabelVM>] = 24 }
        val holder = binding.tagLayout.getChildAt(selfIndex) as WordSentenceView
        holder.setWords(v.tag as List<WordLabelVM>)
        holder.applyState(24)
        notifyFilled(allTagsFilled())
    }


    /**
     * Finds each slot by its label list tag and applies its current tagsStyleWords style. With
     * toOrigin true it also restores the slot's own words, so any answer shown there is dropped.
     */
    fun resetTagStyles(toOrigin: Boolean) {
        val styles = this.tagsStyleWords
        val parentLayout = binding.tagLayout
        parentLayout.children.forEach { button ->
            if (button is WordSentenceView) {
                val keys = button.binding.bgContainer.tag
                if (keys is List<*> && styles.containsKey(keys)) {
                    val keys = keys as List<WordLabelVM>
                    val style = styles[keys]
                    if (style != null) {
                        button.applyState(style)
                    }

                    if (toOrigin) {
                        button.setWords(keys)
                    }
                }
            }
        }
    }

    /**
     * Holds one listener at a time; a later call replaces it.
     */
    fun setTagItemsFilledCallback(cb: TagItemsFilledCallback) {
        tagItemsFilledCallback = cb
    }

    interface TagItemsFilledCallback {
        fun onFilled(done: Boolean)
    }
}
