/*
 * Fetches component info for a list of ids in one language from the CDN API and stores each
 * response in the local repository. startDonwload splits the ids into chunks, runs one
 * GetComponentInfo task per chunk concurrently on the IO dispatcher, and lets either error
 * callback set a shared flag. Once all chunks finish, it reports through the ResultCallback on the
 * main thread, choosing the method by that flag.
 */
package com.dorsara.cn.network.tasks.belvolia

import app.belvolia.manager.ResultCallback
import app.util.JsonUtils
import com.dorsara.cn.data.database.belvolia.BelvoLiaRepo
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GetComponentInfo(
    val ids: List<String>,
    val lang: String
) : BaseTask<Any>({
    /**
     * The chunk's ids travel as one comma-joined parameter, so ["a","b"] is sent as "a,b".
     */
    RetrofitFactory.cdnApi.GetComponentInfo(
        ids.joinToString(","), lang
    )
    }) {

    companion object {
        /**
         * With 450 ids, chunked(200) gives chunks of 200, 200 and 50, so three requests run. With
         * no ids there are no requests, and hasError stays false.
         */
        fun startDonwload(ids: List<String>, lang: String, scope: CoroutineScope, futureListener: ResultCallback) {
            scope.launch(Dispatchers.IO) {
                var hasError = false
                // The Deferred completes only after every child launch inside it has finished, so
                // awaiting it waits for all chunks.
                val  deferred = async {
                    // one request per chunk of 200 ids
                    ids.chunked(200).forEach {list ->
                            launch {
                                GetComponentInfo(list, lang).excute({
                                    // Each chunk's result is stored as JSON under lang.
                                    BelvoLiaRepo().insertComponentInfo(lang, JsonUtils.toJsonString(it))
                                }, {
                                    hasError = true
                                }, {
                                    hasError = true
                                })
                            }
                    }


                }

                deferred.await()
                // This runs only after the await, so the flag holds the outcome of all chunks.
                launch(Dispatchers.Main) {
                    if (hasError) {
                        futureListener.onResult(0, "")
                    } else {
                        futureListener.onError("")
                    }
                }
            }

        }
    }
}
