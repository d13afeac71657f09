/*
 * Runs one multiple-choice question from a reading lesson, whose model is a
 * ReadingLessonModel.ChoiceQuestion, through a ChoiceQuestionViewModel created on first access.
 * The layout binds the view model and an OptionAdapter; each tap stores the position in curSelect.
 * An observer on curSelect updates the option states, redraws the list and enables the button.
 * Pressing the button calls prepareState, and createState evaluates the choice, freezes the
 * options, shows the answer panel and plays feedback sounds. Both onViewReady and createState
 * touch the lateinit binding, which only createContentView assigns.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedSelectCallback
import app.adapter.OptionAdapter
import app.databinding.Q2003FragmentBinding
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import quiz.viewmodel.ChoiceQuestionViewModel

class ReadingFragment<T : Word> : BaseQuestionFragment<T>() {


    lateinit var binding: Q2003FragmentBinding

    private val viewModelLazy = lazy {
        // A null question or a model of another type makes this cast throw. The instance is kept
        // in the fragment's ViewModelStore, so repeated calls share it.
        val model = question?.model as ReadingLessonModel.ChoiceQuestion<T>
        val actualViewModel =
            ChoiceQuestionViewModel.ChoiceViewModelFactory(lessonActivity.resourceRepo, model)

        ViewModelProvider(this, actualViewModel).get(
            ChoiceQuestionViewModel::class.java
        )
    }

    /**
     * The unchecked cast recovers the type argument that get(Class) drops.
     */
    fun getViewModel(): ChoiceQuestionViewModel<T> = viewModelLazy.value as ChoiceQuestionViewModel<T>

    override fun getAnswer(): String = getViewModel().answer

    override fun createState(): AnswerState {
        resetState()
        // Options stop reacting to taps before evaluation, so the checked selection stays fixed.
        binding.adapter?.itemClickable = false

        val state = getViewModel().checkAnswer()
        // canAnswer tells the view model whether to mark the selection as right or wrong.
        getViewModel().updateOptionStates(state.canAnswer)

        // A detached fragment has no context, so no panel is built. The sound, audio and returned
        // state still go ahead.
        context?.let { ctx ->
            val feedbackViewState = getViewModel().buildAnswerPanel(ctx, state)
            createCheckPanel(binding.mainLayout, feedbackViewState)
        }

        soundPoolManager?.playResult(state.canAnswer)
        playAudio(getViewModel().answerResource)
        return state
    }


    override fun onViewReady() {

        // A new selection refreshes the option list and enables the check button
        getViewModel().curSelect.observe(viewLifecycleOwner) {
            getViewModel().updateOptionStates()
            // Every row is rebound, since a new selection can change the state of the previous and
            // the new option alike.
            binding.adapter?.notifyDataSetChanged()
            getViewModel().enableButton()
        }

        binding.button.setOnClickListener {
            prepareState()
        }
    }


    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = DataBindingUtil.inflate<Q2003FragmentBinding>(
            inflater, R.layout.fragment_q2003, container, false
        )
        binding.qvm = getViewModel()
        val adapter = OptionAdapter(requireContext(), this).apply {

            setOptionClickCallback(object : IndexedSelectCallback {
                override fun onIndexedSelect(
                    position: Int, holder: OptionAdapter.OptionViewHolder
                ) {
                    // Taps are ignored while isIdleState() is set.
                    if (isIdleState()) return
                    // The value is the adapter position, which matches the index in the options
                    // list passed to setOptions.
                    getViewModel().curSelect.value = position
                }
            })
            setOptions(getViewModel().options)

        }

        binding.adapter = adapter
        // The host context must implement LifecycleOwner, or this cast throws ClassCastException.
        binding.lifecycleOwner = context as LifecycleOwner
        this.binding = binding
        return binding.root
    }

}
