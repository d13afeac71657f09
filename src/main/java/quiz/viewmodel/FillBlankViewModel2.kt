/*
 * Turns a multi-cloze question into layout data for a fill-in-the-blank screen and builds the
 * answer view for it. On construction the sentence words are split into segments around the
 * question's blank ranges, and the positions of the blank segments are recorded. Three collections
 * are then built from those segments: an ordered map of sentence segment labels, an ordered map of
 * shuffled option labels, and a reverse map from each option's layouts back to its words.
 * regenerateBlanks asks AiReviewManager for new blank ranges and rebuilds all three the same way,
 * so callers must read them again afterwards. parseAnswerState and buildAnswerView turn a raw
 * answer result into an AnswerState, then into a QuestionViewState holding the rendered sentence
 * and its first audio resource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.MultiClozeQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model2.Lesson2
import app.model2.Word
import app.model5.CellLayout
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.shuffled

/**
 * blankIndices must stay declared before splitWords. computeSplitWords, called from the splitWords
 * initializer, writes blankIndices, and a later initializer would reset that value to an empty
 * list.
 */
class FillBlankViewModel2<T : Word>(
    val question: MultiClozeQuestion<T>,
    val repo: MediaPathConfig,
    val kpid: String,
) : ViewModel() {
    //出句
    val sentence: Lesson2<T> = question.sentence
    //挖空处
    var blankIndices: List<Int> = listOf()
    //分割成片段的单词列表
    var splitWords: List<List<T>> = computeSplitWords()
    //所有选项，有序，索引与整体不同
    var keysStyleWords: LinkedHashMap<List<LayoutParams>, Int> = linkedMapOf()
    //句子片段标签
    var tagsStyleWords: LinkedHashMap<List<LayoutParams>, Int> = linkedMapOf()
    //反向选项映射
    var key2WordLabelMap = hashMapOf<List<LayoutParams>, List<Word>>()


    /**
     * Runs after every field initializer, so splitWords and blankIndices already describe the
     * segmentation here.
     */
    init {
        // Collects the words of each blank segment; these are the correct options that get mixed
        // with the question's extra options.
        val optionArray = mutableListOf<List<Word>>()
        //构造标签
        run {
            val layoutStyleWordsTmp = linkedMapOf<List<LayoutParams>, Int>()
            splitWords.apply {
                // blankIndices holds segment positions, not word positions, which is why it is
                // tested against the segment index.
                forEachIndexed { index, words ->
                    if (blankIndices.contains(index)) {
                        //挖空处
                        optionArray += words
                        // Only the first word of a blank segment becomes its single placeholder
                        // layout, while the whole segment goes into optionArray.
                        val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(words.first())
                        wordLayout.margins = listOf(
                            ViewUtils.dpToPx(4),
                            ViewUtils.dpToPx(6),
                            ViewUtils.dpToPx(4),
                            ViewUtils.dpToPx(5)
                        )
                        wordLayout.wordLabelConfig.margins = listOf(
                            ViewUtils.dpToPx(2),
                            ViewUtils.dpToPx(6),
                            ViewUtils.dpToPx(2),
                            ViewUtils.dpToPx(6)
                        )
                        // Blank segments are stored with the value 24 and plain segments with 64;
                        // the linked map keeps them in sentence order.
                        layoutStyleWordsTmp[listOf(wordLayout)] = 24
                    } else {
                        //非挖空处
                        val wordLayoutList = mutableListOf<LayoutParams>()
                        words.forEach {
                            val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(it)
                            wordLayout.margins = listOf(
                                ViewUtils.dpToPx(0),
                                ViewUtils.dpToPx(6),
                                ViewUtils.dpToPx(0),
                                ViewUtils.dpToPx(5)
                            )
                            // Plain words get minWidth 0, a CellLayout of their own from
                            // buildWordLayout, and zero for the first and third margin entries,
                            // where blank and option layouts use 4dp and 2dp.
                            wordLayout.minWidth = 0
                            val className: CellLayout = buildWordLayout(it)
                            className.margins = listOf(
                                0,
                                ViewUtils.dpToPx(6),
                                0,
                                ViewUtils.dpToPx(6)
                            )
                            wordLayout.wordLabelConfig = className
                            wordLayoutList.add(wordLayout)
                        }
                        layoutStyleWordsTmp[wordLayoutList] = 64
                    }
                }
            }
            tagsStyleWords = layoutStyleWordsTmp
        }
        //构造选项
        run {
            val layoutStyleWordsTmp = linkedMapOf<List<LayoutParams>, Int>()
            // Example: two blank segments plus three extra options give five word lists, which are
            // shuffled so the correct answers do not sit at fixed positions; each list becomes one
            // option key with the value 1.
            shuffled(optionArray + question.optionsWithFixedOptions).forEach {
                val wordLayoutList = mutableListOf<LayoutParams>()
                it.forEach {
                    val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(it)
                    wordLayout.margins = listOf(
                        ViewUtils.dpToPx(4),
                        ViewUtils.dpToPx(6),
                        ViewUtils.dpToPx(4),
                        ViewUtils.dpToPx(3)
                    )
                    wordLayout.wordLabelConfig.margins = listOf(
                        ViewUtils.dpToPx(2),
                        ViewUtils.dpToPx(6),
                        ViewUtils.dpToPx(2),
                        ViewUtils.dpToPx(6)
                    )
                    wordLayoutList.add(wordLayout)
                }
                // Lets a chosen option's layout list be resolved back to the words it shows.
                key2WordLabelMap[wordLayoutList] = it
                layoutStyleWordsTmp[wordLayoutList] = 1
            }
            keysStyleWords = layoutStyleWordsTmp
        }

    }

    /**
     * question.blankIndices is overwritten before computeSplitWords runs because that method reads
     * the ranges from the question. The rest repeats the constructor's steps, and fresh maps are
     * assigned to tagsStyleWords and keysStyleWords, so anything still holding the old maps keeps
     * the old contents.
     */
    fun regenerateBlanks(easiness: Float) {
        question.blankIndices = AiReviewManager.buildBlanks(kpid, question.sentence.words, easiness)
        splitWords = computeSplitWords()
        val optionArray = mutableListOf<List<Word>>()
        //构造标签
        run {
            val layoutStyleWordsTmp = linkedMapOf<List<LayoutParams>, Int>()
            splitWords.apply {
                forEachIndexed { index, words ->
                    if (blankIndices.contains(index)) {
                        //挖空处
                        optionArray += words
                        val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(words.first())
                        wordLayout.margins = listOf(
                            ViewUtils.dpToPx(4),
                            ViewUtils.dpToPx(6),
                            ViewUtils.dpToPx(4),
                            ViewUtils.dpToPx(5)
                        )
                        wordLayout.wordLabelConfig.margins = listOf(
                            ViewUtils.dpToPx(2),
                            ViewUtils.dpToPx(6),
                            ViewUtils.dpToPx(2),
                            ViewUtils.dpToPx(6)
                        )
                        layoutStyleWordsTmp[listOf(wordLayout)] = 24
                    } else {
                        //非挖空处
                        val wordLayoutList = mutableListOf<LayoutParams>()
                        words.forEach {
                            val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(it)
                            wordLayout.margins = listOf(
                                ViewUtils.dpToPx(0),
                                ViewUtils.dpToPx(6),
                                ViewUtils.dpToPx(0),
                                ViewUtils.dpToPx(5)
                            )
                            wordLayout.minWidth = 0
                            val className: CellLayout = buildWordLayout(it)
                            className.margins = listOf(
                                0,
                                ViewUtils.dpToPx(6),
                                0,
                                ViewUtils.dpToPx(6)
                            )
                            wordLayout.wordLabelConfig = className
                            wordLayoutList.add(wordLayout)
                        }
                        layoutStyleWordsTmp[wordLayoutList] = 64
                    }
                }
            }
            tagsStyleWords = layoutStyleWordsTmp
        }
        //构造选项
        run {
            val layoutStyleWordsTmp = linkedMapOf<List<LayoutParams>, Int>()
            // Unlike the other two maps, this one is cleared in place, so entries from the
            // previous blanks do not linger.
            key2WordLabelMap.clear()
            shuffled(optionArray + question.optionsWithFixedOptions).forEach {
                val wordLayoutList = mutableListOf<LayoutParams>()
                it.forEach {
                    val wordLayout: LayoutParams = convert2WordLayoutViewModel.invoke(it)
                    wordLayout.margins = listOf(
                        ViewUtils.dpToPx(4),
                        ViewUtils.dpToPx(6),
                        ViewUtils.dpToPx(4),
                        ViewUtils.dpToPx(3)
                    )
                    wordLayout.wordLabelConfig.margins = listOf(
                        ViewUtils.dpToPx(2),
                        ViewUtils.dpToPx(6),
                        ViewUtils.dpToPx(2),
                        ViewUtils.dpToPx(6)
                    )
                    wordLayoutList.add(wordLayout)
                }
                key2WordLabelMap[wordLayoutList] = it
                layoutStyleWordsTmp[wordLayoutList] = 1
            }
            keysStyleWords = layoutStyleWordsTmp
        }
    }

    /**
     * Expects Triple(status, answer payload, extra text). STATUS_STANDARD or STATUS_POSSIBLE
     * produce an AnswerState with true and the payload, while other statuses give false, the
     * payload and the text. Null input, or a value that is not a Triple, keeps the default of
     * false with STATUS_WRONG.
     */
    fun parseAnswerState(answerState: Any? = null): AnswerState {
        var state = AnswerState(false, AnswerState.STATUS_WRONG)
        if (answerState != null) {
            try {
                //状态，答案内容，附加文本
                @Suppress("UNCHECKED_CAST")
                val data = answerState as Triple<Int, Any?, String>
                state = if (data.first == AnswerState.STATUS_STANDARD || data.first == AnswerState.STATUS_POSSIBLE) AnswerState(true, data.first, data.second) else AnswerState(false, data.first, data.second, data.third)
            } catch (e: Exception) {
                //格式不符时保持错误状态
            }
        }
        return state
    }

    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        //设置高亮
        val flags = answerState.payload as? Array<Boolean?>
        // A word is highlighted only when its flag is exactly false; a missing or non-array
        // payload, or a null entry, clears the highlight. This changes the sentence's own Word
        // objects, so it affects any later rendering of the same sentence.
        sentence.words.forEachIndexed { index, word ->
            word.isHighlighted = (flags?.get(index) == false)
        }
        // The view is filled by AnswerRenderer.addSentence, which receives canAnswer, the sentence
        // and the lesson module class from CourseManager.
        val className = SentenceLayout(context)
        //添加例句
        AnswerRenderer.addSentence(
            answerState.canAnswer,
            sentence,
            CourseManager.getLessonModuleClass(),
            className
        )
        // audio stays null when the sentence has no resource.
        val audio = getAnswerResource()
        return QuestionViewState(view = className, answerState = answerState, audio = audio)
    }

    /**
     * 将句子单词按挖空处分割成片段
     */
    private fun computeSplitWords(): List<List<T>> {
        // Each blank range expands to the word indices from start up to start + length, flagged
        // true. Example: 5 words with a range of start 1 and length 2 give ([1, 2], true).
        val indexPairs: List<Pair<List<Int>, Boolean>> =
            question.blankIndices.map { range ->
                (range.start until (range.start + range.length)).toList() to true
            }
        val unblankIndex = mutableListOf<Int>()
        indexPairs.forEach {
            unblankIndex += it.first
        }
        val unblankIndexPairs: MutableList<Pair<List<Int>, Boolean>> = mutableListOf()
        // Every word not covered by a blank becomes its own one-word group flagged false; for the
        // example these are [0], [3] and [4].
        question.sentence.words.forEachIndexed { index, _ ->
            if (!unblankIndex.contains(index)) {
                unblankIndexPairs += listOf<Int>(index) to false
            }
        }
        // Sorting by each group's first index restores sentence order: [0], [1, 2], [3], [4].
        val sortedPairs = (unblankIndexPairs + indexPairs).sortedWith(compareBy { it.first.first() })
        // Stores the positions of the true groups in the sorted list, giving [1] for the example.
        blankIndices = sortedPairs.mapIndexedNotNull { index, it ->
            if (it.second) index else null
        }
        // Maps each group's indices to words, so the example yields [[w0], [w1, w2], [w3], [w4]].
        return sortedPairs.map { wordIndices ->
            wordIndices.first.map { wordIndex -> question.sentence.words[wordIndex] }
        }
    }


    fun getAnswer(): String {
        // The answer text is the whole sentence as formatted by WordTextFormatter, not only the
        // blank words.
        return WordTextFormatter.instance.sentenceToText(sentence)
    }

    fun getAnswerResource(): ResourceFile? {
        // Takes the first entry of requireResource(repo, false), or null when that list is empty.
        return sentence.requireResource(repo, false).firstOrNull()
    }

    /**
     * Lets ViewModelProvider build the view model with the question, repo and kpid it needs.
     */
    class ViewModelFactory<E : Word>(
        val repo: MediaPathConfig,
        val model: MultiClozeQuestion<E>,
        val kpid: String,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast assumes the requested class is FillBlankViewModel2; whatever class is asked
            // for, this view model is returned.
            @Suppress("UNCHECKED_CAST")
            return FillBlankViewModel2<E>(model, repo, kpid) as T
        }
    }

}
