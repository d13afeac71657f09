/*
 * Drives a sentence-building exercise in which the learner arranges word tiles to match one of
 * several accepted answer sentences. At construction each offered word becomes a layout key whose
 * spacing and style flag depend on its type, and each key is mapped back to its word. checkAnswer
 * compares the submitted words with every accepted sentence and records which one matched.
 * buildAnswerView, getAnswer and getAnswerResource all read that recorded index, and the check
 * button's state is published through buttonState.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordAnswersQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import com.dorsara.cn.AppResources

class SentenceViewModel3<T : Word>(val question: WordAnswersQuestion<T>,
                                   val repo: MediaPathConfig) : ViewModel() {
    val sentences = question.answers
    val options = question.words
    /**
     * Starts disabled with a glow effect. updateButtonEnabled replaces the whole step, while
     * checkAnswer edits the current step in place and assigns it back so observers still receive
     * it.
     */
    var buttonState = MutableLiveData<ExerciseStep>(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    )

    // style flag per word key: 64 for type-1 words, 1 for the rest
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> = LinkedHashMap()
    /**
     * Links each layout key back to the word it was built from, and is filled in the same pass as
     * keysStyleWords.
     */
    val key2WordLabelMap = HashMap<LayoutParams, T>()

    /**
     * Index into sentences of the accepted sentence matched by the latest checkAnswer. It stays 0
     * until a match, so the answer view, text and audio fall back to the first sentence.
     */
    var answerSentenceIndex = 0

    init {
        // Built in a local LinkedHashMap and assigned at the end, so the keys keep the order of
        // the offered words.
        val temp = LinkedHashMap<LayoutParams, Int>()
        options.forEach {
            if (it.type == 1) {
                val key = convert2WordLayoutViewModel(it)
                key2WordLabelMap[key] = it
                key.margins = listOf(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(3))
                key.minWidth = 0
                key.wordLabelConfig.margins = listOf(dpToPx(0), dpToPx(6), dpToPx(0), dpToPx(6))

                temp[key] = 64
            } else {
                val key = convert2WordLayoutViewModel(it)
                key2WordLabelMap[key] = it
                key.margins = listOf(dpToPx(3), dpToPx(10), dpToPx(3), dpToPx(3))

                temp[key] = 1

            }
        }
        keysStyleWords = temp
    }

    fun updateButtonEnabled(isEnable: Boolean) {
        buttonState.value =
            ExerciseStep(if (isEnable) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                AppResources.string.btn_check)
    }

    /**
     * A match returns the default AnswerState, and anything else returns a wrong state carrying
     * the joined answer text. If several sentences match, the last one wins because the loop keeps
     * overwriting the index. A null answer, or one that is not a List, returns the wrong state
     * with no user answer.
     */
    fun checkAnswer(answer: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        var state = AnswerState(false, AnswerState.STATUS_WRONG)
        if (answer != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                val answerValues = answer as List<Word>
                sentences.forEachIndexed { index, sentence ->

                    // words of type 1 are left out of the comparison
                    if (WordTextFormatter.instance.isSameWordList(
                            answerValues.filter { it.type != 1 },
                            sentence.words.filter { it.type != 1 }
                        )) {
                        answerSentenceIndex = index
                        state = AnswerState()
                    }
                }
                if (state.status == AnswerState.STATUS_WRONG)
                    state.userAnswer =
                        WordTextFormatter.instance.joinWordTexts(answerValues)
            } catch (e: Exception) {
            }


        }
        return state
    }

    /**
     * Renders the matched sentence into a new SentenceLayout and pairs it with its audio. Call it
     * after checkAnswer so that answerSentenceIndex is set.
     */
    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        AnswerRenderer.addSentenceWithBuilder(answerState.canAnswer,
            sentences[answerSentenceIndex],
            CourseManager.getLessonModuleClass(),
            sentenceLayout)
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = getAnswerResource()
        )
    }

    fun getAnswer(): String {
        return WordTextFormatter.instance.sentenceToText(sentences[answerSentenceIndex])
    }

    /**
     * Takes the first resource the matched sentence yields for repo, or null when there is none.
     */
    fun getAnswerResource(): ResourceFile? {
        return sentences[answerSentenceIndex].requireResource(repo, false).firstOrNull()
    }


    class Factory<T : Word>(
        private val repo: MediaPathConfig,
        private val model: WordAnswersQuestion<T>
    ) : ViewModelProvider.Factory {

        /**
         * Builds this view model whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SentenceViewModel3(model, repo) as T
        }
    }

}
