/*
 * Holds the state behind one kana character exercise: the lateinit question, a stroke graphic
 * built from a character code, and the continue button state observed through LiveData.
 * hasQuestion lets callers check question first, because reading it while unset throws.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model6.ViewEffect
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import com.dorsara.cn.widget.CharacterView

class CharacterViewModel : ViewModel() {
    lateinit var question: KanaItem
    
    var  charGraphic: StrokeGraph? = null

    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.ShadowEffect(), AppResources.string.btn_continue))

    /**
     * Changes the held step in place and then assigns it back, because assigning value is what
     * notifies observers; if no step is held, null is assigned.
     */
    fun resetButton() {
        val step = buttonState.value
        step?.apply { 
            op = ViewEffect.GlowEffect()
            state = ExerciseStep.STATE_ENABLE
            textResId = AppResources.string.btn_continue
        }
        buttonState.value = step 
    }

    var repo: MediaPathConfig? = null

    fun loadCharGraphic(code: String) {
        charGraphic = CharacterView.createGraphic(code)
    }

    fun createAnswerState(any: Any?): AnswerState {
        return AnswerState()
    }

    fun hasQuestion(): Boolean {
        return ::question.isInitialized
    }
}
