/*
 * Backs a word-ordering exercise with one target sentence: it mixes that sentence's words with the
 * quiz's extra options into shuffled tiles, checks a submitted word list against the sentence, and
 * exposes the answer view, text and audio. buttonState drives the check button, which checkAnswer
 * disables and outlines. Unlike the multi-sentence model, it keeps no match index, because there
 * is only one sentence to show.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.OptionQuiz
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.shuffled
import com.dorsara.cn.R

class SingleSentenceViewModel<T : Word>(
    val question: OptionQuiz<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )
    val sentence: Lesson2<T> = question.sentence
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> =
        linkedMapOf()
    var tagsStyleWords: LinkedHashMap<LayoutParams, Int> =
        linkedMapOf()
    val key2WordLabelMap: HashMap<LayoutParams, T> = hashMapOf()

    fun setButtonEnabled(enabled: Boolean) {
        val state = if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE
        buttonState.value = ExerciseStep(
            state,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    }

    init {
        // The sentence words and optionsWithFixedOptions are shuffled together, so the extra
        // options appear among the tiles; only type-0 entries get a tile, each stored with the
        // value 1 in shuffled order.
        val keysStyleWords1: LinkedHashMap<LayoutParams, Int> = linkedMapOf()

        (sentence.words + question.optionsWithFixedOptions).shuffled().toMutableList().forEach { word ->
            // only entries of type 0 become keys
            if (word.type == 0) {
                val wordView = convert2WordLayoutViewModel(word)
                key2WordLabelMap[wordView] = word
                wordView.margins = listOf(
                    dpToPx(3),
                    dpToPx(5),
                    dpToPx(3),
                    dpToPx(3)
                )
                keysStyleWords1[wordView] = 1
            }
        }
        keysStyleWords = keysStyleWords1
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        // Setting the same object again notifies observers of the in-place change to the button.
        buttonState.value= buttonState.value
        // 判断结果
        var matchRes = AnswerState(false, AnswerState.STATUS_WRONG)

        userAnswer?.let {
            try {
                // A non-list answer throws here and is swallowed below, leaving the default wrong
                // result without userAnswer text.
                val userAnswerList = it as List<Word>
                // Only the sentence's own type-0 words count, so a tile taken from the extra
                // options makes the lists differ.
                val haveWord = sentence.words.filter { word -> word.type == 0 }
                if (WordTextFormatter.instance.isSameWordList(userAnswerList, haveWord)) {
                    matchRes = AnswerState()
                } else {
                    // Keeps the user's wrong answer as text joined with single spaces for display.
                    matchRes.userAnswer = WordTextFormatter.instance.joinWordTexts(userAnswerList, " ")
                }
            } catch (e: Exception) {
            }
        }

        return matchRes
    }

    fun buildAnswerView(context: Context,answer: AnswerState): QuestionViewState {
        // This local shadows the property; this.sentence is used in the next line to reach the
        // lesson.
        val sentence = SentenceLayout(context=context)
        AnswerRenderer.addSentence(answer.canAnswer,this.sentence,CourseManager.getLessonModuleClass(),sentence)
        return QuestionViewState(
            view = sentence,
            answerState = answer,
            audio = answerResource
        )
    }

    fun getAnswer(): String {
        return WordTextFormatter.instance.sentenceToText(sentence)
    }


    /**
     * Null when the sentence yields no resources; only the first one is used.
     */
    val answerResource: ResourceFile? get() {
        return sentence.requireResource(repo, false).firstOrNull()
    }

    class SingleSentenceFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: OptionQuiz<E>
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored; the factory always builds a SingleSentenceViewModel and casts it
         * unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SingleSentenceViewModel(model, repo) as T
        }
    }
}
