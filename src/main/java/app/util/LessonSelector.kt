package app.util

import app.cache.KanaCache
import com.dorsara.cn.data.database.LetterWritingRepository
import entity4.PrivaDorWritingInfo
import entity4.ReviewItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Kana writing practice: the tag its data is stored under, the letters an exam asks, and the sync
 * json of the writing data, in the shapes LetterWritingRepository's sync reads back.
 */
object LessonSelector {
    /** Kana writing data is kept per course language: "ja_en_main", "ja_en_kana" and "ja" all give "ja". */
    fun mapCidToKanaCourse(cid: String): String = CourseManager.parseLanguage(cid)

    fun getLangTag(): String = mapCidToKanaCourse(CourseManager.getCurrentCourseId())

    /**
     * Up to quantity basic letters of one script, those never written or written worst first
     * (by their ReviewItem level); letters on the same level come in random order.
     */
    fun buildPracticeList(isHira: Boolean, quantity: Int): List<String> {
        val stored = LetterWritingRepository().getAllLetterWritingInfos(getLangTag()).associateBy { it.text }
        return KanaCache.loadBasic(CourseManager.getLanguagePairId())
            .map { if (isHira) it.hiragana else it.katagana }
            .filter { it.isNotEmpty() }.distinct().shuffled()
            .sortedBy { stored[it]?.bufferType ?: ReviewItem.INIT }.take(quantity)
    }

    /** Each kana item as the json of its ReviewItem. */
    fun writingInfosToJson(items: List<ReviewItem>): JSONArray =
        JSONArray(items.map { JSONObject(JsonUtils.toJsonString(it)) })

    /** Each history entry as [right, total]. */
    fun pairsToJson(pairs: List<Pair<Int, Int>>): JSONArray =
        JSONArray(pairs.map { JSONArray(listOf(it.first, it.second)) })

    /** Each Korean letter as [text, score, updateAt]. */
    fun kanaScoresToJson(items: List<PrivaDorWritingInfo>): JSONArray =
        JSONArray(items.map { JSONArray(listOf(it.text, it.score, it.updateAt)) })
}
