/*
 * Holds a character lesson, its stroke graphic and its media config, plus a Continue button state
 * that starts enabled with a shadow effect. question must be assigned before use, which
 * hasQuestion checks.
 */
package lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model6.ViewEffect
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterLesson
import com.dorsara.cn.widget.CharacterView

class CharacterViewModel : ViewModel() {
    lateinit var question: SingleLetterLesson
    var charGraphic: StrokeGraph? = null
    var repo: MediaPathConfig? = null

    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.ShadowEffect(),
            R.string.btn_continue,
        )
    )

    fun resetButton() {
        // The existing step is mutated in place and reassigned so that observers are notified. If
        // value is null, it stays null.
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.GlowEffect()
            state = ExerciseStep.STATE_ENABLE
            textResId = R.string.btn_continue
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun checkAnswer(answer: Any?): AnswerState {
        return AnswerState()
    }

    fun loadCharGraphic(code: String) {
        charGraphic = CharacterView.createGraphic(code)
    }

    fun hasQuestion() = this::question.isInitialized
}
