/*
 * Shows a character's stroke graphic and its meaning, lets the learner pick one option from a
 * shuffled list, and grades the pick against the question's answer. checkQuestion must run first:
 * it stores the StrokeGroupQuestion, and onViewReady returns early without one. onViewReady fills
 * the list, the meaning line and the stroke canvas. Tapping an item records selectedPosition and
 * enables the button, whose click hands off to prepareState. createState colours the stroke
 * groups, compares the chosen text with model.answer, and builds the feedback panel shown by
 * createCheckPanel.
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
import app.exercise.StrokeGroupQuestion
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.resolveColorAttr
import app.util2.shuffled
import app.util2.toHighlightedSpanned
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

/**
 * Q3010 题型：显示汉字笔画与释义，从选项中选择答案。
 */
class CharacterAnswerFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Assigned in createContentView; lateinit, so onDestroy checks isInitialized before touching
     * it.
     */
    private lateinit var binding: FragmentQ3010Binding
    /**
     * Set only by checkQuestion, and only when the question's model is a StrokeGroupQuestion.
     */
    private var model: StrokeGroupQuestion? = null
    private var adapter: TextAdapter? = null
    /**
     * Looked up in onViewReady; when it stays null the character view is never given data or
     * loaded.
     */
    var graphic: StrokeGraph? = null
    private val viewModel = ButtonStateViewModel()
    /**
     * Sentinel meaning "nothing selected"; selectedPosition starts here and only an item tap
     * changes it.
     */
    private val emptyPosition = -1
    private var selectedPosition = emptyPosition

    /**
     * Binds viewModel with this fragment as lifecycle owner, so bound observable values follow the
     * fragment's lifecycle.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3010, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    /**
     * Text of the chosen option, or "" when nothing is selected or there is no adapter.
     */
    override fun getAnswer(): String = if (selectedPosition == emptyPosition) "" else adapter?.getItem(selectedPosition) ?: ""

    override fun createState(): AnswerState {
        // Clears the base state before this answer is graded and drawn.
        resetState()
        // Each stroke group gets the card colour for its group index, and every stroke in the
        // group is drawn in it; e.g. all strokes of group 0 use colour 0.
        model?.strokeIndices?.forEachIndexed { index, strokeId ->
            val color = BelvoLiaManager.getCardColor(binding.charView.context, index)
            strokeId.forEach {
                binding.charView.drawStroke(it, color)
            }
        }
        // Stays the default AnswerState when nothing is selected or the pick equals model.answer;
        // only a mismatch replaces it with a wrong, non-answerable state.
        var state = AnswerState()
        if (selectedPosition != emptyPosition) {
            val item: String = adapter?.getItem(selectedPosition) ?: ""
            if (item != model?.answer) {
                state = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
            // Selection only comes from an adapter tap, so the adapter exists here; it receives
            // the status of the graded pick.
            adapter!!.onPositionChanged(state.status)
        }
        // The panel is built only while attached to a context; the result sound below still plays
        // either way.
        context?.let {
            val viewState = buildAnswerPanel(it, state)
            createCheckPanel(binding.answerContainer, viewState, DisplayOptions(showFeedBack = true))
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.charView.destroyWebView()
        }
        super.onDestroy()
    }

    override fun onViewReady() {
        val bindingModel = model ?: return
        // Minimum height is screen height minus status bar minus 50dp; e.g. 2000px − 60px − 150px
        // (at density 3) = 1790px.
        binding.scrollView.minimumHeight = getScreenSize(requireContext()).y - getStatusBarHeight(requireContext()) - dpToPx(50)
        adapter = TextAdapter(
            binding.recyclerView.context,
            TextAdapter.TextItemParams(false, 24, false, true)
        ).apply {
            // The correct answer is added to the options before shuffling, so its list position
            // varies between runs.
            setDatas(
                (bindingModel.options + bindingModel.answer).shuffled()
            )
        }
        // Re-tapping just overwrites the position; the button is enabled on the first tap.
        adapter?.setOnItemClickListener { position, view, holder ->
            selectedPosition = position
            viewModel.setEnabledState(true)
        }
        binding.button.setOnClickListener {
            prepareState()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        context?.let {
            binding.title.text = it.getString(R.string.question_3011)
            // The translation is wrapped in <hl> tags, and toHighlightedSpanned is given the
            // primary text colour and a bold style for that part.
            val s = "${it.getString(R.string.meaning)} <hl>${bindingModel.char.trans}</hl>"
            val hl = resolveColorAttr(it, R.attr.colorTextPrimary)
            val style = TextStyle().apply {
                setBold(true)
            }
            val s1 = s.toHighlightedSpanned(hl, style)
            binding.meaning.text = s1
        }
        // Looks the graphic up by both the character text and its char code.
        graphic = CharacterGraphicDao().getCharacterGraphic(
            bindingModel.char.text,
            BelvoLiaManager.getCharCode(bindingModel.char.text)
        )
        // Data, listeners and stroke index are reset, and the page listener is registered before
        // loadCanvas starts loading.
        graphic?.let {
            binding.charView.setGraphDatum(it)
            binding.charView.resetListeners()
            binding.charView.resetCurrentStrokeIndex()
            binding.charView.setPageListener(object : CharacterView.PageListener {
                override fun onDemonstrationEnd(view: CharacterView?) {}
                override fun onPageFinished2(view: WebView?, url: String?) {
                    // After the page finishes loading, the static strokes are drawn and
                    // handwriting is turned off, so the character is display-only.
                    binding.charView.drawStaticStrokes()
                    binding.charView.enableHandwriting(false)
                }
            })
            binding.charView.loadCanvas()
        }
        // Switches the button to its continue state and clears the character view's listeners
        // before grading.
        binding.button.setOnClickListener {
            viewModel.showContinueButton()
            binding.charView.resetListeners()
            prepareState()
        }
    }

    /**
     * Resets the button to its initial step; a question of another model type leaves model
     * unchanged, and the result reports whether a model is held.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        question.model.let {
            if (it is StrokeGroupQuestion) {
                this.model = it
            }
        }
        return model != null
    }

    /**
     * When canAnswer is false, adds one line with the correct answer in the error text style with
     * a glow; otherwise the layout is returned empty.
     */
    fun buildAnswerPanel(
        context: Context,
        state: AnswerState,
    ): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        if (!state.canAnswer) {
            sentenceLayout.addTextLine(
                false,
                false,
                model?.answer ?: "",
                textStyleConfig = TextStyleConfig(
                    20f,
                    R.attr.colorCheckPanelErrorTextDark,
                    FontStyle.RegularFont(),
                    ViewEffect.GlowEffect(),
                    false,
                ),
                margins = intArrayOf(0, 0, 0, 0),
            )
        }
        return QuestionViewState(
            view = sentenceLayout,
            answerState = state,
        )
    }
}
