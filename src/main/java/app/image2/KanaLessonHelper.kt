/*
 * Builds kana fill-in questions and their keyboards, and edits the answer field as keys are
 * pressed. buildWordQuestion splits a word's reading into KanaSlot units with splitKana and picks
 * which units to blank, using matchKanaRuns, filterBySpan and pickBlankIndices. It then drops
 * blanks that KanaToneHelper reports as clashing and asks generateChoices for a keyboard of answer
 * kana plus distractors. generateChoices classifies the answer kana, turns the classes into flags
 * through markKanaFlags, and draws distractors from matching kana sets or from words of nearby
 * lessons found by lessonWordTexts. The shared sutegana set decides how splitKana groups
 * characters, and splitKana requires non-empty text.
 */
package app.image2

import android.widget.EditText
import app.exercise.BlankWordExercise
import app.kana.BaseKanaSets
import app.kana.ClassifiedKana
import app.kana.ExtendedKanaSets
import app.kana.KanaClassifier
import app.kana.KanaToneHelper
import app.kana.Text2PronDictionary
import app.kana.Status2
import app.kana.TextType
import app.lesson.question.T5QuestionFragment
import app.model2.Lesson
import app.model2.Topic
import app.model2.Word
import app.model5.Word as CharacterWord
import app.model5.JapaneseWord
import app.util.CourseManager
import app.util2.text2
import app.util2.shuffled
import com.dorsara.cn.data.database.kp.KpRepository
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * 假名课程辅助工具
 * 提供假名课程相关的辅助函数，包括文本操作、键盘生成等
 * 
 * @property sutegana 小写假名列表
 */
object KanaLessonHelper {
    /** This object itself, for callers that reach it as KanaLessonHelper.instance. */
    @JvmField val instance = this
  
    /**
     * 小写假名集合
     */
    val sutegana =
        setOf(
            "ぁ",
            "ぃ",
            "ぅ",
            "ぇ",
            "ぉ",
            "ゃ",
            "ゅ",
            "ょ",
            "ゎ",
            "ゕ",
            "ゖ",
            "ァ",
            "ィ",
            "ゥ",
            "ェ",
            "ォ",
            "ャ",
            "ュ",
            "ョ",
            "ヮ",
            "ヵ",
            "ㇰ",
            "ヶ",
            "ㇱ",
            "ㇲ",
            "ㇳ",
            "ㇴ",
            "ㇵ",
            "ㇶ",
            "ㇷ",
            "ㇸ",
            "ㇹ",
            "ㇺ",
            "ㇻ",
            "ㇼ",
            "ㇽ",
            "ㇾ",
            "ㇿ",
        )

    /**
     * 在 EditText 中插入文本
     * 
     * @param view 目标 EditText
     * @param str 要插入的文本
     */
    fun insertText(
        view: EditText,
        str: String,
    ) {
        // selectionStart is -1 when the field has no cursor, and then nothing is inserted. With a
        // selected range the text goes in at the range's start and the selected text is kept, not
        // replaced.
        val index = view.selectionStart
        if (index >= 0) {
            view.text.insert(index, str)
        }
    }

    /**
     * 删除文本（支持带光标和不带光标）
     * 
     * @param view 目标 EditText
     * @param wo_cursor 是否不带光标删除（true 表示删除整个文本）
     */
    fun deleteText(
        view: EditText,
        wo_cursor: Boolean = false,
    ) {
        // With wo_cursor true the whole text is cleared, whatever the cursor position.
        if (wo_cursor) {
            view.text.clear()
        } else if (view.text.isNotEmpty()) {
            val sel_start = view.selectionStart
            val sel_end = view.selectionEnd
            // A selected range is deleted as a whole. A bare cursor deletes the one UTF-16 char
            // before it, so a unit such as きゃ loses only its ゃ, and a cursor at 0 deletes nothing.
            if (sel_start != sel_end) {
                view.text.delete(sel_start, sel_end)
            } else if (sel_start == sel_end && sel_start > 0) {
                view.text.delete(sel_start - 1, sel_end)
            }
        }
    }

