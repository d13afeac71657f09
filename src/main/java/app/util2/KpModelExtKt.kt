/*
 * Presents Japanese and Korean word, grammar and sentence resource types through shared accessors
 * by branching on the concrete type. Most accessors throw a plain Exception for any other subtype,
 * while the level accessors return null instead. Word.kpWord goes the other way and builds a fresh
 * resource word from a model word. The level accessors all feed toLevel to get a TopicTheme.
 * VocabItem review stats are stored as positional JSON arrays, so toJsonArray/statToJson and
 * parseRecord/parseStat must keep the same element order.
 */
package app.util2

import android.content.Context
import app.image2.KanaLessonHelper
import app.kana.KanaClassifier
import app.kana.TextType
import app.model2.Lesson2
import app.model2.ReviewCard
import app.model2.TitledItem
import app.model2.Word
import app.model3.VocabItem
import app.model4.ResourceItem
import app.model4.ResourceRequirer
import app.model4.Uniquable
import app.model5.JapaneseWord
import app.model5.Word as KoreanWord
import app.model6.TopicTheme
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpSentence
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpSentence
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpWord
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

val ResourceItem.translation: String
    get() = when (this) {
        is JAKpWord -> trans
        is KOKpWord -> trans
        else -> throw Exception("not our support type")
    }
@get:Throws(Exception::class)
val ResourceItem.reading: String
    get() = when (this) {
        is JAKpWord -> hiragana
        is KOKpWord -> roman
        else -> throw Exception("not our support type")
    }
/**
 * Builds a new resource object on every access and copies the fields across. Null strings become
 * "", a null pos becomes an empty list, a null level becomes 0, and form is copied as is.
 */
val Word.kpWord: ResourceItem get() = when (this) {
    is JapaneseWord -> JAKpWord().also {
        it.text = text
        it.romaji = romaji ?: ""
        it.hiragana = hiragana ?: ""
        it.uid = uid ?: ""
        it.trans = trans?:""
        it.pos = pos?: listOf()
        it.level = level?:0
        it.form = form
    }
    is KoreanWord -> KOKpWord().also {
        it.text = text
        it.roman = roman ?: ""
        it.sandhi = sandhi ?: ""
        it.uid = uid ?: ""
        it.trans = trans?:""
        it.pos = pos?: listOf()
        it.level = level?:0
        it.form = form
    }
    else -> throw Exception("not our support type")
}

/**
 * The result keeps the order of the split pieces, and it is empty when no piece is classified as
 * UnknownType.
 */
fun String.extractWordTexts(): List<String> {
    // 1. 调用 KanaLessonHelper 进行分词
    val words = KanaLessonHelper.splitKana(this)
    
    // 2. 使用 KanaClassifier 对每个分词进行分类
    val classifiedWords = words.map { word ->
        KanaClassifier.classify(word)
    }
    
    // 3. 只保留 UnknownType 类型，并取出其文本
    return classifiedWords
        .filter { it.type is TextType.UnknownType }
        .map { it.text }
}

fun String.splitChars(): List<String> {
    // Each Kotlin Char, which is one UTF-16 code unit, becomes its own string; for example "abc"
    // gives ["a", "b", "c"].
    return if (isEmpty()) emptyList() else this.map { it.toString() }
}

@Throws(JSONException::class)
fun VocabItem.toJsonArray(): JSONArray {
    // The layout is [id, meaning stat, pron stat, writing stat, createdAt], and parseRecord reads
    // these same indexes.
    val array = JSONArray()
    val arr = statToJson(this.meaning)
    val pron = statToJson(this.pron)
    val writing = statToJson(this.writing)
    array.put(this.id)
    array.put(arr)
    array.put(pron)
    array.put(writing)
    array.put(this.createdAt)
    return array
}

@Throws(JSONException::class)
fun JSONArray.parseRecord(): VocabItem {
    val uid = this.getString(0)
    // Every stat gets the record's uid, so the three cards share the item's id.
    val meaning = this.getJSONArray(1).parseStat(uid)
    val pron = this.getJSONArray(2).parseStat(uid)
    val writing = this.getJSONArray(3).parseStat(uid)
    val createdAt = this.getLong(4)
    // The constructor order (uid, createdAt, pron, meaning, writing) differs from the array order,
    // so the arguments are named carefully here.
    return VocabItem(uid, createdAt, pron, meaning, writing)
}

@Throws(JSONException::class)
fun JSONArray.parseStat(uid: String): ReviewCard {
    // The stat layout is correct, error, combo, last timestamp, ef, round, interval, matching
    // statToJson.
    val correct = getInt(0)
    val error = getInt(1)
    val combo = getInt(2)
    val last = getLong(3)
    // Going through toString lets ef parse whether the stored value is a JSON number or a string;
    // for example 2.46 becomes "2.46" and then 2.46f.
    val ef = get(4).toString().toFloat()
    val round = getInt(5)
    val interval = getLong(6)
    return ReviewCard(uid, correct, error, combo, last, ef, round, interval)
}

@Throws(JSONException::class)
fun statToJson(stat: ReviewCard): JSONArray {
    val array = JSONArray()
    array.put(stat.correct)
    array.put(stat.error)
    array.put(stat.combo)
    array.put(stat.lastTs)
    array.put(String.format(Locale.ENGLISH, "%.2f", stat.ef).toDouble())
    array.put(stat.round)
    array.put(stat.interval)
    return array
}



/**
 * Japanese words have no sandhi form, so this gives null for them instead of throwing.
 */
