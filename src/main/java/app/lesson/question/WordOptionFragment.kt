/*
 * Asks the user to pick, from a two-column grid of shuffled options, the word that matches a shown
 * translation. checkQuestion must run first, because it stores the ChoiceQuestion model that
 * onViewReady and grading read. onViewReady builds the option list from the distractors plus the
 * correct text and picks the title by word kind. A tap stores the adapter position and enables the
 * button through ButtonStateViewModel. createState compares the chosen text with the word's text,
 * marks the option, and shows a feedback panel whose entry row opens the character detail.
 */
package app.lesson.question

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.BaseViewHolder
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.databinding.Q3015FragmentBinding
import app.exercise.ChoiceQuestion
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

/**
 * 问题3015 根据释义选择对应的字词
 */
class WordOptionFragment<T: Word>: BaseQuestionFragment<T>() {

    private lateinit var binding: Q3015FragmentBinding

    /**
     * This view model is constructed directly with each fragment instance rather than through a
     * provider, so its state lasts only as long as this object.
     */
    val viewModel = ButtonStateViewModel()

    private var model: ChoiceQuestion? = null
    private var optionAdapter: TextAdapter? = null

    private val noSelection = -1

    // 选项顺序已被打乱，记录的是适配器中的位置
    private var selectedIndex = noSelection

    private var componentMode = false


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3015, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    fun onRetryClick(view: View) {
        viewModel.showContinueButton()
        prepareState()
    }

    fun onPlayWordClick(view: View) {
        // Does nothing when no model or word is held.
        val uid = model?.word?.uid ?: return
        BelvoLiaManager.openCharDetail(uid)
    }

    fun onOptionSelected(position: Int, view: View, vh: BaseViewHolder) {
        selectedIndex = position
        viewModel.setEnabledState(true)
    }

    /**
     * Returns an empty string when nothing is picked or no adapter exists; otherwise it returns
     * the text at the picked position of the shuffled list.
     */
    override fun getAnswer(): String {
        if (selectedIndex == noSelection) {
            return ""
        }
        return optionAdapter?.getItem(selectedIndex) ?: ""
    }

    /**
     * Only a ChoiceQuestion model is stored, and the result is true whenever any model is held.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        val m = question.model
        if (m is ChoiceQuestion) {
            model = m
        }
        return model != null
    }

    override fun onViewReady() {
        val tempModel = model ?: return
        binding.question.text = tempModel.word.trans
        binding.question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24F)
        // The minimum height of the scroll view is the screen height minus the status bar and 50
        // dp. For example, with a 2000 px screen, a 60 px status bar and 50 dp equal to 150 px,
        // the minimum height is 1790 px.
        val dismissHeight = ViewUtils.getStatusBarHeight(requireContext()) + ViewUtils.dpToPx(50)
        binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y - dismissHeight

        val ta = TextAdapter(
            binding.rv.context,
            TextAdapter.TextItemParams(bold = true, textSizeInDp = 30, square = true)
        )
        // The correct text is appended to the distractors before shuffling, so its position varies
        // between runs; selectedIndex therefore refers to adapter positions, not model order.
        ta.setDatas(shuffled(tempModel.options + tempModel.word.text))
        optionAdapter = ta
        ta.setOnItemClickListener({ position, view, vh ->
            onOptionSelected(position, view, vh)
        })
        binding.button.setOnClickListener {
            onRetryClick(it)
        }
        binding.rv.layoutManager = GridLayoutManager(context, 2)
        binding.rv.adapter = optionAdapter
        // The component check wins over the character check, and the third title covers all other
        // words.
        componentMode = tempModel.word.checkComponent()
        if (componentMode) {
            binding.title.setText(R.string.question_3034_1)
        } else if (tempModel.word.checkCharacter()) {
            binding.title.setText(R.string.question_3034_2)
        } else {
            binding.title.setText(R.string.question_3034_3)
        }
    }

    fun buildFeedbackState(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        model?.word?.let {
            AnswerRenderer.addWordView(requireContext(), it, sentenceLayout)
        }

        // Component words get no image; other words use the first image found for the romaji, or
        // null if there is none.
        val image = if(componentMode){
            null
        } else {
            lessonActivity.resourceRepo.imageItems(model?.word?.romaji).firstOrNull()
        }
        return QuestionViewState(view = sentenceLayout, answerState = answerState, audio = image)
    }

    override fun createState(): AnswerState {
        resetState()
        viewModel.showContinueButton()
        // With no selection, the state stays the default AnswerState() that a correct pick also
        // produces, and no option is marked.
        var state = AnswerState()
        if (selectedIndex != noSelection) {
            // The elvis operator binds tighter than ==, so a missing item is compared as an empty
            // string against the word's text.
            state = if (optionAdapter?.getItem(selectedIndex) ?: "" == model?.word?.text) {
                AnswerState()
            } else {
                AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
            // A selection can only come from an adapter click, so the adapter exists whenever
            // selectedIndex is set.
            optionAdapter!!.onPositionChanged(state.status)
        }
        context?.let { cnt ->
            val viewState = buildFeedbackState(cnt, state)
            createCheckPanel(
                binding.answerContainer, viewState, panelFunctionConfig = DisplayOptions(
                    showSpeaker = !componentMode,
                    showFeedBack = true
                )
            )?.apply {
                // The click on the entry row is wired only when createCheckPanel returns a panel.
                binding.kpEntryLayout.apply {
                    setOnClickListener {
                        this@WordOptionFragment.onPlayWordClick(it)
                    }
                }
            }
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }
}
