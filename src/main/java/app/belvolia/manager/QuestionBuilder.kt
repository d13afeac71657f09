/*
 * Turns learning items into Question objects and moves those items through their learning steps
 * after each answer. The createStepQuestions and createQuestionsFromIds methods look up a CharWord
 * through BelvoLiaRepo and pick a numeric format (mid). They attach a model such as WordStudy or
 * WordChoice, filled with the word and with options from the distractor helpers above them.
 * advanceQuestion then changes an item's step and timestamp, saves it with
 * BelvoLiaManager.updateLearningItem, and may put it back into the caller's queue. The object
 * keeps no state of its own; the only shared state is the lists the callers pass in, which are
 * changed in place.
 */
package app.belvolia.manager

import app.model2.Checker
import app.kana.ClassifiedKana
import app.kana.KanaClassifier
import app.kana.TextType
import app.lesson.Question
import app.image2.KanaLessonHelper
import app.exercise.ChoiceQuestion
import app.exercise.WordChoice
import app.exercise.WordInput
import app.exercise.WordQuestion
import app.exercise.WordSpelling
import app.exercise.WordStudy
import entity2.LearnStage
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.data.database.belvolia.BelvoLiaRepo
import java.util.regex.Pattern
import kotlin.math.min

object QuestionBuilder {

    /**
     * Adds exactly one option per call. Each range in the hiragana reading is replaced with
     * randomKana of that range's size, e.g. range 0..1 asks for 2 kana. If the result still equals
     * the reading (empty ranges, or the random kana happened to match), a random kana string as
     * long as the whole reading is added instead.
     */
    private fun addMaskedReading(
        word: CharWord, options: MutableList<String>, ranges: List<IntRange>
    ) {
        var hiragana = word.hiragana
        ranges.forEach { range ->
            val replace = KanaClassifier.randomKana(range.last - range.first + 1)
            hiragana = hiragana.replaceRange(range, replace)
        }
        if (hiragana != word.hiragana) {
            options.add(hiragana)
        } else {
            val replace = KanaClassifier.randomKana(word.hiragana.length)
            options.add(replace)
        }
    }

    /**
     * True only for pieces that are neither hiragana nor katakana, so a prolonged mark also counts
     * as non-kana here; buildBlankOptions ANDs this over every piece.
     */
    private fun clearTextOnlyFlag(kana: ClassifiedKana): Boolean {
        return kana.type !is TextType.HiraganaType &&
                kana.type !is TextType.KatakanaType
    }

    /**
     * Wraps a learning item as a question whose only primary knowledge point is the item's id.
     */
    private fun buildQuestionFromItem(
        item: LearnStage, mid: Int, model: Checker
    ): Question {
        return Question().apply {
            this.mid = mid
            this.model = model
            this.primaryKps = listOf(item.id)
        }
    }

    /**
     * Same as buildQuestionFromItem, but takes the raw generated id, as createQuestionsFromIds has
     * no LearnStage.
     */
    private fun buildQuestionFromId(
        id: String, mid: Int, model: Checker
    ): Question {
        return Question().apply {
            this.mid = mid
            this.model = model
            this.primaryKps = listOf(id)
        }
    }

    fun isDistinctInAll(a: CharWord, b: CharWord): Boolean {
        return a.text != b.text && a.trans != b.trans && a.romaji != b.romaji
    }

    /**
     * Used by pickDistractorTexts; unlike isDistinctInAll, romaji may match.
     */
    fun isDistinctTextAndTrans(a: CharWord, b: CharWord): Boolean {
        return a.text != b.text && a.trans != b.trans
    }

