/*
 * Uploads a user's reading data (progress, spaced-repetition words, bookshelf and knowledge-point
 * notes) as one JSON payload and merges the server's reply back into local storage. upload turns
 * on all four sections. doUpload builds the payload from the four build helpers, runs the network
 * task on the IO dispatcher and, on success, either merges each section's returned data or
 * advances that section's stored timestamp. Partial uploads fill kpNoteCache and srsCache while
 * the payload is built, and the response handler reads the same caches to delete the uploaded
 * entries, so each build must come before handling its own response on the same instance.
 */
package app.download.lesson

import android.content.Context
import android.text.TextUtils
import app.config.GlobalPrefs
import app.data.KpNoteSyncListener
import entity3.KpNote
import app.util.AppPrefs
import app.util.CryptoHelper
import app.util.DateHelper
import app.util.JsonUtils
import app.util.PremiumMissionStore
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.UploadUserLearnDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * key is the prefix of every payload section name and also scopes each repository and preference
 * lookup.
 */
class LearnDataSync(private val scope: CoroutineScope, private val context: Context, private val key: String) {
    val keyPefix = key

    val userRepo = ReadingRepository()

    /**
     * Captured once at construction; the response handler compares it with the current session id,
     * so a reply that arrives after the user changed is rejected with 101.
     */
    private val sessionUserId: String? = GlobalPrefs.getInstance().sessionUserId

    /**
     * Values select the notes sent in a partial upload; keys are passed as uuids to
     * deleteCachedKpNotes after a successful response. It is refreshed only when fullUpload is
     * false.
     */
    private var kpNoteCache: Map<String, String> = hashMapOf()

    /**
     * Maps each cached SRS uuid to its word id; if a uuid repeats, the last entry wins. After the
     * merge, the whole map goes to deleteSRSCacheData.
     */
    var srsCache: Map<String, String> = mapOf()

    /**
     * When true, all SRS words and notes are sent and isPartial is 0. When false, only cached
     * entries are sent and isPartial is 1.
     */
    var fullUpload = false

    fun upload(block: TaskBlock? = null) {
        try {
            doUpload(block, defaultOptions(), true)
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine is launched land here, such as a failing
            // payload build.
            block?.error(101)
        }
    }

    /**
     * Each element must be an array of the form [kpId, content, writeAt]; for example
     * ["k1","hi",1700] gives KpNote(key,"k1","hi",1700). A malformed element throws JSONException,
     * and a null or empty array returns an empty list.
     */
    private fun parseKpNotes(array: JSONArray?): List<KpNote> {
        val notes = mutableListOf<KpNote>()
        if (array == null || array.length() == 0) return notes
        val size = array.length()
        for (i in 0 until size) {
            val point = array.getJSONArray(i)
            val kpId = point.getString(0)
            val content = point.getString(1)
            val writeAt = point.getLong(2)
            notes.add(KpNote(key, kpId, content, writeAt))
        }
        return notes
    }