    /**
     * 标记假名状态标志
     * 
     * 根据假名类型和类别标记相应的标志位。
     * 
     * @param hira_unavailable 平假名基础音标志
     * @param hira_available 平假名扩展音标志
     * @param hira_accessible 平假名通用音标志
     * @param kana_not_ready 片假名基础音标志
     * @param kana_unavailable 片假名扩展音标志
     * @param kana_unknown 片假名通用音标志
     * @param foreign_ku UnknownType 标志
     * @param cand 待标记的假名对象
     */
    fun markKanaFlags(
        hira_unavailable: Ref.BooleanRef,
        hira_available: Ref.BooleanRef,
        hira_accessible: Ref.BooleanRef,
        kana_not_ready: Ref.BooleanRef,
        kana_unavailable: Ref.BooleanRef,
        kana_unknown: Ref.BooleanRef,
        foreign_ku: Ref.BooleanRef,
        cand: ClassifiedKana,
    ) {
        // Each call sets at most one of the seven flags, chosen first by script type and then by
        // status; Loading and Ready share a flag. Flags are only ever set to true, so calling this
        // over many kana leaves a flag true if any kana matched it, which is how generateChoices
        // combines them.
        when (cand.type) {
            is TextType.HiraganaType -> {
                when (cand.category) {
                    is Status2.Idle -> hira_unavailable.element = true // 平假名基础音
                    is Status2.Done -> hira_available.element = true // 平假名扩展音
                    is Status2.Loading -> hira_accessible.element = true // 平假名通用音
                    is Status2.Ready -> hira_accessible.element = true
                    else -> {}
                }
            }

            is TextType.KatakanaType -> {
                when (cand.category) {
                    is Status2.Idle -> kana_not_ready.element = true // 片假名基础音
                    is Status2.Done -> kana_unavailable.element = true // 片假名扩展音
                    is Status2.Loading -> kana_unknown.element = true // 片假名通用音
                    is Status2.Ready -> kana_unknown.element = true
                    else -> {}
                }
            }

            is TextType.UnknownType -> foreign_ku.element = true
            else -> {}
        }
    }

    /**
     * 根据 Span 范围过滤槽
     * 
     * @param T5_slots T5 答案空格列表
     * @param span_start Span 起始位置
     * @param span_length Span 长度
     * @return 过滤后的槽列表
     */
    fun filterBySpan(
        T5_slots: List<KanaSlot>,
        span_start: Int,
        span_length: Int,
    ): List<KanaSlot> {
        // The set keeps each slot once even when the slot covers several positions of the span,
        // and it keeps the order in which slots were first hit. Example: slots covering [0], [1,2]
        // and [3], with start 1 and length 2, check positions 1 and 2 and return only the second
        // slot. A zero length returns an empty list.
        val result = mutableSetOf<KanaSlot>()
        for (i in span_start until span_start + span_length) {
            for (slot in T5_slots) {
                if (slot.standFor.contains(i)) {
                    result.add(slot)
                }
            }
        }
        return result.toList()
    }

