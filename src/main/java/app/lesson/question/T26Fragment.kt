/*
 * Shows a word-choice question: one WordCardView per entry of the view model's keysStyleWords map
 * is placed in a flow layout and tagged with its position, and a click makes that card the only
 * one in state 1, updating the view and the map together. Checking the answer collects the words
 * whose state passes getWords' filter, asks the view model for an AnswerState, then shows a check
 * panel and plays the sounds. binding is assigned in createContentView, so it must run before
 * onViewReady or any bubble method. The view model is built on first access from the current
 * question.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordCardView
import app.databinding.FragmentQ26Binding
import app.exercise.BlankQuiz
import app.lesson.Question
import app.model.AnswerState
import app.util.buildWordLayoutViewModel
import quiz.viewmodel.FillBlankViewModel3
import app.model2.Word

class T26Fragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ26Binding

    private inner class WordBubbleClickListener(
        private val view: WordCardView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            onStyleWordClick(view, v)
        }
    }

    private inner class BackClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            onBackClickHandler(v)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = lazy {
        val resourceRepo = lessonActivity.resourceRepo
        // The cast throws if question or its model is null or not a BlankQuiz, so question must be
        // set before the first getViewModel call.
        val blankQuiz = question?.model as BlankQuiz<T>
        val factory = FillBlankViewModel3.FillBlankViewModelFactory(resourceRepo, blankQuiz)
        // The provider is scoped to this fragment, so later calls reuse one instance for as long
        // as the fragment's ViewModelStore lives.
        return@lazy ViewModelProvider(this, factory).get(FillBlankViewModel3::class.java)
    }

    private fun onStyleWordClick(styleW: WordCardView, view: View?) {
        onStyleWordSelected(styleW, view)
    }

    private fun onStyleWordSelected(styleW: WordCardView, view: View?) {
        // Clicks are ignored while isIdleState() is true, so the selection and the button state
        // stay unchanged.
        if (isIdleState()) return
        // The tag is the index assigned in populateWordBubbles.
        val tag = styleW.tag as Int
        selectWordBubble(tag)
        // The button is enabled only after a word has been picked.
        getViewModel().setButtonEnabled(true)
    }

    private fun onBackClickHandler(view: View?) {
        prepareState()
    }

    // Words whose state has the 0x40 flag or equals 1
    private fun getWords(): List<Word> {
        val list = mutableListOf<Word>()
        getViewModel().keysStyleWords.forEach { entry ->
            if (entry.value and 0x40 > 0 || entry.value == 1) {
                entry.key.word?.let {
                    list.add(it)
                }
            }
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun getViewModel(): FillBlankViewModel3<T> {
        return viewModelLazy.value as FillBlankViewModel3<T>
    }

    fun populateWordBubbles() {
        val context = this.context ?: return
        getViewModel().keysStyleWords?.let { allKeysStyleWords ->
            binding.flowLayout.removeAllViews()
            var i = 0
            allKeysStyleWords.forEach { entry ->
                val styleWord = WordCardView(context).setType(1)
                    .setState(entry.value)
                // The flag passed to bindModel is true only when the state is exactly 64 and
                // allowShowWordBubble is set.
                styleWord.bindModel(entry.key, entry.value == 64 && allowShowWordBubble)
                // Tags follow the map's iteration order, so three entries get 0, 1 and 2.
                // selectWordBubble relies on that order matching the flow layout's children.
                styleWord.tag = i++
                styleWord.binding.container.setOnClickListener(WordBubbleClickListener(styleWord))
                binding.flowLayout.addView(styleWord)
            }
        }

    }

    fun selectWordBubble(selectIndex: Int) {
        this.context ?: return
        getViewModel().keysStyleWords?.let { allKeysStyleWords ->
            var i = 0
            allKeysStyleWords.forEach { entry ->
                val styleWord = entry.key
                val state = entry.value
                // For states [1, 0, 64] and selectIndex 2, entry 2 becomes 1 and entry 0 becomes
                // 1553. Entry 1 is left as it is, so at most one entry is 1 afterwards.
                if (i == selectIndex) {
                    val child = binding.flowLayout.getChildAt(i)
                    if (child is WordCardView) child.setState(1)
                    allKeysStyleWords[styleWord] = 1
                } else if (state == 1) {
                    val child = binding.flowLayout.getChildAt(i)
                    if (child is WordCardView) child.setState(1553)
                    allKeysStyleWords[styleWord] = 1553
                }
                i++
            }
        }
    }

    override fun getAnswer(): String {
        return getViewModel().answer
    }

    override fun createState(): AnswerState {
        // checkAnswer receives only the words that getWords keeps.
        val answerState = getViewModel().checkAnswer(getWords())
        // The check panel is built only while the fragment has a context, but the sounds below
        // still play.
        context?.let { ctx ->
            val result = getViewModel().buildResult(ctx, answerState)
            createCheckPanel(binding.mainLayout, result)
        }
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(getViewModel().answerResource)
        return answerState
    }

    override fun checkQuestion(question: Question): Boolean {
        // Every question is accepted.
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_q26,
            container, false
        )
        binding.qvm = getViewModel()
        // Bound to the fragment's view lifecycle, so observers end when this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        binding.lessonButton.setOnClickListener(BackClickListener())
        populateWordBubbles()
        // The sentence word at the view model's index is shown in wordLayout, with text sizes 26
        // and 16.
        val text = getViewModel().sentence.words[getViewModel().index]
        val model = text as Word
        binding.wordLayout.bindModel(
            buildWordLayoutViewModel(
                model,
                textSizeHz = 26f,
                textSizePy = 16f
            ),
            false
        )
    }
}
