/*
 * Presents a character-choice question: a character with its component breakdown, and a list of
 * text options in which the character's translation is shuffled among the distractors.
 * checkQuestion stores the CharOptionsQuestion2 model, createContentView inflates the binding, and
 * onViewReady fills the option list from that model. A tap on an option records its index in
 * selectedIndex and enables the button. Pressing the button shows the continue button and calls
 * the inherited prepareState. createState grades the recorded index against the translation, and
 * getAnswer also reads it; it stays at -1 until the first tap.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.BaseViewHolder
import app.adapter2.TextAdapter
import app.databinding.FragmentQ3006Binding
import app.exercise.CharOptionsQuestion2
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.hide
import app.util2.shuffled
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

class ComponentChoiceFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Created directly rather than through ViewModelProvider, so it lives exactly as long as this
     * fragment instance and drives only the button's enabled and continue states.
     */
    val viewModel = ButtonStateViewModel()

    lateinit var binding: FragmentQ3006Binding

    /**
     * Assigned only by checkQuestion when the question carries a CharOptionsQuestion2; onViewReady
     * does nothing while it is null.
     */
    var model: CharOptionsQuestion2? = null

    /**
     * Created in onViewReady; getAnswer and createState both turn selectedIndex back into option
     * text through it.
     */
    var optionAdapter: TextAdapter? = null

    // 默认无选择
    val noSelection = -1
    var selectedIndex = noSelection


    /**
     * Renders the character entry into a new SentenceLayout and attaches the first image entry
     * found under the character's romaji; the image is null when there is no model or no entry.
     */
    fun buildAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {
        val contentView = SentenceLayout(context)

        var animImage: ResourceFile.SimpleResource? = null
        model?.char?.let {
            val cRomaji = it.romaji
            animImage = lessonActivity.resourceRepo.imageEntries(cRomaji).firstOrNull()
            AnswerRenderer.addKanjiEntry(requireContext(), it, contentView)
        }
        return QuestionViewState(view = contentView, answerState = answerState, image = animImage)
    }

    override fun getAnswer(): String {
        if (selectedIndex == noSelection) return ""
        return optionAdapter?.getItem(selectedIndex) ?: ""
    }

    /**
     * The state starts as a default AnswerState and becomes STATUS_WRONG only when an option was
     * chosen and its text differs from the translation. Example: options ["a","b"] plus trans "c",
     * tapping "b" gives wrong. With no selection, the default state is kept and the adapter is not
     * notified.
     */
    override fun createState(): AnswerState {
        resetState()
        var answerState = AnswerState()
        if (selectedIndex != noSelection) {
            val answer = optionAdapter?.getItem(selectedIndex) ?: ""
            if (answer != model?.char?.trans) {
                answerState = AnswerState(false, AnswerState.STATUS_WRONG)
            }
            // A non-negative selectedIndex can only come from the adapter's click listener, so the
            // adapter exists here.
            optionAdapter!!.onPositionChanged(answerState.status)
        }
        // The panel is built only while a context is attached; the result sound and the return
        // happen either way.
        context?.let {
            val viewState = buildAnswerPanel(it,answerState)
            createCheckPanel(binding.answerContainer, viewState)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3006, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }


    override fun onViewReady() {
        val model = model ?: return

        // Screen height minus status bar minus 50dp. Example: 1920px screen, 72px status bar and
        // 50dp at density 3 (150px) gives 1698px.
        binding.scrollView.minimumHeight =
            ViewUtils.getScreenSize(requireContext()).y -
                    ViewUtils.getStatusBarHeight(requireContext()) -
                    ViewUtils.dpToPx(50)

        optionAdapter = TextAdapter(
            binding.recyclerView.context, TextAdapter.TextItemParams(
                bold = false, textSizeInDp = 20, square = false
            )
        )
        // The translation is appended before shuffling, so its position changes each time; an
        // option equal to it would appear twice.
        optionAdapter?.setDatas((model.options + model.char.trans).shuffled())
        optionAdapter?.setOnItemClickListener(::onOptionSelected)
        binding.button.setOnClickListener(::submitAnswer)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = optionAdapter


        binding.hanzi.text = model.char.text
        val strokes = model.char.components
        // Without component data the component layout is hidden instead of shown empty.
        if (strokes != null) {
            binding.componentLayout.setComponentInfo(strokes.map { it.component })
        } else {
            binding.componentLayout.hide()
        }

    }


    /**
     * Resets the button to its initial step for every question. Because model keeps an earlier
     * value, a non-matching question still returns true once any model was stored.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        if (question.model is CharOptionsQuestion2) {
            model = (question.model as CharOptionsQuestion2)
        }
        return model != null
    }

    /**
     * Only the position is kept, and the text is looked up later by that position in the adapter's
     * current data.
     */
    fun onOptionSelected(position: Int, view: View, holder: BaseViewHolder) {
        selectedIndex = position
        viewModel.setEnabledState(true)
    }


    fun submitAnswer(view: View) {
        viewModel.showContinueButton()
        prepareState()
    }

}
