/*
 * Presents a true/false judgement on a sentence: it shows the sentence's words, lets the learner
 * pick one of two option cards, and on check grades that pick against the model and shows a result
 * panel. checkQuestion must store the model before onViewReady and createState read it.
 * createContentView keeps the binding that every later method reaches through. The field
 * userAnswer is shared state: the two card click handlers write it, and createState and getAnswer
 * read it. The check button hands off to the base class's prepareState.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.databinding.Q2001FragmentBinding
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.buildWordLayoutViewModel
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.widget.WordLayout

class TrueFalseFragment2<T : Word> : BaseQuestionFragment<T>(){

    private var lessonModel : ReadingLessonModel.SentenceJudgement<T>? = null
    private var binding : Q2001FragmentBinding? = null
    private var userAnswer : Boolean? = null

    /**
     * Gives "true" or "false" after a pick, and the text "null" when no card was tapped.
     */
    override fun getAnswer(): String =
        userAnswer?.toString() ?: "null"

    override fun createState(): AnswerState {

        // Switches the button to its disabled outline look while the result is shown.
        disableCheckButton()
        resetState()

        // Starts as wrong, so an unanswered question or a missing model grades as wrong.
        var result = AnswerState.STATUS_WRONG
        val answer = userAnswer
        if (answer != null) {
            result = lessonModel?.check(answer) ?: AnswerState.STATUS_WRONG
            // Only the chosen card is recoloured: primary when check returns STATUS_STANDARD, red
            // otherwise. For example, picking true when the model's answer is false turns the true
            // card red.
            binding?.let { vb ->
                if(answer){
                    applyOptionStyle(vb.trueContainer, vb.trueTxt, true,
                        result == AnswerState.STATUS_STANDARD)
                }else{
                    applyOptionStyle(vb.falseContainer, vb.falseTxt, true,
                        result == AnswerState.STATUS_STANDARD)
                }
            }
        }

        // The title states the model's correct answer, not the learner's pick; a null model answer
        // gives statement_false.
        val answerStatement = if (lessonModel?.answer == true) R.string.statement_true else R.string.statement_false

        // Any result other than STATUS_STANDARD becomes a wrong state that carries the learner's
        // answer text, "null" if no card was picked.
        val state = when(result){
            AnswerState.STATUS_STANDARD -> {
                AnswerState()
            }
            else -> {
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = userAnswer.toString())
            }
        }

        state.extraTitleResId = answerStatement

        context?.let { ctx ->
            binding?.let { vb ->

                val mainView = SentenceLayout(ctx)
                // Throws if checkQuestion never stored a model.
                val question = lessonModel?.question!!

                // The sentence is drawn again into a fresh SentenceLayout for the result panel,
                // with isCanAnswer passed through.
                AnswerRenderer.addSentence(
                    state.isCanAnswer,
                    question,
                    CourseManager.getLessonModuleClass(CourseManager.courseLanguage),
                    mainView)
                val mainContainer = vb.main
                createCheckPanel(mainContainer, 
                    QuestionViewState(
                        view = mainView,
                        answerState = state
                    ),
                    DisplayOptions(),
                )
            }
        }

        val canAnswer = state.isCanAnswer
        // The sound follows the final state's isCanAnswer, not the raw result code.
        soundPoolManager?.playResult(canAnswer)

        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val vb: Q2001FragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_q2001,
            container,
            false
        )

        vb.lifecycleOwner = this
        binding = vb
        return vb.root
    }

    override fun checkQuestion(question: Question):Boolean {
        try{
            // Generic erasure means only the SentenceJudgement class is checked here, not its word
            // type T.
            lessonModel = question.model as ReadingLessonModel.SentenceJudgement<T>
            return true
        }catch (e: ClassCastException){
            e.printStackTrace()
            // Rethrows instead of returning false, so a successful call always returns true.
            throw ClassCastException("Wrong model intalled!")
        }
    }

    override fun onViewReady() {
        context?.let { ctx ->

            lessonModel?.question?.words?.forEach {
                // Each word gets its own WordLayout with 5dp top and bottom margins and is
                // appended in model order.
                val word = WordLayout(ctx)

                word.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = 5.dpToPx()
                    bottomMargin = 5.dpToPx()
                }

                word.bindModel(
                    buildWordLayoutViewModel(it),
                    false)

                binding?.sentence?.addView(word)
            }

            lessonModel?.let {
                binding?.let { vb ->

                    setCheckEnabled(false)

                    vb.button.setOnClickListener {
                        prepareState()
                    }

                    vb.trueContainer.setOnClickListener {
                        // Taps are ignored while the base class reports the idle state.
                        if (isIdleState()) return@setOnClickListener
                        userAnswer = true
                        // Both cards are restyled with isRight true, so the pick shows the primary
                        // colour and the other card falls back to the card background.
                        applyOptionStyle(vb.trueContainer, vb.trueTxt, true, true)
                        applyOptionStyle(vb.falseContainer, vb.falseTxt, false, true)

                        setCheckEnabled(true)
                    }

                    vb.falseContainer.setOnClickListener {
                        if (isIdleState()) return@setOnClickListener
                        userAnswer = false
                        applyOptionStyle(vb.trueContainer, vb.trueTxt, false, true)
                        applyOptionStyle(vb.falseContainer, vb.falseTxt, true, true)

                        setCheckEnabled(true)
                    }
                }
            }
        }
    }

    fun setCheckEnabled(can:Boolean) {
        // Both branches share the glow effect and label and differ only in the enable flag;
        // disableCheckButton differs by using the outline effect.
        val state = if(can){
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
        }else{
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
        }

        binding?.button?.applyState(state, true)

    }

    fun disableCheckButton() {
        val state = ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.OutlineEffect(),
            R.string.btn_check
        )

        binding?.button?.applyState(state, true)
    }

    fun applyOptionStyle(
        card: CardView,
        title: TextView,
        isSelect: Boolean,
        isRight: Boolean
    ) {
        // Does nothing when the fragment has no context. A selected card is primary or red
        // depending on isRight, with white text; an unselected card ignores isRight and uses the
        // card background with primary text.
        context?.let {
            val bgColor = if (isSelect) {
                if(isRight) it.resolveColorAttr(R.attr.colorQuestionPrimary)
                else it.resolveColorAttr(R.attr.colorQuestionRed)
            } else {
                it.resolveColorAttr(R.attr.colorCardBackground)
            }

            val textColor = if (isSelect) {
                it.getColorCompat(R.color.colorWhite)
            } else {
                it.resolveColorAttr(R.attr.colorTextPrimary)
            }

            card.setCardBackgroundColor(bgColor)
            title.setTextColor(textColor)
        }
    }
}
