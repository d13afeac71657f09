/*
 * Shows a single-choice question whose model is an AskingQuiz, driven by a WordOrderViewModel that
 * is created lazily on first use. createContentView inflates the layout and builds a
 * SentenceOptionAdapter whose taps write the tapped position into curSelect. onViewReady observes
 * curSelect to refresh the option states, redraw the list and enable the check button. The button
 * calls prepareState, and createState then checks the answer, locks the options, adds the feedback
 * panel and plays the result sound and answer audio. onViewReady and createState read the lateinit
 * binding, so they fail if called before createContentView has assigned it.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.databinding.Q57Binding
import app.exercise.AskingQuiz
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.WordOrderViewModel

class ChoiceFragment3<T : Word> : BaseQuestionFragment<T>() {


    lateinit var binding: Q57Binding

    /**
     * The cast throws if question is null or its model is not an AskingQuiz. Because the provider
     * is scoped to this fragment, later calls get the same view model instance.
     */
    private val viewModelLazy = lazy {

        val model = question?.model as AskingQuiz<T>

        val actualViewModel = WordOrderViewModel.Factory(lessonActivity.resourceRepo, model)

        ViewModelProvider(this, actualViewModel).get(
            WordOrderViewModel::class.java
        )
    }

    /**
     * get(Class) loses the type argument, so an unchecked cast restores WordOrderViewModel<T>.
     */
    fun getViewModel(): WordOrderViewModel<T> = viewModelLazy.value as WordOrderViewModel<T>

    override fun getAnswer(): String = getViewModel().getAnswerText()

    override fun createState(): AnswerState {
        resetState()
        // Option taps are turned off before checking, so the selection cannot change after the
        // answer is evaluated.
        binding.adapter?.itemClickable = false

        val state = getViewModel().checkAnswer()
        // The check result is passed in so the option states can reflect a right or wrong answer.
        getViewModel().updateOptionStates(state.canAnswer)

        // When the fragment has no context (detached), the feedback panel is skipped, but the
        // sound and the returned state still happen.
        context?.let { ctx ->
            val feedbackViewState = getViewModel().buildFeedback(ctx, state)
            createCheckPanel(binding.mainLayout, feedbackViewState)
        }

        soundPoolManager?.playResult(state.canAnswer)
        playAudio(getViewModel().getAnswerResource())
        return state
    }

    override fun onViewReady() {

        // A new selection refreshes the option list and enables the check button
        getViewModel().curSelect.observe(viewLifecycleOwner) {
            getViewModel().updateOptionStates()
            // The whole list is redrawn because updateOptionStates may change the state of any
            // option, not only the tapped one.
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
        val binding = DataBindingUtil.inflate<Q57Binding>(
            inflater, R.layout.fragment_q57, container, false
        )
        binding.qvm = getViewModel()
        val adapter = SentenceOptionAdapter<T>(requireContext(), this).apply {

            setOptionClickCallback(object : IndexedChoiceCallback {
                override fun onIndexedChoice(
                    position: Int, holder: SentenceOptionAdapter.OptionViewHolder
                ) {
                    // Taps are ignored while isIdleState() is set.
                    if (isIdleState()) return
                    getViewModel().curSelect.value = position
                }
            })
            setOptions(getViewModel().options)

        }

        binding.adapter = adapter
        // The cast throws ClassCastException if the hosting context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        this.binding = binding
        return binding.root
    }

}
