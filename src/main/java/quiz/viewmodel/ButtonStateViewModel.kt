/*
 * Holds the check/continue button's step for a quiz screen. Each method changes the shared
 * initButton and posts it through buttonState. Because postValue delivers on the main thread
 * later, several quick calls may reach observers as one update.
 */
package quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ExerciseStep
import app.model6.ViewEffect
import com.dorsara.cn.R

class ButtonStateViewModel:ViewModel() {
    /**
     * Starts from its own ExerciseStep, not initButton, so observers see initButton only after the
     * first method call.
     */
    var buttonState = MutableLiveData<ExerciseStep>(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )
    var initButton = ExerciseStep(
        ExerciseStep.STATE_DISABLE,
        ViewEffect.GlowEffect(), R.string.btn_check
    )

    fun setEnabledState(enabled: Boolean) {
        initButton.state =
            if (enabled)ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE
        buttonState.postValue(initButton)
    }

    fun showContinueButton() {
        initButton.op=ViewEffect.ShadowEffect()
        buttonState.postValue(initButton)
    }

    fun resetButton() {
        initButton.op= ViewEffect.OutlineEffect()
        initButton.state =ExerciseStep.STATE_DISABLE
        buttonState.postValue(initButton)
    }

    fun updateInitButton(state:ExerciseStep){
        // Later calls mutate the passed object itself.
        this.initButton=state
        buttonState.postValue(state)
    }

    fun showCheckButton() {
        initButton.op=ViewEffect.GlowEffect()
        buttonState.postValue(initButton)
    }
}