    /**
     * 生成干扰选项（排除正确答案）
     * 
     * 从文本或词汇列表中提取假名，生成干扰选项，用于选择题或填空题。
     * 可以指定排除的假名列表和权重函数。
     * 
     * @param lessonId 课程 ID
     * @param T5 是否为 T5 题型
     * @param hint 非空时直接从该文本切分答案假名
     * @param words 词汇列表（JapaneseWord 类型）
     * @param is_hiragana 为 true 时使用词汇文本，否则使用平假名
     * @param exclude 额外排除的假名列表
     * @param weigh_func 权重函数，用于计算干扰选项数量
     * @return 选项列表（包含正确答案和干扰选项）
     */
    fun generateChoices(
        lessonId: String,
        T5: Boolean,
        hint: String? = null,
        words: List<JapaneseWord>,
        is_hiragana: Boolean,
        exclude: List<String> = emptyList(),
        weigh_func: ((Int) -> Int)? = null,
    ): List<String> {
        // All seven flags start false and are filled in by markKanaFlags below; each flag that
        // ends up true later adds one kana set to the distractor pool.
        val hira_unavailable = Ref.BooleanRef()
        val hira_available = Ref.BooleanRef()
        val hira_accessible = Ref.BooleanRef()
        val kana_not_ready = Ref.BooleanRef()
        val kana_unavailable = Ref.BooleanRef()
        val kana_unknown = Ref.BooleanRef()
        val foreign_ku = Ref.BooleanRef()

        val ans_lst = mutableListOf<String>()
        val distin_chars: List<String>
        // A non-null hint replaces words entirely. Otherwise words of type 1 are skipped, and
        // is_hiragana true reads each word's text while false reads its reading. A missing or
        // empty reading adds nothing, which also keeps splitKana from being given an empty string.
        if (hint != null) {
            distin_chars = splitKana(hint).distinct()
        } else {
            val words_simple = words.filter { it.type != 1 }
            val allChars = mutableListOf<String>()
            for (w in words_simple) {
                val candidate =
                    if (is_hiragana) {
                        w.text
                    } else {
                        w.hiragana ?: ""
                    }
                if (candidate.isNotEmpty()) allChars.addAll(splitKana(candidate).distinct())
            }
            distin_chars = allChars.distinct()
        }
        // ans_lst ends up holding the distinct units in first-seen order, and each flag holds the
        // OR over all of them.
        val classified = distin_chars.map { KanaClassifier.classify(it) }
        classified.forEach {
            markKanaFlags(
                hira_unavailable,
                hira_available,
                hira_accessible,
                kana_not_ready,
                kana_unavailable,
                kana_unknown,
                foreign_ku,
                it,
            )
        }
        ans_lst.addAll(classified.map { it.text })

        // expected_size is the number of distractors to add. Without weigh_func the total is
        // padded to 12 or 17 for T5, and to 9 or 14 otherwise. Non-T5: 5 answers get 4 distractors
        // (total 9), 11 get 3 (total 14), and 15 or more get none. T5: 13 answers get 4 (total
        // 17).
        val expected_size =
            if (weigh_func != null) {
                weigh_func(ans_lst.size)
            } else {
                if (T5) {
                    if (ans_lst.size <= 12) {
                        12 - ans_lst.size
                    } else if (ans_lst.size in 13..17) {
                        17 - ans_lst.size
                    } else {
                        0
                    }
                } else {
                    if (ans_lst.size <= 9) {
                        9 - ans_lst.size
                    } else if (ans_lst.size in 10..14) {
                        14 - ans_lst.size
                    } else {
                        0
                    }
                }
            }
        // With nothing to add, the answer kana come back alone, no pool is built and no lesson
        // lookup happens.
        if (expected_size == 0) return ans_lst
        var choices = setOf<String>()
        // Each flag set by the answer kana adds its kana set to the pool. UnknownType answers also
        // pull UnknownType units from words of up to six nearby topics through
        // collectCandidateKana.
        if (hira_accessible.element) {
            choices += BaseKanaSets.commonLoans
        }
        if (hira_available.element) {
            choices += BaseKanaSets.youons
        }

        if (hira_unavailable.element) {
            choices += BaseKanaSets.bases
        }

        if (kana_unknown.element) {
            choices += ExtendedKanaSets.commonLoans
        }
        if (kana_unavailable.element) {
            choices += ExtendedKanaSets.youons
        }

        if (kana_not_ready.element) {
            choices += ExtendedKanaSets.bases
        }

        if (foreign_ku.element) {
            choices += collectCandidateKana(lessonId, ans_lst)
        }

        // Answer kana and excluded kana are removed, so a distractor never duplicates an answer or
        // shows an excluded kana.
        choices -= ans_lst.toSet()
        choices -= exclude

        // 如果选项不够,补选项
        if (choices.size < expected_size) {
            // A short pool is topped up with BaseKanaSets.bases. Excluded kana and answer kana are
            // removed again afterwards, since this set can bring them back. If the pool still
            // falls short, take returns fewer than expected_size.
            choices += BaseKanaSets.bases
            choices -= exclude
        }
        choices -= ans_lst.toSet()
        // The pool goes through shuffled, is cut to expected_size and is placed before the answer
        // kana, which keep their first-seen order.
        return choices.shuffled().take(expected_size) + ans_lst
    }

