/*
 * Runs a single-choice question: the word's text is shown, and the learner picks its hiragana from
 * a two-column grid. The grid holds three shuffled distractors plus the correct reading. Picking
 * an option stores its index and enables the button. Pressing the button shows the continue state
 * and calls prepareState. createState compares the chosen text with the word's hiragana, marks the
 * adapter and shows a feedback panel. checkQuestion accepts only WordSpelling models.
 */
package app.lesson.question

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.BaseViewHolder
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.databinding.Q3015FragmentBinding
import app.exercise.WordSpelling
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
import com.dorsara.cn.AppResources
import quiz.viewmodel.ButtonStateViewModel

/**
 * Q3015 single-choice hiragana fragment.
 */
class ChoiceQuestionFragment2<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: Q3015FragmentBinding
    var wordModel: WordSpelling? = null
    var optionsAdapter: TextAdapter? = null
    val answerState = ButtonStateViewModel()
    /**
     * -1 is the sentinel for no option being selected.
     */
    val emptyIndex = -1
    var selectedIndex: Int = emptyIndex

    fun selectItem(i: Int, view: View, holder: BaseViewHolder) {
        this.selectedIndex = i
        answerState.setEnabledState(true)
    }

    fun resetSelection(view: View) {
        answerState.showContinueButton()
        prepareState()
    }


    fun playWordAudio(view: View) {
        wordModel?.word?.uid?.let {
            BelvoLiaManager.openCharDetail(it)
        }

    }

    override fun getAnswer(): String {
            if (selectedIndex == emptyIndex) {
                return ""
            }
            // An unset adapter or a null item yields an empty answer.
            return optionsAdapter?.getItem(selectedIndex) as String? ?: ""
        }

    override fun createState(): AnswerState {
        resetState()
        answerState.showContinueButton()
        var state = AnswerState()
        // With nothing selected, the default AnswerState() is returned as created and the adapter
        // is left unmarked.
        if (selectedIndex != emptyIndex) {
            val text = (optionsAdapter?.getItem(selectedIndex) as String? ?: "")
            if (text != wordModel?.word?.hiragana) {
                state = AnswerState(false, AnswerState.STATUS_WRONG)
            }
            // The adapter receives the grading status so it can style the chosen option.
            optionsAdapter!!.onPositionChanged(state.status)
        }
        context?.also { context ->
            val data = createFeedbackState(context, state)
            // Tapping the panel's audio area opens the character detail for the word's uid.
            createCheckPanel(binding.answerContainer, data, DisplayOptions(true, true, true))?.let { panel ->
                panel.binding.audioLayout.setOnClickListener { playWordAudio(it) }
            }
        }
        soundPoolManager?.playResult(state.isCanAnswer)
        return state
    }

    fun createFeedbackState(context: Context, state: AnswerState): QuestionViewState {
        val view = SentenceLayout(context)
        wordModel?.word?.let { word ->
            AnswerRenderer.addWordView(requireContext(), word, view)
        }
        // The first resource item matching the word's romaji supplies the panel audio, or null if
        // none matches.
        val wordItem = lessonActivity.resourceRepo.wordItems(wordModel?.word?.romaji).firstOrNull()
        return QuestionViewState(view = view, answerState = state, audio = wordItem)

    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.fragment_q3015,
            container, false)
        binding.vm = answerState
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {
        // Nothing is built when checkQuestion found no WordSpelling model.
        val word = wordModel ?: return
        binding.title.text = binding.title.context.getText(AppResources.string.question_3031)
        binding.question.text = word.word.text
        binding.question.typeface = Typeface.DEFAULT_BOLD
        ViewUtils.setJapaneseLocale(binding.question)
        binding.question.gravity = Gravity.CENTER
        // The minimum height is the screen height minus the status bar and 50 dp.
        binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y - ViewUtils.getStatusBarHeight(requireContext()) - ViewUtils.dpToPx(50)
        val optionsAdapter = TextAdapter(binding.rv.context, TextAdapter.TextItemParams(false, 24, true)).also { this.optionsAdapter = it }
        // If the word has 5 options, 3 random ones plus the hiragana give 4 shuffled items; with
        // fewer than 3 options, all of them are used.
        optionsAdapter.setDatas(word.options.shuffled().take(3).plus(word.word.hiragana).shuffled())
        optionsAdapter.setOnItemClickListener { i, view, holder -> selectItem(i, view, holder) }
        binding.button.setOnClickListener { resetSelection(it) }
        binding.rv.layoutManager = GridLayoutManager(context, 2)
        binding.rv.adapter = this.optionsAdapter

    }

    override fun checkQuestion(question: Question): Boolean {
        // The button is reset with a fresh ExerciseStep before the model is checked.
        answerState.updateInitButton(ExerciseStep())
        if (question.model is WordSpelling) {
            this.wordModel = question.model as WordSpelling
        }
        // Returns true only when a WordSpelling model has been stored.
        return this.wordModel != null
    }
}
