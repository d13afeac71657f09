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
    var curSelect: MutableLiveData<Int?> = MutableLiveData()
    var options: List<SentenceOptionAdapter.SentenceOption<T>> = listOf()
    var answerSentence = Lesson2<T>()
    var titleSentence = Lesson2<T>()

    /**
     * This runs after the property initializers above it, so options, answerSentence and
     * titleSentence keep what generateOptions sets. Declaring them below this block would reset
     * them.
     */
    init {
        generateOptions()
    }

    val answer: String
        get() = WordTextFormatter.instance.sentenceToText(questionSentence)

    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE,ViewEffect.GlowEffect(),R.string.btn_check)
    }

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


    fun checkAnswer(extra: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        curSelect.value?.let {
            // Options are compared by word list, so a distractor with the same words also counts
            // as correct.
            if (WordTextFormatter.instance.isSameWordList(options[it].sentence.words,answerSentence.words)) {
                return AnswerState()
            } else {
                return AnswerState(canAnswer = false,  status = AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.joinWordTexts(options[it].sentence.words))
            }
        }
        return AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun generateOptions() {
        // Options are built only once. With fewer than two answerIndex entries, options stays
        // empty and nothing is selectable.
        if (options.isEmpty()) {
            val os = mutableListOf<Lesson2<T>>()

            question.options.forEach { o ->
                val l = Lesson2<T>()
                l.words = o
                os.add(l)
            }
            // The answer span starts at answerIndex[0] and covers answerIndex[1] words.
            val is1 = answerIndex.firstOrNull()
            val is2 = answerIndex.getOrNull(1)
            val ls = is1?.let { is1 ->
                is2?.let {
                    // This is the inclusive end of the span: start 2 with 3 words gives indices 2
                    // to 4.
                    val is3 = is2 + is1 - 1
                    val nsen = questionSentence.words.map {
                        it.copy as T
                    }
                    val l1 = Lesson2<T>()
                    // The title keeps the words outside the span plus the span's first word marked
                    // hidden, which stands in for the whole gap. Six words with span 2 to 4 keep
                    // 0, 1, 2 and 5.
                    l1.words = nsen.mapIndexedNotNull { index, w ->
                        if (index == is1) {
                            w.isHidden = true
                        }
                        if (index <= is1 || index > is3) {
                            w
                        } else {
                            null
                        }
                    }
                    titleSentence = l1
                    val l2 = Lesson2<T>()
                    // The answer is the span itself taken from the sentence, for example words 2,
                    // 3 and 4.
                    l2.words = questionSentence.words.mapIndexedNotNull { index, w ->
                        if (index < is1 || index > is3) {
                            null
                        } else {
                            w
                        }
                    }
                    answerSentence = l2
                    // This is added after the distractors and the list is then shuffled, so the
                    // correct option can land in any position.
                    os.add(l2)
                    os.shuffle()
                    os.map {
                        SentenceOptionAdapter.SentenceOption.create(it, 0)
                    }
                }

            }
            options = ls?: listOf()
        }
    }

    fun buildAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {

        val mv = SentenceLayout(context)
        // The panel shows the full question sentence whether or not the answer was right;
        // canAnswer is passed through.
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
     * modelClass is ignored; this factory always builds a SentenceQuestionViewModel and casts it
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SentenceQuestionViewModel(model,repo) as T
    }
}
}