    /**
     * 构建词汇问题
     * 
     * 构建完整的词汇试题，包括文本切分、空格选择和键盘生成。
     * 
     * @param w 词汇模型对象
     * @param T5 是否为 T5 题型
     * @return InputState - 输入状态对象，包含切分文本、空格索引和键盘选项
     */
    fun buildWordQuestion(
        w: JapaneseWord,
        T5: Boolean,
    ): T5QuestionFragment.InputState {
        // Words of type 1 get an empty InputState with no slots or blanks.
        if (w.type == 1) {
            return T5QuestionFragment.InputState()
        }
        // is_chinese becomes true when any unit of the written text classifies as UnknownType or
        // KatakanaType. A text made only of hiragana leaves it false.
        var is_chinese = false
        for (c in splitKana(w.text)) {
            val classified = KanaClassifier.classify(c)
            if (classified.type is TextType.UnknownType || classified.type is TextType.KatakanaType) {
                is_chinese = true
            }
        }

        // The reading must be non-null and non-empty: the !! throws on null, and splitKana throws
        // on an empty string.
        val splited_hira = splitKana(w.hiragana!!)

        // Each slot records its unit, its position in the unit list and the character offsets it
        // covers in the reading. Example: the reading きょう splits into きょ and う, so slot 0 covers
        // [0, 1] and slot 1 covers [2].
        val T5_slots = mutableListOf<KanaSlot>()
        var startIndex = 0
        for ((i, element) in splited_hira.withIndex()) {
            val slot = KanaSlot()
            slot.text = element
            slot.index = i
            slot.standFor = (startIndex until startIndex + element.length).toList()
            startIndex += element.length
            T5_slots.add(slot)
        }
        var blank_words_index: List<Int>
        // For T5 words with is_chinese set, matchKanaRuns gives the parts of the reading that
        // stand for the non-hiragana parts of the text. Each part is mapped to the slots it
        // overlaps, and blanks are picked only inside those slots. The lowest slot index is the
        // offset that turns local picks back into slot indices. Example: text 食べる with reading たべる
        // yields one span at 0 of length 1, covering slot た, so only slot 0 can be picked.
        if (is_chinese && T5) {
            val matched_spans = matchKanaRuns(w.text, w.hiragana!!)
            blank_words_index =
                matched_spans
                    .mapNotNull {
                        if (w.hiragana != null) {
                            val T5_slots_include_span =
                                filterBySpan(
                                    T5_slots,
                                    it.start,
                                    it.length,
                                )
                            var it_softest = Int.MAX_VALUE
                            for (slot in T5_slots_include_span) {
                                it_softest = min(slot.index, it_softest)
                            }
                            pickBlankIndices(T5_slots_include_span.map { it.text }.joinToString(""), it_softest, false, null)
                        } else {
                            null
                        }
                    }.flatten()
        } else {
            // Other words pick blanks over the whole reading. A pos list containing 11, 12 or 13
            // sets い; failing that, one containing 21, 22 or 23 sets る. pickBlankIndices then
            // keeps a final unit equal to that kana from being blanked.
            var suggested_append: String? = null
            w.pos?.let {
                if (it.intersect(listOf(11, 12, 13)).isNotEmpty()) {
                    suggested_append = "い"
                } else if (it.intersect(listOf(21, 22, 23)).isNotEmpty()) {
                    suggested_append = "る"
                }
            }
            blank_words_index = pickBlankIndices(w.hiragana!!, 0, true, suggested_append)
        }

        // T5_blank holds the chosen slots in slot order.
        val T5_blank = mutableListOf<KanaSlot>()
        for ((i, T) in T5_slots.withIndex()) {
            if (i in blank_words_index) {
                T5_blank.add(T)
            }
        }
        val avoid_index = mutableListOf<Int>()
        val exclusive = mutableSetOf<String>()
        // For each chosen slot not yet dropped, KanaToneHelper.getExcludedKanaFor returns a list
        // of kana, and those kana are passed to the keyboard as exclusions. This slot, and every
        // later chosen slot whose text is in the list, are dropped from the blanks. Earlier slots
        // are not rechecked, so which slots survive depends on their order.
        T5_blank.indices.forEach { it_index ->
            val i = T5_blank[it_index]
            if (i.index !in avoid_index) {
                val toIgnoreChars =
                    KanaToneHelper.getExcludedKanaFor(i.text)
                if (toIgnoreChars.isNotEmpty()) {
                    exclusive += toIgnoreChars
                    for (j in it_index..T5_blank.lastIndex) {
                        val slot = T5_blank[j]
                        if (slot.text in toIgnoreChars) {
                            avoid_index += slot.index
                        }
                    }
                }
            }
        }

        blank_words_index =
            blank_words_index.filter {
                it !in avoid_index
            }
        // The answer kana are the texts of the remaining blank slots, in slot order and possibly
        // repeated.
        val ans_chars = mutableListOf<String>()
        T5_slots.forEachIndexed { index, t5Slot ->
            if (index in blank_words_index) {
                ans_chars.add(t5Slot.text)
            }
        }
        // 选项生成
        val keyboards =
            generateChoices(
                "",
                false,
                ans_chars.distinct().joinToString("").ifEmpty { null },
                emptyList(),
                false,
                exclusive.toList(),
                weigh_func = { count ->
                    if (count <= 1) {
                        3 - count
                    } else if (count in 1..5) {
                        5 - count
                    } else {
                        0
                    }
                },
            )
        // splitedHira lists every unit of the reading, and blankIndices indexes into that list.
        val inputState = T5QuestionFragment.InputState()
        inputState.splitedHira = ArrayList(T5_slots.map { it.text })
        inputState.hasChinese = is_chinese
        inputState.blankIndices = blank_words_index
        inputState.keyboards = keyboards
        return inputState
    }

/**
 * One unit of a split reading: index is its place in the unit list, text is the unit, and standFor
 * holds the unit's character offsets in the reading string, which filterBySpan matches against.
 */
class KanaSlot {
        var index: Int = 0
        var text: String = ""
        var standFor: List<Int> = emptyList()
    }