    /** 构建词形填空的干扰项，共4项
     *
     * - 含平假名/片假名：假名原样保留，每段连续的未知字符记为(\S+)，在读音中匹配出各段范围，并用随机假名替换这些范围来构建干扰项
     * - 不含平假名/片假名：直接使用与读音等长的随机假名
     */
    fun buildBlankOptions(word: CharWord): List<String> {
        val options = mutableListOf<String>()
        var simpleFlag = true

        val iterable = KanaLessonHelper.instance.splitKana(word.text)
        val kanaList = iterable.map { KanaClassifier.classify(it) }.map {
            // The map passes each piece through unchanged and only updates the flag, so simpleFlag
            // is true when no piece is kana (also when the text splits into nothing).
            simpleFlag = simpleFlag && clearTextOnlyFlag(it)
            it
        }
        if (simpleFlag) {
            // Without any kana to anchor on, all four options are fully random strings of the
            // reading's length.
            while (options.size < 4) {
                addMaskedReading(word, options, emptyList())
            }
        } else {
            val regex = StringBuilder().apply {
                // Tracks whether the previous piece was unknown, so a run of unknown pieces
                // becomes one capture group; a kana or prolonged piece ends the run, while pieces
                // of other types neither append text nor end it.
                var leadingKanji = false
                kanaList.forEach { kana ->
                    when (kana.type) {
                        is TextType.HiraganaType -> {
                            append(kana.text)
                            leadingKanji = false
                        }
                        is TextType.KatakanaType -> {
                            append(kana.displayText())
                            leadingKanji = false
                        }
                        is TextType.ProlongedType -> {
                            append(kana.text)
                            leadingKanji = false
                        }
                        is TextType.UnknownType -> {
                            if (!leadingKanji) {
                                leadingKanji = true
                                // Example: for a text that splits into one unknown piece followed
                                // by べ and る, the pattern is (\S+)べる. Matched against the reading
                                // たべる, group 1 covers index 0 only.
                                append("(\\S+)")
                            }
                        }

                        else -> {}
                    }
                }
            }.toString()

            val m = Pattern.compile(regex).matcher(word.hiragana)
            val ranges: MutableList<IntRange> = mutableListOf()
            // Only the first match is used. With no match, ranges stays empty and every option
            // falls back to a fully random reading.
            if (m.find()) {
                // Groups are collected from last to first. Each replacement keeps the range's
                // size, so the offsets of the other ranges stay valid either way.
                for (i in m.groupCount().downTo(1)) {
                    // Matcher.end is exclusive, so 1 is subtracted to get an inclusive IntRange:
                    // start 0 and end 1 give 0..0.
                    val range = m.start(i)..m.end(i) - 1
                    ranges.add(range)
                }
            }
            // Each call adds one option, so this runs exactly four times.
            while (options.size < 4) {
                addMaskedReading(word, options, ranges)
            }
        }

        return options
    }

    fun pickDistractorTexts(word: CharWord, candidates: List<CharWord>): List<String> {
        val result = mutableListOf<String>()
        // Shuffled so that each call draws different distractors. The result holds at most 3 texts
        // and can be shorter when too few candidates differ in both text and translation.
        for (candidate in candidates.shuffled()) {
            if (result.size >= 3) break
            if (candidate.text != word.text &&
                isDistinctTextAndTrans(candidate, word) &&
                !result.contains(candidate.text)
            ) {
                result.add(candidate.text)
            }
        }
        return result
    }

    fun pickDistractorTranslations(word: CharWord, candidates: List<CharWord>): List<String> {
        val result = mutableListOf<String>()
        for (candidate in candidates.shuffled()) {
            if (result.size >= 3) break
            // Only the translation is compared, so a candidate with the same text but a different
            // translation is still accepted.
            if (candidate.trans != word.trans && !result.contains(candidate.trans)) {
                result.add(candidate.trans)
            }
        }
        return result
    }

