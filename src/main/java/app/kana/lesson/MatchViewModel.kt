/*
 * Prepares a matching exercise from question.kanas. Two lazily built lists of item states, one per
 * column, are handed to MatchingGameController through matchUtils. question must be set before
 * either list or matchUtils is first read. The button starts disabled and is turned on by
 * enableButton, and checkAnswer returns a default AnswerState.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.image2.MatchingGameController
import app.model.AnswerState
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util.buildTextLayout
import app.util2.dpToPx
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.WordQuestionModel
import com.dorsara.cn.widget.MatchingItemView

class MatchViewModel : ViewModel() {
    lateinit var question: WordQuestionModel
    var repo: MediaPathConfig? = null

    var buttonState = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.ShadowEffect(), R.string.btn_continue)
    )

    var leftSelect = MutableLiveData<Int>()
    var rightSelect = MutableLiveData<Int>()

    /**
     * Reading matchUtils builds both columns, so the order in which the lists are declared below
     * does not matter.
     */
    val matchUtils by lazy {
        MatchingGameController(leftMatchItemState, rightMatchItemState, false)
    }

    val leftMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        // Each column comes from its own shuffled() call; every item keeps its source entry in
        // payload and starts with state 0.
        question.kanas.shuffled().map {
            MatchingItemView.MatchItemState().apply {
                state.value = 0
                // Left items show a text layout at 30f with 7 dp margins on all four sides, while
                // right items use plain text.
                val sl = buildTextLayout(it.text, 30f)
                sl.margins = listOf(7.dpToPx(), 7.dpToPx(), 7.dpToPx(), 7.dpToPx())
                model.value = sl
                payload = it
            }
        }
    }

    val rightMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        question.kanas.shuffled().map {
            MatchingItemView.MatchItemState().apply {
                state.value = 0
                text.value = it.text
                payload = it
            }
        }
    }

    fun hasQuestion(): Boolean = ::question.isInitialized

    fun enableButton() {
        buttonState.value?.let {
            it.op = ViewEffect.GlowEffect()
            it.state = ExerciseStep.STATE_ENABLE
        }
        // Reassigning the same object is what notifies observers of the in-place edit above.
        buttonState.value = buttonState.value
    }

    fun checkAnswer(stage: Any? = null): AnswerState {
        return AnswerState()
    }
}
