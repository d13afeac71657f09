/*
 * Backs a word-ordering exercise that has several acceptable sentences: it builds shuffled word
 * tiles from the first sentence, checks a submitted word list against every sentence and then
 * against each sentence's substitutes, and remembers which sentence matched. buttonState drives
 * the check button. userAnswerHitSentencesIndex is written by checkAnswer and read by
 * buildAnswerView, getAnswer and answerResource, so those three show the matched sentence only
 * when called after checkAnswer. question.sentences must not be empty, since init and every
 * fallback call first().
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.PictureSet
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

class MultiSentenceViewModel<T : Word>(
    val question: PictureSet<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    /**
     * Starts disabled; setButtonEnabled replaces the whole ExerciseStep, while checkAnswer edits
     * the current one in place.
     */
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )

    val sentence: List<Lesson2<T>> = question.sentences
    /**
     * A value of -1 means no sentence matched yet, and readers then fall back to the first
     * sentence; otherwise it is an index into sentence.
     */
    var userAnswerHitSentencesIndex = -1
    val picFileName = question.picFilename
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> =
        linkedMapOf()
    var tagsStyleWords: LinkedHashMap<LayoutParams, Int> =
        linkedMapOf()
    /**
     * Lets a caller turn a tapped layout entry back into the Word it was built from.
     */
    val key2WordLabelMap: HashMap<LayoutParams, T> = hashMapOf()

    fun setButtonEnabled(enabled: Boolean) {
        var state = if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE
        buttonState.value = ExerciseStep(
            state,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    }

    init {
        val keysStyleWords1: LinkedHashMap<LayoutParams, Int> = linkedMapOf()

        // Only the first sentence supplies tiles, so the other sentences and substitutes are
        // matched with those same pieces; words whose type is not 0 get no tile.
        sentence.first().words.shuffled().forEach { word ->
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
                // Insertion into the LinkedHashMap keeps the shuffled order for layout; every key
                // is stored with the value 1.
                keysStyleWords1[wordView] = 1
            }
        }
        // The map is filled locally and assigned once, so the property never holds a half-built
        // map.
        keysStyleWords = keysStyleWords1
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        // Changing fields of the held ExerciseStep does not notify observers, so the same object
        // is set again to push the disabled, outlined button.
        buttonState.value= buttonState.value
        // 判断结果
        var matchRes = AnswerState(false, AnswerState.STATUS_WRONG)

        userAnswer?.let {
            try {
                // The cast checks only that the value is a List; a non-list throws, the empty
                // catch swallows it, and the result stays wrong with no userAnswer text.
                val userAnswerList = it as List<Word>
                userAnswerHitSentencesIndex = -1
                // The first matching sentence wins; with sentences A and B and an answer equal to
                // B's type-0 words, the index becomes 1 and A's later checks are skipped.
                sentence.forEachIndexed { sentenceIndex, sentence ->
                    if (userAnswerHitSentencesIndex == -1) {
                        val haveWord = sentence.words.filter { word -> word.type == 0 }
                        if (WordTextFormatter.instance.isSameWordList(userAnswerList, haveWord)) {
                            userAnswerHitSentencesIndex = sentenceIndex
                            matchRes = AnswerState()
                        }
                    }
                }
                // Substitutes are tried only when no main sentence matched; a hit gives
                // STATUS_POSSIBLE and records the index of the sentence owning that substitute,
                // e.g. a substitute of A gives 0.
                if (userAnswerHitSentencesIndex == -1) {
                    sentence.forEachIndexed { index, lesson ->
                        lesson.substitutes?.forEach { substitue ->
                            if (userAnswerHitSentencesIndex == -1) {
                                val haveWord =
                                    substitue.words.filter { word -> word.type == 0 }
                                if (WordTextFormatter.instance.isSameWordList(userAnswerList, haveWord)) {
                                    matchRes = AnswerState(true, AnswerState.STATUS_POSSIBLE)
                                    userAnswerHitSentencesIndex = index
                                }
                            }
                        }
                    }
                }

                if (matchRes.status == AnswerState.STATUS_WRONG) {
                    matchRes.userAnswer = WordTextFormatter.instance.joinWordTexts(userAnswerList, " ")
                }
            } catch (e: Exception) {
            }
        }

        return matchRes
    }

    fun buildAnswerView(
        context: Context,
        answer: AnswerState
    ): QuestionViewState {
        val l = if (userAnswerHitSentencesIndex != -1) {
            sentence[userAnswerHitSentencesIndex]
        } else {
            sentence.first()
        }
        // This local shadows the sentence property; the chosen Lesson2 was already taken into l
        // above.
        val sentence = SentenceLayout(context=context)
        AnswerRenderer.addSentence(answer.canAnswer,l,CourseManager.getLessonModuleClass(),sentence)
        return QuestionViewState(
            view=sentence,
            answerState=answer,
            audio=answerResource
        )
    }

    fun getAnswer(): String {
        val l = if (userAnswerHitSentencesIndex != -1) {
            sentence[userAnswerHitSentencesIndex]
        } else {
            sentence.first()
        }
        return WordTextFormatter.instance.sentenceToText(l)
    }


    /**
     * Computed on every read, so it follows the latest checkAnswer result; null when the chosen
     * sentence yields no resources.
     */
    val answerResource: ResourceFile? get() {
        val l = if (userAnswerHitSentencesIndex != -1) {
            sentence[userAnswerHitSentencesIndex]
        } else {
            sentence.first()
        }
        return l.requireResource(repo, false).firstOrNull()
    }

    class MultiSentenceFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: PictureSet<E>
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored; the factory always builds a MultiSentenceViewModel and casts it
         * unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MultiSentenceViewModel(model, repo) as T
        }
    }
}
