/*
 * Backs an introduction step for one kana. The button starts enabled with the continue label.
 * checkAnswer returns a default AnswerState whatever stage is, so every check gives the same
 * result.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model6.ViewEffect
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel

class IntroViewModel : ViewModel() {
    lateinit var question: KanaModel
    var repo: MediaPathConfig? = null

    var buttonState = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = R.string.btn_continue)
    )

    fun hasQuestion(): Boolean = ::question.isInitialized

    fun enableButton() {
        buttonState.value?.let {
            it.op = ViewEffect.GlowEffect()
            it.state = ExerciseStep.STATE_ENABLE
        }
        // Reassigned so observers see the in-place change to the held step.
        buttonState.value = buttonState.value
    }

    fun checkAnswer(stage: Any?): AnswerState {
        return AnswerState()
    }
}
