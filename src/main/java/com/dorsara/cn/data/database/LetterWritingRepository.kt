package com.dorsara.cn.data.database

import app.data.KpNoteSyncListener
import app.kp.UserLearnSync
import app.util.JsonUtils
import app.util.LessonSelector
import com.dorsara.cn.data.database.user.UserDB
import entity4.LetterWritingInfo
import entity4.LetterWritingStatic
import entity4.PrivaDorWritingInfo
import entity4.ReviewItem
import org.json.JSONArray

/**
 * Kana writing practice (one ReviewItem per letter and language, plus the last session scores)
 * and Korean letter writing scores.
 *
 * Sync items: a kana item is the json of its ReviewItem, a history entry is [right, total], a
 * Korean letter item is [text, score, updateAt].
 */
class LetterWritingRepository {
    private val infoDao = UserDB.getInstance().letterWritingInfoDao()
    private val staticDao = UserDB.getInstance().letterWritingStaticDao()
    private val privaDorDao = UserDB.getInstance().privaDorWritingInfoDao()

    fun getAllLetterWritingInfos(langTag: String): List<ReviewItem> {
        return infoDao.getAllInfos(langTag).map { JsonUtils.fromJson2(it.info, ReviewItem::class.java) }
    }

    fun replaceLetterWritingInfo(items: List<ReviewItem>) {
        infoDao.replaceAll(items.map { LetterWritingInfo(it.text, it.langTag, JsonUtils.toJsonString(it)) })
    }

    /**
     * The last session scores, newest first, as (answered right at first try, answered).
     */
    fun getStatic(langTag: String): List<Pair<Int, Int>> {
        val info = staticDao.getStatic(langTag)?.info ?: return emptyList()
        val arr = JSONArray(info)
        return (0 until arr.length()).map {
            val item = arr.get(it)
            if (item is JSONArray) {
                item.getInt(0) to item.getInt(1)
            } else {
                val pair = arr.getJSONObject(it)
                pair.getInt("first") to pair.getInt("second")
            }
        }
    }

    fun replaceStatic(langTag: String, list: List<Pair<Int, Int>>) {
        staticDao.replace(LetterWritingStatic(langTag, JsonUtils.toJsonString(list)))
    }

    fun reset(langTag: String) {
        UserDB.getInstance().runInTransaction {
            infoDao.deleteAll(langTag)
            staticDao.deleteStatic(langTag)
        }
    }

    fun getAllPrivaDor(courseId: String): List<PrivaDorWritingInfo> {
        return privaDorDao.getAllInfos(courseId)
    }

    fun resetPrivaDor(courseId: String) {
        privaDorDao.deleteAll(courseId)
    }

    /**
     * Letters on both sides keep the one reviewed more often; local-only letters are kept and
     * flagged for upload. The history is taken from the server when it sends one.
     */
    fun syncLetterWritingInfo(courseId: String, items: JSONArray, history: JSONArray, timestamp: Long, listener: KpNoteSyncListener?) {
        UserDB.getInstance().runInTransaction {
            val server = (0 until items.length()).map { JsonUtils.fromJson2(items.get(it).toString(), ReviewItem::class.java) }
            val langTags = server.map { it.langTag }.toSet()
            val local = (langTags + LessonSelector.mapCidToKanaCourse(courseId)).flatMap { getAllLetterWritingInfos(it) }.associateBy { it.langTag + "/" + it.text }
            val merged = server.associateBy { it.langTag + "/" + it.text }.toMutableMap()
            local.forEach { (key, item) ->
                val remote = merged[key]
                if (remote == null || remote.reviewedTimes < item.reviewedTimes) {
                    merged[key] = item
                    listener?.isLetterSRSUpload = true
                }
            }
            replaceLetterWritingInfo(merged.values.toList())
            if (history.length() > 0 && langTags.isNotEmpty()) {
                val pairs = (0 until history.length()).map {
                    val entry = history.getJSONArray(it)
                    entry.getInt(0) to entry.getInt(1)
                }
                langTags.forEach { replaceStatic(it, pairs) }
            }
            UserLearnSync().updateUserLearnDataTimestamp(courseId, "letter-srs", timestamp)
        }
    }

    /**
     * With serverNewer the server's scores replace the local ones for each letter it sends;
     * otherwise the local scores stay and are flagged for upload.
     */
    fun syncKOWriteInfo(courseId: String, items: JSONArray, serverNewer: Boolean, timestamp: Long, listener: KpNoteSyncListener?) {
        UserDB.getInstance().runInTransaction {
            val local = privaDorDao.getAllInfos(courseId).associateBy { it.text }
            for (i in 0 until items.length()) {
                val item = items.getJSONArray(i)
                val text = item.getString(0)
                val old = local[text]
                if (serverNewer || old == null) {
                    privaDorDao.replace(PrivaDorWritingInfo(courseId, text, item.getInt(1), item.getLong(2)))
                }
            }
            if (!serverNewer && local.isNotEmpty()) {
                listener?.isPrivaDorUpload = true
            }
            UserLearnSync().updateUserLearnDataTimestamp(courseId, "letter", timestamp)
        }
    }
}
