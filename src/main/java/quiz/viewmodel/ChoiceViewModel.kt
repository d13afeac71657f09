/*
 * Holds the state for a picture-based word-choice exercise: the answer word and its distractors
 * are each paired with a layout model and reordered into the options list that the screen indexes
 * into. The screen stores the chosen index in curSelect and calls enableButton, then checkAnswer,
 * which disables the button and compares the selected option's word with the answer.
 * buildAnswerView then renders the answer word together with its audio, looked up through the
 * media config. The nested factory hands the exercise and config to the constructor for
 * ViewModelProvider.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.PictureChoiceExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model5.WordViewModel
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.buildWordLayoutViewModel
import app.util2.shuffled
import com.dorsara.cn.R

/**
 * 图文选词
 */
class ChoiceViewModel<T : Word>(val question: PictureChoiceExercise<T>, val repo: MediaPathConfig) : ViewModel() {

    /**
     * Starts disabled with a glow effect and the check label; enableButton replaces it, and
     * checkAnswer switches it to an outline effect.
     */
    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))

    /**
     * 当前选择
     */
    var curSelect = MutableLiveData<Int>()

    /**
     * 答案
     */
    val answer: Pair<T, WordViewModel> = question.word to buildWordLayoutViewModel(question.word, textSizeHz = 24f, textSizePy = 14f)

    /**
     * 选项
     */
    val options: List<Pair<T, WordViewModel>> = (question.optionsWithFixedOptions.map {
        // Distractors get the same textSizeHz and textSizePy values as answer. The answer is
        // appended after them before reordering, so options has one more entry than
        // optionsWithFixedOptions (3 distractors give 4 options), and curSelect indexes this
        // reordered list.
        it to buildWordLayoutViewModel(it, textSizeHz = 24f, textSizePy = 14f)
    } + answer).shuffled()

    /**
     * 图片文件名
     */
    val picFileName = question.picFilename


    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    /**
     * The payload is ignored here. Without a selection the result is wrong with no userAnswer, and
     * any option that isSameWord matches to the answer counts as correct.
     */
    fun checkAnswer(payload: Any? = null): AnswerState {
        // Changes the current step in place and assigns it back so observers are notified; if the
        // value is null it stays null.
        buttonState.value = buttonState.value?.apply {
            this.op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        val result = curSelect.value ?: return AnswerState(false, AnswerState.STATUS_WRONG)
        val option = options[result]
        return if (WordTextFormatter.instance.isSameWord(option.first, answer.first)) {
            AnswerState()
        } else {
            // Records the chosen option's text so the wrong answer can be shown.
            AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.wordText(option.first))
        }
    }

    /**
     * 生成回答内容，包含这个题目要说的音频，和答案内容
     * @param context Context
     * @param answerState AnswerState
     * @return QuestionViewState
     */
    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val contentView = SentenceLayout(context)
        val audio = answerResource
        AnswerRenderer.addSingleWord(answerState.isCanAnswer, answer.first, contentView)
        return QuestionViewState(view = contentView, answerState = answerState, audio = audio)
    }

    /**
     * 正确答案的音频
     */
    val answerResource: ResourceFile?
        get() {
            // Audio is looked up by the answer word's romaji and the first match is taken, or null
            // if there is none.
            return repo.wordItems(WordTextFormatter.instance.wordRomaji(answer.first)).firstOrNull()
        }

    /**
     * 答案文字内容
     */
    val answerText: String
        get() {
            return WordTextFormatter.instance.wordText(answer.first)
        }

    class ChoiceViewModelFactory<E : Word>(
            private val repo: MediaPathConfig,
            private val model: PictureChoiceExercise<E>) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted; a ChoiceViewModel is always returned.
            return ChoiceViewModel(model, repo) as T
        }
    }
}
