/*
 * Turns lists of JapaneseWord and app.model5.Word items into plain text, readings or romaji. It
 * compares words by the current display setting for each language, and it builds captions from
 * tags. Tagged text goes through buildTaggedText: splitAngleTags strips the bracket markers,
 * resolveSentenceTags maps each marker to the repository's tag info, appendTagLines joins the tags
 * after the body, and styleText shrinks and colors everything from the end of the body onward.
 * Per-word helpers dispatch on the concrete Word subclass and throw for any other subclass. The
 * comparison methods read SettingsStore on every call, so results follow the setting at call time.
 */
package app.image2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.config.SettingsStore
import app.config.PrefKeys.pickByTheme
import app.model2.Word
import app.model5.JapaneseWord
import app.util.CourseManager
import app.util2.removeWhitespace
import app.util2.resolveColorAttr
import app.util2.withAlpha
import com.dorsara.cn.R
import java.util.regex.Pattern

class WordTextFormatter {

    companion object {
        /**
         * Shared instance. The class holds no state, so the join helpers that call through it
         * behave the same as calling on this.
         */
        val instance = WordTextFormatter()
    }

    /**
     * 拆分文本：把尖括号标记提取出来，返回去除标记后的文本 + 标签列表。
     * 日语课程使用全角尖括号，其他课程使用半角尖括号。
     */
    fun splitAngleTags(courseId: String, text: String): Pair<String, MutableList<String>> {
        val isJa = CourseManager.parseLanguage(courseId) == "ja"
        // The pattern is lazy (.+?), so "<a><b>" yields the tags "a" and "b", not one tag "a><b";
        // empty brackets "<>" don't match and stay in the text.
        val tagPattern = if (isJa) {
            Pattern.compile("＜(.+?)＞")
        } else {
            Pattern.compile("<(.+?)>")
        }
        val matcher = tagPattern.matcher(text)
        val tags = mutableListOf<String>()
        while (matcher.find()) {
            // Both patterns have exactly one group, so this check always passes and each match's
            // inner text is added.
            if (matcher.groupCount() == 1) {
                matcher.group(1)?.let { tags.add(it) }
            }
        }
        // replaceAll resets the matcher and removes every match, so for a non-ja course "go<12>"
        // returns ("go", ["12"]).
        val cleanText = matcher.replaceAll("")
        return cleanText to tags
    }

