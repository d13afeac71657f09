/*
 * Runs on the main dispatcher: it animates the container's next layout change with a 100 ms slide
 * and shows the progress indicator. It then enables the view model's button with a glow and the
 * send label.
 */
package app.chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.BlankSentenceViewModel
import app.dalvalor.ui.BlankViewModelState
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util2.show
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the view with a slide transition and enables the send button.
 */
class EnableSendButtonLauncher(
    private val container: View,
    private val progressIndicator: View,
    private val state: BlankViewModelState<*>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // The container must be a ViewGroup and the state a BlankSentenceViewModel, or these
            // casts throw.
            val root = container as ViewGroup
            val slide = Slide()
            slide.duration = 100
            // Starting the transition before show() is what lets the visibility change animate.
            TransitionManager.beginDelayedTransition(root, slide)
            show(progressIndicator)

            (state as BlankSentenceViewModel<*>).buttonState.value = ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_send
            )
        }
    }
}
