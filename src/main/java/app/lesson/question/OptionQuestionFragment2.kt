/*
 * Runs a word-option question: the view model is built from the question's model and its options
 * feed a WordAdapter that shares the view model's curSelect. A selection change redraws the list
 * and lets the view model re-evaluate the lesson button. The button hands off to the base class's
 * prepareState. createState checks the answer, pushes the result into the adapter, shows a check
 * panel and plays the result sound.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.R
import app.adapter.WordAdapter
import app.databinding.FragmentQ8Binding
import app.exercise.WordOptionsQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import quiz.viewmodel.WordQuestionViewModel

class OptionQuestionFragment2<T: Word>: BaseQuestionFragment<T>() {
    /**
     * Built on first access, which happens in createContentView. At that point lessonActivity must
     * be available and the question's model must be a WordOptionsQuestion, or the cast throws.
     */
    private val viewModel by lazy {
        WordQuestionViewModel.Factory(
            lessonActivity.resourceRepo,
            question = question?.model as WordOptionsQuestion<T>,
        ).let {
            ViewModelProvider(
                this,
                it
            ).get(WordQuestionViewModel::class.java) as WordQuestionViewModel<T>
        }
    }

    /**
     * Assigned only in createContentView, so createState and onViewReady must run after it.
     */
    private lateinit var binding: FragmentQ8Binding

    override fun getAnswer(): String {
        return viewModel.getAnswer()
    }

    override fun checkQuestion(question: Question): Boolean {
        return true
    }


    override fun createState(): AnswerState {
        val state = viewModel.checkAnswer()
        // Stores whether the answer was right in the adapter's answerRight live value. Nothing is
        // stored when no adapter is bound yet.
        binding.adapter?.answerRight?.value = state.canAnswer
        // The check panel is built only while a context is attached. The state is still returned
        // and the sound still played without one.
        context?.let {
            val checkPanel = viewModel.createAnswerPanel(it, state)
            createCheckPanel(binding.main, checkPanel)
        }

        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q8, container, false)
        binding.qvm = viewModel
        val optionAdapter = WordAdapter<T>(
            false,
            requireContext(),
            // 选中项，用于判断是否被选中
            viewModel.curSelect as MutableLiveData<Int>,
            this
        )
        optionAdapter.resRepo = lessonActivity.resourceRepo
        optionAdapter.setData(viewModel.options)
        binding.adapter = optionAdapter
        // The hosting context must be a LifecycleOwner or this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        // Every selection change redraws all rows, because which row is selected lives in
        // curSelect rather than in the adapter.
        viewModel.curSelect.observe(this) {
            binding.adapter?.notifyDataSetChanged()
            viewModel.enableButton()
        }
        binding.lessonButton.setOnClickListener {
            prepareState()
        }
    }
}
