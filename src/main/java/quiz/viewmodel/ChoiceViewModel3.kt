/*
 * Backs a multiple-choice sentence exercise. The options list mixes the question's fixed options
 * with the correct sentence. The UI stores the picked index in curSelect, and checkAnswer compares
 * that option's words with the answer. buttonState drives the check button: it stays disabled
 * until enableButton is called and is disabled again, with an outline effect, once the answer is
 * checked. buildResult then renders the correct sentence and its audio for the feedback view.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter.SentenceOption
import app.data.MediaPathConfig
import app.exercise.MissingRoleQuiz
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.R

/**
 * @see MissingRoleQuiz 对应于一个练习
 */
class ChoiceViewModel3<T : Word>(
    val question: MissingRoleQuiz<T>,
    val repo: MediaPathConfig
) : ViewModel() {


    /**
     * Starts disabled with the glow effect; enableButton replaces the whole step, while
     * checkAnswer edits it in place.
     */
    var buttonState = MutableLiveData(
        // 初始值，不能提交，等待用户输入。
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            textResId = R.string.btn_check,
            op = ViewEffect.GlowEffect()
        )
    )
    /**
     * Holds an index into options, not into the question's own lists; null means nothing is picked
     * yet, which checkAnswer grades as wrong.
     */
    var curSelect: MutableLiveData<Int> = MutableLiveData()
    val answer = question.missingSentence
    val sentence = question.sentence
    val missingRoleA = question.missingRoleA
    /**
     * Built once per view model, so an index stays valid for its lifetime; with three fixed
     * options the list holds four entries, one of them the answer. Fixed options are raw word
     * lists wrapped in a Lesson2 whose other fields are null.
     */
    val options = (question.optionsWithFixedOptions.map {
        val sentence = Lesson2(null, it, null)
        SentenceOption.create(sentence, 0)
    } + SentenceOption.create(answer, 0)).shuffled()


    val answerText: String
        get() {
            return WordTextFormatter.instance.sentenceToText(answer)
        }

    fun enableButton() {
        buttonState.value = ExerciseStep(state = ExerciseStep.STATE_ENABLE, textResId = R.string.btn_check, op = ViewEffect.GlowEffect())
    }
    /**
     * Does nothing while curSelect is null; pass the checkAnswer outcome to mark a wrong pick, and
     * pass null to show the plain selected state.
     */
    fun updateOptionStates(result: Boolean? = null) {
        val selectedPosition = curSelect.value ?: return
        options.forEachIndexed { index, option ->
            // 选中项在结果为 false 时为 3，否则为 2；其余项为 0
            option.state.value = when {
                index == selectedPosition -> {
                    when (result) {
                        false -> 3
                        true, null -> 2
                    }
                }
                else -> 0
            }
        }
    }
    fun checkAnswer(answer: Any? =null): AnswerState {
        buttonState.apply {
            // Assigning the same mutated object back is what makes LiveData notify its observers.
            value = value.apply {
                value?.op = ViewEffect.OutlineEffect()
                value?.state = ExerciseStep.STATE_DISABLE
            }
        }
        // The argument is ignored and only curSelect decides; a wrong pick records the chosen
        // option's words as userAnswer, while no pick gives a wrong state without one.
        return curSelect.value?.let { nonNullValue ->
            val data = options[nonNullValue]
            val isAllRight = WordTextFormatter.instance.isSameWordList(data.sentence.words, this.answer.words)
            if (isAllRight) {
                // 正确
                AnswerState()
            } else {
                // 错误
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.joinWordTexts(options[nonNullValue].sentence.words))
            }

        } ?: AnswerState(false, AnswerState.STATUS_WRONG)

    }

    fun buildResult(context: Context, state: AnswerState): QuestionViewState {
        return QuestionViewState(
            view = SentenceLayout(context).apply {
                AnswerRenderer.addSentence(state.canAnswer, answer, CourseManager.getLessonModuleClass(), this)
            },
            answerState = state,
            audio = answerResource
        )
    }

    /**
     * First resource found for the answer sentence, or null when there is none.
     */
    val answerResource: ResourceFile?
        get() {
            return answer.requireResource(repo, forceAllResource = false).firstOrNull()
        }

    class ChoiceViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: MissingRoleQuiz<E>
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and builds a ChoiceViewModel3 from the stored quiz and repo.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChoiceViewModel3(model, repo) as T
        }
    }

}
