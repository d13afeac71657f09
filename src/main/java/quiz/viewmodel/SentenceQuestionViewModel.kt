/*
 * Holds the state of a question in which a span of a sentence is hidden and the user picks the
 * matching word group. On construction, generateOptions uses answerIndex to split the source
 * sentence into a title sentence with a gap and an answer sentence. It then mixes the answer into
 * shuffled distractor options. The UI sets curSelect, checkAnswer compares the chosen option's
 * words with the answer words, and buildAnswerPanel renders the full sentence. buttonState follows
 * the same disabled, enabled, disabled cycle as the choice question.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter
import app.data.MediaPathConfig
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
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel

class SentenceQuestionViewModel<T : Word>(
    val question: ReadingLessonModel.WordSelectQuestion<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    val answerResource: ResourceFile?
        get() = null

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE,ViewEffect.GlowEffect(), R.string.btn_check))
    val questionSentence: Lesson2<T> = question.sentence
    val answerIndex: List<Int> = question.answerIndex
    /**
     * Index into options; null means nothing has been chosen yet.
     */
    var curSelect: MutableLiveData<Int?> = MutableLiveData()
    var options: List<SentenceOptionAdapter.SentenceOption<T>> = listOf()
    /**
     * Both stay empty Lesson2 objects if answerIndex has fewer than two entries, because
     * generateOptions then skips building them.
     */
    var answerSentence = Lesson2<T>()
    var titleSentence = Lesson2<T>()

    init {
        generateOptions()
    }

    /**
     * Text of the whole source sentence, not just the hidden span.
     */
    val answer: String
        get() = WordTextFormatter.instance.sentenceToText(questionSentence)

    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE,ViewEffect.GlowEffect(),R.string.btn_check)
    }

    /**
     * Uses the same codes as the choice question: the selected option gets 2, or 3 when isCorrect
     * is false, and the rest get 0.
     */
    fun updateOptionStates(isCorrect: Boolean? = null) {
        curSelect.value?.let {
            for ((index,option) in options.withIndex()) {
                if (index == it) {
                    if (isCorrect == null) {
                        option.state.value = 2
                    } else {
                        if (isCorrect == true) {
                            option.state.value = 2

                        } else {
                            option.state.value = 3
                        }
                    }
                } else {
                    option.state.value = 0
                }

            }
        }
    }


    /**
     * Compares word lists against answerSentence rather than text. A wrong pick reports the chosen
     * option's words joined as userAnswer, and no selection reports wrong with no userAnswer.
     */
    fun checkAnswer(extra: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        curSelect.value?.let {
            if (WordTextFormatter.instance.isSameWordList(options[it].sentence.words,answerSentence.words)) {
                return AnswerState()
            } else {
                return AnswerState(canAnswer = false,  status = AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.joinWordTexts(options[it].sentence.words))
            }
        }
        return AnswerState(false, AnswerState.STATUS_WRONG)
    }

    /**
     * Runs only while options is empty, so a call after a successful build changes nothing; if
     * answerIndex lacks a start or a length, options stays empty.
     */
    fun generateOptions() {
        if (options.isEmpty()) {
            val optionLessons = mutableListOf<Lesson2<T>>()

            question.options.forEach { o ->
                val l = Lesson2<T>()
                l.words = o
                optionLessons.add(l)
            }
            // The answer span starts at answerIndex[0] and covers answerIndex[1] words.
            val spanStart = answerIndex.firstOrNull()
            val spanLength = answerIndex.getOrNull(1)
            val sentenceOptions = spanStart?.let { spanStart ->
                spanLength?.let {
                    // Example: answerIndex [2, 3] gives spanStart 2, spanLength 3 and spanEnd 4,
                    // so words 2 to 4 form the answer.
                    val spanEnd = spanLength + spanStart - 1
                    // isHidden is set on the objects returned by copy rather than on
                    // questionSentence's words, which also feed answerSentence and the answer
                    // panel.
                    val copiedWords = questionSentence.words.map {
                        it.copy as T
                    }
                    val titleLesson = Lesson2<T>()
                    // Keeps index spanStart as a hidden placeholder and drops the rest of the
                    // span; for a 7-word sentence with span 2 to 4, the title holds words 0, 1, 2
                    // (hidden), 5 and 6.
                    titleLesson.words = copiedWords.mapIndexedNotNull { index, w ->
                        if (index == spanStart) {
                            w.isHidden = true
                        }
                        if (index <= spanStart || index > spanEnd) {
                            w
                        } else {
                            null
                        }
                    }
                    titleSentence = titleLesson
                    val answerLesson = Lesson2<T>()
                    // Takes the uncopied source words, including both span ends.
                    answerLesson.words = questionSentence.words.mapIndexedNotNull { index, w ->
                        if (index < spanStart || index > spanEnd) {
                            null
                        } else {
                            w
                        }
                    }
                    answerSentence = answerLesson
                    // This is added after the distractors and the list is then shuffled, so the
                    // correct option can land in any position.
                    optionLessons.add(answerLesson)
                    optionLessons.shuffle()
                    optionLessons.map {
                        SentenceOptionAdapter.SentenceOption.create(it, 0)
                    }
                }

            }
            options = sentenceOptions?: listOf()
        }
    }

    fun buildAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {

        val mv = SentenceLayout(context)
        // Always draws the whole source sentence and passes canAnswer through to the renderer.
        AnswerRenderer.addSentenceWithBuilder(
            answerState.canAnswer,
            questionSentence,
            CourseManager.getLessonModuleClass(),
            mv
        )

        return QuestionViewState(view = mv, answerState = answerState)
    }
    class SentenceViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: ReadingLessonModel.WordSelectQuestion<E>
    ) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and casts unchecked, so it only works when a SentenceQuestionViewModel is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SentenceQuestionViewModel(model,repo) as T
    }
}
}
