/*
 * Shows a grouped-choice question whose options come from the question's GroupedChoiceExercise
 * model and whose state lives in a SentenceQuestionViewModel2. Tapping an option writes its index
 * into the view model's curSelect, and the observer set up in onViewReady reacts by refreshing
 * option states, redrawing the list and enabling the button. The button calls prepareState, and
 * createState grades the current selection and shows the feedback panel. The adapter holds a
 * reference to this fragment.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.R
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.databinding.Q45FragmentBinding
import app.exercise.GroupedChoiceExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import quiz.viewmodel.SentenceQuestionViewModel2

class OptionQuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Built lazily on first access, so question and lessonActivity must already be set by then; a
     * null or non-GroupedChoiceExercise model throws at that point.
     */
    private val viewModel: SentenceQuestionViewModel2<T> by lazy {
        val repo = lessonActivity.resourceRepo
        val exercise = question?.model as GroupedChoiceExercise<T>
        val factory = SentenceQuestionViewModel2.SentenceQuestionViewModelFactory(
            repo,
            exercise
        )
        // The provider is scoped to this fragment, so the same instance is returned while the
        // fragment's store lives; the cast restores the generic type that get() drops.
        ViewModelProvider(this, factory).get(SentenceQuestionViewModel2::class.java) as SentenceQuestionViewModel2<T>
    }

    override fun getAnswer(): String =
        viewModel.getAnswerText()

    /**
     * Clicks are turned off before grading so the selection cannot change afterwards; the one
     * checkAnswer result drives option colouring, the feedback panel and the result sound.
     */
    override fun createState(): AnswerState {
        resetState()
        binding.adapter?.itemClickable = false
        val answerResult = viewModel.checkAnswer()
        viewModel.updateOptionStates(answerResult.isCanAnswer)
        context?.let { ctx ->
            viewModel.buildFeedback(ctx, answerResult).let { feedback ->
                createCheckPanel(binding.main, feedback)
            }
        }
        soundPoolManager?.playResult(answerResult.isCanAnswer)
        playAudio(viewModel.getAnswerResource())
        return answerResult
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_q45, container, false
        )
        binding.qvm = viewModel
        val optionClickCallback = object : IndexedChoiceCallback {
            override fun onIndexedChoice(index: Int, holder: SentenceOptionAdapter.OptionViewHolder) {
                // Taps are ignored while in the idle state, so curSelect keeps its value.
                if (isIdleState()) {
                    return
                }
                viewModel.curSelect.value = index
            }
        }

        val adapter = SentenceOptionAdapter<T>(requireContext(), this).apply {
            setOptionClickCallback(optionClickCallback)
            setOptions(viewModel.options)
        }
        binding.adapter = adapter
        // Needs the host context to be a LifecycleOwner. Bindings then follow that owner's
        // lifecycle rather than the view's.
        val ctx = context as LifecycleOwner
        binding.lifecycleOwner = ctx
        return binding.root
    }

    override fun onFirstResume() {
        super.onFirstResume()
        binding.videoView.resume()
    }

    override fun onViewReady() {
        // Each new selection redraws the whole list, because every option's state may change, not
        // only the tapped one.
        viewModel.curSelect.observe(viewLifecycleOwner, {
            viewModel.updateOptionStates()
            binding.adapter?.notifyDataSetChanged()
            viewModel.enableButton()
        })
        binding.button.setOnClickListener {
            prepareState()
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    private lateinit var binding: Q45FragmentBinding
}
