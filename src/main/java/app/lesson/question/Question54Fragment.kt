/*
 * Runs a single-choice picture question whose state lives in a ChoiceViewModel. The adapter and
 * the view model share the curSelect selection, so each tap is observed here to refresh the list
 * and enable the button. On submit, createState gets the grade from the view model, passes it into
 * the adapter's answerRight value, adds the feedback panel and plays the result sound.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.WordAdapter
import app.databinding.QuestionFragmentBinding
import app.exercise.PictureChoiceExercise
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.ChoiceViewModel

class Question54Fragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Created on first access, which happens in createContentView; question must already hold a
     * PictureChoiceExercise by then, or the cast fails.
     */
    private val viewModel: ChoiceViewModel<T> by lazy {
        ViewModelProvider(
            this,
            ChoiceViewModel.ChoiceViewModelFactory(
                lessonActivity.resourceRepo,
                question?.model as PictureChoiceExercise<T>
            )
        ).get(ChoiceViewModel::class.java) as ChoiceViewModel<T>
    }


    override fun getAnswer(): String {
        return viewModel.answerText
    }

    override fun createState(): AnswerState {
        val state = viewModel.checkAnswer()
        // Passing the result into the adapter's answerRight lets the list show right or wrong
        // marks.
        binding.adapter?.answerRight?.value = state.canAnswer

        context?.let {
            val feedback = viewModel.buildAnswerView(it, state)
            createCheckPanel(binding.mainLayout, feedback)

        }

        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun onViewReady() {
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.curSelect.observe(this) {
            onSelectionChanged(it)
        }

        binding.button.setOnClickListener {
            onSubmitClick()
        }
    }

    private fun onSubmitClick() {
        prepareState()
    }

    private fun onSelectionChanged(index: Int?) {
        binding.adapter?.notifyDataSetChanged()
        viewModel.enableButton()
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q54, container, false)

        binding.qvm = viewModel

        // The adapter is given viewModel.curSelect, so a tap in the list changes the value
        // observed in onViewReady.
        val adapter = WordAdapter<T>(
            true,
            requireContext(),
            viewModel.curSelect,
            this
        ).apply {
            resRepo = lessonActivity.resourceRepo
            setData(viewModel.options)
        }



        binding.adapter = adapter
        // Binding updates follow the host context's lifecycle, which must be a LifecycleOwner or
        // the cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun checkQuestion(question: Question): Boolean {
        // Accepts every question without checking its model; the model's type is first checked by
        // the cast when viewModel is created.
        return true
    }

    lateinit var binding: QuestionFragmentBinding
}
