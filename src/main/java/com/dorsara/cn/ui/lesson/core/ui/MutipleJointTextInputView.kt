/*
 * Presents a fill-in-the-blank exercise with a row of selectable key words and a flowing line of
 * fixed text and blank cards. Tapping a key drops its word into the first empty blank, and tapping
 * a filled blank sends the word back. bindQuestion stores the split sentence, the blank positions
 * and the style lists, allocates answeredTagArray, and rebuilds both layouts; it must run before
 * any click, allBlanksFilled or buildResult, because those read lateinit state. The click handlers
 * go through fillBlankWithKey and returnTagToInput, which keep answeredTagArray, the StatedText
 * states and the card visuals in step and report completeness to the registered callback.
 * buildResult grades the slots and builds the display sentence.
 */
package com.dorsara.cn.ui.lesson.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.tagmodels.ClickCallbacks
import com.dorsara.cn.R
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView
import app.data.MediaPathConfig
import app.databinding.LabelTextInputBinding
import app.model.AnswerState
import app.util2.dpToPx
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setJapaneseLocale

/**
 * Tag layout children and answeredTagArray share indices with splitedWords, so a blank position is
 * both the array slot and the child index of its blank card.
 */
class MutipleJointTextInputView : LinearLayout {

    var repo: MediaPathConfig? = null

    /**
     * When true, both the key and tag click callbacks return at once; bindQuestion sets it back to
     * false for each new question.
     */
    var lockClick = false

    /**
     * 所有分割好的词语,包括了空格，非空格
     */
    private lateinit var splitedWords: List<StatedText>
    /**
     * Has one slot per split word; a non-null entry at a blank index is the key StatedText placed
     * there, and entries at non-blank indices stay null.
     */
    private lateinit var answeredTagArray: Array<StatedText?>

    /**
     * The indices from the split words that represent the words that can be expected as input from the user
     * 需要空格的位置 指定position
     */
    var blankIndices: List<Int> = ArrayList()
    var keysStyleWords: List<StatedText> = listOf()
    /**
     * Indexed by split-word position; renderTags adds exactly one child per entry, which is what
     * lets getChildAt(blankIndex) find the matching blank card.
     */
    var tagsStyleWords: List<StatedText> = listOf()
    /**
     * Indexed by split-word position, not by blank order: buildResult reads the entry at each
     * blank index, so the list must reach the largest blank index.
     */
    var key2WordLabelMap: List<StatedText> = listOf()
    var allowShowBubble: Boolean = true
    /**
     * Optional; until bindScrollView is called, line-count changes scroll nothing.
     */
    private var scrollView: NestedScrollView? = null

    private var itemsFilledCallback: CoreMutilpleJointWordsInputView.TagItemsFilledCallback? = null

    fun setTagItemsFilledCallback(cb: CoreMutilpleJointWordsInputView.TagItemsFilledCallback) {
        itemsFilledCallback = cb
    }

    /**
     * Does nothing when no callback has been set.
     */
    fun notifyItemsFilled(full: Boolean) {
        itemsFilledCallback?.apply {
            onFilled(full)
        }
    }

    private val audioPlayer: LifeCycleObserverableAudioPlayer

    lateinit var binding: LabelTextInputBinding

    constructor(context: Context) : this(context, null)
    /**
     * The context is cast to LifecycleOwner here and again in bindQuestion, so construction throws
     * ClassCastException unless the context is one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_label_text_input, this, true)
        audioPlayer = LifeCycleObserverableAudioPlayer(context, false)
        audioPlayer.owner = context as LifecycleOwner

        binding.keyCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                val from = v.getTag(R.id.self_index) as Int
                fillBlankWithKey(v, from)
            }
        }

        binding.tagCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) return
                val self = v.getTag(R.id.self_index) as Int
                val inputFrom = v.getTag(R.id.input_from_index) as Int
                returnTagToInput(v, self, inputFrom)
            }
        }
        // Scrolls the bound scroll view by one item height whenever the tag flow layout reports a
        // line count: down when the count rose past the stored one, up otherwise, then stores the
        // new count.
        binding.tagLayout.lineChangeCallback = object : PowerFlowLayout.LineChangeCallback {
            override var currentLineCount = 0

            override fun onLineCountChanged(lineCount: Int) {

                val height = binding.tagLayout.defaultItemHeight

                if (lineCount > currentLineCount) {
                    scrollView?.scrollBy(0, height)
                } else {
                    scrollView?.scrollBy(0, -height)
                }
                currentLineCount = lineCount
            }

        }
    }

    fun bindScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    /**
     * @param keyFromIndex 词语来自key中的哪一项
     */
    private fun fillBlankWithKey(v: View, keyFromIndex: Int) {
        // Only a card tagged with a StatedText is placed. fillFirstBlank both reserves the slot
        // and returns its split-word index; when every blank is already filled it returns null,
        // and the key stays usable.
        if (v is CardView) {
            if (v.tag != null && v.tag is StatedText) {
                val orig = v.tag as StatedText
                fillFirstBlank(orig)?.let {
                    val index = it
                    val key = binding.tagLayout.getChildAt(index)
                    setKeyChildState(keyFromIndex, true)
                    if (key is WordCardView) {
                        val ori = key.binding.bgContainer.tag as StatedText
                        tagsStyleWords.find {
                            it == ori
                        }?.apply {
                            state = 9
                        }
                        // This tag lets a later tap on the blank send the word back to key
                        // position keyFromIndex; the card is then set to the key's state and then
                        // to 9, so 9 is what remains.
                        key.binding.bgContainer.setTag(R.id.input_from_index, keyFromIndex)
                        key.setNativeStringInvisible(false)
                        key.setState(orig.state)
                        key.setNativeString(orig.text)
                        key.setState(9)
                    }

                    notifyItemsFilled(allBlanksFilled())
                }
            }
        }
    }

