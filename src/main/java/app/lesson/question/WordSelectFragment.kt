/*
 * Shows a word-selection question whose state lives in SentenceViewModel3, created lazily from the
 * activity's resource repo and the question's WordAnswersQuestion model. onViewReady wires the
 * check button to prepareState and draws one WordCardView per entry of the view model's
 * keysStyleWords map, tagged with its index. Tapping a tile writes state 6 into the map at that
 * index and resets any other 6 to 1, keeping map and views in step. createState hands the view
 * model the words in state 1, shows its feedback panel, plays the result sound and the answer
 * audio. Views are found by child index, so flLayout's children must follow the map's entry order.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ40Binding
import app.exercise.WordAnswersQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import com.dorsara.cn.widget.WordCardView
import quiz.viewmodel.SentenceViewModel3

/**
 * 键盘选词
 * */
class WordSelectFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Lazy creation reads question only on first use; the cast throws if question is null or its
     * model is not a WordAnswersQuestion.
     */
    val viewModel by lazy {
        val repo = lessonActivity.resourceRepo
        val model = question?.model as WordAnswersQuestion<T>
        ViewModelProvider(this, SentenceViewModel3.Factory(repo, model)).get(SentenceViewModel3::class.java) as SentenceViewModel3<T>
    }

    lateinit var binding: FragmentQ40Binding

    var initialized : Boolean = false

    override fun getAnswer(): String =
        viewModel.getAnswer()

    override fun createState(): AnswerState {
        val answerState = viewModel.checkAnswer(getWords())
        context?.let { viewModel.buildAnswerView(it, answerState) }?.let {
            createCheckPanel(binding.mainLayout, it)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        playAudio(viewModel.getAnswerResource())
        return answerState
    }

    /**
     * Accepts every question; the model type is only enforced by the cast in viewModel.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = DataBindingUtil.inflate<FragmentQ40Binding>(
            inflater,
            R.layout.fragment_q40,
            container,
            false
        )
        view.qvm = this.viewModel
        // Uses the host context as lifecycle owner; the cast throws if that context is not a
        // LifecycleOwner.
        view.lifecycleOwner = context as LifecycleOwner
        binding =  view
        return view.root
    }

    override fun onViewReady() {
        binding.button.setOnClickListener {
            prepareState()
        }
        renderKeys()
    }

    private fun renderKeys() {
        if (context == null) return
        val keysStyleWords = viewModel.keysStyleWords ?: return
        // Clearing first means a repeated call redraws the tiles instead of adding a second set.
        binding.flLayout.removeAllViews()
        keysStyleWords.entries.forEachIndexed { index, mutableEntry ->
            val value = mutableEntry.value
            val style = WordCardView(context!!).setType(1).setState(value)
            style.bindModel(mutableEntry.key)
            // The index tag on the card and on its background lets a tapped view be mapped back to
            // its entry in keysStyleWords.
            style.tag = index
            style.binding.bgContainer.tag = index
            // tiles in state 64 get no click handling
            if (value != 64) {
                style.setOnClickListener {
                    // Taps are ignored while isIdleState() returns true.
                    if(isIdleState()) return@setOnClickListener
                    val tag = it.tag as Int
                    highlightTile(tag)
                    viewModel.updateButtonEnabled(true)
                }
            }

            binding.flLayout.addView(style)
        }
    }

    // marks the tapped tile with state 6 and puts a previously marked tile back to state 1
    private fun highlightTile(forbidIndex: Int) {
        if (context == null) return
        val keysStyleWords = viewModel.keysStyleWords ?: return

        keysStyleWords.entries.forEachIndexed { index, mutableEntry ->
            val key = mutableEntry.key
            // E.g. with entries [a=1, b=6, c=1], tapping index 2 yields [a=1, b=1, c=6] in both
            // the map and the views.
            if (index == forbidIndex) {
                val child = binding.flLayout.getChildAt(index)
                if (child is WordCardView) {
                    child.setState(6)
                    keysStyleWords[key] = 6
                }
            } else if (mutableEntry.value == 6) {
                val child = binding.flLayout.getChildAt(index)
                if (child is WordCardView) {
                    child.setState(1)
                    keysStyleWords[key] = 1
                }
            }
        }
    }

    /**
     * Collects the non-null Word of each entry whose state is 1, in map order; entries in any
     * other state, including 6, are left out.
     */
    private fun getWords(): List<Word> {
        val map = viewModel.keysStyleWords
        val result = mutableListOf<Word>()
        map.forEach {
            if (it.value == 1) {
                it.key.word?.let {
                    result.add(it)
                }
            }
        }
        return result
    }

}
