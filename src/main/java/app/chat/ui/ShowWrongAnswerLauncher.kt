/*
 * Runs on the main dispatcher: it slides in the container's changes over 100 ms, puts the
 * wrong-answer string in the text view and shows the progress indicator. It then enables the send
 * button with a glow through the view model's button state.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.BlankViewModelState
import app.dalvalor.ui.SentenceControlVM
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util2.show
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 显示错误答案文本，并启用发送按钮。
 */
class ShowWrongAnswerLauncher(
    private val container: View,
    private val textView: TextView,
    private val context: Context,
    private val progressIndicator: View,
    private val state: BlankViewModelState<*>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // The container must be a ViewGroup and the state a SentenceControlVM, or these casts
            // throw.
            val root = container as ViewGroup
            val slide = Slide()
            slide.duration = 100
            // The transition begins before the text and visibility changes so that both animate.
            TransitionManager.beginDelayedTransition(root, slide)
            textView.text = context.getText(R.string.answer_wrong_ai)
            show(progressIndicator)

            (state as SentenceControlVM<*>).buttonState.value = ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_send
            )
        }
    }
}
