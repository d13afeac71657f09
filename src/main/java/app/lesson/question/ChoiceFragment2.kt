/*
 * Runs one multiple-choice question inside the lesson flow: checkQuestion keeps the question
 * model, onViewReady fills a list with the wrong options plus the component's explanation in
 * random order, and a tap records the chosen row and enables the answer button. When the base
 * class asks for a result, createState compares the chosen text with the explanation, marks the
 * adapter, shows a feedback panel that renders the component and plays the result sound. The retry
 * button resets the buttons through prepareState, and selectedIndex stays shared between
 * selection, getAnswer and createState.
 */
package app.lesson.question

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.BaseViewHolder
import app.adapter2.TextAdapter
import app.databinding.Q3015FragmentBinding
import app.exercise.ComponentChoiceItem
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.ViewUtils.dpToPx
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

class ChoiceFragment2<R : Word> : BaseQuestionFragment<R>() {

    private lateinit var binding: Q3015FragmentBinding

    /**
     * Set only by checkQuestion when the question's model is a ComponentChoiceItem; its
     * component's explanation is the correct option.
     */
    private var questionModel: ComponentChoiceItem? = null

    private val answerViewModel = ButtonStateViewModel()

    private var optionsAdapter: TextAdapter? = null

    @Suppress("PropertyName")
    private val NO_ANSWER = -1

    /**
     * Index into optionsAdapter's shuffled list, not into exercise.options, so it must be read
     * through getItem.
     */
    private var selectedIndex = NO_ANSWER

    /**
     * Builds the feedback view as a SentenceLayout holding the component rendered by
     * AnswerRenderer; with no model the layout is returned empty but still paired with
     * answerState.
     */
    fun createFeedback(ctx: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(ctx)
        questionModel?.component?.let {
            AnswerRenderer.addKanjiView(requireContext(), it, sentenceLayout)
        }

        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState
        )
    }

    /**
     * Any tap only records the index and enables the answer button; correctness is judged later in
     * createState.
     */
    private fun onOptionSelected(index: Int, view: View, holder: BaseViewHolder) {
        selectedIndex = index
        answerViewModel.setEnabledState(true)
    }

    private fun onRetryClick(view: View) {
        answerViewModel.showContinueButton()
        prepareState()
    }

    /**
     * Returns an empty string when no row was chosen or the adapter is missing.
     */
    override fun getAnswer(): String {
        return if (selectedIndex == NO_ANSWER) "" else {
            optionsAdapter?.getItem(selectedIndex) as String? ?: ""
        }
    }

    /**
     * Starts from a default AnswerState and replaces it with a wrong status only when a chosen
     * option differs from the explanation. With nothing selected the default state is kept and the
     * adapter is not marked.
     */
    override fun createState(): AnswerState {
        resetState()

        var state = AnswerState()
        if (selectedIndex != NO_ANSWER) {
            val answer = optionsAdapter?.getItem(selectedIndex) as String? ?: ""
            if (answer != questionModel?.component?.explanation) {
                state = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
            // Passes the status to the adapter so it can style the selected row.
            optionsAdapter!!.onPositionChanged(state.status)
        }
        context?.let { ctx ->
            val feedbackView = createFeedback(ctx, state)
            createCheckPanel(binding.answerContainer, feedbackView)
        }
        soundPoolManager?.playResult(state.isCanAnswer)
        return state
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate<Q3015FragmentBinding>(inflater, R.layout.fragment_q3015, container, false).apply {
            vm = answerViewModel
            lifecycleOwner = this@ChoiceFragment2

        }
        return binding.baseContainer
    }

    override fun onViewReady() {
        // Everything below needs questionModel, so the screen stays unfilled when checkQuestion
        // found no ComponentChoiceItem.
        questionModel?.let { exercise ->
            binding.title.text = binding.title.context.getText(R.string.question_3016)
            binding.question.text = exercise.component.id
            ViewUtils.setJapaneseLocale(binding.question)
            binding.question.gravity = Gravity.CENTER
            binding.scrollView.apply {
                // Minimum height is screen height minus status bar minus 50dp, e.g. 2000px screen,
                // 80px status bar and 150px for 50dp give 1770px.
                val minHeight = requireContext().run {
                    val metrics = ViewUtils.getScreenSize(this)
                    metrics.y - ViewUtils.getStatusBarHeight(this) - dpToPx(50)
                }
                minimumHeight = minHeight
            }
            optionsAdapter = binding.rv.context.let { ctx ->
                TextAdapter(ctx, TextAdapter.TextItemParams(false, 20, false)).apply {
                    // Appending the explanation before shuffling puts exactly one correct entry
                    // among the options at a random position.
                    setDatas((exercise.options + exercise.component.explanation).shuffled())
                    setOnItemClickListener { position, view, holder -> onOptionSelected(position, view, holder) }
                }
            }
            binding.button.setOnClickListener { onRetryClick(it) }

            binding.rv.layoutManager = LinearLayoutManager(context)
            binding.rv.adapter = optionsAdapter

        }
    }

    /**
     * Resets the button state for every incoming question; returns false when no model has been
     * stored.
     */
    override fun checkQuestion(question: Question): Boolean {
        answerViewModel.updateInitButton(ExerciseStep())
        if (question.model is ComponentChoiceItem) {
            questionModel = question.model as ComponentChoiceItem
        }
        return questionModel != null
    }

}
