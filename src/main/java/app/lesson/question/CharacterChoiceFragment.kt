/*
 * Shows a character in a CharacterView and asks the learner to pick, from a shuffled list, the
 * text that fits the marked stroke. checkQuestion stores the StrokeAnswerQuestion, and onViewReady
 * fills the list, loads the character graphic and wires the submit button. A tap on a row records
 * its position and enables the button; the button's handler calls prepareState. createState then
 * compares the chosen text with the stored answer, marks the strokes and the row, and shows a
 * check panel with feedback.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.data.TextStyle
import app.databinding.FragmentQ3010Binding
import app.exercise.StrokeAnswerQuestion
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.ThemeColors
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.shuffled
import app.util2.toHighlightedSpanned
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class CharacterChoiceFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ3010Binding
    private var strokeQuestion: StrokeAnswerQuestion? = null

    private var choiceAdapter: TextAdapter? = null
    private val viewModel = ButtonStateViewModel()

    /**
     * Sentinel for "nothing picked"; selectedIndex holds the adapter position of the last tapped
     * row, or this value until the first tap.
     */
    private val noSelection = -1
    private var selectedIndex: Int = noSelection

    var g: StrokeGraph? = null

    /**
     * Reads the text at the selected position of the shuffled list, so the answer is the option's
     * text and not its index; it is an empty string before any tap or without an adapter.
     */
    override fun getAnswer(): String {
        if (selectedIndex == noSelection) return ""
        return choiceAdapter?.getItem(selectedIndex) ?: ""
    }

    override fun createState(): AnswerState {

        // Clears earlier marking, then paints every stroke index listed by the question in the
        // finished-writing colour for the result view.
        resetState()
        strokeQuestion?.strokeIndices?.forEach {
            binding.charView.drawStroke(it, ThemeColors.writingFinishColor)
        }
        // The state stays at the default AnswerState unless a row was picked whose text differs
        // from strokeQuestion.answer, e.g. options ["x","y"] plus answer "z": picking "y" gives
        // STATUS_WRONG.
        var state = AnswerState()
        if (selectedIndex != noSelection) {
            val answer = choiceAdapter?.getItem(selectedIndex) ?: ""
            if (answer != strokeQuestion?.answer) {
                state = AnswerState(false, AnswerState.STATUS_WRONG)
            }

            // Passes the result status to the adapter so the selected row can be marked to match.
            choiceAdapter!!.onPositionChanged(state.status)
        }

        context?.let {
            val viewFeedback = buildFeedback(it, state)
            createCheckPanel(
                binding.answerContainer,
                viewFeedback
            )
        }

        // The sound is keyed on canAnswer, the same flag buildFeedback uses to decide whether to
        // show the correct answer.
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    private fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {

        val sentenceLayout = SentenceLayout(context)
        // A wrong answer shows the correct answer in the check panel.
        if (!answerState.canAnswer) {
            sentenceLayout.addTextLine(
                isFromUser = false,
                text = strokeQuestion?.answer ?: "",
                textStyleConfig = TextStyleConfig(
                    20f,
                    R.attr.colorCheckPanelErrorTextDark,
                    FontStyle.RegularFont(),
                    ViewEffect.GlowEffect(),
                    false
                ),
                margins = intArrayOf(0, 0, 0, 0)
            )
        }

        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState
        )
    }

    override fun onDestroy() {
        // binding is only assigned in createContentView, so the check avoids reading an
        // uninitialised lateinit if the fragment is destroyed before its view exists.
        if (::binding.isInitialized) {
            binding.charView.destroyWebView()
        }
        super.onDestroy()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3010, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {

        // Nothing below runs until checkQuestion has stored a question. The scroll area is made at
        // least the screen height minus the status bar and 50 dp, e.g. 2000 − 60 − 150 px at 3x
        // density gives 1790.
        strokeQuestion?.let { q ->
            binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y -
                    ViewUtils.getStatusBarHeight(requireContext()) -
                    ViewUtils.dpToPx(50)

            choiceAdapter = TextAdapter(
                binding.recyclerView.context, TextAdapter.TextItemParams(false, 24, false)
            )

            // The answer is appended to the distractors before shuffling, so three options give
            // four rows in random order, and click positions index this shuffled list.
            choiceAdapter?.setDatas(q.options.plus(q.answer).shuffled())
            // Each tap overwrites the selection and enables the button, so the last tap is the one
            // graded.
            choiceAdapter?.setOnItemClickListener { position, _, _ ->
                selectedIndex = position
                viewModel.setEnabledState(true)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
            binding.recyclerView.adapter = choiceAdapter

            context?.let { context ->
                binding.title.text = String.format(
                    context.getString(R.string.question_3010),
                    q.stroke.text
                )

                // The translation is wrapped in hl tags so toHighlightedSpanned renders it bold in
                // the primary text colour after the label.
                binding.meaning.text = (context.getString(R.string.meaning) + " <hl>${q.char.trans}</hl>").toHighlightedSpanned(
                    context.resolveColorAttr(R.attr.colorTextPrimary),
                    TextStyle().apply { bold = true }
                )
            }

            // The graphic is looked up by the character text and its code; if the result is null,
            // the character view is left unloaded.
            g =
                CharacterGraphicDao().getCharacterGraphic(
                    q.char.text,
                    BelvoLiaManager.getCharCode(q.char.text)
                )

            g?.apply {
                binding.charView.setGraphDatum(this)
                binding.charView.resetListeners()
                binding.charView.resetCurrentStrokeIndex()
                binding.charView.setPageListener(object : CharacterView.PageListener {
                    // After the page loads, the strokes are drawn statically and handwriting is
                    // turned off, so the view only displays the character.
                    override fun onPageFinished2(view: WebView?, url: String?) {
                        binding.charView.drawStaticStrokes()
                        binding.charView.enableHandwriting(false)
                    }
                    override fun onDemonstrationEnd(view: CharacterView?) {

                    }
                })
                binding.charView.loadCanvas()
            }

            binding.button.setOnClickListener(this::onSubmitClicked)

        }

    }

    private fun onSubmitClicked(view: View) {
        // Switches the button to its continue state and detaches the character view's listeners
        // before prepareState runs.
        viewModel.showContinueButton()
        binding.charView.resetListeners()

        prepareState()

    }

    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        // A non-matching model leaves strokeQuestion unchanged, and the result reflects whatever is
        // stored.
        if (question.model is StrokeAnswerQuestion) {
            strokeQuestion = question.model as StrokeAnswerQuestion
        }
        return strokeQuestion != null
    }

}