    /**
     * Builds the keyboard for CharacterWord lists. Each character of each non-type-1 word's text
     * is one answer unit, with no kana grouping and blank characters dropped, and the padding rule
     * is the same as in generateChoices. Distractors are characters from words of up to three
     * nearby topics. A pool no bigger than expected_size is appended whole after the answers,
     * while a bigger one is cut to expected_size and placed before them.
     */
    fun generateChoicesFromWords(
    lessonId: String,
    T5: Boolean,
    hint: String? = null,
    words: List<CharacterWord>,
    is_hiragana: Boolean,
    exclude: List<String> = emptyList(),
    weigh_func: ((Int) -> Int)? = null,
): List<String> {
    val words_simple = words.filter { it.type != 1 }
    val allChars = words_simple.flatMap { it.text.toList() }
    val distinctChars = allChars.map { it.toString() }.distinct().filter { it.isNotBlank() }
    
    val expected_size =
        if (weigh_func != null) {
            weigh_func(distinctChars.size)
        } else {
            if (T5) {
                if (distinctChars.size <= 12) 12 - distinctChars.size
                else if (distinctChars.size in 13..17) 17 - distinctChars.size
                else 0
            } else {
                if (distinctChars.size <= 9) 9 - distinctChars.size
                else if (distinctChars.size in 10..14) 14 - distinctChars.size
                else 0
            }
        }
    if (expected_size == 0) return distinctChars
    
    // Fill choices with characters from words of the current and preceding topics
    val lessonPool = collectLessonCharacters(lessonId, distinctChars)
    return if (lessonPool.size <= expected_size) {
        distinctChars + lessonPool
    } else {
        lessonPool.shuffled().take(expected_size) + distinctChars
    }
}

/**
 * 收集给定课程 ID 所在主题及之前主题中词汇的所有字符
 * （排除 ans_lst 中的字符）
 */
private fun collectLessonCharacters(lesson_str: String, ans_lst: List<String>): Set<String> {
    // lessonWordTexts covers the current topic and up to two earlier ones; every non-blank
    // character of those words that is not an answer becomes a candidate.
    val wordTexts = lessonWordTexts(lesson_str, 3)
    return wordTexts.flatMap { it.toList() }
        .map { it.toString() }
        .distinct()
        .filter { it.isNotBlank() }
        .toSet() - ans_lst.toSet()
}

/**
 * words must hold instances of clazz; the casts are unchecked, so a mismatch shows up only when
 * elements are used. For JapaneseWord, key [7] gets choices from the written text and key [6, 5,
 * 3, 4] from the reading, and fillChoices adds the kana from collectExcludedKana as exclusions.
 * CharacterWord yields one entry under [9, 8], and any other class yields an empty map.
 */
fun buildWordMap(
    lessonId: String, 
    T5: Boolean, 
    clazz: Class<out Word>, 
    hint: String?, 
    words: List<Word>, 
    fillChoices: Boolean = false
): Map<List<Int>, List<String>> {
    return if (clazz == JapaneseWord::class.java) {
        val jw = words as List<JapaneseWord>
        val keyboardAllList = listOf(7)
        val keyboardKanaList = listOf(6, 5, 3, 4)
        
        mapOf(
            keyboardAllList to if (fillChoices) generateChoices(lessonId, T5, hint, jw, true, collectExcludedKana(jw, true)) else generateChoices(lessonId, T5, hint, jw, true),
            keyboardKanaList to if (fillChoices) generateChoices(lessonId, T5, hint, jw, false, collectExcludedKana(jw, false)) else generateChoices(lessonId, T5, hint, jw, false),
        )
    } else if (clazz == CharacterWord::class.java) {
        mapOf(
            listOf(9, 8) to 
            generateChoicesFromWords(lessonId, T5, hint, words as List<CharacterWord>, false)
        )
    } else {
        emptyMap()
    }
}

/**
 * Splits each non-type-1 word's text or reading into units and gathers, without duplicates, the
 * kana that KanaClassifier.t52ExcludeMap lists for any of those units; units with no entry add
 * nothing.
 */
private fun collectExcludedKana(words: List<JapaneseWord>, is_hiragana: Boolean): List<String> {
    val allChars = words.filter { it.type != 1 }
        .flatMap { word -> 
            val candidate = if (is_hiragana) word.text else word.hiragana ?: ""
            splitKana(candidate).distinct()
        }
    return allChars.distinct().mapNotNull { KanaClassifier.t52ExcludeMap[it] }.flatten().distinct()
}

