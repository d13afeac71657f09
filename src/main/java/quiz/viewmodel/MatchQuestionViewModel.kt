/*
 * Drives a word-to-translation matching exercise. A random subset of the exercise words is shown
 * as two separately shuffled columns, with word layouts on the left and translations on the right,
 * and MatchingGameController pairs them up. Building the left column also fills leftKpIds in
 * left-column order, which updateKpAnswer indexes by position. Failed matches set entries in
 * kpRawAnswerMap to false, and buildAnswerState turns that map into the result.
 */
package quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.MediaPathConfig
import app.exercise.WordListExercise
import app.image2.MatchingGameController
import app.model.AnswerState
import app.model.AnswerState.AnswerOption
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.util.CourseManager
import app.util.buildWordLayout
import app.util.translationOf
import app.util2.dpToPx
import app.util2.floorLevel
import app.util2.shuffled
import app.util2.takeRandom
import com.dorsara.cn.R
import com.dorsara.cn.widget.MatchingItemView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchQuestionViewModel<T : Word>(
    val question: WordListExercise<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    /**
     * True only for the "ja_zh" language pair. It limits which mismatches updateKpAnswer records,
     * and its negation is passed to MatchingGameController.
     */
    var itemLeftInAudioMode: Boolean = CourseManager.getLanguagePairId() == "ja_zh"

    val options: List<T> =
        question.words.takeRandom(question.words.size.floorLevel(3, 4))

    /**
     * Every shown word with a uid starts as correct. Words without a uid are left out, and duplicate
     * uids collapse into one entry.
     */
    val kpRawAnswerMap: MutableMap<String, Boolean> =
        options.mapNotNull { it.uid }.associateWith { true }.toMutableMap()

    /**
     * Index i holds the uid of the left item at index i, or an empty string when that word has no
     * uid. It is filled once, by the lazy leftMatchItemState block.
     */
    val leftKpIds = mutableListOf<String>()

    val leftMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        options.shuffled().map { word ->
            MatchingItemView.MatchItemState().apply {
                leftKpIds.add(word.uid.orEmpty())
                state.value = 0
                model.value =
                    buildWordLayout(word, 24F, 14F).also {
                        it.margins = listOf(7.dpToPx(), 7.dpToPx(), 7.dpToPx(), 7.dpToPx())
                    }
                        .apply {
                            wordVM
                        }
                payload = word
            }
        }
    }
    /**
     * Shuffled separately from the left column, so rows do not line up between columns; only
     * payload ties a translation to its word.
     */
    val rightMatchItemState: List<MatchingItemView.MatchItemState> by lazy {
        options.shuffled().map {
            MatchingItemView.MatchItemState().apply {
                state.value = 0
                text.value = translationOf(it)
                payload = it
            }
        }
    }

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.ShadowEffect(),
            R.string.btn_continue
        )
    )
    var leftSelect: MutableLiveData<Int> =
        MutableLiveData()
    var rightSelect: MutableLiveData<Int> =
        MutableLiveData()


    /**
     * Changes the current step in place, then reassigns the same object so observers are notified;
     * nothing changes if the value is null.
     */
    fun enableButton() {
        var buttonStep = buttonState.value
        buttonStep?.let { data ->
            data.op = ViewEffect.GlowEffect()
            data.state = ExerciseStep.STATE_ENABLE
        }
        this.buttonState.value = buttonStep
    }

    /**
     * Reading this builds both lazy columns, which also fills leftKpIds.
     */
    val matchUtils: MatchingGameController by lazy {
        MatchingGameController(
            leftMatchItemState,
            rightMatchItemState,
            !itemLeftInAudioMode
        )
    }


    /**
     * Waits 300 ms off the main thread, then runs cb on the main thread; the job is cancelled if
     * the ViewModel is cleared first.
     */
    fun runAfterDelay(cb: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300L)
            launch(Dispatchers.Main) {
                cb()
            }
        }
    }

    /**
     * leftMatchItemState must be built before this call, or leftKpIds is too short for the index.
     * The condition reduces to: record unless audio mode is on and isRightMode is true. Only
     * failures are written, so one wrong match keeps a word false; for example, false then true
     * for the same uid leaves it false. Empty uids and ids missing from the map are ignored.
     */
    fun updateKpAnswer(isRightMode: Boolean, left: Int, right: Boolean) {
        val kpId = leftKpIds[left]
        if ((itemLeftInAudioMode && !isRightMode) || !itemLeftInAudioMode) {
            if (kpId.isNotEmpty() && !right && kpRawAnswerMap.containsKey(kpId)) {
                kpRawAnswerMap[kpId] = right
            }
        }
    }

    /**
     * Any false entry gives a wrong, non-answerable state. Otherwise, including for an empty map,
     * the default AnswerState is used; either way it carries one AnswerOption per map entry.
     */
    fun buildAnswerState(others: Any? = null): AnswerState {
        var canAnswer = true
        val answerWords = kpRawAnswerMap.entries.map { (id, acu) ->
            if (!acu) {
                canAnswer = false
            }
            AnswerOption(
                kp = id,
                correct = acu
            )
        }
        return if (!canAnswer) {
            AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG).apply {
                extraAnswerState = answerWords
            }
        } else {
            AnswerState().apply {
                extraAnswerState = answerWords
            }
        }
    }


    class MatchQuestionViewModelFactory<E : Word>(
        val repo: MediaPathConfig,
        val model: WordListExercise<E>,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and casts without a check, so it must only be asked for this
         * ViewModel type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MatchQuestionViewModel(model, repo) as T
        }
    }

}
