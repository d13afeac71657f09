/*
 * Prepares a fill-in-the-blank sentence exercise for display and grading. It cuts the question's
 * sentence into segments, with each blank range as one segment, and turns both the segments and
 * the answer options into layout parameter lists. It also turns answer results into AnswerState
 * and feedback views. Construction order matters: computeSplitWords fills blankIndices while
 * splitWords is initialized, and the init block then reads both to build tagsStyleWords,
 * keysStyleWords and key2WordLabelMap. buttonState is rewritten by updateButtonState and
 * toAnswerState as input arrives and an answer is checked.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.MultiClozeQuestion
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
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.dp
import app.util2.shuffled
import com.dorsara.cn.AppResources

class BlankQuestionViewModel<T : Word>(val question: MultiClozeQuestion<T>, val repo: MediaPathConfig) :
    ViewModel() {

    /**
     * Starts disabled, so the check button cannot be pressed before any input exists.
     */
    var buttonState: MutableLiveData<ExerciseStep> =
        MutableLiveData(
            ExerciseStep(
                state = ExerciseStep.STATE_DISABLE,
                op = ViewEffect.GlowEffect(),
                textResId = AppResources.string.btn_check
            )
        )

    val sentence = question.sentence

    /**
     * Holds positions within splitWords, not word positions. It must stay declared above
     * splitWords, because computeSplitWords assigns it during construction and an initializer
     * placed later would reset it to empty.
     */
    var blankIndices = listOf<Int>()

    val splitWords = computeSplitWords()

    /**
     * Option labels for the answer keys, filled by init; every value is 1.
     */
    var keysStyleWords: LinkedHashMap<List<LayoutParams>, Int> = LinkedHashMap()

    /**
     * Sentence segment labels in sentence order, filled by init, valued 64 for plain-word segments
     * and 24 for blanks.
     */
    var tagsStyleWords: LinkedHashMap<List<LayoutParams>, Int> = LinkedHashMap()

    /**
     * Maps each option's label list back to the words it was built from, so a chosen label list
     * can be resolved to words.
     */
    val key2WordLabelMap: HashMap<List<LayoutParams>, List<Word>> = HashMap()

    // Groups the sentence words into segments: each blank range becomes one segment, every other word its own.
    private fun computeSplitWords(): List<List<T>> {
        return with(question) {
            // Inside with(question), blankIndices resolves to the question's ranges, which have
            // start and length. Each range expands to its word indices and is flagged true. A
            // range needs length at least one, since IndexComparator reads the first index of
            // every segment.
            var indiceStrutures = blankIndices.map {
                val idxs = mutableListOf<Int>()
                for (i in it.start until it.start + it.length) {
                    idxs.add(i)
                }
                Pair(idxs, true)
            }
            var blankIdxSet = mutableListOf<Int>()
            indiceStrutures.forEach {
                blankIdxSet.addAll(it.first)
            }
            var nonBlankIndiceStrutures = mutableListOf<Pair<List<Int>, Boolean>>()
            // Every word outside all blank ranges becomes its own one-element segment, flagged
            // false.
            sentence.words.size.let {
                for (i in 0 until it) {
                    if (!blankIdxSet.contains(i)) {
                        nonBlankIndiceStrutures.add(Pair(listOf(i), false))
                    }
                }
            }
            var allIndiceStructures = nonBlankIndiceStrutures + indiceStrutures
            // Sorting by first index restores sentence order. Example: five words with one blank
            // at start 1, length 2, give [0], [1,2], [3], [4], so blankIndices becomes [1].
            val sortedIndexList = allIndiceStructures.sortedWith(IndexComparator())
            // The qualified receiver is needed because, inside with(question), the plain name
            // refers to the question's ranges.
            this@BlankQuestionViewModel.blankIndices =
                sortedIndexList.mapIndexedNotNull { idx, indiceStrcuture ->
                    if (indiceStrcuture.second) {
                        idx
                    } else {
                        null
                    }
                }
            val splittedWords = sortedIndexList.map { pair ->
                val words = pair.first.map { idx ->
                    sentence.words[idx]
                }
                words
            }
            splittedWords
        }
    }

    /**
     * Orders pairs whose first component is a non-empty list of Int by that list's first element;
     * any other argument type fails the casts.
     */
    class IndexComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int = compareValues(
            ((a as Pair<*, *>).first as List<*>).first() as Int?,
            ((b as Pair<*, *>).first as List<*>).first() as Int?
        )
    }


    /**
     * Each call posts a fresh ExerciseStep, enabled only when hasInput is true.
     */
    fun updateButtonState(hasInput: Boolean) {
        buttonState.value =
            ExerciseStep(
                state = if (hasInput) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
                op = ViewEffect.GlowEffect(),
                textResId = AppResources.string.btn_check
            )
    }


    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        // The payload is read as one correctness flag per sentence word. A word is highlighted
        // only when its flag is explicitly false, so null flags or a payload of another type leave
        // every word unhighlighted.
        val blanks = answerState.payload as? Array<Boolean?>
        sentence.words.forEachIndexed { index, word ->
            val status = blanks?.get(index)
            word.isHighlighted = status == false
        }
        // render the sentence with the wrong words highlighted
        val sentenceLayout = SentenceLayout(context)
        AnswerRenderer.addSentence(answerState.canAnswer, sentence, CourseManager.getLessonModuleClass(), sentenceLayout)
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = answerResource
        )
    }


    fun toAnswerState(params: Any? = null): AnswerState {
        // The current step is changed in place to the outline effect and disabled, then written
        // back so observers are notified even though the object is the same.
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        return try {
            // params is expected as Triple(status number, blanks, answer text). Standard and
            // possible statuses count as correct and keep the blanks, while other statuses also
            // carry the answer text. Null params, or any cast failure caught below, yield a wrong
            // answer with no payload.
            params?.let { p ->
                val (status, blanks, answer) = p as Triple<*, *, *>
                val code = (status as Number).toInt()
                if (code == AnswerState.STATUS_STANDARD || code == AnswerState.STATUS_POSSIBLE) {
                    AnswerState(true, code, blanks)
                } else {
                    AnswerState(false, code, blanks, answer as String?)
                }
            } ?: AnswerState(false, AnswerState.STATUS_WRONG)
        } catch (e: Exception) {
            AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    /**
     * First resource of the sentence from repo, or null when it has none; it is looked up again on
     * every read.
     */
    val answerResource: ResourceFile?
        get() = sentence.requireResource(repo, false).firstOrNull()

    val answer: String
        get() = WordTextFormatter.instance.sentenceToText(sentence)

    /**
     * Runs after the property initializers above it, so splitWords and blankIndices are already
     * computed here.
     */
    init {
        val renderMap = LinkedHashMap<List<LayoutParams>, Int>()
        // The blank segments hold the correct words and are offered among the options.
        val blankOptionsSet = splitWords.filterIndexed { idx, it ->
            blankIndices.contains(idx)
        }

        splitWords.forEachIndexed { idx, splittedWords ->
            if (!blankIndices.contains(idx)) { // normal word segments
                val factor = 64
                val labelParamsList = splittedWords.map { word ->
                    val labelParams = word.convert2WordLayoutViewModel()
                    labelParams.margins = listOf(0.dp, 6.dp, 0.dp, 5.dp)
                    labelParams.minWidth = 0
                    val wordLabelParams = buildWordLayout(word).apply {
                        margins = listOf(0, 6.dp, 0, 6.dp)
                    }
                    labelParams.wordLabelConfig = wordLabelParams
                    labelParams
                }
                renderMap.put(labelParamsList, factor)

            } else { // blank word segments
                val factor = 24
                // A blank segment is drawn as one label built from its first word's
                // blankWordSpacer, however many words the range covers.
                val labelParams = splittedWords.first().blankWordSpacer.convert2WordLayoutViewModel()
                labelParams.margins = listOf(4.dp, 6.dp, 4.dp, 5.dp)
                labelParams.wordLabelConfig.apply {
                    margins = listOf(2.dp, 6.dp, 2.dp, 6.dp)
                }
                renderMap.put(listOf(labelParams), factor)
            }
        }

        tagsStyleWords = renderMap

        // Correct segments and the question's extra options are combined and passed through
        // shuffled before labels are built.
        val options2Render = blankOptionsSet + question.optionsWithFixedOptions

        val optionsRenderMap = LinkedHashMap<List<LayoutParams>, Int>()
        options2Render.shuffled().forEach { ops ->

            val labelParamsList = ops.map {
                val labelParams =
                    it.convert2WordLayoutViewModel()
                labelParams.margins = listOf(4.dp, 6.dp, 4.dp, 3.dp)
                labelParams.wordLabelConfig.apply {
                    margins = listOf(2.dp, 6.dp, 2.dp, 6.dp)
                }
                labelParams
            }
            key2WordLabelMap.put(labelParamsList, ops)
            optionsRenderMap.put(labelParamsList, 1)
        }
        keysStyleWords = optionsRenderMap
    }

    /**
     * Ignores modelClass and always builds a BlankQuestionViewModel cast to the requested type.
     * The factory takes repo first, while the constructor takes the question first.
     */
    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory<E : Word>(private val repo: MediaPathConfig,private  val model: MultiClozeQuestion<E>) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BlankQuestionViewModel<E>(model,repo) as T
        }
    }

}
