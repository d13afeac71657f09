/*
 * Builds the display state for a fill-in-the-blank sentence exercise from a BlankFilling message.
 * The init block walks the sentence once and builds an ordered map for the sentence row. In that
 * map, blank positions hold the word's spacer layout and every other position holds the word's
 * layout with a nested label config. It then mixes the blanked words with the options into a
 * second ordered map for the selectable keys. key2WordLabelMap links each key layout back to its
 * Word, and the Factory builds an instance from a lesson message with fixed delay settings.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.layout.LayoutParams
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.dalvalor.BlankFilling
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

/**
 * Construction fills tagsStyleWords, keysStyleWords and key2WordLabelMap from blankIndices,
 * sentence and options, so the caller does not pass those three values in.
 */
class BlankSentenceViewModel<T : Word>(

    var controlState: Int = 0,

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            op = ViewEffect.ShadowEffect(),
            textResId = R.string.btn_send,
        )
    ),

    val answer: MutableLiveData<Boolean> = MutableLiveData<Boolean>(),

    var keysStyleWords: MutableLiveData<LinkedHashMap<LayoutParams, Int>> = MutableLiveData(),

    var tagsStyleWords: MutableLiveData<LinkedHashMap<LayoutParams, Int>> = MutableLiveData(),

    var answerUsingSubSentenceIndex: MutableLiveData<Int> = MutableLiveData(),

    val key2WordLabelMap: HashMap<LayoutParams, T> = HashMap(),

    val blankIndices: List<Int>,

    val sentence: Lesson2<T>,

    val options: List<T>,

    val from: Int,

    val repo: MediaPathConfig,

    override val delay: Long?,

    override val delayBehavior: Int?,

    override val msgUIState: MutableLiveData<Int>,

    override val controlUIState: MutableLiveData<Int>
) : BlankViewModelState<T> {
    /**
     * Runs once on construction and publishes both maps through .value. Because of that, an
     * instance must be built on the main thread, and observers see the maps as soon as they
     * attach.
     */
    init {
        // words
        val tagLabelsMap = LinkedHashMap<LayoutParams, Int>()
        // Collects the removed words in sentence order so they can be offered as keys next to the
        // options.
        val blankWords = mutableListOf<T>()
        // Example: words [A, B, C, D] with blankIndices [1, 3] give entries A→64, spacer of B→24,
        // C→64, spacer of D→24, and blankWords becomes [B, D]. An index outside the sentence
        // matches no word, and a duplicated index has no extra effect because each word is checked
        // only once.
        sentence.words.forEachIndexed { index, word ->
            if (blankIndices.contains(index)) {
                blankWords.add(word)
                val wordLayoutViewModel2 =
                    word.blankWordSpacer.convert2WordLayoutViewModel()
                wordLayoutViewModel2.margins = listOf(
                    ViewUtils.dpToPx(3),
                    ViewUtils.dpToPx(6),
                    ViewUtils.dpToPx(3),
                    ViewUtils.dpToPx(5)
                )
                tagLabelsMap[wordLayoutViewModel2] = 24
            } else {
                // Non-blank words also get a second config from buildWordLayout, which has zero
                // side margins and is attached as wordLabelConfig. Their minWidth is set to 0.
                val wordLayoutViewModel = word.convert2WordLayoutViewModel()
                wordLayoutViewModel.margins = listOf(
                    ViewUtils.dpToPx(3),
                    ViewUtils.dpToPx(6),
                    ViewUtils.dpToPx(3),
                    ViewUtils.dpToPx(5)
                )
                wordLayoutViewModel.minWidth = 0
                val wordLayoutConfig =
                    buildWordLayout(word)
                wordLayoutConfig.margins = listOf(0, ViewUtils.dpToPx(6), 0, ViewUtils.dpToPx(6))
                wordLayoutViewModel.wordLabelConfig = wordLayoutConfig
                tagLabelsMap[wordLayoutViewModel] = 64
            }
        }
        tagsStyleWords.value = tagLabelsMap

        val btnStrings = LinkedHashMap<LayoutParams, Int>()
        // With blankWords [B, D] and three options, this yields five keys, passed through
        // shuffled() so the correct words are mixed among the options.
        val shuffledBtnTexts = (blankWords + options).shuffled()
        shuffledBtnTexts.forEach {
            val value = it.convert2WordLayoutViewModel()
            // Each key layout is mapped to its word before its margins are set. Later lookups from
            // a chosen key back to its Word rely on this map.
            key2WordLabelMap[value] = it
            value.margins = listOf(
                ViewUtils.dpToPx(3),
                ViewUtils.dpToPx(6),
                ViewUtils.dpToPx(3),
                ViewUtils.dpToPx(3)
            )
            // Every key is stored with the value 1, unlike the 24 and 64 used in the sentence row.
            btnStrings[value] = 1
        }
        keysStyleWords.value = btnStrings
    }

    companion object Factory {
        fun <T : Word> create(
            answerUsingSubSentenceIndex: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            showContinue: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            // The cast throws ClassCastException if the message is not a BlankFilling. Inside
            // with, blankIndices, sentence and options are read from that message.
            with(model as BlankFilling<T>) {
                // delay is always 500, and delayBehavior is 0 when showContinue is true and 1
                // otherwise.
                return BlankSentenceViewModel(
                    answerUsingSubSentenceIndex = answerUsingSubSentenceIndex,
                    blankIndices = blankIndices,
                    sentence = sentence,
                    options = options,
                    from = LessonItem.from(model),
                    repo = repo,
                    delay = 500,
                    delayBehavior = if (showContinue) 0 else 1,
                    msgUIState = msgUIState,
                    controlUIState = controlUIState
                )
            }
        }
    }
}
