/*
 * Holds a letter text lesson, checked with hasQuestion before use, and a Continue button state
 * that starts enabled. checkAnswer ignores its argument and returns a default AnswerState.
 */
package lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AnswerState
import app.model.ExerciseStep
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterTextLesson

class SingleQuestionViewModel : ViewModel() {

    lateinit var question: LetterTextLesson

    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            textResId = R.string.btn_continue,
        )
    )

    @Suppress("UNUSED_PARAMETER")
    fun checkAnswer(answer: Any?): AnswerState {
        return AnswerState()
    }

    fun hasQuestion() = this::question.isInitialized
}
