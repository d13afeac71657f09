/*
 * Fetches reading knowledge-point data for course cid and stores it locally. Word ids and sentence
 * ids are split into chunks, and each chunk is requested concurrently through
 * cdnApi.getReadingKps. Each response is turned into KpsMap, then the "ws" or "ss" JSON object
 * keyed by id becomes ReadingWord or ReadingSentence rows, written through HskReadingRepository. A
 * failing chunk sets a shared flag, and after both batches finish the optional callback receives
 * whether every chunk succeeded.
 */
package com.dorsara.cn.network.download

import app.model2.KpsMap
import app.util.CourseManager
import app.util.JsonUtils
import app.util.KpJsonHelper
import app.util2.parentLesson
import app.util2.log as logMessage
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.api.dataConvert
import entity3.ReadingSentence
import entity3.ReadingWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The cid is sent with every request and stored in every saved row; a null or empty id list means
 * that kind of data is not requested at all.
 */
class ReadingKpDownloader(
        val cid: String,
        var words: List<String>?,
        var sentences: List<String>? = null,
) {
    /**
     * Pairs word ids with sentence ids; isEmpty is true only when both lists are empty.
     */
    class Task(
            val wids: List<String>,
            val sids: List<String>,
    ) {
        fun isEmpty(): Boolean {
            return wids.isEmpty() && sids.isEmpty()
        }
    }

    // Number of ids sent per request
    private fun getChunkedSize(size: Int): Int {
        // For example, 450 ids become 5 chunks of 100, while 1000 ids become 5 chunks of 200.
        return if (size < 500) 100 else 200
    }
    var success = false
    /**
     * Suspends on the IO dispatcher until every chunk request has finished, then calls cb on the
     * main thread.
     */
    suspend fun startDownload(cb: ((Boolean) -> Unit)? = null) {
        withContext(Dispatchers.IO) {
            // One flag is shared by all chunk coroutines of both batches; any failed chunk sets
            // it, and nothing resets it.
            var hasError = false
            val defWords = async {
                words?.let {
                    // Each chunk runs as a child of this async, so the await below returns only
                    // after all of its requests have finished.
                    it.chunked(getChunkedSize(it.size)).forEach {
                        launch {
                            try {
                                val kps =
                                        RetrofitFactory.cdnApi
                                                .getReadingKps(cid, it.joinToString(","))
                                                .dataConvert<KpsMap>()
                                if (kps != null) {
                                    // The value stored under "ws" is itself a JSON string, an
                                    // object keyed by word id, so it is parsed a second time
                                    // below; optString with a null default gives null when the key
                                    // is absent.
                                    val ws = JSONObject(JsonUtils.toJsonString(kps)).optString("ws", null)
                                    if (!ws.isNullOrEmpty()) {
                                        val json = JSONObject(ws)
                                        // An empty object skips the write, so replaceWords never
                                        // receives an empty list.
                                        if (json.keys().hasNext()) {
                                            val realKeys = json.keys()
                                            val dataList = mutableListOf<ReadingWord>()
                                            realKeys.forEach {
                                                val word = json.getJSONObject(it)
                                                // A missing info or ts field throws to the outer
                                                // catch, which discards the whole chunk, because the
                                                // write only happens after the loop.
                                                val info = word.getString("info")
                                                val ts = word.getLong("ts")
                                                val readingWord = ReadingWord(cid, it, ts, info)
                                                dataList.add(readingWord)
                                            }
                                            // Each chunk makes one repository write.
                                            HskReadingRepository().replaceWords(dataList)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.message?.logMessage()
                                hasError = true
                            }
                        }
                    }
                }
                true
            }

            val defSentence = async {
                sentences?.let {
                    it.chunked(getChunkedSize(it.size)).forEach {
                        launch {
                            try {
                                val kps = RetrofitFactory.cdnApi
                                        .getReadingKps(cid, sids = it.joinToString(","))
                                        .dataConvert<KpsMap>()
                                if (kps != null) {
                                    // This uses the same double-encoded layout as "ws", keyed by
                                    // sentence id.
                                    val ss = JSONObject(JsonUtils.toJsonString(kps)).optString("ss", null)
                                    if (!ss.isNullOrEmpty()) {
                                        val json = JSONObject(ss)
                                        if (json.keys().hasNext()) {
                                            val realKeys = json.keys()
                                            val dataList = mutableListOf<ReadingSentence>()
                                            realKeys.forEach {
                                                val sentence = json.getJSONObject(it)
                                                val info = sentence.getString("info")
                                                // Unlike words, a sentence that fails here is logged
                                                // and dropped, the rest of the chunk is still saved,
                                                // and hasError stays unchanged.
                                                try {
                                                    // The language parsed from cid selects the lesson
                                                    // module class used to parse info, and the parsed
                                                    // sentence's parentLesson supplies the stored lesson
                                                    // id.
                                                    val lesson =
                                                            KpJsonHelper
                                                                    .parseSentence(
                                                                            false,
                                                                            CourseManager.getLessonModuleClass(
                                                                                    CourseManager.parseLanguage(cid)
                                                                            ),
                                                                            info
                                                                    )
                                                                    ?.parentLesson
                                                    // A sentence with no parent lesson is skipped
                                                    // without logging.
                                                    if (lesson != null) {
                                                        val readingSentence = ReadingSentence(cid, lesson.id, it, info)
                                                        dataList.add(readingSentence)
                                                    }
                                                } catch (e: Exception) {
                                                    "runInTryCatch  ${e.message}".logMessage()
                                                    e.printStackTrace()
                                                }
                                            }
                                            HskReadingRepository().replaceSentences(dataList)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Request, conversion or malformed "ss" failures mark the run as
                                // failed without logging.
                                hasError = true
                            }
                        }
                    }
                }
                true
            }

            // The returned true values are ignored, and awaiting both only orders the callback
            // after all chunks.
            defWords.await()
            defSentence.await()
            // For example, if one of five word chunks threw, cb receives false even though the
            // other four chunks were saved.
            withContext(Dispatchers.Main) { cb?.invoke(!hasError) }
        }
    }
}