@get:Throws(Exception::class)
val ResourceItem.sandhi2: String?
    get() = when (this) {
        is JAKpWord -> null
        is KOKpWord -> sandhi
        else -> throw Exception("not our support type")
    }
//用于分开展示读音和罗马音
val ResourceItem.pronunciationPair: Pair<String?, String> // (读音, 罗马音)
    get() = when (this) {
        is JAKpWord -> { // 日语
            val romaji = this.displayRomaji2
            // A kana-only Japanese word has text equal to its hiragana, so the reading is dropped
            // to null to avoid showing the same text twice.
            val reading = if (this.text2 == this.phonetic) null else this.phonetic
            Pair(reading, romaji)
        }
        is KOKpWord -> { // 韩语
            // For Korean the romanization is roman, and the reading is the sandhi form, which may
            // be null.
            val romaji = this.displayRomaji2
            // 韩语读音取变音 (sandhi)
            val reading = this.sandhi2
            Pair(reading, romaji)
        }
        else -> throw Exception("not our support type")
    }
val Uniquable.explanation2: String
    get() = when (this) {
        is JAKpGrammar -> explanation
        is KOKpGrammar -> explanation
        else -> throw Exception("not our support type")
    }
/**
 * Other Word types give null instead of throwing, so sentenceDifficulty is null for them.
 */
val Word.level2: Int?
    get() = when (this) {
        is JapaneseWord -> level
        is KoreanWord -> level
        else -> null
    }
val Uniquable.grammarLevel: Int?
    get() = when (this) {
        is JAKpGrammar -> level
        is KOKpGrammar -> level
        else -> null
    }
/**
 * A null reviewSents list becomes an empty list.
 */
val Uniquable.reviewSentences: List<Lesson2<out Word>>
    get() = when (this) {
        is JAKpGrammar -> this.reviewSents ?: listOf()
        is KOKpGrammar -> this.reviewSents ?: listOf()
        else -> throw Exception("not our support type")
    }

val ResourceItem.partsOfSpeech: List<Int>
    get() = when (this) {
        is JAKpWord -> pos
        is KOKpWord -> pos
        else -> throw Exception("not our support type")
    }

/**
 * This is null when the sentence itself is null.
 */
val ResourceRequirer.parentLesson: TitledItem?
    get() = when (this) {
        is JAKpSentence -> sentence?.parentLesson
        is KOKpSentence -> sentence?.parentLesson
        else -> throw Exception("not our support type")
    }
val ResourceRequirer.sentence2: Lesson2<out Word>?
    get() = when (this) {
        is JAKpSentence -> sentence
        is KOKpSentence -> sentence
        else -> throw Exception("not our support type")
    }

val Uniquable.title2: String
    get() = when (this) {
        is JAKpGrammar -> this.title
        is KOKpGrammar -> this.title
        else -> throw Exception("not our support type")
    }
/**
 * A Japanese word with no displayRomaji gives "", while a Korean word uses roman, the same value
 * as reading.
 */
@get:Throws(Exception::class)
val ResourceItem.displayRomaji2: String
    get() = when (this) {
        is JAKpWord -> displayRomaji ?: ""
        is KOKpWord -> roman
        else -> throw Exception("not our support type")
    }


/**
 * A null level returns null without consulting TopicTheme.
 */
fun toLevel(integer: Int?): TopicTheme? {
    return if (integer != null)
        TopicTheme.forTypeOrNull(integer) else null
}

val Word.sentenceDifficulty
    get() = toLevel(this.level2)

val Uniquable.grammarDifficulty
    get() = toLevel(this.grammarLevel)

/**
 * Like level2, unknown types give null here, so wordDifficulty is null rather than throwing.
 */
val ResourceItem.wordLevel
    get() = when (this) {
        is JAKpWord -> level
        is KOKpWord -> level
        else -> null
    }

val ResourceItem.wordDifficulty
    get() = toLevel(this.wordLevel)


/**
 * This gives the same values as reading, and pronunciationPair compares it with text2.
 */
val ResourceItem.phonetic
    get() = when (this) {
        is JAKpWord -> hiragana
        is KOKpWord -> roman
        else -> throw Exception("not our support type")
    }

/**
 * A Japanese word returns its form directly, while a Korean word returns the form's type, or null
 * when the form is null.
 */
@get:Throws(Exception::class)
val ResourceItem.formType
    get() = when(this) {
        is JAKpWord -> form
        is KOKpWord -> form?.type
        else -> throw Exception("not our support type")
    }

val ResourceItem.synonyms2: List<String>
    get() = when (this) {
        is JAKpWord -> this.synonyms ?: listOf()
        is KOKpWord -> this.synonyms ?: listOf()
        else -> throw Exception("not our support type")
    }

fun Uniquable.decodeGrammarSentences(ctx: Context): List<Lesson2<out Word>> = when (this) {
    is JAKpGrammar -> getDecodeSentences(ctx)
    is KOKpGrammar -> getDecodeSentences(ctx)
    else -> throw Exception("not our support type")
}

/**
 * Unlike the grammar variant, this result may be null.
 */
fun ResourceItem.decodeWordSentences(ctx: Context): List<Lesson2<out Word>>? = when (this) {
    is JAKpWord -> getDecodeSentences(ctx)
    is KOKpWord -> getDecodeSentences(ctx)
    else -> throw Exception("not our support type")
}

val ResourceItem.text2
    get() = when (this) {
        is JAKpWord -> text
        is KOKpWord -> text
        else -> throw Exception("not our support type")
    }
