/*
 * Holds the state of a character exercise: a stroke graphic that loadCharGraphic builds from a
 * code string, and a LiveData button step that starts enabled with a shadow effect and the
 * continue label.
 */
package quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.KanjiQuestion
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model6.ViewEffect.GlowEffect
import app.model6.ViewEffect.ShadowEffect
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.CharacterView

class CharacterViewModel(val question: KanjiQuestion,val repo: MediaPathConfig) :
    ViewModel() {
    var charGraphic: StrokeGraph? = null
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_ENABLE,ShadowEffect(),AppResources.string.btn_continue))
    fun showContinueButton(){
        // Changes the current step in place and assigns it back so observers are notified; if the
        // value is null it stays null.
        buttonState.value = buttonState.value?.apply {
            op = GlowEffect()
            state = ExerciseStep.STATE_ENABLE
            textResId = AppResources.string.btn_continue
        }
    }

    /**
     * Returns a default AnswerState, whatever answer is passed.
     */
    fun checkAnswer(answer: Any? = null): AnswerState {
        return AnswerState()
    }
    fun loadCharGraphic(code:String){
        charGraphic = CharacterView.createGraphic(code)
    }
    class Factory(private val repo: MediaPathConfig, private val model: KanjiQuestion) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a CharacterViewModel; the constructor takes the
            // question first, while the factory takes repo first.
            return CharacterViewModel(model, repo) as T
        }
    }
}
