/*
 * Runs a fill-in-the-blank sentence exercise. Tapping a key card places its label in the first
 * empty blank, tapping a filled blank returns that label to the keys, and filling the last blank
 * starts answer checking. Placement state lives in answeredTagArray, indexed by sentence word
 * position. Visual state is published through the view model's tagsStyleWords and keysStyleWords
 * maps, whose integer style codes the bound cards react to. On the first try, wrong blanks are
 * flashed and then reset after a short delay; a second wrong try locks input and rebuilds the row
 * with the correct words. setVM must be called before any tap or check, because the model is
 * lateinit and the answer array sizes itself from it.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.dalvalor.ui.BlankSentenceViewModel
import app.tagmodels.ClickCallbacks
import app.databinding.LayoutAiLabelInputBinding
import app.image2.WordTextFormatter
import app.model.ExerciseStep
import app.model2.DisplayState
import app.model2.Lesson2
import app.model2.Word
import app.lesson2.GrammarLesson.GrammarStep
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.data.viewmodel.WordLabelVM
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hosting context is cast to LifecycleOwner in init and in setVM, so the view only works
 * inside a context that owns a lifecycle, such as an activity.
 */
class AiLabelInputView<T : Word> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Holds one slot per sentence word with the key label placed there, and only blank positions
     * are filled here. Being lazy, its size is fixed from the model's word count at first access,
     * so a later model with a different length would not resize it.
     */
    private val answeredTagArray by lazy { arrayOfNulls<WordLabelVM>(model.sentence.words.size) }
    val binding: LayoutAiLabelInputBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_ai_label_input, this, true
    )
    lateinit var model: BlankSentenceViewModel<T>

    var notifyCb: ((GrammarStep) -> Unit)? = null
    /**
     * Counts calls to checkAnswers; a value of 2 or more marks the final attempt, after which
     * wrong blanks are no longer reset.
     */
    var answerTime = 0

    /**
     * Receives a height delta with false when the blank row gains or loses a line, and 0 with true
     * when an answer is judged wrong.
     */
    var callback: ((Int, Boolean) -> Unit)? = null

