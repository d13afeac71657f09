/*
 * Turns local learning, badge, item, coin and goal records into org.json payloads for sync, and
 * turns incoming JSON back into maps and entity lists. Every builder writes a "ts" value, and most
 * also write a "v" marker and an "isPartial" flag stored as the number 1 or 0. Records go out in
 * one of two forms: as whole objects, by serializing with JsonUtils.toJsonString and re-parsing
 * into a JSONObject, or as fixed-position arrays. The parse functions read those positional rows
 * back by index in the same order the matching builders write them. The object keeps no state
 * between calls, and the badge builder creates a new BadgeRepository on each call.
 */
package app.download2

import app.badge.ChallengeConfig
import app.kp.UserLearnSync
import app.model3.DailyProgress
import app.model3.DailyTasks
import app.model3.TableSettings
import app.model3.VocabItem
import app.util.CourseManager
import app.util.JsonUtils
import app.util2.toJsonArray
import account.CoinBill
import account.StreakItem
import com.dorsara.cn.data.database.BadgeRepository
import entity2.CollectWord
import entity2.LearnStage
import entity2.LearnedBook
import entity4.DifficultKp
import entity4.KpNote
import entity4.UserDailyGoal
import org.json.JSONArray
import org.json.JSONObject

object SyncPayloadBuilder {
    /**
     * Premium days and three badge counters go into a ChallengeConfig, which is sent under
     * "progress". Each earned badge is sent with its type and its gotAt map, written as [key,
     * value] pairs: a gotAt entry k→v becomes the row [k, v]. This payload always sends
     * "isPartial" as 0.
     */
    fun buildBadgeSyncJson(ts: Long): JSONObject {
        val repository = BadgeRepository()
        val json = JSONObject()
        val challenge = ChallengeConfig()
        challenge.premiumDays = (repository.premiumDaysInSec)
        challenge.bets = (repository.getBadgeProgress("bet_completed_times"))
        challenge.dailyChallenges = (repository.getBadgeProgress("daily_challenges_completed_days"))
        challenge.reviewTasks = (repository.getBadgeProgress("review_task_completed_times"))

        val array = JSONArray()
        for (b in repository.allSupportBadges) {
            // Badges flagged isNeverGet are skipped, so "got" lists only badges the user holds.
            if (!b.isNeverGet) {
                val badgeJson = JSONObject()
                badgeJson.put("type", b.type)
                val gotAtArray = JSONArray()
                for (entry in b.gotAt.entries) {
                    val pair = JSONArray()
                    pair.put(entry.key)
                    pair.put(entry.value)
                    gotAtArray.put(pair)
                }
                badgeJson.put("gotAt", gotAtArray)
                array.put(badgeJson)
            }
        }

        json.put("ts", ts)
        json.put("got", array)
        // Re-parsing the serialized string puts a nested JSON object here; putting the string
        // itself would send it as a quoted string value.
        json.put("progress", JSONObject(JsonUtils.toJsonString(challenge)))
        json.put("v", 0)
        json.put("isPartial", 0)
        return json
    }

    /**
     * Each StreakItem and CoinBill is sent as a full object, using JsonUtils' field names. If the
     * caller leaves isPartial out, the payload is marked partial (1).
     */
    fun buildItemsAndCoinsJson(
        items: List<StreakItem>,
        coins: List<CoinBill>,
        ts: Long,
        isPartial: Boolean = true
    ): JSONObject {
        val json = JSONObject()
        val itemsArray = JSONArray()
        for (it in items) {
            itemsArray.put(JSONObject(JsonUtils.toJsonString(it)))
        }
        val coinsArray = JSONArray()
        for (c in coins) {
            coinsArray.put(JSONObject(JsonUtils.toJsonString(c)))
        }
        json.put("ts", ts)
        json.put("v", 0)
        json.put("isPartial", if (isPartial) 1 else 0)
        json.put("coinBills", coinsArray)
        json.put("items", itemsArray)
        return json
    }

    /**
     * A null input gives an empty map. Each value is read with getInt, so a value that cannot be
     * turned into an int throws a JSONException and no map is returned.
     */
    fun jsonToIntMap(json: JSONObject?): MutableMap<String, Int> {
        val map = HashMap<String, Int>()
        if (json == null) return map
        val keys = json.keys()
        while (keys.hasNext()) {
            val k = keys.next()
            map[k] = json.getInt(k)
        }
        return map
    }

    /**
     * Each element must itself be an array shaped [uid, auto, createAt]; that is the same order
     * buildDifficultKpJson writes. A null or empty array gives an empty list.
     */
    fun parseDifficultKpList(courseId: String, array: JSONArray?): MutableList<DifficultKp> {
        val list = ArrayList<DifficultKp>()
        if (array == null || array.length() == 0) {
            return list
        }
        for (i in 0 until array.length()) {
            val row = array.getJSONArray(i)
            val uid = row.getString(0)
            val auto = row.getInt(1)
            val createAt = row.getLong(2)
            list.add(DifficultKp(courseId, uid, auto, createAt))
        }
        return list
    }