    /**
     * Builds the questions for the item's current step.
     * Returns an empty list when the item's word is not found.
     */
    fun createStepQuestions(
        first: Boolean, end: Boolean, lang: String, item: LearnStage,
        disturbWords: List<CharWord>, fromHanziBook: Boolean,
    ): MutableList<Question> {
        val id = item.id

        // A fresh repository is used for each call. If the word is missing for this id and
        // language, no question is built at all.
        val word = BelvoLiaRepo().getCharWord(id, lang) ?: return mutableListOf()
        val questions = mutableListOf<Question>()

        // Steps with no branch here, such as STEP_7, produce an empty list.
        when (item.step) {
            LearnStage.STEP_1 -> {
                questions.add(buildQuestionFromItem(item, 3025, WordStudy().apply {
                    this.word = word
                }))
                // On the end pass STEP_1 adds three more study screens after 3025. The last one,
                // 3028, is marked as part of the study process, as in STEP_2.
                if (end) {
                    questions.add(buildQuestionFromItem(item, 3026, WordStudy().apply {
                        this.word = word
                    }))
                    questions.add(buildQuestionFromItem(item, 3027, WordStudy().apply {
                        this.word = word
                    }))
                    questions.add(buildQuestionFromItem(item, 3028, WordStudy().apply {
                        this.word = word
                        this.in3028StudyProcess = true
                    }))
                }
            }
            LearnStage.STEP_2 -> {
                questions.add(buildQuestionFromItem(item, 3028, WordStudy().apply {
                    this.word = word
                    this.in3028StudyProcess = true
                }))
            }
            LearnStage.STEP_3 -> {
                questions.add(buildQuestionFromItem(item, 3029, WordChoice().apply {
                    this.word = word
                    this.options = pickDistractorTranslations(word, disturbWords)
                }))
            }
            LearnStage.STEP_4 -> {
                questions.add(buildQuestionFromItem(item, 3031, WordSpelling().apply {
                    this.word = word
                    this.options = buildBlankOptions(word)
                }))
            }
            LearnStage.STEP_5 -> {
                // The word's own unknown pieces go in first with no de-duplication and no cap. The
                // limit of 8 only stops disturb characters from being added, so a word with 8 or
                // more unknown pieces gets none.
                val bank = mutableListOf<String>()
                // 1. 词中原有未知字符
                bank.addAll(
                    KanaLessonHelper.instance.splitKana(word.text).map {
                        KanaClassifier.classify(it)
                    }.filter { it.type is TextType.UnknownType }.map { it.text }
                )
                // 2. 其他未知字符（从 disturbWords 中抽取不重复的，总数不超过8个）
                disturbWords.forEach { disturbWord ->
                    KanaLessonHelper.instance.splitKana(disturbWord.text)
                        .map { KanaClassifier.classify(it) }
                        .distinctBy { it.text }
                        .filter { it.type is TextType.UnknownType }
                        .map { it.text }
                        .forEach { text ->
                            if (bank.size < 8 && !bank.contains(text)) bank.add(text)
                        }
                }
                questions.add(buildQuestionFromItem(item, 3032, WordInput().apply {
                    this.word = word
                    this.options = bank
                    this.fromHanziBook = fromHanziBook
                }))
            }
            LearnStage.STEP_6 -> {
                questions.add(buildQuestionFromItem(item, 3033, WordQuestion().apply {
                    this.word = word
                }))
            }
            else -> {}
        }
        return questions
    }

    /**
     * Creates one question per id, choosing the question type from the id's type ("w", "p" or "m").
     */
    fun createQuestionsFromIds(
        isRadicalItem: Boolean, end: Boolean, lang: String,
        ids: List<String>, disturbWords: List<CharWord>
    ): MutableList<Question> {
        val questions = mutableListOf<Question>()
        val wordQuestionFormats = listOf(3034, 3029)
        val punctuationQuestionFormats = listOf(3031, 3033)
        for (genId in ids) {
            // The generated id is reduced to its group key for the word lookup, while the question
            // keeps the full generated id; ids whose word is missing are skipped.
            val item = BelvoLiaManager.getUidGroup(genId)
            val word = BelvoLiaRepo().getCharWord(item, lang) ?: continue
            when (BelvoLiaManager.getUidType(genId)) {
                "w" -> {
                    // Type "w" yields a 3028 study question only on the end pass, and without the
                    // in3028StudyProcess flag that the step flow sets.
                    if (end) {
                        questions.add(buildQuestionFromId(genId, 3028, WordStudy().apply {
                            this.word = word
                        }))
                    }
                }
                "p" -> {
                    // Radical items always get 3033; other items randomly get either the spelling
                    // blank (3031) or 3033.
                    val targetIndex = if (isRadicalItem) 3033 else punctuationQuestionFormats.random()
                    when (targetIndex) {
                        3031 -> {
                            questions.add(buildQuestionFromId(genId, 3031, WordSpelling().apply {
                                this.word = word
                                this.options = buildBlankOptions(word)
                            }))
                        }
                        3033 -> {
                            questions.add(buildQuestionFromId(genId, 3033, WordQuestion().apply {
                                this.word = word
                            }))
                        }
                    }
                }
                "m" -> {
                    // Picks at random between choosing the translation (3029) and choosing the
                    // text (3034). The two use different distractor helpers. Id types other than
                    // w, p and m add nothing.
                    when (wordQuestionFormats.random()) {
                        3029 -> {
                            questions.add(buildQuestionFromId(genId, 3029, WordChoice().apply {
                                this.word = word
                                this.options = pickDistractorTranslations(word, disturbWords)
                            }))
                        }
                        3034 -> {
                            questions.add(buildQuestionFromId(genId, 3034, ChoiceQuestion().apply {
                                this.word = word
                                this.options = pickDistractorTexts(word, disturbWords)
                            }))
                        }
                    }
                }
            }
        }
        return questions
    }

