/*
 * Downloads knowledge-point records of four kinds (words, grammars, chars, sentences) for one cid
 * and stores them through KpRepository. startDownload splits each id list into chunks and runs one
 * request per chunk in its own coroutine, on the IO dispatcher, with all chunks and all kinds
 * running at the same time. Each response is read under its kind's key ("ws", "gs", "cs", "ss"),
 * and every entry becomes an entity whose info is encrypted before the chunk is written. Every
 * chunk writes a shared hasError flag when it fails. Once all chunks have finished, the optional
 * callback runs on the main dispatcher with true only if no chunk failed.
 */
package com.dorsara.cn.network.download

import app.model2.KpsMap
import app.util.AesCipher
import app.util.JsonUtils
import app.util2.log
import com.dorsara.cn.data.database.kp.KpRepository
import entity.KpChar
import entity.KpGrammar
import entity.KpSentence
import entity.KpWord
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.api.dataConvert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * cid is sent with every request and stored on every entity. A null list skips that kind entirely,
 * and sentences defaults to null, so sentences are only fetched when a list is passed.
 */
class KpDownloader(
    val cid:String,
    var words:List<String>?,
    var grammars:List<String>?,
    var chars:List<String>?,
    var sentences:List<String>?=null
) {
    var success:Boolean=false
    /**
     * Picks how many ids go into one request. A list of 450 ids gives 5 chunks (four of 100 and
     * one of 50), and a list of 1000 ids gives 5 chunks of 200.
     */
    private fun chunkedSize(list:List<String>):Int {
        return if (list.size<500) {
            100
        }else{
            200
        }
    }
    /**
     * Suspends until every chunk request of every kind has completed, then reports the outcome
     * through cb. When cb is null the caller gets no result, because the function returns Unit.
     */
    suspend  fun startDownload(cb:((Boolean)->Unit)?=null) {
        // Shared by all chunk coroutines and only ever set to true, so a single failed chunk makes
        // the whole download report false while the other chunks still store their data.
        var hasError=false
        withContext(Dispatchers.IO) {
            // The launch calls inside this block are children of this async, so it only completes
            // after every words chunk has finished. That is why awaiting it below is enough to
            // wait for all of them.
            val defWords= async {
                words?.let { list-> list.chunked(chunkedSize(list)).forEach { chunk->
                    launch {
                        try {
                            // Sends the chunk's ids as one comma-joined string together with wv=1.
                            // The other kinds use their own id and version parameters in the same
                            // way.
                            val res= RetrofitFactory.cdnApi.getKps(
                                cid=cid,
                                wids=chunk.joinToString(","),
                                wv=1
                            ).dataConvert<KpsMap>()
                            // A null conversion result stores nothing and does not set hasError.
                            res?.let { map->
                                val data: String = JsonUtils.toJsonString(map)
                                // The map is serialized back to JSON so the "ws" member can be
                                // read as a string and parsed again. If "ws" is absent or empty,
                                // the chunk is skipped without being counted as an error.
                                val ws = JSONObject(data).optString("ws",null)
                                if(!ws.isNullOrEmpty()){
                                    val wsObj=JSONObject(ws)
                                    // An object with no keys leads to no replaceWords call, so an
                                    // empty response never clears stored words.
                                    if(wsObj.keys().hasNext()) {
                                        val keys=wsObj.keys()
                                        val kpWords= mutableListOf<KpWord>()
                                        while (keys.hasNext()) {
                                            val word=keys.next()
                                            // Each entry must be an object with "info" and "ts".
                                            // If either is missing, getJSONObject, getString or
                                            // getLong throws, the catch below sets hasError, and
                                            // none of this chunk's words are stored.
                                            val item=wsObj.getJSONObject(word)
                                            val info=item.getString("info")
                                            val ts=item.getLong("ts")
                                            // The JSON key becomes the word. Only info is
                                            // encrypted, from its default-charset bytes, while ts
                                            // is stored as received.
                                            kpWords.add(KpWord(
                                                cid=cid,
                                                word=word,
                                                ts = ts,
                                                info=AesCipher.encrypt(info.toByteArray())
                                            ))
                                        }
                                        // Writes only after the whole chunk has parsed, so a chunk
                                        // is stored in full or not at all. A new repository is
                                        // created for each chunk.
                                        KpRepository().replaceWords(kpWords)
                                    }
                                }
                            }
                        }catch (e:Exception) {
                            // Only the words branch logs the failure message. The other three
                            // kinds record the error silently.
                            e.message?.log()
                            hasError=true
                        }
                    }
                } }
                // The result value is never read, because the await calls below serve only to wait
                // for completion.
                true
            }
            // Same flow as words, using gids/gv, the "gs" key and replaceGrammars.
            val defGrammar= async {
                grammars?.let { list-> list.chunked(chunkedSize(list)).forEach { chunk->
                    launch {
                        try {
                            val res= RetrofitFactory.cdnApi.getKps(
                                cid=cid,
                                gids=chunk.joinToString(","),
                                gv=1
                            ).dataConvert<KpsMap>()
                            res?.let { map->
                                val data: String = JsonUtils.toJsonString(map)
                                val gs = JSONObject(data).optString("gs",null)
                                if(!gs.isNullOrEmpty()){
                                    val gsObj=JSONObject(gs)
                                    if(gsObj.keys().hasNext()) {
                                        val keys=gsObj.keys()
                                        val kpGrammars= mutableListOf<KpGrammar>()
                                        while (keys.hasNext()) {
                                            val grammar=keys.next()
                                            val item=gsObj.getJSONObject(grammar)
                                            val info=item.getString("info")
                                            val ts=item.getLong("ts")
                                            kpGrammars.add(KpGrammar(
                                                cid=cid,
                                                grammar=grammar,
                                                ts = ts,
                                                info=AesCipher.encrypt(info.toByteArray())
                                            ))
                                        }
                                        KpRepository().replaceGrammars(kpGrammars)
                                    }
                                }
                            }
                        }catch (e:Exception) {
                            // The grammar failure is not logged, so it shows up only as a false
                            // result in the callback.
                            hasError=true
                        }
                    }
                } }
                true
            }
            // Same flow as words, using cids/cv, the "cs" key and replaceChars. The key of each
            // entry becomes ch.
            val defChar= async {
                chars?.let { list-> list.chunked(chunkedSize(list)).forEach { chunk->
                    launch {
                        try {
                            val res= RetrofitFactory.cdnApi.getKps(
                                cid=cid,
                                cids=chunk.joinToString(","),
                                cv=1
                            ).dataConvert<KpsMap>()
                            res?.let { map->
                                val data: String = JsonUtils.toJsonString(map)
                                val cs = JSONObject(data).optString("cs",null)
                                if(!cs.isNullOrEmpty()){
                                    val csObj=JSONObject(cs)
                                    if(csObj.keys().hasNext()) {
                                        val keys=csObj.keys()
                                        val kpChars= mutableListOf<KpChar>()
                                        while (keys.hasNext()) {
                                            val ch=keys.next()
                                            val item=csObj.getJSONObject(ch)
                                            val info=item.getString("info")
                                            val ts=item.getLong("ts")
                                            kpChars.add(KpChar(
                                                cid=cid,
                                                ch=ch,
                                                ts = ts,
                                                info=AesCipher.encrypt(info.toByteArray())
                                            ))
                                        }
                                        KpRepository().replaceChars(kpChars)
                                    }
                                }
                            }
                        }catch (e:Exception) {
                            hasError=true
                        }
                    }
                } }
                true
            }
            // Same flow as words, using sids/sv, the "ss" key and replaceSentences. It does
            // nothing when sentences is left at its null default.
            val defSentence= async {
                sentences?.let { list-> list.chunked(chunkedSize(list)).forEach { chunk->
                    launch {
                        try {
                            val res= RetrofitFactory.cdnApi.getKps(
                                cid=cid,
                                sids=chunk.joinToString(","),
                                sv=1
                            ).dataConvert<KpsMap>()
                            res?.let { map->
                                val data: String = JsonUtils.toJsonString(map)
                                val ss = JSONObject(data).optString("ss",null)
                                if(!ss.isNullOrEmpty()){
                                    val ssObj=JSONObject(ss)
                                    if(ssObj.keys().hasNext()) {
                                        val keys=ssObj.keys()
                                        val kpSentences= mutableListOf<KpSentence>()
                                        while (keys.hasNext()) {
                                            val sentence=keys.next()
                                            val item=ssObj.getJSONObject(sentence)
                                            val info=item.getString("info")
                                            val ts=item.getLong("ts")
                                            kpSentences.add(KpSentence(
                                                cid=cid,
                                                sentence=sentence,
                                                ts = ts,
                                                info=AesCipher.encrypt(info.toByteArray())
                                            ))
                                        }
                                        KpRepository().replaceSentences(kpSentences)
                                    }
                                }
                            }
                        }catch (e:Exception) {
                            hasError=true
                        }
                    }
                } }
                true
            }
            // All four kinds are already running in parallel, so the order of these awaits only
            // decides when the wait ends, which is after the slowest kind finishes.
            defWords.await()
            defGrammar.await()
            defChar.await()
            defSentence.await()
            // The callback runs on the main dispatcher after every chunk is done. It receives true
            // only when hasError was never set, which includes the case where every list was null
            // or empty.
            withContext(Dispatchers.Main){
                cb?.invoke(!hasError)
            }

        }
    }

}
