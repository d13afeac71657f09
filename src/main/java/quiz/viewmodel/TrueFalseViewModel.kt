/*
 * Runs a true-or-false exercise. One statement is drawn at random from the question's wrong
 * statements plus its right one, and the user judges whether it is correct. The Boolean in
 * curSelect is compared with isCorrect by checkAnswer. updateCardStates maps that choice, together
 * with an optional check result, onto the play modes of the right and wrong cards. The check
 * button follows the enableButton then checkAnswer flow, and buildFeedback assembles the sentence,
 * the right statement and the sentence audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.SentenceWrongsExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.LiveDataHolder
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.PlaybackMode
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import com.dorsara.cn.R

class TrueFalseViewModel<T : Word>(val question: SentenceWrongsExercise<T>, val repo: MediaPathConfig): ViewModel() {
    val sentence = question.sentence
    /**
     * Drawn once when the model is created, so it stays fixed while the model lives. With two
     * wrong statements, the right one comes up one time in three. isCorrect is true whenever the
     * drawn text equals right, including a wrong entry with the same text.
     */
    val title = (question.wrongs + question.right).random()
    // 是否正确
    val isCorrect = title == question.right
    /**
     * Shown in the feedback whichever statement was asked.
     */
    val rightDescription = question.right

    /**
     * True means the user judged the statement correct, false means incorrect. Empty until a card
     * is chosen, and updateCardStates and checkAnswer read it.
     */
    var curSelect: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both cards start in VariantA. The holders expose an out-projected type, so updateCardStates
     * casts their livedata to MutableLiveData in order to write.
     */
    var rightCardOption: LiveDataHolder<out PlaybackMode> = LiveDataHolder(MutableLiveData<PlaybackMode>(PlaybackMode.VariantA))
    var wrongCardOption: LiveDataHolder<out PlaybackMode> = LiveDataHolder(MutableLiveData<PlaybackMode>(PlaybackMode.VariantA))
    var buttonState =
        MutableLiveData(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
        )

    fun enableButton() {
        buttonState.value =
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
    }

    fun onCardStateChanged(int: PlaybackMode) {

    }

    /**
     * select true: the state goes to the right card
     * select false: the state goes to the wrong card
     */
    fun updateCardStates(checkResult: Boolean?) {
        // use select and checkResult
        curSelect.value?.let { l ->
            var rightOp: PlaybackMode = PlaybackMode.VariantA
            var wrongOp: PlaybackMode = PlaybackMode.VariantA
            // The chosen card gets VariantB before checking (null) and after a right check, and
            // VariantC after a wrong one, while the other card is reset to VariantA. For example,
            // choosing false with checkResult false gives right VariantA and wrong VariantC. With
            // no choice nothing is written.
            when(checkResult) {
                null -> {
                    if (l) {
                        rightOp = PlaybackMode.VariantB
                    } else {
                        wrongOp = PlaybackMode.VariantB
                    }
                }
                false -> {
                    if (l) {
                        rightOp = PlaybackMode.VariantC
                    } else {
                        wrongOp = PlaybackMode.VariantC
                    }
                }
                else -> {
                    if (l) {
                        rightOp = PlaybackMode.VariantB
                    } else {
                        wrongOp = PlaybackMode.VariantB
                    }
                }
            }

            (rightCardOption.livedata as MutableLiveData<PlaybackMode>).value = rightOp
            (wrongCardOption.livedata as MutableLiveData<PlaybackMode>).value = wrongOp
        }
    }


    /**
     * check answer and return correct or not
     */
    fun checkAnswer(correct: Any? = null): AnswerState {
        buttonState.value =
            buttonState.value?.apply {
                op = ViewEffect.OutlineEffect()
                state = ExerciseStep.STATE_DISABLE
            }
        return curSelect.value?.let {
            // Correct when the user's judgment matches isCorrect. A mismatch records the shown
            // statement and the choice joined by a dash, such as the statement followed by -true.
            // No choice gives a wrong state without userAnswer.
            if (it == isCorrect) {
                AnswerState()
            } else {
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = title + "-" + it)
            }
        } ?: AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val rightView = SentenceLayout(context)

        // The upper view colors the exercise sentence according to canAnswer, and the lower view
        // prints rightDescription in 20-point regular text.
        AnswerRenderer.addColoredSentence(
            answerState.canAnswer,
            sentence,
            CourseManager.getLessonModuleClass(),
            rightView
        )

        val bottomView = SentenceLayout(context).apply {
            addTextLine(
                false, true, rightDescription, null, TextStyleConfig(
                    20f,
                    R.attr.colorTextPrimary,
                    FontStyle.RegularFont(),
                    ViewEffect.GlowEffect(),
                    false, 1f
                ), margins = intArrayOf(0, 0, 0, 0)
            )
        }

        return QuestionViewState(
            false,
            rightView,
            bottomView,
            answerState,
            audio = getAnswerResource()
        )
    }

    fun getAnswer(): String {
        // Plain text of the sentence produced by the shared formatter, independent of which
        // statement was drawn.
        return WordTextFormatter.instance.sentenceToText(sentence)
    }

    fun getAnswerResource(): ResourceFile? {
        // Null when the sentence yields no resources.
        return sentence.requireResource(repo, false).firstOrNull()
    }

    class Factory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: SentenceWrongsExercise<E>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model whatever class is requested, so the unchecked cast only fits
            // when modelClass is TrueFalseViewModel.
            return TrueFalseViewModel(model, repo) as T
        }
    }
}
