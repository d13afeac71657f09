/*
 * Holds the control state for a sentence-building exercise: the sentence's words become layout
 * entries the user picks from, under a send button that starts in the shadow effect. create()
 * builds one from a lesson message. The init block then fills keysStyleWords in the order
 * shuffled() returns, while tagsStyleWords starts empty.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.layout.LayoutParams
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceContent

class SentenceControlVM<T : Word>(
    var controlState: Int = STATE_IDLE,
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            op = ViewEffect.ShadowEffect(), textResId =
            R.string.btn_send
        )
    ),
    var answerUsingSubSentenceIndex: MutableLiveData<Int>  = MutableLiveData(),

    val answer: MutableLiveData<Int> = MutableLiveData(),
    var keysStyleWords: MutableLiveData<LinkedHashMap<LayoutParams, Int>> =
        MutableLiveData(),
    var tagsStyleWords: MutableLiveData<Pair<List<LayoutParams>,Int>> = MutableLiveData(),
    val key2WordLabelMap: HashMap<LayoutParams, T> = HashMap(),

    val sentence: Lesson2<T>,
    val from: Int,
    val repo: MediaPathConfig,
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : BlankViewModelState<T> {

    /**
     * Only words of type 0 become keys. Each layout entry maps back to its word in
     * key2WordLabelMap and is stored with value 1 in a LinkedHashMap, which keeps the shuffled
     * order.
     */
    init {
        val linkedHashMap = LinkedHashMap<LayoutParams, Int>()
        sentence.words.shuffled().forEach { word ->
            if (word.type == 0) {
                convert2WordLayoutViewModel(word).apply {
                    key2WordLabelMap[this] = word
                    // The second margin is 6 dp and the other three are 3 dp, each converted to
                    // pixels.
                    margins = listOf(
                        ViewUtils.dpToPx(3),
                        ViewUtils.dpToPx(6), ViewUtils.dpToPx(3), ViewUtils.dpToPx(3)
                    )

                }.let {
                    linkedHashMap[it] = 1
                }
            }
        }
        // Starts with no picked words, paired with 1.
        tagsStyleWords.value = Pair(arrayListOf(), 1)
        keysStyleWords.value = linkedHashMap
    }

    companion object {

        /**
         * controlState starts at STATE_IDLE unless the caller passes another value.
         */
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2
        const val STATE_ERROR = 3

        fun <T : Word> create(
            answerUsingSubSentenceIndex: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            position: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            // The message must be a SentenceContent; any other type fails the cast with
            // ClassCastException.
            val sentence = (model as SentenceContent).sentence
            val from = LessonItem.from(model)
            // position true gives delayBehavior 0 and false gives 1; the delay is always 500.
            val delayBehavior = if (position) {
                0
            } else {
                1
            }
            return SentenceControlVM(
                answerUsingSubSentenceIndex = answerUsingSubSentenceIndex,
                sentence = sentence, from = from,
                repo = repo, delay = 500, delayBehavior = delayBehavior,
                msgUIState = msgUIState, controlUIState = controlUIState
            )
        }
    }


}