    /**
     * 将文本切分为假名单位
     * 
     * 小写假名与前一个字符合并为一个单位。
     * 支持拗音处理（如 きゃ、しゃ等要视作单独音素）。
     * 
     * @param text 待切分的文本
     * @return 切分后的假名列表
     * @throws UnsupportedOperationException 当 sequence 为空时
     */
    fun splitKana(text: String): List<String> {
        // Each small kana is joined to the character before it and never stands alone. Example:
        // for きゃく, prev starts as き; then ゃ adds きゃ; then く becomes prev; and the final step adds
        // く, giving [きゃ, く]. The text is read one UTF-16 char at a time.
        val result = mutableListOf<String>()
        val iterator = text.asSequence().iterator()
        // Empty text throws instead of returning an empty list, so callers must check for
        // emptiness first.
        if (!iterator.hasNext()) {
            throw UnsupportedOperationException("Empty sequence can't be reduced.")
        }
        var prev = iterator.next()
        while (iterator.hasNext()) {
            val cur = iterator.next()
            if (cur.toString() in sutegana) {
                result.add(prev.toString() + cur)
            } else {
                // A normal char is added only once the next char shows that no small kana follows
                // it. A small kana held in prev was already added as part of a pair. A small kana
                // at the very start has no partner and is dropped.
                if (prev.toString() !in sutegana) {
                    result.add(prev.toString())
                }
            }
            prev = cur
        }
        // The last char is added unless it is a small kana, which was already joined to the char
        // before it.
        if (prev.toString() !in sutegana) {
            result.add(prev.toString())
        }
        return result
    }