    /**
     * Each row is [date, xpObject, goal]. The xp object is kept both as its JSON text and as the
     * sum of its values.
     */
    fun parseDailyGoals(array: JSONArray?): MutableList<UserDailyGoal> {
        val list = ArrayList<UserDailyGoal>()
        if (array == null || array.length() == 0) {
            return list
        }
        for (i in 0 until array.length()) {
            val row = array.getJSONArray(i)
            // The raw text is stored as formatStr, and buildDailyGoalsJson later reads it back
            // through getFormatXpMap.
            val formatStr = row.getJSONObject(1).toString()
            val map = JsonUtils.parseIntegerMap(formatStr)
            val date = row.getString(0)
            // An empty XP object gives a sum of 0. For
            // {"a":10,"b":5} the sum is 15.
            val sum = map.values.fold(0) { acc, i1 -> acc + i1 }
            val goal = row.getInt(2)
            list.add(UserDailyGoal(date, formatStr, sum, goal))
        }
        return list
    }

    fun parseCourseRecords(courseId: String, array: JSONArray?): MutableList<KpNote> {
        val list = ArrayList<KpNote>()
        if (array == null || array.length() == 0) {
            return list
        }
        // The id is mapped once, before the loop. Every KpNote gets the result of
        // getLanguagePairId, not the courseId that was passed in.
        val courseIdResult = CourseManager.getLanguagePairId(courseId)
        for (i in 0 until array.length()) {
            val row = array.getJSONArray(i)
            val kpUid = row.getString(0)
            val target = row.getString(1)
            val ts = row.getLong(2)
            list.add(KpNote(courseIdResult, kpUid, target, ts))
        }
        return list
    }

    /**
     * Works the same way as jsonToIntMap: a null input gives an empty map, and a value that is not
     * an int throws.
     */
    fun jsonToCountMap(json: JSONObject?): MutableMap<String, Int> {
        val map = HashMap<String, Int>()
        if (json == null) return map
        val keys = json.keys()
        while (keys.hasNext()) {
            val k = keys.next()
            map[k] = json.getInt(k)
        }
        return map
    }

    fun buildLearnProgressJson(
        learnedBooks: List<LearnedBook>,
        learnTasks: Map<String, DailyProgress>,
        reviewTasks: Map<String, DailyTasks>,
        ts: Long
    ): JSONObject {
        val json = JSONObject()
        val learned = JSONArray()
        // Only these five LearnedBook fields are copied into the TableSettings that are sent.
        val mockData = learnedBooks.map { book ->
            val table = TableSettings()
            table.id = (book.id)
            table.includesWriting = (book.includesWriting)
            table.learningGoal = (book.learningGoal)
            table.reviewGoal = (book.reviewGoal)
            table.ts = (book.ts)
            table
        }
        for (t in mockData) {
            learned.put(JSONObject(JsonUtils.toJsonString(t)))
        }
        json.put("learned", learned)
        // Both task maps are serialized as objects keyed by the map keys.
        json.put("dailyLearn", JSONObject(JsonUtils.toJsonString(learnTasks)))
        json.put("dailyReview", JSONObject(JsonUtils.toJsonString(reviewTasks)))
        json.put("ts", ts)
        return json
    }

    /**
     * Produces the same shape as buildProgressJson but leaves out the "v" key.
     */
    fun buildRawProgressJson(progress: Map<String, Int>, ts: Long): JSONObject {
        val json = JSONObject()
        val data = JSONObject()
        for (e in progress.entries) {
            data.put(e.key, e.value)
        }
        json.put("ts", ts)
        json.put("data", data)
        return json
    }

    /**
     * Each word becomes [id, ts]. The inner ts belongs to the word, while the outer "ts" is the
     * time of the payload.
     */
    fun buildCollectJson(collect: List<CollectWord>, ts: Long): JSONObject {
        val json = JSONObject()
        val items = JSONArray()
        for (w in collect) {
            val row = JSONArray()
            row.put(w.id)
            row.put(w.ts)
            items.put(row)
        }
        json.put("items", items)
        json.put("ts", ts)
        return json
    }

    fun buildDifficultKpJson(difficultKpList: List<DifficultKp>, ts: Long): JSONObject {
        val json = JSONObject()
        val items = JSONArray()
        for (kp in difficultKpList) {
            val itemJson = JSONArray()
            val uid = kp.uid
            val auto = kp.auto
            val createAt = kp.createAt
            // The explicit indices 0, 1 and 2 fix the order that parseDifficultKpList reads back.
            itemJson.put(0, uid)
            itemJson.put(1, auto)
            itemJson.put(2, createAt)
            items.put(itemJson)
        }

        json.put("ts", ts)
        json.put("v", 0)
        json.put("items", items)
        return json
    }