//    最后使用的替代句子！！！
    var answerUsingSubSentence: Lesson2<T>? = null
    /**
     * Set together with answerUsingSubSentence to the position of the substitute that matched the
     * user's answer in checkAnswers.
     */
    var answerUsingSubSentenceIndex = -1

    init {
        // Key taps and blank taps are both ignored once answered is set after the final wrong
        // attempt.
        binding.keyCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(view: View) {
                if (answered)
                    return
                fillBlank(view)
            }
        }
        binding.tagCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(view: View) {
                if (answered)
                    return
                clearBlank(view)
            }
        }

        binding.tagLayout.lineChangeCallback = object : PowerFlowLayout.LineChangeCallback {
            override var currentLineCount = 0

            // Any count not larger than the previous one is reported as a shrink, so an equal
            // count also sends a negative delta. Example: with defaultItemHeight 40, going from 1
            // to 2 lines sends 40, and going back sends -40.
            override fun onLineCountChanged(i: Int) {
                val height = binding.tagLayout.defaultItemHeight
                if (i > currentLineCount) {
                    callback?.invoke(height, false)
                } else {
                    callback?.invoke(-1 * height, false)
                }
                currentLineCount = i

            }
        }

        // Item height is measured again whenever the display state changes, since the line-change
        // deltas depend on it.
        DisplayState.display.observe(context as LifecycleOwner) {
            measureDefaultItemHeight()
        }
    }

    /**
     * Returns true when every blank position holds a label, and also when there are no blanks at
     * all.
     */
    fun isAllBlanksFilled(): Boolean {
        for (i in model.blankIndices.indices) {
            if (answeredTagArray[model.blankIndices[i]] == null) {
                return false
            }
        }
        return true
    }

    var answered = false
    /**
     * Expects every blank to hold a label that key2WordLabelMap can resolve; fillBlank ensures
     * this by calling it only after isAllBlanksFilled. Returns true when the blanks match the
     * sentence or the whole answer matches a substitute.
     */
    fun checkAnswers(): Boolean {
        answerTime += 1
        var isAllCorrect = true
        // Entries stay null for non-blank positions, and the substitute branch relies on this to
        // tell the blanks apart.
        val rightAnswers = arrayOfNulls<Boolean?>(model.sentence.words.size)
        val userAnswer = model.sentence.words.toMutableList()
        model.blankIndices.forEachIndexed { _, index ->
            val word = model.sentence.words[index]
            // userAnswer starts as the correct sentence and has only its blank positions replaced
            // by the chosen words.
            val answerWord = model.key2WordLabelMap[answeredTagArray[index]]!!
            userAnswer[index] = answerWord
            if (WordTextFormatter.instance.isSameWord(word, answerWord)) {
                rightAnswers[index] = true
            } else {
                rightAnswers[index] = false
                isAllCorrect = false
            }
        }

        var maybeRight = false
        if (!isAllCorrect) {
            // 找到第一个全对的substitute
//            这里看下替代的句子是不是跟答案一致！！！
            model.sentence.substitutes?.let {
                it.forEachIndexed { i, sub ->
                    if (!maybeRight) {
                        // Only words of type 0 take part in the comparison, and the first matching
                        // substitute wins; later ones are skipped through maybeRight.
                        if (WordTextFormatter.instance.isSameWordList(
                                sub.words.filter { it.type == 0 },
                                userAnswer.filter { it.type == 0 })
                        ) {
                            var answerIndex = 0
                            // A substitute match counts every blank as right, because the non-null
                            // entries are exactly the blank positions.
                            rightAnswers.forEach {
                                if (it != null) {
                                    rightAnswers[answerIndex] = true
                                }
                                answerIndex++
                            }
                            maybeRight = true
                            answerUsingSubSentenceIndex = i
                            answerUsingSubSentence = sub
                        }
                    }
                }
            }
        }
        // rightAnswers里面如果有false，就需要flash
        model.tagsStyleWords.value?.let {
            var i = 0
            // The counter i stands for the sentence position, so this assumes the map holds one
            // entry per word and iterates them in sentence order.
            for ((k, _) in it) {
                if (model.blankIndices.contains(i)) {
                    if (rightAnswers[i] == true) {
                        it[k] = 137
                    } else {
                        it[k] = 265
                    }
                }
                i++
            }
            // Reassigning the same mutated map is what makes LiveData notify its observers.
            model.tagsStyleWords.value = it
        }
        // On the first wrong attempt, after the flash, correct blanks are kept and wrong ones are
        // emptied so the user can retry.
        if (!isAllCorrect && !maybeRight && answerTime < 2) {

            callback?.invoke(0, true)
            // The 800 ms wait leaves the flash styles visible, and the UI changes themselves run
            // back on the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                delay(800)
                withContext(Dispatchers.Main) {
//                    把对的保留，把错的改回去！！！
                    model.tagsStyleWords.value?.let {
                        var i = 0
                        for ((k, _) in it) {
                            if (model.blankIndices.contains(i)) {
                                if (rightAnswers[i] == true) {
                                    it[k] = 9
                                } else {
                                    // A cleared blank takes the spacer layout of the first
                                    // sentence word, the same reset that clearBlank uses.
                                    k.wordLabelConfig = model
                                        .sentence
                                        .words
                                        .first()
                                        .blankWordSpacer
                                        .let(::buildWordLayout)

                                    it[k] = 24
                                }
                            }
                            i++
                        }
                        model.tagsStyleWords.value = it
                    }
                    model.tagsStyleWords.value?.let { its ->
                        model.blankIndices.forEachIndexed { _, l ->
                            if (rightAnswers[l] != true) {
                                val answeredLabel = answeredTagArray[l]
                                if (answeredLabel != null) {
                                    model.keysStyleWords.value?.let { itt ->
                                        itt[answeredLabel] = 1
                                        model.keysStyleWords.value = itt
                                    }
                                }
                                // Clearing the slot makes isAllBlanksFilled false again, so no new
                                // check runs until every blank is refilled.
                                answeredTagArray[l] = null
                            }
                        }
                        model.tagsStyleWords.value = its
                    }

                }
            }
        }
        val ret = userAnswer.mapIndexed { i, b ->
            if (model.blankIndices.contains(i)) {
                " ${WordTextFormatter.instance.wordText(b)} "
            } else {
                WordTextFormatter.instance.wordText(b)
            }
        }.joinToString("")
        // Only an answer that matches neither the sentence nor any substitute is reported through
        // notifyCb, and this happens on both attempts.
        if (!isAllCorrect && !maybeRight) {
            notifyCb?.invoke(GrammarStep().apply {
                a = ret
            })
        }

        return isAllCorrect || maybeRight
    }

    /**
     * The listener removes itself on its first call, so each request measures once, after the next
     * layout pass, using the first child's height.
     */
    fun measureDefaultItemHeight() {
        binding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val itemHeight = binding.tagLayout.getChildAt(0).measuredHeight
                binding.tagLayout.defaultItemHeight = itemHeight
            }
        })
    }

