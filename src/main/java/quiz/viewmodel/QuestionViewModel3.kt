/*
 * Backs a single-choice question whose options are text strings: the exercise's fixed options plus
 * the answer's translation text, each created with state 0 and ordered by shuffled. The UI stores
 * the chosen index in curSelect and calls enableButton. checkAnswer then compares that option's
 * text with the answer text, and updateOptionStates marks the options from the result.
 * buildAnswerResult turns the outcome into a QuestionViewState with a sentence layout and the
 * first audio resource. curSelect and options are shared state: every method reads the index
 * against the same fixed list.
 */
package quiz.viewmodel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.OptionAdapter
import app.data.MediaPathConfig
import app.exercise.ChoiceExercise
import app.image2.AnswerRenderer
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
import com.dorsara.cn.ui.lesson.LessonHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionViewModel3<T : Word>(val question: ChoiceExercise<T>, val repo: MediaPathConfig) : ViewModel() {

    val answer: Lesson2<T
            > = question.sentence
    /**
     * The answer's translation, or "" when null, is appended as one extra option, so the list is
     * one longer than optionsWithFixedOptions; since options is a val built once, an index held in
     * curSelect stays valid.
     */
    val options = (question.optionsWithFixedOptions.map {
        OptionAdapter.Option.create(it, 0)
    } + OptionAdapter.Option.create(answer.transWithTags
        ?: "", 0)).shuffled()

    /**
     * Index into options of the chosen entry; while it is null, updateOptionStates does nothing
     * and checkAnswer returns a wrong state with no user answer.
     */
    var curSelect = MutableLiveData<Int>()
    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )

    /**
     * Sets a new ExerciseStep instead of changing the old one, so the LiveData holds a new object.
     */
    fun enableButton() {
        buttonState.value = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check

        )
    }

    /**
     * Example: with three options, curSelect 1 and isCorrect false, the states become 0, 3, 0.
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

    /**
     * The current step is changed in place and then set back, so the LiveData is assigned the same
     * instance.
     */
    fun checkAnswer(arg: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
            it
        }
        return curSelect.value?.let { index ->
            if (options[index].txt == (answer.transWithTags ?: "")) {
                AnswerState()
            } else {
                AnswerState(
                    false,
                    status = AnswerState.STATUS_WRONG,
                    userAnswer = options[index].txt
                )
            }
        } ?: AnswerState(false, AnswerState.STATUS_WRONG)
    }

    /**
     * Yields "" when trans is null, otherwise trans.toString().
     */
    val answerTrans:String  get() {
        return if (answer.trans == null) {
            ""
        } else {
            answer.trans.toString()
        }
    }


    /**
     * First resource from requireResource(repo, false), or null if the list is empty.
     */
    val answerResource: ResourceFile? get() = answer.requireResource(repo, false).firstOrNull()

    fun buildAnswerResult(context: Context, answerState: AnswerState):QuestionViewState{
        return QuestionViewState(
            answerState = answerState,
            view = SentenceLayout(context).also { layout ->
                AnswerRenderer.addSentenceWithBuilder(
                    answerState.canAnswer,
                    answer,
                    CourseManager.getLessonModuleClass(),
                    layout,
                    customTrans = AnswerRenderer.buildTransSpannable(
                        context,
                        answer,
                        answerState.canAnswer
                    )
                )
            },
            audio = answerResource
        )
    }

    /**
     * The launch is tied to viewModelScope, so the delayed highlight is dropped if the ViewModel
     * is cleared first.
     */
    fun showGuide(topMargin: Int, activity: LessonHost, view: View) {
        viewModelScope.launch {
            delay(200)
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Both edges shift up by topMargin, e.g. visible 500..600 with topMargin 100 becomes
            // 400..500.
            rect.top = rect.top - topMargin
            rect.bottom = rect.bottom - topMargin
            (activity).showHighlight(
                "core_lesson_guide", rect
            ) {
                view.performClick()
            }
        }
    }


    class Factory<E : Word>(val repo: MediaPathConfig, val model: ChoiceExercise<E>) :
        ViewModelProvider.Factory {
        /**
         * modelClass is not checked; this always builds a QuestionViewModel3 and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QuestionViewModel3(model, repo) as T
        }
    }


}
