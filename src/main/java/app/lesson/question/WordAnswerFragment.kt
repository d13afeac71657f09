/*
 * Shows a word and asks the learner to pick its translation from a shuffled list, then grades the
 * pick against word.trans. checkQuestion stores the WordChoice first; onViewReady fills the
 * question text and the option list; a tap records selectedPosition; the button leads to
 * prepareState. createState grades the pick and opens a check panel. The panel's speaker and audio
 * are dropped for words where checkComponent() is true, and its entry row opens the character
 * detail for the word's uid.
 */
package app.lesson.question

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.databinding.Q3015FragmentBinding
import app.exercise.WordChoice
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.setJapaneseLocale
import app.util2.shuffled
import belvolia.ui.KanjiAnswerView
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

/**
 * Q3015 题型：显示单词，从选项中选择其释义。
 */
class WordAnswerFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: Q3015FragmentBinding
    /**
     * Set only by checkQuestion when the question's model is a WordChoice; onViewReady does
     * nothing while it is null.
     */
    private var model: WordChoice? = null
    private var adapter: TextAdapter? = null
    private var isComponent: Boolean = false
    private val viewModel = ButtonStateViewModel()
    /**
     * Sentinel for "nothing selected"; an item tap is the only thing that changes
     * selectedPosition.
     */
    private val emptyPosition = -1
    private var selectedPosition = emptyPosition

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_q3015,
            container,
            false
        )
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    /**
     * Text of the chosen option, or "" when nothing is selected or there is no adapter.
     */
    override fun getAnswer(): String = if (selectedPosition == emptyPosition) "" else adapter?.getItem(selectedPosition) ?: ""

    override fun createState(): AnswerState {
        resetState()
        var state = AnswerState()
        // With no selection the state stays the default; a pick that differs from word.trans
        // becomes a wrong, non-answerable state.
        if (selectedPosition != emptyPosition) {
            val item: String = adapter?.getItem(selectedPosition) ?: ""
            if (item != model?.word?.trans) {
                state = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
            adapter!!.onPositionChanged(state.status)
        }
        context?.let {
            val viewState = buildAnswerPanel(it, state)
            // The speaker is hidden for component words, and a null model counts as not a
            // component. The entry click opens the char detail for the word's uid and does nothing
            // when the uid is null. No listener is set if createCheckPanel returns null.
            createCheckPanel(binding.answerContainer, viewState, DisplayOptions(showSpeaker = !(model?.word?.checkComponent() ?: false), showFeedBack = true, showKpEntry = true))?.binding?.kpEntryLayout?.setOnClickListener {
                val uid = model?.word?.uid ?: return@setOnClickListener
                BelvoLiaManager.openCharDetail(uid)
            }
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }

    override fun onViewReady() {
        val bindingModel = model ?: return
        binding.title.text = binding.title.context.getText(R.string.question_3029)
        binding.question.text = bindingModel.word.text
        // The locale, bold face and centring are set together so the word is drawn centred in
        // bold.
        binding.question.setJapaneseLocale()
        binding.question.typeface = Typeface.DEFAULT_BOLD
        binding.question.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        // Same sizing as the character question: screen height minus status bar minus 50dp.
        binding.scrollView.minimumHeight = getScreenSize(requireContext()).y - getStatusBarHeight(requireContext()) - dpToPx(50)

        adapter = TextAdapter(
            binding.rv.context,
            TextAdapter.TextItemParams(false, 18, false)
        ).apply {
            // The correct translation joins the distractors before shuffling, so its position
            // varies.
            setDatas(
                (bindingModel.options + bindingModel.word.trans).shuffled()
            )
        }
        adapter?.setOnItemClickListener { position, view, holder ->
            selectedPosition = position
            viewModel.setEnabledState(true)
        }
        // Moves the button to its continue state before handing off to prepareState.
        binding.button.setOnClickListener {
            viewModel.showContinueButton()
            prepareState()
        }

        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        isComponent = bindingModel.word.checkComponent()
    }

    /**
     * Resets the button to its initial step; a non-WordChoice question leaves any earlier model in
     * place.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        question.model.let {
            if (it is WordChoice) {
                this.model = it
            }
        }
        return model != null
    }

    /**
     * Audio is the first resource entry for the word's romaji, or null when there is no word, the
     * word is a component, or no entry exists.
     */
    fun buildAnswerPanel(
        context: Context,
        state: AnswerState,
    ): QuestionViewState {
        val word = model?.word
        val audio = if (word != null) {
            val components = word.checkComponent()
            if (components) {
                null
            } else {
                BelvoLiaManager.getResourceRepo().wordItems(word.romaji)
                    .firstOrNull()
            }
        } else {
            null
        }
        val parent = SentenceLayout(context)
        word?.let {
            val components = it.checkComponent()
            // The lines are the word text, its hiragana (left out for components), and its
            // translation; unlike the character question, they are added whether or not the pick
            // was right.
            val lines =
                KanjiAnswerView.TextLines().apply {
                    line1 = it.text
                    line2 = if (components) null else it.hiragana
                    line3 = it.trans
                }
            AnswerRenderer.addWordModelView(requireContext(), lines, parent)
        }
        return QuestionViewState(
            view = parent,
            answerState = state,
            audio = audio,
        )
    }
}