//    该方法返回插入的索引
    fun fillFirstEmptySlot(label: WordLabelVM): Int? {
        // Slots are filled in blankIndices order, and the returned value is a sentence position,
        // not an index into blankIndices. With blankIndices [1, 3] and position 1 already filled,
        // it returns 3; when every blank is taken it returns null.
        for (i in model.blankIndices.indices) {
            if (answeredTagArray[model.blankIndices[i]] == null) {
                answeredTagArray[model.blankIndices[i]] = label
                return model.blankIndices[i]
            }
        }
        return null
    }


    /**
     * 重新配置数据
     */
    fun renderWordViews() {
        // LinkedHashMap keeps the cards in sentence order.
        val answerTags = LinkedHashMap<WordLabelVM, Int>()
        model.sentence.words.forEachIndexed { index, word ->
            if (model.blankIndices.contains(index)) {
                val wordLabel = convert2WordLayoutViewModel(word)
                wordLabel.margins = listOf(
                    3.dpToPx(),
                    10.dpToPx(),
                    3.dpToPx(),
                    3.dpToPx()
                )

                wordLabel.wordLabelConfig = buildWordLayout(word)
                // Blank positions get state 72 and other words get state 64, and each card
                // receives its state through setState.
                answerTags[wordLabel] = 72
            } else {
                val wordLabel = convert2WordLayoutViewModel(word)
                wordLabel.margins = listOf(
                    3.dpToPx(),
                    10.dpToPx(),
                    3.dpToPx(),
                    3.dpToPx()
                )
                // Non-blank words drop the minimum width and get vertical margins of 6 dp on their
                // layout config, so they size to their text.
                wordLabel.minWidth = 0
                val config = buildWordLayout(word)
                config.margins = listOf(
                    0,
                    6.dpToPx(),
                    0,
                    6.dpToPx()
                )
                wordLabel.wordLabelConfig = config
                answerTags[wordLabel] = 64
            }

        }
        binding.tagLayout.removeAllViews()
        for ((label, state) in answerTags) {
            // The label is attached to bgContainer because the click callbacks hand back that view
            // and read its tag.
            val card = WordCardView(binding.tagLayout.context).setType(1).setState(state)
            card.bindModel(label)
            // 点击时通过tag取回对应的标签
            card.binding.bgContainer.tag = label
            binding.tagLayout.addView(card)
        }
    }

    /**
     * The view must be a CardView whose tag is a key label; any other view is ignored.
     */
    fun fillBlank(view: View) {
        if (view is CardView) {
            val tag = view.tag
            if (tag is WordLabelVM) {
//                只是进行填空！！！
                val index = fillFirstEmptySlot(tag)
                // A null index means every blank is already filled, so the tap changes nothing.
                if (index != null) {
                    model.keysStyleWords.value?.let {
                        it[tag] = 34
                        model.keysStyleWords.value = it
                    }
                    model.tagsStyleWords.value?.let {
                        var index2 = -1
                        var i = 0
                        // Copies the key's layout config onto the blank at the filled position,
                        // counting map entries as sentence positions; the second loop picks that
                        // same entry again to set its style.
                        for (tt in it) {
                            if (i == index) {
                                index2 = i
                                tt.key.wordLabelConfig = tag.wordLabelConfig
                            }
                            i++
                        }
                        if (index2 >= 0) {
                            var filled: WordLabelVM? = null
                            var cIndex = 0
                            for (tt in it) {
                                if (cIndex == index2) {
                                    filled = tt.key
                                }
                                cIndex++
                            }
                            if (filled != null) {
                                it[filled] = 9
                            }

                        }
                        model.tagsStyleWords.value = it
                    }
//                    判断是否全部的lab都已经被填充了！！！
                    val allFilled = isAllBlanksFilled()

//                    判断答案是否正确！！！
                    if (allFilled) {
//                      如果全部正确，则答案是正确的！！！
//                      否则开始重新设置答案等等！！！
                        val isCorrect = checkAnswers()
                        // A correct answer is published after 500 ms, so the final fill is shown
                        // first.
                        if (isCorrect) {
                            GlobalScope.launch(Dispatchers.IO) {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    model.answer.value = true
                                }
                            }
                        } else {
//                            重新回到之前的状态
                            callback?.invoke(0, true)
                            // On the second wrong attempt input locks. After 800 ms the button
                            // becomes send, the answer is published as false, and the row is
                            // rebuilt with the correct words under a bounds animation while the
                            // keys are hidden.
                            if (answerTime >= 2) {
                                answered = true
//                                最终还是不正确？？？
//                                显示正确的答案！！！
                                GlobalScope.launch(Dispatchers.IO) {
                                    delay(800)
                                    withContext(Dispatchers.Main) {
                                        model.buttonState.value = ExerciseStep(
                                            textResId = R.string.btn_send
                                        )
                                        model.answer.value = false
                                        TransitionManager.beginDelayedTransition(
                                            binding.mainContainer, ChangeBounds()
                                        )
                                        renderWordViews()
                                        binding.sendBtn.show()
                                        binding.keyLayout.hide()
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The tapped blank's layout is reset even if it is empty; the slot, the key style and the
     * blank style change only when a label was placed there.
     */
    fun clearBlank(view: View) {
        if (view is CardView) {
            val tag = view.tag
            if (tag is WordLabelVM) {
//                有可能点击的是错误的答案！！！
                model.tagsStyleWords.value?.let {
                    var i = 0
                    var index = -1
                    for (tt in it) {
                        if (tt.key == tag) {
                            index = i
                            val initStyle = model.sentence
                                    .words
                                    .first()
                                    .blankWordSpacer
                            tt.key.wordLabelConfig = buildWordLayout(initStyle)
                        }
                        i++
                    }
                    // If the tag was not found, index stays -1 and getOrNull returns null, so
                    // nothing is cleared.
                    answeredTagArray.getOrNull(index)?.let { removed ->
                        answeredTagArray[index] = null
                        // The removed label's key goes back to style 1 so it can be chosen again.
                        model.keysStyleWords.value?.let { ite ->
                            ite[removed] = 1
                            model.keysStyleWords.value = ite
                        }
                        it[tag] = 24
                        model.tagsStyleWords.value = it
                    }
                }
            }
        }
    }

    /**
     * Must run before any other method, since model is lateinit and answeredTagArray sizes itself
     * from it on first use.
     */
    fun setVM(model: BlankSentenceViewModel<T>) {
        this.model = model
        binding.cvm = model
        binding.sendBtn.setOnClickListener {
            // The listener removes itself so that a repeated tap cannot publish the answer twice.
            binding.sendBtn.setOnClickListener(null)
            binding.cvm?.answer?.value = true
        }
        // Setting the lifecycle owner lets the binding observe the view model's LiveData.
        binding.lifecycleOwner = context as LifecycleOwner
    }
}