    private fun returnTagToInput(v: View, selfIndex: Int, inputFromIndex: Int) {
        if (v is CardView) {
            if (v.tag != null && v.tag is StatedText) {
                // A tap on an empty blank finds null here and does nothing. Otherwise the slot is
                // cleared, and the answered StatedText, which is the key's own object, gets state
                // 1 before the key card at inputFromIndex is shown again.
                answeredTagArray.getOrNull(selfIndex)?.apply {
                    answeredTagArray[selfIndex] = null
                    state = 1
                    setKeyChildState(inputFromIndex, false)
                    val orig = v.tag as StatedText
                    val key = binding.tagLayout.getChildAt(selfIndex) as WordCardView

                    // The blank card returns to its placeholder text, hidden, with state 24.
                    key.setNativeString("我")
                    key.setNativeStringInvisible(true)
                    key.setState(24)
                    notifyItemsFilled(allBlanksFilled())
                }
            }
        }
    }

    /**
     * Checks every blank slot; with an empty blankIndices list it returns true.
     */
    fun allBlanksFilled(): Boolean {
        var hasEmpty = false
        for (i in blankIndices.indices) {
            if (answeredTagArray[blankIndices[i]] == null) {
                hasEmpty = true
            }
        }
        return !hasEmpty
    }

    /**
     * @param clickAnyway 是否点击就将其状态设置为不可用
     */
    fun setKeyChildState(position: Int, clickAnyway: Boolean) {
        // Position is an index into the keyLayout children, which follow keysStyleWords order from
        // renderKeys.
        val key = binding.keyLayout.getChildAt(position)
        if (key is WordCardView && key.binding.bgContainer.tag is StatedText) {
            // true marks a used key with state 34 and hides its text; false restores state 1 and
            // shows the text again.
            if (clickAnyway) {
                key.setState(34)
                key.setNativeStringInvisible(true)
            } else {
                key.setState(1)
                key.setNativeStringInvisible(false)
            }
        }
    }


    /**
     * 填充第一个空
     * @return 被填充的空格的index
     */
    fun fillFirstBlank(labelVm: StatedText): Int? {
        // Blanks fill in blankIndices order, not by position: with blankIndices [4, 1] and both
        // empty, the first call fills slot 4 and returns 4.
        for (i in blankIndices.indices) {
            if (answeredTagArray[blankIndices[i]] == null) {
                answeredTagArray[blankIndices[i]] = labelVm
                return blankIndices[i]
            }
        }
        return null
    }

    /**
     * @return 长度与原数组一致， null值表示不需要输入。
     */
    fun buildResult(): Triple<Int, Array<Boolean?>, String> {

        // Any blank that is empty or holds a different text sets the whole status to STATUS_WRONG.
        var status = AnswerState.STATUS_STANDARD
        val result = Array<Boolean?>(splitedWords.size) { null }
        // 显示用
        val replacement = Array<StatedText?>(splitedWords.size) { null }
        blankIndices.forEach { blankIndex ->
            val origin = splitedWords[blankIndex]
            // 回答结果
            val cur = answeredTagArray[blankIndex]
            //答案正确
            if (cur != null && cur.text == origin.text) {
                result[blankIndex] = true
            } else {
                status = AnswerState.STATUS_WRONG
                result[blankIndex] = false
            }
            // The display sentence takes the expected word from key2WordLabelMap, not the user's
            // pick.
            replacement[blankIndex] = key2WordLabelMap[blankIndex]
        }
        // 刷新易错词样式
        tagsStyleWords?.let { tags ->
            tags.forEachIndexed { index, vm ->
                if (blankIndices.contains(index)) {
                    // Wrong or empty blanks get state 265 on their tag item, and refreshTagStates
                    // then pushes every item's state onto its card.
                    if (result[index] != true) {
                        vm.state = 265
                    }
                }
            }
            refreshTagStates(false)
        }

        // Example: splitedWords "I", " ", "eat" with blankIndices [2] and key2WordLabelMap[2].text
        // "eat" gives "I" + " " + " eat ", so each blank word gets one space on either side.
        val text = splitedWords.mapIndexed { index, s ->
            val replaceStr = if (blankIndices.contains(index)) replacement[index] else s
            val str = replaceStr?.let {
                buildString {
                    if (blankIndices.contains(index)) {
                        append(" ${replaceStr.text} ")
                    } else {
                        append(replaceStr.text)
                    }
                }
            } ?: ""
            str
        }.joinToString("")
        // Keeps the contract of result: true for correct, false for wrong or empty, null for
        // positions that need no input.
        val simpleResult: Array<Boolean?> =
            Array(splitedWords.size) { index -> if (blankIndices.contains(index)) result[index] else null }
        return Triple(status, simpleResult, text)
    }