    /**
     * getInt throws for any value that is not numeric, which aborts the whole map.
     */
    private fun parseIntMap(obj: JSONObject?): Map<String, Int> {
        val map = hashMapOf<String, Int>()
        if (obj == null) {
            return map
        }
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = obj.getInt(key)
        }
        return map
    }

    private fun buildUploadPayload(options: KpNoteSyncListener): String {
        val payload = JSONObject()

        payload.put("${keyPefix}_reading/progress", buildProgressJson())
        payload.put("${keyPefix}_reading/srs", buildSrsJson(fullUpload))
        payload.put("${keyPefix}_reading/shelf", buildShelfJson())
        payload.put("${keyPefix}_reading/kpnotes", buildKpNotesJson(fullUpload))

        val raw = payload.toString()
        // A null result from CryptoHelper becomes an empty string rather than null.
        val info = if (TextUtils.isEmpty(raw)) "" else CryptoHelper.passThroughWithContext(raw, 0, context).orEmpty()
        return info
    }

    /**
     * Produces {"ts": local progress time, "data": {id: value, ...}}.
     */
    private fun buildProgressJson(): JSONObject {
        val lastLocal = AppPrefs.getCommonTime("hsk_progress_", key)
        val progress = userRepo.getAllHSKReadingProgress(key)
        val items = JSONObject()
        for (en in progress.entries) {
            items.put(en.key, en.value)
        }
        val root = JSONObject()
        root.put("ts", lastLocal)
        root.put("data", items)
        return root
    }

    private fun buildKpNotesJson(full: Boolean): JSONObject {
        val lastLocal = AppPrefs.getCommonTime("hsk_kpnpte_", key)
        // In full mode the previous cache contents remain and are still deleted after the
        // response.
        if (!full) kpNoteCache = userRepo.getCachedKpNotes(key)
        val notes = if (full) userRepo.getAllKpNotes(key) else userRepo.getKpNotes(key, kpNoteCache.values.toList())
        val items = KpNote.convert2JsonArray(notes)
        val root = JSONObject()
        root.put("ts", lastLocal)
        root.put("v", 0)
        root.put("items", items)
        root.put("isPartial", if(full) 0 else 1)
        return root
    }

    private fun buildSrsJson(full: Boolean): JSONObject {
        val lastLocal = AppPrefs.getCommonTime("hsk_srs_", key)

        val items = if (!full) {
            val cached = userRepo.getAllCachedHSKWordSRS(key)
            // associateBy keys each entry by uuid; distinct() below drops repeated word ids before
            // the query.
            srsCache = cached.associateBy ({it.uuid}, {it.id})
            userRepo.getHSKWordSRS(key, srsCache.values.distinct().toList())
        }else {
            userRepo.getAllHSKWordSRS(key)
        }

        val root = JSONObject()
        val itemsJson = PremiumMissionStore.serializeWordSrsList(0, items)

        val completedTask = PremiumMissionStore.buildCompletedTaskJson(key, 0)

        root.put("ts", lastLocal)
        root.put("items", itemsJson)
        // completedTask is added only when the store returns one.
        if (completedTask != null) root.put("completedTask", completedTask)
        return root
    }

    private fun buildShelfJson(): JSONObject {
        val lastLocal = AppPrefs.getCommonTime("hsk_shelf_", key)
        val items = userRepo.getBookShelf(key)
        val itemsJson = JSONArray()
        // Each shelf entry is serialised as a two-element array [id, createAt].
        for (info in items) {
            val jsonArray = JSONArray()
            jsonArray.put(info.id)
            jsonArray.put(info.createAt)

            itemsJson.put(jsonArray)
        }
        val root = JSONObject()
        root.put("ts", lastLocal)
        root.put("items", itemsJson)
        return root
    }

    private fun defaultOptions(): KpNoteSyncListener{
        val listener = KpNoteSyncListener()
        listener.storyProgressUpload = true
        listener.storySRSUpload = true
        listener.storyShelfUpload = true
        listener.storyNoteUpload = true
        return listener
    }

    private fun doUpload(task: TaskBlock?, options: KpNoteSyncListener, uploadUnlessNoSync: Boolean) {
        // With no section enabled, the task ends with 102 and no request is made.
        if (!options.anyUploadEnabled()) {
            task?.end(102)
            return
        }
        val raw: String
        try {
            // The payload is built on the caller's thread, before the IO coroutine starts.
            raw = buildUploadPayload(options)
        } catch (e: Exception) {
            e.printStackTrace()
            task?.error(101)
            return
        }
        val excuter = UploadUserLearnDataTask(raw)
        scope.launch(Dispatchers.IO) {
            excuter.excute({ result ->
                val lastSuccessSessionId = sessionUserId
                // A result that is not a String is serialised back to JSON text before parsing.
                val responseString = if (result is String) result else JsonUtils.toJsonString(result)
                // drop the response if the logged-in user changed while uploading
                if (lastSuccessSessionId == null || lastSuccessSessionId != GlobalPrefs.getInstance().sessionUserId) {
                    task?.error(101)
                    return@excute
                }

                // This parse only validates the response; invalid JSON reports 101.
                var root: JSONObject? = null
                try {
                    root = JSONObject(responseString)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (root == null) {
                    task?.error(101)
                    return@excute
                }

                val body = JSONObject(responseString)
                // getJSONObject throws if any of the four sections is missing from the reply.
                val progressObj = body.getJSONObject("${keyPefix}_reading/progress")
                val srsObj = body.getJSONObject("${keyPefix}_reading/srs")
                val shelfObj = body.getJSONObject("${keyPefix}_reading/shelf")
                val kpNoteObj = body.getJSONObject("${keyPefix}_reading/kpnotes")

                val p_nextCursor = progressObj.getLong("ts")
                // A null data field means there is nothing to merge, so only the cursor moves
                // forward. For example, a server ts of 500 over a local 300 stores 500, while a ts
                // of 200 leaves 300 unchanged.
                if (progressObj.isNull("data")) {
                    val time = AppPrefs.getCommonTime("hsk_progress_", key)
                    if (p_nextCursor > time) {
                        AppPrefs.setCommonTime(key, "hsk_progress_", p_nextCursor)
                    }
                }else {
                    val kpProgressList = parseIntMap(progressObj.getJSONObject("data"))
                    // The repository receives the merged values together with the server cursor.
                    userRepo.syncReadingProgress(key, kpProgressList, p_nextCursor)
                }

                val s_nextCursor = srsObj.getLong("ts")

                if (srsObj.isNull("items")) {
                    val time = AppPrefs.getCommonTime("hsk_srs_", key)
                    if (s_nextCursor > time) {
                        AppPrefs.setCommonTime(key, "hsk_srs_", s_nextCursor)
                    }
                } else {
                    val srsItemList = srsObj.getJSONArray ("items")
                    userRepo.syncReadingSRS(key, srsItemList, s_nextCursor)
                }
                //完成任务
                if (srsObj.isNull("completedTask")) {
                    val time = AppPrefs.getCommonTime("hsk_srs_", key)
                    if (s_nextCursor > time) {
                        AppPrefs.setCommonTime(key, "hsk_srs_", s_nextCursor)
                    }
                } else {
                    PremiumMissionStore.restoreCompletedTask(0, srsObj)
                }

                // Cached SRS entries are removed only after the server reply has been merged.
                userRepo.deleteSRSCacheData(key, srsCache)

                val shelf_nextCursor = shelfObj.getLong("ts")
                if (shelfObj.isNull("items")) {
                    val time = AppPrefs.getCommonTime("hsk_shelf_", key)
                    if (shelf_nextCursor > time) {
                        AppPrefs.setCommonTime(key, "hsk_shelf_", shelf_nextCursor)
                    }
                } else {
                    val shelfItemList = shelfObj.getJSONArray("items")
                    userRepo.syncBookshelf(key, shelfItemList, shelf_nextCursor)
                }
                val kpnote_nextCursor = kpNoteObj.getLong("ts")
                if (kpNoteObj.isNull("items")) {
                    val time = AppPrefs.getCommonTime("hsk_kpnpte_", key)
                    if (kpnote_nextCursor > time) {
                        AppPrefs.setCommonTime(key, "hsk_kpnpte_", kpnote_nextCursor)
                    }
                } else {
                    val kpNoteItemList = kpNoteObj.getJSONArray("items")
                    val kpNotes = parseKpNotes(kpNoteItemList)
                    userRepo.syncKpNote(key, kpNotes, kpnote_nextCursor, null)
                }
                // The uuids come from the cache filled during the last partial build.
                userRepo.deleteCachedKpNotes(uuids = kpNoteCache.keys.toList())
                // Success and nothing-to-upload both report 102; every failure path reports 101.
                task?.end(102)
            }, {
                // The two other excute callbacks both report the generic 101 failure.
                task?.error(101)
            }, {
                task?.error(101)
            })

            // Stamped once the excute call returns, without checking which callback ran.
            AppPrefs.setHSKLastSyncTime(DateHelper.getNow())
        }
    }

}
