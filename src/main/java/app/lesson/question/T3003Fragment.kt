/*
 * Runs a single-choice character question: the options plus the correct character text are
 * shuffled into a two-column grid. Tapping an option stores its position and enables the answer
 * button, which hands off to the base class's prepareState. createState compares the picked text
 * with the question's character text, recolours the chosen cell, shows a check panel with the
 * character entry and its audio, and plays the result sound. checkQuestion must run before
 * onViewReady, because every view setup step is skipped while charQuestion is null.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsara.cn.R
import app.adapter2.TextAdapter
import app.adapter2.TextAdapter.TextItemParams
import app.belvolia.manager.BelvoLiaManager
import app.databinding.Q3003Binding
import app.exercise.CharOptionsQuestion
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.shuffled
import quiz.viewmodel.ButtonStateViewModel

class T3003Fragment<T:Word> : BaseQuestionFragment<T>() {
    lateinit var binding: Q3003Binding

    private var charQuestion: CharOptionsQuestion? = null

    private var optionsAdapter: TextAdapter? = null

    // Index value meaning no option has been picked yet.
    private val noSelection = -1

    /**
     * Stays at noSelection until the grid's click listener writes the tapped position.
     */
    private var selectedIndex = -1

    val answerVm = ButtonStateViewModel()

    override fun getAnswer(): String {
        // Yields an empty string both when nothing was picked and when the adapter does not exist
        // yet.
        return if (selectedIndex == noSelection) "" else optionsAdapter?.getItem(selectedIndex) ?: ""
    }


    override fun createState(): AnswerState {
        // The default AnswerState counts as correct and is only replaced when a pick differs from
        // the character text, so with no selection the default state is returned unchanged.
        resetState()
        answerVm.showContinueButton()
        var state = AnswerState()
        if (selectedIndex != noSelection) {
            val selected = optionsAdapter?.getItem(selectedIndex) ?: ""
            if (selected != charQuestion?.char?.text) {
                state = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
            // The !! relies on a selection only being possible after onViewReady has created the
            // adapter.
            optionsAdapter!!.onPositionChanged(state.status)
        }

        context?.let { context ->
            val view = buildAnswerView(context, state)
            createCheckPanel(binding.answerContainer, view)
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state

    }
    private fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val answerLayout = SentenceLayout(context)
        var resource: ResourceFile? = null
        charQuestion?.char?.let { kanji ->
            val repo = BelvoLiaManager.getResourceRepo()
            // Audio for the answer panel is the first resource matching the character's romaji, or
            // null when the repository has none.
            resource =
                repo.wordItems(kanji.romaji).firstOrNull()
            AnswerRenderer.addKanjiEntry(requireContext(), kanji, answerLayout)
        }

        return QuestionViewState(
            view = answerLayout,
            answerState = answerState,
            audio = resource
        )
    }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val binding = DataBindingUtil.inflate<Q3003Binding>(inflater, R.layout.fragment_q3003,container,false)
        this.binding = binding
        binding.vm = answerVm
        binding.lifecycleOwner = this
        return binding.baseContainer
    }


    override fun onViewReady() {
        charQuestion?.let { question ->
            binding.title.setText(R.string.question_3003)
            binding.questionTitle.text = question.char.trans

            // Keeps the scroll area at least one screen tall. For example, a 2000 px screen with a
            // 60 px status bar and 50dp at density 3 (150 px) gives 1790 px.
            binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y - ViewUtils.getStatusBarHeight(requireContext()) - ViewUtils.dpToPx(50)
            optionsAdapter = TextAdapter(binding.recyclerView.context, TextItemParams(underlined = true))
            // The correct text is appended to the distractors before shuffling, so its grid
            // position varies each time.
            optionsAdapter!!.setDatas((question.options + question.char.text).shuffled())
            optionsAdapter?.setOnItemClickListener { position, _, _ ->
                selectedIndex = position
                answerVm.setEnabledState(true)
            }

            binding.button.setOnClickListener {
                prepareState()
            }

            binding.recyclerView.layoutManager =
                GridLayoutManager(context,2)
            binding.recyclerView.adapter = optionsAdapter
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        answerVm.updateInitButton(ExerciseStep())
        // A model of another type leaves charQuestion untouched, so the result is false unless an
        // earlier call already set it.
        if (question.model is CharOptionsQuestion) {
            charQuestion = question.model as CharOptionsQuestion
        }
        return charQuestion != null
    }

}
