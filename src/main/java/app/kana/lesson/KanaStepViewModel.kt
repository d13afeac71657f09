/*
 * Holds the kana chart question and the continue button state for a chart step; hasQuestion guards
 * reads of the lateinit question, and createAnswerState ignores its argument and returns a fresh
 * AnswerState.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AnswerState
import app.model.ExerciseStep
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChartLesson

class KanaStepViewModel : ViewModel() {
    lateinit var question: KanaChartLesson
    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = AppResources.string.btn_continue))

    fun createAnswerState(any: Any?): AnswerState {
        return AnswerState()
    }
    
    fun hasQuestion(): Boolean {
        return ::question.isInitialized
    }
}
