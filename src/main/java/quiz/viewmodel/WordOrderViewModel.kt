/*
 * Runs an exercise where the user picks the right sentence among several. Each entry of the
 * question's options is wrapped as a sentence option, and the answer sentence is added before the
 * list is shuffled. The selected index in curSelect is checked by comparing word lists rather than
 * text. The button and option states follow the same enable, check and disable flow. buildFeedback
 * draws only the answer sentence, in a single view, together with its first audio resource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter
import app.data.MediaPathConfig
import app.exercise.AskingQuiz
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

class WordOrderViewModel<T : Word>(val question: AskingQuiz<T>, val repo: MediaPathConfig) :
    ViewModel() {
    val ask = question.asking
    val answer = question.sentence

    val options = question.optionsWithFixedOptions.mapTo(mutableListOf()) {
        SentenceOptionAdapter.SentenceOption.create(
            Lesson2(null, it, null), 0
        )
    }.run {
        // 把选项随机排列
        val f = this + SentenceOptionAdapter.SentenceOption.create(answer, 0)
        f.shuffled()
    }
    /**
     * Indexes the shuffled options, which hold one entry more than optionsWithFixedOptions because
     * the answer sentence is included. It must refer to that order.
     */
    var curSelect: MutableLiveData<Int> = MutableLiveData()
    var buttonState =
        MutableLiveData(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
        )

    fun enableButton() {
        buttonState.value =
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
    }

    /**
     * Only an explicit false gives the selected option 3, while null and true both give 2. All
     * other options are reset to 0, and nothing happens without a selection.
     */
    fun updateOptionStates(isCorrect: Boolean? = null) {
        curSelect.value?.let { checkIndex ->
            for ((index, option) in options.withIndex()) {
                if (index == checkIndex) {
                    option.state.value = if (isCorrect == false) {
                        3
                    } else {
                        2
                    }
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    /**
     * 检查答案
     *
     */
    fun checkAnswer(correct: Any? = null): AnswerState {
        buttonState.value =
            buttonState.value?.apply {
                op = ViewEffect.OutlineEffect()
                state = ExerciseStep.STATE_DISABLE
            }

        return curSelect.value?.let {
            // isSameWordList decides the match on the words of the chosen option and of the
            // answer. A wrong pick is recorded as its words joined by joinWordTexts, and no
            // selection gives a wrong state without userAnswer.
            val isSuc =
                WordTextFormatter.instance.isSameWordList(options[it].sentence.words, answer.words)
            if (isSuc) {
                AnswerState()
            } else {
                val title = WordTextFormatter.instance.joinWordTexts(options[it].sentence.words)
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = title)
            }
        } ?: AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val view = SentenceLayout(context)
        AnswerRenderer.addSentenceWithBuilder(
            answerState.canAnswer,
            answer,
            CourseManager.getLessonModuleClass(),
            view
        )

        // Only one view is passed, the answer sentence built by addSentenceWithBuilder, so no
        // separate lower line is shown.
        return QuestionViewState(view = view, answerState = answerState, audio = getAnswerResource())
    }

    fun getAnswerText(): String {
        return WordTextFormatter.instance.sentenceToText(answer)
    }

    fun getAnswerResource(): ResourceFile? {
        // Null when the answer sentence yields no resources.
        return answer.requireResource(repo, false).firstOrNull()
    }

    class Factory<E : Word>(private val repo: MediaPathConfig, private val model: AskingQuiz<E>) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model whatever class is requested, so the unchecked cast only fits
            // when modelClass is WordOrderViewModel.
            return WordOrderViewModel(model, repo) as T
        }
    }

}