    /**
     * Changing a StatedText state does not redraw its card; this reapplies each tag card's state
     * from the StatedText bound to its bgContainer.
     */
    fun refreshTagStates(toOrigin: Boolean) {
        binding.tagLayout.children.forEach {
            if (it is WordCardView) {
                val orig = it.binding.bgContainer.tag
                if (orig is StatedText) {
                    it.setState(orig.state)
                }
            }
        }
    }

    fun bindQuestion(
        title: String,
        splitedWords: List<StatedText>,
        blankIndices: List<Int>,
        keyItems: List<StatedText>,
        answerItems: List<StatedText>,
        key2WordLabelMap: List<StatedText>
    ) {
        lockClick = false
        this.splitedWords = splitedWords
        // A fresh array drops every earlier answer, and renderKeys and renderTags rebuild both
        // layouts so no old card state carries over.
        this.answeredTagArray = Array<StatedText?>(splitedWords.size) { _ -> null }
        this.blankIndices = blankIndices
        this.keysStyleWords = keyItems
        this.tagsStyleWords = answerItems
        this.key2WordLabelMap = key2WordLabelMap

        binding.mediaText.setText(title)
        binding.lifecycleOwner = context as LifecycleOwner
        renderKeys()
        renderTags()
    }


    /**
     * Each key StatedText becomes a card at the same child index, tagged with that StatedText and
     * its index; keys with state 64 get no click listener.
     */
    fun renderKeys() {
        binding.keyLayout.removeAllViews()
        keysStyleWords.forEachIndexed { index, vm ->
            val child = WordCardView(context).setType(0)
                .setState(vm.state)
            child.setCardMargins(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            child.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
            child.textView.setJapaneseLocale()
            child.setNativeString(vm.text)

            child.tag = vm
            child.binding.bgContainer.tag = vm
            // 用于返回Input
            child.binding.bgContainer.setTag(R.id.self_index, index)

            // 用于填入input
            child.binding.bgContainer.setTag(R.id.input_from_index, -1)
            if (vm.state != 64) {
                child.setOnClickListener { binding.keyCallback?.onClick(it) }
            }
            binding.keyLayout.addView(child)
        }
    }

    /**
     * Items with state 64 become plain text views that take no input, and every other item becomes
     * a blank card with placeholder text. Each item adds one child, so the child index equals the
     * tag index.
     */
    fun renderTags() {
        val tags = tagsStyleWords
        binding.tagLayout.removeAllViews()
        tags.forEachIndexed { index, vm ->
            if (vm.state == 64) {
                val tagTextview = newTextView(context)
                tagTextview.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    .apply {
                        leftMargin = dpToPx(3)
                        rightMargin = dpToPx(3)
                        topMargin = dpToPx(5)
                        bottomMargin = dpToPx(10)
                    }
                tagTextview.setJapaneseLocale()
                tagTextview.text = vm.text
                tagTextview.setTextColor(tagTextview.context.resolveColorAttr(R.attr.colorTextPrimary))
                tagTextview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                binding.tagLayout.addView(tagTextview)
            } else {
                val child = WordCardView(context).setType(0)
                    .setState(vm.state)
                child.setNativeString("我")
                child.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                child.setCardMargins(dpToPx(3), dpToPx(5), dpToPx(3), dpToPx(5))
                child.textView.setJapaneseLocale()

                child.tag = vm
                // 和label绑定
                child.binding.bgContainer.tag = vm

                // 用于返回Input
                child.binding.bgContainer.setTag(R.id.self_index, index)

                // 用于填入input
                child.binding.bgContainer.setTag(R.id.input_from_index, -1)
                if (vm.state != 64) {
                    child.setOnClickListener { binding.tagCallback?.onClick(it) }
                }
                binding.tagLayout.addView(child)

            }
        }
    }

    /**
     * Pairs a word with a mutable state number that cards read when rendered or refreshed; one
     * instance can sit both in a key list and in answeredTagArray.
     */
    class StatedText(
        val text: String,
        var state: Int,
    )
}
