/*
 * Sets up a matching exercise that pairs the question's letters between two columns. Each column
 * is an independently shuffled list of item states, and matchUtils wraps both lists in a
 * MatchingGameController. question must be set before either list or matchUtils is first read,
 * because all three are lazy and cached. The button starts disabled with a continue label,
 * enableButton switches it to enabled with a glow effect, and checkAnswer returns a default
 * AnswerState without inspecting the matches.
 */
package lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.image2.MatchingGameController
import app.model.AnswerState
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util.buildTextLayout
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterListQuestion
import com.dorsara.cn.widget.MatchingItemView

class MatchViewModel : ViewModel() {
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.ShadowEffect(), R.string.btn_continue)
    )
    lateinit var question: LetterListQuestion
    var repo: MediaPathConfig? = null

    var leftSelect: MutableLiveData<Int> = MutableLiveData()
    var rightSelect: MutableLiveData<Int> = MutableLiveData()

    /**
     * Left items show each letter's text as a 30f text layout with 7dp margins on every side, and
     * payload keeps the letter object so a left item and a right item can be paired by it.
     */
    val leftMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        val item = question.letters.shuffled().map {
            MatchingItemView.MatchItemState().also { state ->
                state.state.value = 0
                state.model.value = buildTextLayout(
                    it.text,
                    30f,
                ).apply {
                    this.margins = listOf(
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(7),
                        ViewUtils.dpToPx(7)
                    )
                }
                state.payload = it
            }
        }
        item
    }

    /**
     * Right items carry the letter only as plain text and are shuffled separately from the left
     * column, so the two orders are independent.
     */
    val rightMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        val item = question.letters.shuffled().map {
            MatchingItemView.MatchItemState().also { state ->
                state.state.value = 0
                state.text.value = it.text
                state.payload = it
            }
        }
        item
    }



    val matchUtils: MatchingGameController by lazy {
        // Reading this forces both lazy lists to be built from the current question.
        MatchingGameController(leftMatchItemState, rightMatchItemState, false)
    }


    fun hasQuestion() = ::question.isInitialized

    fun enableButton() {
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_ENABLE
            op = ViewEffect.GlowEffect()
        }
    }


    fun checkAnswer(any: Any? = null): AnswerState {
        return AnswerState()
    }

}
