/*
 * Holds the state of a fill-in-the-sentence exercise in which the learner picks one sentence from
 * an option list. The options combine the question's fixed options, each wrapped in a new Lesson2,
 * with the missing sentence itself. They are shuffled once, when the model is created. The view
 * writes the picked index to curSelect; highlightOption sets each option's state LiveData from it,
 * and checkAnswer compares the picked option's words with the answer's. buttonState drives the
 * check button, and buildResult renders the answer sentence with its first audio resource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter
import app.data.MediaPathConfig
import app.exercise.SentenceFillQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.AppResources

class SentenceViewModel2<T : Word>(
    val question: SentenceFillQuestion<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    /**
     * The missing sentence is both one of the options and the reference that checkAnswer compares
     * against.
     */
    val answer: Lesson2<T> = question.missingSentence
    val answerText: String
        get() {
            return WordTextFormatter.instance.sentenceToText(answer)
        }
    val answerResource: ResourceFile?
        get() {
            // requireResource is called with false and the first resource is taken, giving null
            // when the list is empty.
            return answer.requireResource(repo, false).firstOrNull()
        }
    val sentence: Lesson2<T> = question.sentence
    /**
     * Index into options of the picked option. While it is unset, highlightOption does nothing and
     * checkAnswer reports a wrong answer.
     */
    var curSelect: MutableLiveData<Int> = MutableLiveData()
    /**
     * Example: fixed options A and B give A, B and the answer in some shuffled order, each
     * starting at state 0. Because the shuffle happens only at construction, an index in curSelect
     * keeps pointing at the same option.
     */
    val options: List<SentenceOptionAdapter.SentenceOption<T>> = (
        question.optionsWithFixedOptions.map { SentenceOptionAdapter.SentenceOption.create(Lesson2(null, it, null), 0) }
            + SentenceOptionAdapter.SentenceOption.create(answer, 0)
    ).shuffled()

    /**
     * null and true give the same highlight, and only an explicit false marks the pick as wrong.
     * Example: with curSelect 1, correct false and three options, the states become 0, 3, 0.
     */
    fun highlightOption(correct: Boolean? = null) {
        val curSent = curSelect.value ?: return
        // the selected option gets 3 when marked incorrect, else 2; all others get 0
        options.forEachIndexed { index, option ->
            if (index == curSent) {
                if (correct == null || correct == true) {
                    option.state.value = 2
                } else {
                    option.state.value = 3
                }
            } else {
                option.state.value = 0
            }
        }
    }

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))
    /**
     * Only enables the button; it goes back to disabled through checkAnswer.
     */
    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }
    fun checkAnswer(selected: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }

        // With nothing picked, the answer is wrong and no comparison is made.
        val selectedIndex = curSelect.value ?: return AnswerState(false, AnswerState.STATUS_WRONG)
        // The comparison is on word lists, not on which option was picked, so a fixed option whose
        // words equal the answer's also counts as right. On a wrong pick, the picked sentence's
        // joined text travels in the AnswerState.
        return if (WordTextFormatter.instance.isSameWordList(options[selectedIndex].sentence.words, answer.words)) {
            AnswerState()
        } else {
            AnswerState(
                false, AnswerState.STATUS_WRONG, WordTextFormatter.instance.joinWordTexts(options[selectedIndex].sentence.words)
            )
        }
    }

    fun buildResult(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        // The lesson module class from CourseManager is passed to the renderer together with the
        // answer sentence.
        AnswerRenderer.addSentenceWithBuilder(answerState.canAnswer, answer, CourseManager.getLessonModuleClass(), layout)
        return QuestionViewState(view = layout, answerState = answerState, audio = answerResource)
    }

    class SentenceViewModelFactory<E : Word>(
        private val repo: MediaPathConfig, private val model: SentenceFillQuestion<E>
    ) : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // modelClass is not consulted; a SentenceViewModel2 is built and cast to V.
            return SentenceViewModel2(model, repo) as V
        }
    }
}
