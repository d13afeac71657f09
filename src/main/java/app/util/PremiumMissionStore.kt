/*
 * Converts spaced-repetition review cards to and from positional JSON arrays, and reads cards,
 * reading words and daily premium missions through the repositories. Only the TYPE_HSK language
 * reaches storage; any other value gets empty results or no change. Card fields have fixed array
 * indices, and every parser and serializer here must keep the same order. Mission progress is
 * written under today's date, so a finished word or grammar mission can be exported by
 * buildCompletedTaskJson and restored on the same day by restoreCompletedTask.
 */
package app.util

import app.course2.ReviewProgress
import app.model2.ReviewCard
import app.model4.ResourceItem
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.data.database.user.UserDB
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object PremiumMissionStore {

    /**
     * The only language value that reaches the repositories or writes the two extra HSK card
     * fields (indices 9 and 10).
     */
    const val TYPE_HSK = 0

    /**
     * Pairs the word mission with the grammar mission. Either can be null.
     */
    class MissionPair(val word: ReviewProgress?, val grammar: ReviewProgress?)

    /**
     * Reads the "items" array of a JSON object and turns each element into a ReviewCard. Indices
     * 0–7 are required, and index 8 (createAt) defaults to 0. For HSK, index 9 becomes deprecate
     * when it is above zero, and index 10 becomes relatedSentenceId, defaulting to "". The ef
     * value goes through toString, so both 2.5 and "2.5" parse to 2.5f.
     */
    fun parseWordSrsList(language: Int, json: String): ArrayList<ReviewCard> {
        val list = ArrayList<ReviewCard>()
        val array = JSONObject(json).getJSONArray("items")
        if (array == null || array.length() == 0) return list
        for (i in 0 until array.length()) {
            val srsJson = array.getJSONArray(i) ?: continue
            val uid = srsJson.getString(0)
            val correct = srsJson.getInt(1)
            val error = srsJson.getInt(2)
            val combo = srsJson.getInt(3)
            val lastTs = srsJson.getLong(4)
            val ef = srsJson.get(5).toString().toFloat()
            val round = srsJson.getInt(6)
            val interval = srsJson.getLong(7)
            val createAt = srsJson.optLong(8, 0L)
            val card = ReviewCard(uid, correct, error, combo, lastTs, ef, round, interval, createAt)
            if (language == TYPE_HSK) {
                card.deprecate = srsJson.optInt(9, 0) > 0
                card.relatedSentenceId = srsJson.optString(10, "")
            }
            list.add(card)
        }
        return list
    }

    /**
     * Writes cards in the index order parseWordSrsList reads. It returns a bare array, not the
     * object with an "items" key that the parser expects.
     */
    fun serializeWordSrsList(language: Int, list: List<ReviewCard>): JSONArray {
        val array = JSONArray()
        if (list.isEmpty()) return array
        for (srs in list) {
            val srsArray = JSONArray()
            srsArray.put(srs.uid)
            srsArray.put(srs.correct)
            srsArray.put(srs.error)
            srsArray.put(srs.combo)
            srsArray.put(srs.lastTs)
            srsArray.put("%.2f".format(Locale.ENGLISH, srs.ef).toDouble())
            srsArray.put(srs.round)
            srsArray.put(srs.interval)
            srsArray.put(srs.createAt)
            // Index 9 must come before index 10, so these two HSK puts must keep this order.
            if (language == TYPE_HSK) {
                srsArray.put(if (srs.deprecate) 1 else 0)
            }
            if (language == TYPE_HSK) {
                srsArray.put(srs.relatedSentenceId)
            }
            array.put(srsArray)
        }
        return array
    }

    /**
     * Single-card version of the list parser, taking a bare array rather than an "items" object,
     * with the same index layout and defaults.
     */
    fun parseWordSrs(language: Int, json: String): ReviewCard {
        val srsJson = JSONArray(json)
        val uid = srsJson.getString(0)
        val correct = srsJson.getInt(1)
        val error = srsJson.getInt(2)
        val combo = srsJson.getInt(3)
        val lastTs = srsJson.getLong(4)
        val ef = srsJson.get(5).toString().toFloat()
        val round = srsJson.getInt(6)
        val interval = srsJson.getLong(7)
        val createAt = srsJson.optLong(8, 0L)
        val card = ReviewCard(uid, correct, error, combo, lastTs, ef, round, interval, createAt)
        if (language == TYPE_HSK) {
            card.deprecate = srsJson.optInt(9, 0) > 0
        }
        if (language == TYPE_HSK) {
            card.relatedSentenceId = srsJson.optString(10, "")
        }
        return card
    }

    /**
     * Single-card serializer matching parseWordSrs. Unlike the list version, ef is written
     * unrounded.
     */
    fun serializeWordSrs(language: Int, model: ReviewCard): String {
        val srsArray = JSONArray()
        srsArray.put(model.uid)
        srsArray.put(model.correct)
        srsArray.put(model.error)
        srsArray.put(model.combo)
        srsArray.put(model.lastTs)
        srsArray.put(model.ef.toDouble())
        srsArray.put(model.round)
        srsArray.put(model.interval)
        srsArray.put(model.createAt)
        if (language == TYPE_HSK) {
            srsArray.put(if (model.deprecate) 1 else 0)

        }
        if (language == TYPE_HSK) {
            srsArray.put(model.relatedSentenceId)
        }
        return srsArray.toString()
    }

    fun getReadingWords(key: String, language: Int, ids: List<String>): List<ResourceItem> {
        if (language == TYPE_HSK) {
            return HskReadingRepository().getWords(key, ids)
        }
        return listOf()
    }

    /**
     * When filterDeprecated is false, every card is kept. When it is true, cards with deprecate
     * set are dropped.
     */
    fun getWordSrsList(key: String, language: Int, filterDeprecated: Boolean): List<ReviewCard> {
        val list = if (language == TYPE_HSK) {
            ReadingRepository().getAllHSKWordSRS(key)
        } else {
            listOf()
        }
        return list.filter { !(filterDeprecated && it.deprecate) }
    }

    /**
     * Loads all HSK cards for the key and returns the uids of the deprecated ones. completeMission
     * uses these uids when it checks what is left to review.
     */
    fun getDeprecatedUids(key: String, language: Int): List<String> {
        val list = if (language == TYPE_HSK) {
            ReadingRepository().getAllHSKWordSRS(key)
        } else {
            listOf()
        }
        return list.filter { it.deprecate }.map { it.uid }
    }

    fun getWordSrsByIds(key: String, language: Int, ids: List<String>): List<ReviewCard> {
        return if (language == TYPE_HSK) {
            ReadingRepository().getHSKWordSRS(key, ids)
        } else {
            listOf()
        }
    }

    /**
     * Updates the card's SRS state first, and then credits the mission. The mission is credited
     * even for a non-HSK language, as long as the answer was correct.
     */
    fun updateReviewState(
        key: String,
        language: Int,
        missionType: Int,
        progress: ReviewProgress?,
        uid: String,
        correct: Boolean
    ) {
        if (language == TYPE_HSK) {
            SrsUpdater.updateHskWordSrs(key, uid, correct)
        }
        // Argument order matters: uid goes into the parameter named wordId, and key goes into the
        // parameter named uid, which is then used as the repository key.
        addRightReviewed(progress, correct, uid, key, language, missionType)
    }

    fun updateSrsTimestamp(key: String, language: Int) {
        if (language == TYPE_HSK) {
            AppPrefs.setCommonTime(key, "hsk_srs_", DateHelper.getNow())
        }
    }

    private fun addRightReviewed(
        progress: ReviewProgress?,
        correctReview: Boolean,
        wordId: String,
        uid: String,
        language: Int,
        missionType: Int
    ) {
        // A null or finished progress, a wrong answer, or a word outside the mission queue leaves
        // the mission unchanged.
        if (progress == null || progress.isFinished) return
        if (!correctReview) return
        if (wordId !in progress.queue) return
        // Replaces the set with a new one that includes the word, so reviewing the same word twice
        // adds it only once.
        progress.hasReviewed = progress.hasReviewed.plus(wordId).toMutableSet()
        val repository = ReadingRepository()
        repository.updatePremiumMission(uid, language, missionType, DateHelper.formatToday(), progress)
    }

    /**
     * missionType 1 selects the word mission and 2 the grammar mission. Any other value returns
     * null before anything is written. The repository call may create the day's missions before
     * they are read.
     */
    fun completeMission(
        key: String,
        language: Int,
        missionType: Int,
        date: String
    ): ReviewProgress? {
        val repository = ReadingRepository()
        val result = repository.getPremiumMissionsIfNeedCreated(key, language, date)
        val deprecatedUids = getDeprecatedUids(key, language)
        val mission: ReviewProgress? = when (missionType) {
            1 -> result.word
            2 -> result.grammar
            else -> return null
        }
        if (mission == null) return null
        // Marks the mission finished once reviewLeft, given the deprecated uids, returns an empty
        // list. It persists only on that change, and an already finished mission is returned
        // unchanged.
        if (!mission.isFinished && mission.reviewLeft(deprecatedUids).isEmpty()) {
            mission.isFinished = true
            // Stored under today's date, not the requested one
            ReadingRepository().updatePremiumMission(key, language, missionType, DateHelper.formatToday(), mission)
        }
        return mission
    }

    /**
     * Applies a "completedTask" object only when its date equals today. Its "langs" value is read
     * as a string; optString turns the JSONArray written by buildCompletedTaskJson into its JSON
     * text, which JsonUtils.parseList then reads.
     */
    fun restoreCompletedTask(language: Int, jo: JSONObject) {
        val completedTask = jo.optJSONObject("completedTask") ?: return
        val date = completedTask.getString("date")
        if (date != DateHelper.formatToday()) return
        val langs = completedTask.optString("langs", "")
        val langKeys = JsonUtils.parseList(langs, String::class.java)
        val repository = ReadingRepository()
        langKeys.forEach { lang ->
            if (!repository.isPremiumMissionFinished(lang, language, date)) {
                val dao = UserDB.getInstance().premiumReviewDao()
                val wordDailyPro = dao.getProgress(language, lang, 1, date)
                val grammarDailyPro = dao.getProgress(language, lang, 2, date)
                // When neither daily mission has a record, the old progress for this key is
                // cleared. It is then replaced by one empty, finished word mission (type 1), so
                // the day counts as complete.
                if (wordDailyPro == null && grammarDailyPro == null) {
                    dao.deleteAllProgress(language, lang)
                    val progress = ReviewProgress(lang, language, emptyList(), mutableSetOf())
                    progress.isFinished = true
                    repository.updatePremiumMission(lang, language, 1, date, progress)
                } else {
                    // Otherwise each existing mission record with a non-null infoEntity is marked
                    // finished and saved under its own type.
                    if (wordDailyPro != null) {
                        val progress = wordDailyPro.infoEntity
                        if (progress != null) {
                            progress.isFinished = true
                            repository.updatePremiumMission(lang, language, 1, date, progress)
                        }
                    }
                    if (grammarDailyPro != null) {
                        val progress = grammarDailyPro.infoEntity
                        if (progress != null) {
                            progress.isFinished = true
                            repository.updatePremiumMission(lang, language, 2, date, progress)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers the keys of today's finished missions into "langs", the shape restoreCompletedTask
     * reads back. It returns null when no mission is finished.
     */
    fun buildCompletedTaskJson(key: String, language: Int): JSONObject? {
        val repository = ReadingRepository()
        val date = DateHelper.formatToday()
        val result = repository.getAllPremiumMission(key, language, DateHelper.formatToday())
        val completedTask = JSONArray()
        for (progress in result) {
            if (progress.isFinished) {
                completedTask.put(progress.key)
            }
        }
        if (completedTask.length() == 0) return null
        return JSONObject().apply {
            put("date", date)
            put("langs", completedTask)
        }
    }
}
