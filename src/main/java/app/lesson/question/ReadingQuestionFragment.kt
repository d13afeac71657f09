/*
 * Shows a sentence with hidden words and a list of options to fill them, backed by a
 * SentenceQuestionViewModel. That view model is built from the lesson's resource repo and the
 * current question's WordSelectQuestion. Option taps write the position into curSelect. The
 * observer on curSelect refreshes the option states, redraws the list and enables the button. The
 * button calls prepareState. createState then lets the view model grade the answer, locks the
 * list, shows the answer panel and plays the result sound.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.IndexedChoiceCallback
import app.adapter.SentenceOptionAdapter
import app.databinding.FragmentQ2004Binding
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.widget.WordLayout
import quiz.viewmodel.SentenceQuestionViewModel

class ReadingQuestionFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ2004Binding
    /**
     * The view model is created lazily, on its first read in createContentView. By then question
     * must be set and its model must be a ReadingLessonModel.WordSelectQuestion.
     */
    private val viewModelLazy: Lazy<SentenceQuestionViewModel<T>> = lazy {
        ViewModelProvider(
            this,
            SentenceQuestionViewModel.SentenceViewModelFactory(
                lessonActivity.resourceRepo,
                this.question?.model as ReadingLessonModel.WordSelectQuestion<T>
            )
        ).get(SentenceQuestionViewModel::class.java) as SentenceQuestionViewModel<T>
    }
    val viewModel: SentenceQuestionViewModel<T> by viewModelLazy

    /**
     * This runs for every curSelect change, including the first value delivered when observation
     * starts. It recomputes the states and redraws every row rather than a single item.
     */
    private fun refreshOptions(newValue: Int?) {
        viewModel.updateOptionStates()
        binding.adapter?.notifyDataSetChanged()
        viewModel.enableButton()
    }

    private fun submitAnswer(view: View) {
        prepareState()
    }

    override fun getAnswer(): String {
        return viewModel.answer
    }

    override fun createState(): AnswerState {
        resetState()
        // Clicks are disabled once grading starts, so the selection cannot change while the result
        // is shown.
        binding.adapter?.itemClickable = false
        val answerState = viewModel.checkAnswer()
        viewModel.updateOptionStates(answerState.canAnswer)
        val answerContent = context?.let { viewModel.buildAnswerPanel(it, answerState) }
        if (answerContent != null) {
            createCheckPanel(binding.mainLayout, answerContent)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q2004, container, false)
        binding.qvm = viewModel
        val adapter = SentenceOptionAdapter<T>(requireContext(), this)
        adapter.setOptionClickCallback(object : IndexedChoiceCallback {
            override fun onIndexedChoice(position: Int, viewHolder: SentenceOptionAdapter.OptionViewHolder) {
                // Taps are ignored while isIdleState() is true, leaving curSelect unchanged.
                if (!isIdleState()) {
                    viewModel.curSelect.value = position
                }
            }
        })
        adapter.setOptions(viewModel.options)
        binding.adapter = adapter
        // The host context must be a LifecycleOwner, which an activity-hosted fragment's context
        // normally is.
        binding.lifecycleOwner = context as LifecycleOwner
        return binding.root
    }


    override fun onViewReady() {
        // Observation is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.curSelect.observe(viewLifecycleOwner) {
            refreshOptions(it)
        }
        binding.button.setOnClickListener { submitAnswer(it) }
        context?.let { ctx ->
            viewModel.titleSentence.words.forEach {
                val wordLayout = WordLayout(ctx)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = ViewUtils.dpToPx(5)
                    bottomMargin = ViewUtils.dpToPx(5)
                }
                wordLayout.layoutParams = layoutParams
                // Hidden words are drawn highlighted and in underline mode, which marks the gaps
                // the options fill.
                wordLayout.bindModel(buildWordLayoutViewModel(it, advancedHighlight = it.isHidden), false, isUnderlineMode = it.isHidden)
                binding.sentence.addView(wordLayout)

            }
        }
    }

    /**
     * Any question is accepted here. The model type is only required later, when the lazy view
     * model casts it.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }

}
