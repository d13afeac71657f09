/*
 * Runs a picture quiz in which the learner picks the translation of the pictured word from
 * shuffled choices. Each option pairs a display text with its word, and the list is built once per
 * instance from random distractors plus the correct pair. An index placed in curSelect is read by
 * checkAnswer, which disables the button and grades the choice by comparing texts. buildFeedback
 * then renders the correct word and attaches the audio found by answerResource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.PicWordQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.shuffled
import app.util2.takeRandom
import com.dorsara.cn.R

class PicQuizViewModel<T : Word>(
    val question: PicWordQuestion<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    /**
     * The button starts disabled with a glow and the check label, and only resetButtonState
     * switches it to enabled.
     */
    var buttonState = MutableLiveData<ExerciseStep?>(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )
    /**
     * This is an index into options, and it stays null until something sets it; checkAnswer treats
     * null as a wrong answer with no userAnswer.
     */
    var curSelect = MutableLiveData<Int>()

    /**
     * The translation falls back to an empty string when none exists, and checkAnswer grades by
     * this text.
     */
    val answerPair = Pair(
        WordTextFormatter.instance.wordTranslation(question.picWord.word) ?: "",
        question.picWord
    )
    /**
     * Three random distractors are mapped the same way, the answer is appended, and the list is
     * shuffled, so the answer's index changes from one instance to the next.
     */
    val options = question.options.takeRandom(3).map {
        Pair(WordTextFormatter.instance.wordTranslation(it.word) ?: "", it)
    }.plus(answerPair).shuffled()
    val titleWord = question.picWord.word

    fun resetButtonState() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }


    fun checkAnswer(userInput: Any? = null): AnswerState {
        // The existing step is changed in place and then reassigned so observers are notified; if
        // the value was null it stays null.
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        return if (curSelect.value != null) {
            // Grading compares translation text, not word identity, so a distractor whose
            // translation equals the answer's is accepted as correct.
            if (options[curSelect.value!!].first == answerPair.first) {
                AnswerState()
            } else {
                AnswerState(
                    false,
                    AnswerState.STATUS_WRONG,
                    userAnswer = options[curSelect.value!!].first
                )
            }
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    /**
     * Always returns a sentence view holding the correct word.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val wordView = SentenceLayout(context)
        val audio = answerResource
        AnswerRenderer.addSingleWord(
            answerState.canAnswer, answerPair.second.word, wordView
        )
        return QuestionViewState(
            view = wordView,
            answerState = answerState,
            audio = audio
        )
    }

    val answer: String get() = answerPair.first
    /**
     * Audio is looked up by the answer's romaji and only the first match is used, giving null when
     * nothing matches.
     */
    val answerResource: ResourceFile?
        get() = repo.wordItems(WordTextFormatter.instance.wordRomaji(answerPair.second.word)).firstOrNull()

    /**
     * The factory ignores modelClass and always builds a PicQuizViewModel, so a request for
     * another type is not rejected here because the cast is unchecked.
     */
    class PicQuizFactory<E : Word>(
        val repo: MediaPathConfig, val model: PicWordQuestion<E>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PicQuizViewModel(model, repo) as T
        }
    }
}
