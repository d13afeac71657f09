/*
 * Backs a choice question whose options are whole sentences: each fixed option is wrapped in a
 * Lesson2, and the answer sentence itself is added, with all options ordered by shuffled. As in
 * QuestionViewModel3, curSelect holds the chosen index, enableButton and checkAnswer drive
 * buttonState, and updateOptionStates marks the options. Answers are compared by word lists
 * through WordTextFormatter, not by string or object identity. buildAnswerResult renders the
 * answer sentence without a custom translation.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter
import app.data.MediaPathConfig
import app.exercise.NestedChoiceExercise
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

class WordOrderViewModel2<T : Word>(val question: NestedChoiceExercise<T>, val repo: MediaPathConfig) :
    ViewModel() {

    val answer = question.sentence
    val options = question.optionsWithFixedOptions.map {
        // Each fixed option becomes a Lesson2 with null first and third arguments and state 0; the
        // answer is appended as its own sentence object.
        SentenceOptionAdapter.SentenceOption.create(Lesson2(null, it, null), 0)
    }.plus(SentenceOptionAdapter.SentenceOption.create(answer, 0)).shuffled()

    /**
     * Index into options; while it is null, checkAnswer returns a wrong state and
     * updateOptionStates does nothing.
     */
    var curSelect = MutableLiveData<Int>()
    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )

    fun enableButton() {
        buttonState.value = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    }

    /**
     * Example: with four options, curSelect 2 and isCorrect null, the states become 0, 0, 2, 0.
     */
    fun updateOptionStates(isCorrect: Boolean? = null) {

        // option states: 2 selected (or right), 3 selected and wrong, 0 not selected
        curSelect.value?.let { index ->
            options.forEachIndexed { i, option ->
                if (i == index) {
                    if (isCorrect == null || isCorrect == true) {
                        option.state.value = 2
                    } else {
                        option.state.value = 3
                    }
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    fun checkAnswer(arg: Any? = null): AnswerState {
        // The existing step is changed in place and then set back, so the LiveData value stays the
        // same instance.
        buttonState.value = buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
            it
        }
        return curSelect.value?.let { index ->
           if( WordTextFormatter.instance.isSameWordList(options[index].sentence.words, answer.words)) {
                AnswerState()
            } else {
                AnswerState(
                    false,
                    status = AnswerState.STATUS_WRONG,
                    userAnswer = WordTextFormatter.instance.joinWordTexts(options[index].sentence.words)
                )
            }
        } ?: AnswerState(false, AnswerState.STATUS_WRONG)
    }

    /**
     * Text of the answer sentence, read again on each access.
     */
    val answerText
        get() = WordTextFormatter.instance.sentenceToText(answer)

    /**
     * First resource from requireResource(repo, false), or null when the list is empty.
     */
    val answerResource: ResourceFile? get() = answer.requireResource(repo, false).firstOrNull()


    class Factory<E : Word>(val repo: MediaPathConfig, val model: NestedChoiceExercise<E>) :
        ViewModelProvider.Factory {
        // modelClass is ignored; this always builds a WordOrderViewModel2 and casts it to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WordOrderViewModel2(model, repo) as T
        }
    }

    /**
     * Unlike QuestionViewModel3, no customTrans is passed to addSentenceWithBuilder.
     */
    fun buildAnswerResult(context: Context, answerState: AnswerState): QuestionViewState {

        return QuestionViewState(
            answerState = answerState,
            view = SentenceLayout(context).also { layout ->
                AnswerRenderer.addSentenceWithBuilder(
                    answerState.canAnswer,
                    answer,
                    CourseManager.getLessonModuleClass(),
                    layout
                )
            },
            audio = answerResource
        )
    }

}
