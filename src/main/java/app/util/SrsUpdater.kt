/*
 * Connects SrsScheduler to storage. It loads a ReviewCard for a course item or an HSK word key,
 * runs review on it and writes it back. It also converts course review items between JSON arrays
 * and UserSrs rows, and each UserSrs keeps its whole source array as text in info so the
 * conversion can be reversed.
 */
package app.util

import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.ReviewCard
import com.dorsara.cn.data.database.ReadingRepository
import entity4.UserSrs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SrsUpdater {

    fun updateSrs(courseId: String, uid: String, isRight: Boolean) {
        val repository = SRSRepository()
        val srs = repository.getSRSModel(courseId, uid)
        if (srs != null) {
            SrsScheduler.review(srs, isRight)
            SRSRepository().updateSRS(courseId, srs)
            // The item goes onto the difficult list only after a wrong answer that leaves ef under
            // 1.5; a missing card changes nothing.
            if (srs.ef < 1.5f && !isRight) {
                val repository = UserDataRepository()
                repository.addDifficult(courseId, srs.uid, true)
            }
        }
    }

    fun updateHskWordSrs(key: String, uid: String, isRight: Boolean) {
        try {
            val repository = ReadingRepository()
            val srs = repository.getHSKWordSRS(key, uid)
            if (srs != null) {
                SrsScheduler.review(srs, isRight)
                ReadingRepository().replaceHSKWordSRS(key, srs)
                // Stores DateHelper.getNow for this key under the hsk_srs_ prefix. Only
                // JSONException is caught, so other exceptions propagate to the caller.
                AppPrefs.setCommonTime(key, "hsk_srs_", DateHelper.getNow())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun createDefaultModel(id: String, relatedSentenceId: String?): ReviewCard {
        val card = ReviewCard.getDefaultModel(id, true)
        if (relatedSentenceId != null) {
            card.relatedSentenceId = relatedSentenceId
        }
        // Starts the card at round 1 with a one-day interval. relatedSentenceId is set only when
        // non-null; otherwise the value from getDefaultModel stays.
        SrsScheduler.startReview(card, SrsScheduler.DAY_SECONDS)
        return card
    }

    @Throws(JSONException::class)
    fun parseCourseItems(courseId: String, json: String): ArrayList<UserSrs> {
        val srsList = ArrayList<UserSrs>()
        val root = JSONObject(json)
        val items = root.getJSONArray("items")
        for (i in 0 until items.length()) {
            val item = items.getJSONArray(i)
            if (item != null) {
                // Each item is an array: index 0 is the id and optional index 8 the weight,
                // defaulting to 0. The whole array is kept as info so toJsonArray can rebuild it,
                // and a missing items key throws JSONException.
                val weight = item.optLong(8, 0)//默认权重：选填
                val id = item.getString(0)
                val info = item.toString()
                val srsModel = UserSrs(courseId, id, weight, info)
                srsList.add(srsModel)
            }
        }
        return srsList
    }

    fun toJsonArray(list: List<UserSrs>): JSONArray {
        val array = JSONArray()
        if (list.isNotEmpty()) {
            for (item in list) {
                val info = item.info
                // Each info must be JSON array text, as parseCourseItems stores it; an empty list
                // gives an empty array.
                array.put(JSONArray(info))
            }
        }
        return array
    }
}