    /**
     * 检索课程覆盖词汇
     * 
     * 提取当前课程所在主题及其之前若干主题中（截至当前课程）的词汇文本。
     * 
     * @param lesson_str 课程 ID
     * @param target_count 包含的主题数量
     * @return 所有词汇的文本列表
     */
    private fun lessonWordTexts(
        lesson_str: String,
        target_count: Int,
    ): List<String> {
        // Collects all topics of every group in the current course, in group order. The current
        // topic is the one whose lessons include lesson_str, and an unknown id yields an empty
        // list.
        val topicGroups =
            CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(
                CourseManager.getCurrentCourseId(),
            )
        val fatherList = mutableListOf<Topic>()
        for (it in topicGroups) {
            fatherList.addAll(it.topics)
        }

        // 获取lesson_str的father from fatherList
        val currentTopic =
            fatherList.find { topic ->
                topic.lessons.any { it.id == lesson_str }
            } ?: return emptyList() // 如果没有找到当前课程，则返回空列表

        // 获取从lesson_str的father递减的 target_count 个父节点
        val targetParents = mutableListOf<Topic>()
        // Topics are walked from last to first; collection starts at the current topic and
        // continues through earlier ones until target_count topics are taken. Example: with topics
        // A, B, C, D, current topic C and target_count 3, the result is [C, B, A]; with current
        // topic B, only [B, A] exist.
        var targetFound = false
        var rem = target_count
        for (topic in fatherList.reversed()) {
            if (topic == currentTopic || targetFound) {
                if (topic == currentTopic) {
                    targetFound = true
                }
                rem -= 1

                if (rem >= 0) {
                    targetParents.add(topic)
                }
            }
        }

        // 取出数个from father中的lessonList,如果topic不是currentTopic,取出所有lessonList,否则取出currentTopic中lesson_str之前的所有lesson
        val lessons = mutableListOf<Lesson>()
        for (it in targetParents) {
            // Earlier topics give all their lessons. The current topic gives its lessons up to and
            // including lesson_str, but only when lesson_str is not its first lesson; if it is,
            // the current topic gives none.
            if (it != currentTopic) {
                lessons.addAll(it.lessons)
            } else {
                val index = it.lessons.map { it.id }.indexOf(lesson_str)
                if (index > 0) {
                    lessons.addAll(it.lessons.subList(0, index + 1))
                }
            }
        }
        val allWords = mutableListOf<String>()
        // Only lessons of lessonType 2 count. Their word kpids are looked up, the matching words
        // are loaded through KpRepository, and each word adds its text2 value.
        val filteredLessons = lessons.filter { it.lessonType == 2 }.map { it.id }
        val kpids = CourseManager.getCourseInfo().kpMappingRepository.getWordKpids(filteredLessons, CourseManager.getCurrentCourseId())
        val words =
            KpRepository().getWords(CourseManager.getCurrentCourseId(), kpids, CourseManager.getLessonModuleClass())
        allWords.addAll(words.map { it.text2 })

        return allWords
    }
    /**
     * 智能空格候选词选择算法
     *
     * @param contents 假名文本
     * @param start_index 开始索引（用于映射回原始列表）
     * @param gongyou 是否排除与 possible_kanji 相同的词尾假名
     * @param possible_kanji 词尾假名（如"い"、"る"等）
     * @return 需要挖空的字符索引列表
     */
    private fun pickBlankIndices(
        contents: String,
        start_index: Int,
        gongyou: Boolean,
        possible_kanji: String?,
    ): List<Int> {
        // Despite its name, blank_words_index here collects the units that may not be blanked; the
        // result is drawn from the rest.
        val blank_words_index = mutableListOf<Int>()
        val splited_hira = splitKana(contents)
        val cats = mutableListOf<ClassifiedKana>()
        var prev: ClassifiedKana? = null

        // 第一遍：记录 Pending 类别的位置
        splited_hira.forEachIndexed { index, char ->
            val classified = KanaClassifier.classify(char)
            // Units with status Pending are never blanked.
            if (classified.category is Status2.Pending) {
                blank_words_index.add(index)
            }
            cats.add(classified)
        }

        // 词尾为给定假名时不参与挖空
        if(gongyou && possible_kanji != null && cats.last().text == possible_kanji) {
            blank_words_index.add(cats.lastIndex)
        }

        // 第二遍：规则过滤
        cats.forEachIndexed { index, current ->
            if (current.category !is Status2.Pending) {
                // prev is the last unit that this pass did not exclude. A ProlongedType unit is
                // excluded and clears prev. Otherwise, prev's pron plus the first letter of the
                // current pron must not end in one of the listed vowel pairs. Example: a prev pron
                // of ko and a current pron of u give kou, which ends in ou, so the current unit is
                // excluded and prev is cleared.
                when {
                    current.type is TextType.ProlongedType -> {
                        blank_words_index.add(index)
                        prev = null
                    }
                    else -> {
                       val prevPron = prev?.let { Text2PronDictionary.text2Pron[it.text] }
                       val currentPron = Text2PronDictionary.text2Pron[current.text]
                       if(prevPron != null && currentPron != null && listOf("aa", "ii", "uu", "ee", "oo", "ei", "ou").contains((prevPron + currentPron.first()).takeLast(2))) {
                            blank_words_index.add(index)
                            prev = null
                       } else {
                            prev = current
                       }
                    }
                }
            } else {
                prev = current
            }
        }

        val capableIndices = mutableListOf<Int>()
        cats.forEachIndexed { index, _ ->
             if(index !in blank_words_index) capableIndices.add(index)
        }

        // One blank for up to 4 units and two for more; fewer when too few units are allowed.
        val amount = if (cats.size <= 4) 1 else 2

        // Picks come from the allowed units via shuffled, are shifted by start_index into the
        // caller's slot numbering, and are sorted ascending.
        return capableIndices.shuffled().take(amount).map { it + start_index }.sorted()

     }
/**
 * 收集相关课程词汇中 UnknownType 类型的假名
 */
private fun collectCandidateKana(
    lesson_str: String,
    ans_lst: List<String>,
): Set<String> {
    // Gathers the distinct units of words from up to six topics (the current one and earlier
    // ones), keeps those classified as UnknownType, and removes the answers.
    val ku_lst = mutableSetOf<String>()
    val relatedWords = lessonWordTexts(lesson_str, 6)
    val allKana = relatedWords.flatMap { splitKana(it) }
    val uniqueKana = allKana.toHashSet()

    uniqueKana.forEach {
        val ku_category = KanaClassifier.classify(it)
        if (ku_category.type is TextType.UnknownType) {
            ku_lst.add(it)
        }
    }
    return ku_lst - ans_lst
}



/**
 * 将文本中的假名部分对齐到目标字符串
 */
private fun matchKanaRuns(
    original: String,
    target: String,
): List<BlankWordExercise.TextRange> {
    // Finds the hiragana runs of original in order and builds a pattern where each run appears as
    // literal text. Each gap between runs becomes a capture group of hiragana, commas or ー. So do
    // the stretches before the first run and after the last, when original does not start or end
    // with hiragana. The groups thus mark the parts of target that spell original's other
    // characters.
    val matchedRanges = mutableListOf<BlankWordExercise.TextRange>()
    val hiraganaPattern = "[\\u3040-\\u309F]+" // ひらがな(U+3040 ~ U+309F)の正規表現
    val matcher: Matcher = Pattern.compile(hiraganaPattern).matcher(original)
    var m_first = true
    var m_last = true
    val regex_list = mutableListOf<String>()
    while (matcher.find()) {
        // A run at the very start or end of original means the pattern needs no group on that
        // side.
        if (matcher.start() == 0) m_first = false
        if (matcher.end() == original.length) m_last = false
        regex_list.add(matcher.group())
    }
    val generate_regex = StringBuilder()
    // With no hiragana in original, only this leading group is built, and it matches the first
    // hiragana run of target whole. An all-hiragana original gives a pattern with no groups, so no
    // ranges come back.
    if (m_first) {
        generate_regex.append("([\\u3040-\\u309F,ー]+)")
    }
    regex_list.forEachIndexed { index, s ->
        if (index != regex_list.lastIndex) {
            generate_regex.append(s + "([\\u3040-\\u309F,ー]+)")
        } else {
            generate_regex.append(s)
        }
    }
    if (m_last && regex_list.isNotEmpty()) {
        generate_regex.append("([\\u3040-\\u309F,ー]+)")
    }
    // Only the first match in target is used, and each group becomes a range in target. Example:
    // original 食べる gives the runs [べる] and a pattern of a group followed by べる; against たべる, group
    // 1 is た, at start 0 with length 1. No match gives an empty list.
    val groupMatcher = Pattern.compile(generate_regex.toString()).matcher(target)
    if (groupMatcher.find()) {
        for (i in 1..groupMatcher.groupCount()) {
            val range = BlankWordExercise.TextRange()
            range.start = groupMatcher.start(i)
            range.length = groupMatcher.end(i) - groupMatcher.start(i)
            matchedRanges.add(range)
        }
    }
    return matchedRanges
}

}