    /**
     * Because the second AbsoluteSizeSpan argument is true, sizeSp is read in dip units.
     * Characters before start keep the default style, and if start equals text.length both spans
     * are empty.
     */
    fun styleText(text: String, start: Int, sizeSp: Int, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            AbsoluteSizeSpan(sizeSp, true), start, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(color), start, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * The wordClz argument picks the branch, not the runtime type of the elements. For
     * JapaneseWord, courseType 7 gives the concatenated texts and any other type gives the
     * concatenated hiragana. app.model5.Word always gives the concatenated texts passed through
     * removeWhitespace, and any other class throws.
     */
    fun <T : Word> formatWordsByType(courseType: Int, wordClz: Class<out Word>, words: List<T>): String {
        return when (wordClz) {
            JapaneseWord::class.java -> {
                // Wrapping the words in Lesson2 with null for the other arguments only reuses
                // sentenceToText, which reads nothing but lesson.words.
                if (courseType == 7) sentenceToText(app.model2.Lesson2(null, words as MutableList<Word>, null)) else joinReadings(words)
            }
            app.model5.Word::class.java -> {
                sentenceToText(app.model2.Lesson2(null, words as MutableList<Word>, null)).removeWhitespace()
            }
            else -> throw Exception("not out support wordtype")
        }
    }

    /**
     * Only JapaneseWord yields values: types 3 and 5 return the hiragana with displayRomaji, and
     * other types return the hiragana with null. Any other Word gives (null, null) instead of
     * throwing.
     */
    fun wordHiraganaRomaji(type: Int, word: Word): Pair<String?, String?> {
        return when (word) {
            is JapaneseWord -> {
                val hiragana = word.hiragana
                val romaji = word.displayRomaji
                when (type) {
                    3 -> hiragana to romaji
                    5 -> hiragana to romaji
                    else -> hiragana to null
                }
            }
            else -> null to null
        }
    }

    /**
     * Appends each word's wordText with no separator, so an empty lesson gives "".
     */
    fun <T : Word> sentenceToText(lesson: app.model2.Lesson2<T>): String {
        val s = StringBuilder()
        lesson.words.forEach {
            s.append(instance.wordText(it))
        }
        return s.toString()
    }

    /**
     * Returns the raw nullable field, unlike wordReading; joinWordRomaji turns a null here into
     * "".
     */
    fun wordRomaji(w: Word): String? {
        return when (w) {
            is JapaneseWord -> w.romaji
            is app.model5.Word -> w.roman
            else -> throw Exception("not our support wordtype")
        }
    }
    /**
     * 读音文本：日语单词取平假名，韩语单词取罗马音，缺失时返回空串
     *
     * */
    fun wordReading(w: Word): String {
        return when (w) {
            is JapaneseWord -> w.hiragana ?: ""
            is app.model5.Word -> w.roman ?: ""
            else -> throw Exception("not out support wordtype")
        }
    }


    /**
     * sentenceToText and joinWordTexts rely on this; it throws for any Word subclass other than
     * the two handled.
     */
    fun wordText(w: Word): String {
        return when (w) {
            is JapaneseWord -> w.text
            is app.model5.Word -> w.text
            else -> throw Exception("not out support wordtype")
        }
    }

    fun wordTranslation(w: Word): String? {
        return when (w) {
            is JapaneseWord -> w.trans
            is app.model5.Word -> w.trans
            else -> throw Exception("not our support wordtype")
        }
    }

    /**
     * With the default ignoreTag, words whose type is 1 are dropped before joining. For example,
     * words of type 0 "a" and type 1 "b" with isFullRenderingText true give "a"; when false, their
     * readings are joined instead.
     */
    fun <T : Word> joinWords(words: List<T>,ignoreTag: Boolean=true,isFullRenderingText: Boolean): String {
        val wordTmp = if(ignoreTag){
            words.filter {
                it.type!=1
            }
        }else{
            words
        }
        return if (isFullRenderingText) {
            joinWordTexts(wordTmp)
        } else {
            joinReadings(wordTmp)
        }
    }

    fun <T : Word> joinReadings(words: List<T>): String {
        return buildString {
            words.forEach { append(instance.wordReading(it)) }
        }
    }

    /**
     * The separator defaults to "", so the texts run together.
     */
    fun joinWordTexts(ws: List<Word>, separator: String = ""): String {
        return ws.joinToString(separator = separator) { instance.wordText(it) }
    }

    fun joinWordRomaji(ws: List<Word>): String = ws.joinToString("") { instance.wordRomaji(it) ?: "" }


    /**
     * The fields compared depend on the ja setting: 3 compares hiragana and romaji, 4 hiragana
     * only, 5 all three fields, 6 hiragana and text, 7 text only. Any other value makes every pair
     * unequal, even the same object.
     */
    fun isSameJapaneseWord(word1: JapaneseWord, word2: JapaneseWord): Boolean {
        // 根据显示样式判断相等
        return when (SettingsStore.getInstance().getDisplaySetting("ja")) {
            3 -> {
                word1.hiragana == word2.hiragana && word1.romaji == word2.romaji
            }
            4 -> {
                word1.hiragana == word2.hiragana
            }
            5 -> {
                word1.hiragana == word2.hiragana && word1.romaji == word2.romaji && word1.text == word2.text
            }
            6->{
                word1.hiragana == word2.hiragana && word1.text == word2.text
            }
            7 -> {
                word1.text == word2.text
            }
            else -> {
                false
            }
        }
    }

    /**
     * Setting 8 compares text, 9 compares text and roman, and any other value returns false.
     */
    fun isSameKoreanWord(word1: app.model5.Word, word2: app.model5.Word): Boolean {
        // 根据显示样式判断相等
        return when (SettingsStore.getInstance().getDisplaySetting("ko")) {
            8 -> {
                word1.text == word2.text
            }
            9 -> {
                word1.text == word2.text && word1.roman == word2.roman
            }
            else -> false
        }
    }

    /**
     * Reads the setting for CourseManager.courseLanguage and is true only for ja with 5, 6 or 7,
     * or ko with 8 or 9; for example, ja with 4 gives false.
     */
    fun isPhoneticCourse(): Boolean {
        val cType = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
        val cLanguage = CourseManager.courseLanguage
        return when{
            cLanguage== "ja" &&cType in(listOf(5,6,7))->{
                true
            }
            cLanguage== "ko" && cType in(listOf(9,8))->{
                true
            }
            else->{
                false
            }
        }
    }

    /**
     * 比较两个单词是否相等
     *
     * 此方法将根据单词类型（日语或韩语）并根据用户的显示设置来判断两个单词是否相等
     */
    fun isSameWord(word1: Word, word2: Word): Boolean {
        // 根据单词类型判断相等性
        return when (word2) {
            is JapaneseWord -> {
                 // Dispatch is on word2's type, so a mixed pair of subclasses returns false rather
                 // than throwing.
                 if (word1 is JapaneseWord) {  isSameJapaneseWord(word1, word2)} else false
            }
            is app.model5.Word -> {
                if (word1 is app.model5.Word) { isSameKoreanWord(word1, word2)} else false
            }
            else -> false
        }
    }
    fun isSameWordList(list1: List<Word>, list2: List<Word>): Boolean {
        // Lists are compared position by position, so the same words in a different order are
        // unequal, while two empty lists are equal.
        if (list1.size != list2.size) return false
        for (i in list1.indices) {
            if (!isSameWord(list1[i],list2[i])) {
                return false
            }
        }
        return true
    }

    /**
     * 在基础文本后追加若干标签。
     *
     * @param baseText 已拼接好的主体文本
     * @param tags     需要追加的标签列表
     * @param topLevel true = 标签另起一行显示（无标签时不换行）；false = 直接拼接在正文后
     */
    fun appendTagLines(
        baseText: String,
        tags: List<String>,
        topLevel: Boolean = false
    ): String {
        val tagsLine = tags.mapIndexed { index, tag ->
            // 每个字符后插入 word joiner，避免标签内部被折行；标签之间用零宽空格分隔
            var line = PunctuationHelper.getLeftAngleBracket() + "\u2060" +
                tag.asSequence().map { c -> "$c${"\u2060"}" }.joinToString("") +
                PunctuationHelper.getRightAngleBracket()
            if (index != tags.lastIndex) {
                line += "\u200b"
            }
            line
        }
        val tagsText = tagsLine.joinToString("")

        return if(topLevel){
            if(tagsText.isNotEmpty()){
               "$baseText\n${tagsText}"
            }
            else{
                baseText
            }
        }else{
            "$baseText$tagsText"
        }
    }

    /**
     * Each raw tag is parsed as an int id and looked up. A non-numeric tag, or any exception from
     * the lookup, falls back to the raw string, while a null result or null info drops the tag;
     * for example, ["3","x"] with no info for 3 gives ["x"].
     */
    fun resolveSentenceTags(courseId: String, rawTags: List<String>): List<String> {
        val repo = CourseManager.getCourseInfo(courseId).linguisticsRepository
        return rawTags.mapNotNull { raw ->
            try {
                repo.getSentenceTagInfo(courseId, raw.toInt())?.info
            } catch (e: Exception) {
                raw
            }
        }
    }

    /**
     * Unlike resolveSentenceTags, there is no fallback here: ids without info are dropped and
     * exceptions propagate.
     */
    fun resolveSentenceTagIds(courseId: String, tagIds: List<Int>): List<String> {
        val repo = CourseManager.getCourseInfo(courseId).linguisticsRepository
        return tagIds.mapNotNull { id -> repo.getSentenceTagInfo(courseId, id)?.info }
    }

    /**
     * 把原始文本（含尖括号标签）转成格式化后的 SpannableStringBuilder：
     * 去标签 → 翻译标签 → 追加到正文 → 给标签部分设置样式（小字 + 颜色）。
     */
    fun buildTaggedText(
        context: android.content.Context,
        courseId: String,
        baseText: String,
        color: Int = withAlpha(
            resolveColorAttr(context, R.attr.colorThemePrimary),
            pickByTheme(0.4f, 1f)
        ),
    ): SpannableStringBuilder {
        val (clean, rawTags) = splitAngleTags(courseId, baseText)
        // The start is taken from the cleaned body, so the style covers only the appended tags.
        val textStart = clean.length
        val translated = resolveSentenceTags(courseId, rawTags)
        // topLevel stays false, so the tags follow the body on the same line.
        val withTags = appendTagLines(clean, translated)
        return styleText(withTags, textStart, 14, color)
    }

    /** 同 buildTaggedText，但输入是 tagIds 而非从文本中解析的标签 */
    fun buildTaggedTextWithIds(
        context: android.content.Context,
        courseId: String,
        baseText: String,
        tagIds: List<Int>,
        topLevel: Boolean = false,
    ): SpannableStringBuilder {
        // baseText is used as given, without splitAngleTags, so any bracket markers in it stay in
        // the body.
        val textStart = baseText.length
        val translated = resolveSentenceTagIds(courseId, tagIds)
        val withTags = appendTagLines(baseText, translated, topLevel = topLevel)
        // The color uses the same expression as buildTaggedText's default, but here the caller
        // cannot override it.
        return styleText(
            withTags, textStart, 14,
            withAlpha(
                resolveColorAttr(context, R.attr.colorThemePrimary),
                pickByTheme(0.4f, 1f)
            )
        )
    }

}
