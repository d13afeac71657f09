/*
 * Runs a multi-select question whose grid mixes every correct answer with random wrong options,
 * tracks which option texts the learner has ticked, and on submit grades the selection as a set
 * against the answers. onViewReady builds the shuffled options and wires the toggle callback and
 * submit button. Each toggle updates selectedOptions and the button's enabled state, and
 * createState locks the grid, compares the sets, shows the correct answers if wrong and plays the
 * result sound. checkQuestion must assign model before onViewReady, which returns early without
 * it.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.ChoiceAdapter
import app.databinding.Q3017Binding
import app.exercise.MnemonicQuiz
import app.image2.AnswerRenderer
import app.image2.PunctuationHelper
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.ui.widget.SentenceLayout
import app.ui.widget.QuestionViewState
import app.util2.shuffled as toShuffledList
import com.dorsara.cn.R
import quiz.viewmodel.ButtonStateViewModel

/**
 * T is not used in this class's own code and is passed only to BaseQuestionFragment.
 */
class Question3017Fragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: Q3017Binding
    /**
     * Set only by checkQuestion, and only when the question's model is a MnemonicQuiz.
     */
    var model: MnemonicQuiz? = null
    /**
     * Kept as a field so that the toggle callback and createState can refresh and lock the same
     * adapter that the grid shows.
     */
    var adapter: ChoiceAdapter? = null
    private val vm: ButtonStateViewModel = ButtonStateViewModel()


    override fun onViewReady() {

        val model = model ?: return

        // The title resource is used as a format pattern, with the component's explanation filled
        // into it.
        binding.title.text = String.format(binding.title.context.getString(R.string.question_3017), model.component.explanation)

        val corrects = model.answers.map {
            // Flagging each correct item lets the adapter tell right from wrong options once
            // chekcAnswer is set.
            ChoiceAdapter.ChoiceItem(it).apply {
                answer = true
            }
        }

        // fill up to six options with random wrong ones
        val wrong = 6 - corrects.size

        // For example, 2 answers leave 4 slots, so 4 random options are added; with 6 or more
        // answers no wrong options are added.
        val wrongs = if (wrong > 0) {
            model.options.shuffled().take(wrong).map {
                ChoiceAdapter.ChoiceItem(it)
            }
        } else {
            emptyList()
        }

        val context = binding.recyclerView.context


        // The correct items are mixed in so that they do not always fill the first cells of the
        // grid.
        val options = (corrects + wrongs).toShuffledList()
        adapter = ChoiceAdapter(context, options).apply {
            callback = {
                it.select = !it.select

                if(it.select) {
                    // Keyed by option text, so two options with the same text share one selection
                    // entry.
                    selectedOptions[it.text] = 1
                } else {
                    selectedOptions[it.text] = 0
                }

                onOptionsChanged()
                adapter?.notifyDataSetChanged()

            }
        }

        // Two columns, so six options fill three rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this.context, 2)
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener {
            onSubmitClick()
        }
    }

    /**
     * Values are 1 for ticked and 0 for unticked; only values above zero count as selected.
     */
    private val selectedOptions: MutableMap<String, Int> = mutableMapOf()


    private fun onSubmitClick() {
        // The continue button is requested before prepareState runs.
        vm.showContinueButton()
        prepareState()
    }

    private fun onOptionsChanged() {
        val enable = selectedOptions.filter {
            it.value > 0
        }.isNotEmpty()

        // The enabled state is left unchanged while the question is in its idle state.
        if(!isIdleState()) {
            vm.setEnabledState(enable)
        }
    }

    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        var answerState = AnswerState()

        // Clicks are locked and the adapter is switched to answer-checking mode before grading, so
        // the grid shows the result and cannot be changed afterwards.
        resetState()
        adapter?.lockClick = true
        adapter?.chekcAnswer = true
        adapter?.notifyDataSetChanged()


        val selections = selectedOptions.filter {
            it.value > 0
        }.keys.toList()

        model?.let {
            // Grading is all or nothing. For example, answers {A, B} and selection {A, C} give
            // missed {B} and neg {C}, so the state is wrong; only {A, B} exactly keeps the default
            // AnswerState.
            val missed = it.answers.toSet() - selections.toSet()
            val neg = selections.toSet() - it.answers.toSet()

            if(missed.isNotEmpty() || neg.isNotEmpty()) {
                answerState = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
            }
        }

        context?.let {
            val answerView = buildFeedback(it, answerState)

            createCheckPanel(binding.answerContainer, answerView)
        }

        soundPoolManager?.playResult(answerState.canAnswer)

        return answerState
    }

    fun buildFeedback(context: Context, answerState: AnswerState ): QuestionViewState {
        val builder = SentenceLayout(context)

        model?.let {
            // The correct answers are shown only when the answer was wrong, joined with the comma
            // returned by PunctuationHelper for "ja".
            if(it.answers != null && !answerState.canAnswer) {
                val correctAnswer = it.answers.joinToString(PunctuationHelper.instance.getComma("ja"))
                AnswerRenderer.addJapaneseText(correctAnswer, builder)
            }
        }

        return QuestionViewState(
            view = builder, answerState = answerState
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3017, container, false)
        binding.vm = vm
        binding.lifecycleOwner = this


        return binding.baseContainer
    }

    override fun checkQuestion(question: Question): Boolean {
        vm.updateInitButton(ExerciseStep())
        // When the model is not a MnemonicQuiz, model keeps any earlier value, and the result
        // depends on that.
        if(question.model is MnemonicQuiz) {
            model = question.model as MnemonicQuiz
        }

        return model != null
    }
}
