/*
 * Shows a word-choice question: the title gives a translation of the answer word, and the options
 * are listed by a square-word adapter in audio mode. A lazily built view model holds the options,
 * the current selection and the answer. createContentView binds the view model and adapter, which
 * share the selection LiveData. onViewReady then sets the title, watches that selection and wires
 * the button to prepareState. createState grades the answer, marks the adapter, shows feedback and
 * plays the result sound and answer audio.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.SquareWordAdapter
import app.databinding.Q49FragmentBinding
import app.exercise.WordFixedObjectOptions
import app.image2.WordTextFormatter
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.WordQuizViewModel

class QuestionFragment49<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Built on first access, so question and lessonActivity must be ready by then; a null question
     * or another model type makes the cast throw.
     */
    val viewModel: WordQuizViewModel<T> by lazy {
        val resRepo = lessonActivity.resourceRepo
        val quiz = question?.model as WordFixedObjectOptions<T>
        val factory = WordQuizViewModel.WordQuizFactory<T>(resRepo, quiz)
        // Scoped to this fragment, so the factory is used only when no instance exists yet.
        ViewModelProvider(this, factory)[WordQuizViewModel::class.java] as WordQuizViewModel<T>
    }

    override fun getAnswer(): String = this.viewModel.answerText
    override fun createState(): AnswerState {
        val answerState = viewModel.checkAnswer()
        // Lets the adapter mark the chosen option as right or wrong.
        binding.adapter?.answerRight?.value = answerState.isCanAnswer
        context?.let {
            val result = viewModel.buildFeedback(it, answerState)
            createCheckPanel(binding.mainLayout, result)
        }
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.answerResource)
        return answerState
    }

    override fun checkQuestion(question: Question): Boolean = true

    /**
     * Assigned in createContentView; reading it earlier throws.
     */
    lateinit var binding: Q49FragmentBinding
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_q49, container, false)
        binding.qvm = viewModel
        // Passing viewModel.curSelect means taps in the adapter change the same selection the view
        // model grades.
        binding.adapter = SquareWordAdapter<T>(
            requireContext(), viewModel.curSelect, this
        ).apply {
            resRepo = lessonActivity.resourceRepo
            audioMode = true
            setData(viewModel.options)
        }
        // Ties binding LiveData updates to the host context's lifecycle, which must implement
        // LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        context?.let {
            binding.title.text =
                WordTextFormatter.instance.wordTranslation(viewModel.answer)
            // Redraw the options and refresh the view model whenever the selection changes
            viewModel.curSelect.observe(this) {
                binding.adapter?.notifyDataSetChanged()
                viewModel.resetButtonState()
            }
            binding.lessonButton.setOnClickListener { prepareState() }
        }
    }

}
