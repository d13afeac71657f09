/*
 * Shows a single-choice question: the component's explanation is the prompt, and a two-column grid
 * holds the distractor options plus the correct id, shuffled. Tapping an option stores its
 * position and enables the button through ButtonStateViewModel. Pressing the button switches the
 * view model to its continue state and calls the inherited prepareState. createState compares the
 * stored option with the component id, marks the adapter row, attaches a feedback panel and plays
 * the result sound. checkQuestion must have stored a ComponentOptionsItem before onViewReady,
 * because a null questionModel leaves the grid unbuilt.
 */
package app.lesson.question

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.TextAdapter
import app.databinding.Q3015FragmentBinding
import app.exercise.ComponentOptionsItem
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

/**
 * 选择正确的
 * */
class ChoiceFragment<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: Q3015FragmentBinding

    private var questionModel: ComponentOptionsItem? = null
    private var optionAdapter: TextAdapter? = null
    private val viewModel = ButtonStateViewModel()
    /**
     * The value -1 marks that no option is chosen, so getAnswer returns an empty string until the
     * user taps an option.
     */
    private val noSelection = -1
    private var selectedIndex = noSelection
    /**
     * Builds a SentenceLayout holding the component's kanji view; if questionModel or its
     * component is null, the empty layout is still returned with the given state.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        questionModel?.component?.let {
            AnswerRenderer.addKanjiView(requireContext(), it, layout)
        }
        return QuestionViewState(view = layout, answerState = answerState)
    }

    /**
     * Looks up the option text by adapter position; e.g. if the options were shuffled to [b, a,
     * c], tapping position 1 returns "a".
     */
    override fun getAnswer(): String =
        if (selectedIndex == noSelection) {
            ""
        } else {
            optionAdapter?.getItem(selectedIndex) ?: ""
        }

    override fun createState(): AnswerState {
        resetState()
        var answerState = AnswerState()
        // With nothing chosen, the default AnswerState() is kept, the same value a correct answer
        // gets, and no adapter row is marked.
        if (selectedIndex != noSelection) {
            val selectedOption = optionAdapter?.getItem(selectedIndex) ?: ""
            // Correctness is plain string equality between the chosen option and the component id,
            // which onViewReady mixed into the option list.
            answerState = if (selectedOption == questionModel?.component?.id) {
                AnswerState()
            } else {
                AnswerState(false, AnswerState.STATUS_WRONG)
            }
            // Passes the status to the adapter so the selected row can reflect it; this relies on
            // optionAdapter having been created in onViewReady.
            optionAdapter!!.onPositionChanged(answerState.status)
        }

        context?.let { buildFeedback(it, answerState) }?.let {

            createCheckPanel(binding.answerContainer, it)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        if (question.model is ComponentOptionsItem) {
            this.questionModel = question.model as ComponentOptionsItem
        }
        // A model of another type leaves any earlier questionModel in place, so the result
        // reflects that earlier value.
        return questionModel != null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_q3015, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer

    }

    override fun onViewReady() {
        questionModel?.let {
            binding.question.text = it.component.explanation
            binding.question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            // The minimum height is screen height minus status bar minus 50dp; e.g. 1920 − 72 −
            // 150 = 1698 px at 3x density.
            binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y-
                    ViewUtils.getStatusBarHeight(requireContext()) - ViewUtils.dpToPx(50)
            val context = binding.rv.context
            optionAdapter = TextAdapter(context, TextAdapter.TextItemParams())
            // The correct id is appended to the distractors before shuffling, so it sits at a
            // random position among them.
            optionAdapter!!.setDatas((it.options+it.component.id).shuffled())
            optionAdapter?.setOnItemClickListener { position, _, _ ->
                selectedIndex = position
                viewModel.setEnabledState(true)
            }
            binding.button.setOnClickListener {
                viewModel.showContinueButton()
                prepareState()
            }
            binding.rv.layoutManager = GridLayoutManager(this.context, 2)
            binding.rv.adapter = optionAdapter
        }
    }
}