    /**
     * This is the one builder here that writes "v" as 1. Each dailyXp row matches the [date,
     * xpObject, goal] shape that parseDailyGoals expects. The summed XP is not sent, because
     * parsing works it out again. The total XP and total time maps are sent as objects.
     */
    fun buildDailyGoalsJson(
        dailyGoals: List<UserDailyGoal>,
        ts: Long,
        total: Map<String, Int>,
        totalLearnTime: Map<String, Long>,
        isPartial: Boolean = true
    ): JSONObject {
        val json = JSONObject()
        val dailyArray = JSONArray()
        for (dg in dailyGoals) {
            val row = JSONArray()
            row.put(dg.date)
            row.put(JSONObject(JsonUtils.toJsonString(dg.getFormatXpMap())))
            row.put(dg.goal)
            dailyArray.put(row)
        }
        val totalObj = JSONObject(JsonUtils.toJsonString(total))
        val totalTime = JSONObject(JsonUtils.toJsonString(totalLearnTime))
        json.put("ts", ts)
        json.put("v", 1)
        json.put("isPartial", if (isPartial) 1 else 0)
        json.put("dailyXp", dailyArray)
        json.put("totalXp", totalObj)
        json.put("totalTime", totalTime)
        return json
    }

    /**
     * "isPartial" is fixed at 0. With org.json, put with a null value removes the key, so a null
     * items array means no "items" key is sent.
     */
    fun buildSimpleItemsJson(items: JSONArray?, ts: Long): JSONObject {
        val json = JSONObject()
        json.put("ts", ts)
        json.put("v", 0)
        json.put("items", items)
        json.put("isPartial", 0)
        return json
    }

    /**
     * Same as buildSimpleItemsJson, except that the caller decides the "isPartial" flag.
     */
    fun buildPartialItemsJson(items: JSONArray?, ts: Long, isPartial: Boolean): JSONObject {
        val json = JSONObject()
        json.put("ts", ts)
        json.put("v", 0)
        json.put("items", items)
        json.put("isPartial", if (isPartial) 1 else 0)
        return json
    }

    /**
     * This builder writes no "isPartial" key. A null items or history array leaves out that key.
     */
    fun buildItemsHistoryJson(items: JSONArray?, history: JSONArray?, ts: Long): JSONObject {
        val json = JSONObject()
        json.put("ts", ts)
        json.put("v", 0)
        json.put("items", items)
        json.put("history", history)
        return json
    }

    /**
     * The map entries are copied one by one into a "data" object, alongside "v" set to 0.
     */
    fun buildProgressJson(progress: Map<String, Int>, ts: Long): JSONObject {
        val json = JSONObject()
        val data = JSONObject()
        for (e in progress.entries) {
            data.put(e.key, e.value)
        }
        json.put("ts", ts)
        json.put("v", 0)
        json.put("data", data)
        return json
    }

    /**
     * Each VocabItem is encoded by its own toJsonArray, and "items" holds one entry per item.
     */
    fun buildSrsJson(
        srs: List<VocabItem>,
        learing: List<LearnStage>,
        isPartial: Boolean,
        ts: Long
    ): JSONObject {
        val json = JSONObject()
        val srsArray = JSONArray()
        for (item in srs) {
            srsArray.put(item.toJsonArray())
        }

        json.put("items", srsArray)
        HashMap<String, Any>()
        // "learning" is always sent as an empty object
        val learningObj = JSONObject()
        json.put("learning", learningObj)
        json.put("ts", ts)
        json.put("isPartial", if (isPartial) 1 else 0)
        return json
    }

    /**
     * isPartial has a default but comes before the required completedTaskDate. To use the default,
     * a caller must pass completedTaskDate as a named argument. The "completedTaskDate" key is
     * written only when the date is non-null.
     */
    fun buildCompletedItemsJson(
        items: JSONArray?,
        ts: Long,
        isPartial: Boolean = true,
        completedTaskDate: String?
    ): JSONObject {
        val json = JSONObject()
        json.put("ts", ts)
        json.put("v", 0)
        json.put("items", items)
        json.put("isPartial", if (isPartial) 1 else 0)
        if (completedTaskDate != null) {
            json.put("completedTaskDate", completedTaskDate)
        }
        return json
    }

    /**
     * Returns true only when the type is in UserLearnSync.UNIVERSAL_SYNC_TYPE.
     */
    fun isUniversalSyncType(type: String): Boolean {
        return UserLearnSync.UNIVERSAL_SYNC_TYPE.contains(type)
    }
}