    /**
     * Handles pass/fail for a question: advances and saves the step on a pass,
     * otherwise puts the question back into the queue.
     */
    fun advanceQuestion(
        currentQuestion: LearnStage, pass: Boolean, questions: MutableList<LearnStage>, questionManager: StepScheduler
    ) {
        val isRadical = BelvoLiaManager.isRadicalUid(currentQuestion.id)
        // In tail-pick mode a passed item goes back to the end of the queue until it is finished,
        // and a failed one is always put back.
        if (questionManager.isTailPick) {
            if (pass) {
                if (isRadical) {
                    // Radical items skip steps: 1 or 2 go to 3, 3 or 4 go to 5, and 5 or later go
                    // to 7. For example, a pass at STEP_3 moves the item to STEP_5.
                    currentQuestion.step = when (currentQuestion.step) {
                        LearnStage.STEP_1, LearnStage.STEP_2 -> LearnStage.STEP_3
                        LearnStage.STEP_3, LearnStage.STEP_4 -> LearnStage.STEP_5
                        LearnStage.STEP_5 -> LearnStage.STEP_7
                        LearnStage.STEP_6 -> LearnStage.STEP_7
                        else -> LearnStage.STEP_7
                    }
                } else {
                    // Other items advance one step but never past STEP_7, so a pass at STEP_7
                    // leaves it there.
                    currentQuestion.step = min(currentQuestion.step + 1, LearnStage.STEP_7)
                }
                // The timestamp is stored in seconds, and it is set before the item is saved so
                // the save includes it.
                currentQuestion.ts = System.currentTimeMillis() / 1000
                BelvoLiaManager.updateLearningItem(currentQuestion)
                if (!currentQuestion.chekcFinished()) {
                    questions.add(currentQuestion)
                }
            } else {
                if (questions.size >= 3) {
                    // Inserting at index 3 lets three queued items come before the retry. With
                    // fewer than 3 queued, the item goes to the end.
                    questions.add(3, currentQuestion)
                } else {
                    questions.add(currentQuestion)
                }
            }
        } else {
            when (currentQuestion.step) {
                // Outside tail-pick mode, STEP_1 skips STEP_2 on a pass and goes to STEP_2 on a
                // failure. Either way the item is saved and not re-queued here.
                LearnStage.STEP_1 -> {
                    if (pass) {
                        currentQuestion.step = LearnStage.STEP_3
                    } else {
                        currentQuestion.step = LearnStage.STEP_2
                    }
                    currentQuestion.ts = System.currentTimeMillis() / 1000
                    BelvoLiaManager.updateLearningItem(currentQuestion)
                }
                else -> {
                    if (pass) {
                        if (isRadical) {
                            currentQuestion.step = when (currentQuestion.step) {
                                LearnStage.STEP_1, LearnStage.STEP_2 -> LearnStage.STEP_3
                                LearnStage.STEP_3, LearnStage.STEP_4 -> LearnStage.STEP_5
                                LearnStage.STEP_5 -> LearnStage.STEP_7
                                LearnStage.STEP_6 -> LearnStage.STEP_7
                                else -> LearnStage.STEP_7
                            }
                        } else {
                            currentQuestion.step = min(currentQuestion.step + 1, LearnStage.STEP_7)
                        }
                        currentQuestion.ts = System.currentTimeMillis() / 1000
                        BelvoLiaManager.updateLearningItem(currentQuestion)
                    } else {
                        // Outside tail-pick mode a failed item is re-inserted only when at least 3
                        // items are queued; otherwise it is not put back by this method.
                        if (questions.size >= 3) {
                            questions.add(3, currentQuestion)
                        }
                    }
                }
            }
        }
    }
}
