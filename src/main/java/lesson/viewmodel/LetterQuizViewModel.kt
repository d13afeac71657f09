/*
 * Holds a single letter question and the continue button's state, which starts enabled.
 * enableContinue sets the glow effect and reassigns buttonState so that observers see the change.
 * buildEmptyAnswerState ignores its payload. hasQuestion tells callers whether question is set,
 * since reading it earlier throws.
 */
package lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model6.ViewEffect
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterQuestion

class LetterQuizViewModel:ViewModel() {

    fun enableContinue() {
        buttonState.value?.let {
            it.op = ViewEffect.GlowEffect()
            it.state = ExerciseStep.STATE_ENABLE
        }
        buttonState.value = buttonState.value
    }

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(
        ExerciseStep.STATE_ENABLE,
        textResId = R.string.btn_continue
    ))

    lateinit var question: SingleLetterQuestion


    var repo: MediaPathConfig? = null

    fun buildEmptyAnswerState(payload:Any? = null):AnswerState {
        return AnswerState()
    }

    fun hasQuestion():Boolean = ::question.isInitialized
}
