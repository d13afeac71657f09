/*
 * Fetches component data for characters through RetrofitFactory.cdnApi and stores each response
 * through BelvoLiaRepo. The task's request lambda sends its whole hanzi list as one comma-joined
 * argument. startDonwload splits ids into chunks, runs one task per chunk concurrently on the IO
 * dispatcher, and records any failure in a shared hasError flag. Once every chunk has finished, it
 * reports to futureListener on the main dispatcher.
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

class GetCharComponents(
    val hanzi: List<String>
) : BaseTask<Any>({
    /**
     * For example, ["a","b"] is sent as "a,b".
     */
    RetrofitFactory.cdnApi.GetCharComponents(hanzi.joinToString(","))
}) {

    companion object {
        fun startDonwload(
            ids: List<String>, scope: CoroutineScope, futureListener: ResultCallback
        ) {
            scope.launch(Dispatchers.IO) {
                var hasError = false
                val deferred = async {
                    // request the components in batches of 200 characters
                    ids.chunked(200).forEach { subIds ->
                        launch {
                            // On success, the response is serialized to JSON and inserted; either
                            // failure callback sets hasError instead.
                            GetCharComponents(subIds).excute({ data ->
                                val componentsJson = JsonUtils.toJsonString(data)
                                BelvoLiaRepo().insertChar2Component(componentsJson)
                            }, {
                                hasError = true
                            }, {
                                hasError = true
                            })
                        }
                    }
                }
                // The chunk launches are children of the async block, so this await returns only
                // after every chunk request has completed.
                deferred.await()
                // The listener runs on the main dispatcher, and only after all chunks have
                // finished.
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
