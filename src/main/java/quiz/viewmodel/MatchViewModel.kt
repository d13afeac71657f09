/*
 * Builds a matching exercise from the question's options. The options are shuffled twice,
 * independently, into a left list showing text and a right list showing translations. Each item
 * carries its option as payload, and both lists feed a MatchingGameController. question must be
 * set before matchUtils or either list is first read; hasQuestion tells whether it is.
 */
package quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.exercise.OptionsOnlyQuestion
import app.image2.MatchingGameController
import app.model.AnswerState
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.widget.MatchingItemView

class MatchViewModel:ViewModel() {
    lateinit var question: OptionsOnlyQuestion
    var buttonState = MutableLiveData<ExerciseStep>(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.ShadowEffect(),
            R.string.btn_continue
        )
    )
    var leftSelect = MutableLiveData<Int>()
    var rightSelect = MutableLiveData<Int>()
    var repo: MediaPathConfig? = null

    fun hasQuestion(): Boolean {
        return ::question.isInitialized
    }


    /**
     * Reading this forces both lazy lists, so it throws while question is still unset.
     */
    val matchUtils: MatchingGameController by lazy { MatchingGameController(leftMatchItemState,rightMatchItemState, false) }

    /**
     * Computed once, so replacing question afterwards does not rebuild or reshuffle the items.
     */
    val leftMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        question.options.shuffled().map { e ->
            MatchingItemView.MatchItemState().apply {
                state.value=0
                text.value= e.text

                payload=e
                local2Japan=true
            }
        }
    }
    val rightMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        question.options.shuffled().map { e ->
            MatchingItemView.MatchItemState().apply {
                state.value=0
                text.value= e.trans
                payload=e
            }
        }
    }


    fun enableCheckButton(){
        // Mutates the current step in place and reassigns it so observers fire; a null value is
        // simply set to null again.
        buttonState.value?.apply {
            op=ViewEffect.GlowEffect()
            state=ExerciseStep.STATE_ENABLE
        }.let {
            buttonState.value=it
        }
    }

    /**
     * The argument is ignored.
     */
    fun emptyAnswerState(t:Any?=null): AnswerState {
        return AnswerState()
    }

}
