/*
 * Fetches word info for a list of ids in one language from the CDN API and saves each response
 * through the manager. The companion's starter splits the ids into groups of 200 and runs one task
 * per group in child coroutines on the IO dispatcher. It waits for all of them before calling the
 * callback on the main thread. A flag shared by the groups records whether any group failed.
 */
package com.dorsara.cn.network.tasks.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GetWordInfo(
    val ids: List<String>,
    val lang: String
) : BaseTask<Any>({
    /**
     * The ids are sent as one comma-joined string, so [a, b] becomes "a,b".
     */
    RetrofitFactory.cdnApi.GetWordInfo(ids.joinToString(","), lang)
}) {
    companion object {
        fun startDonwload(
            ids: List<String>,
            lang: String,
            scope: CoroutineScope,
            futureListener: ResultCallback?
        ) {
            scope.launch(Dispatchers.IO) {
                var hasError = false
                // Fetch in chunks of 200 ids, one request per chunk
                async {
                    // With 450 ids this gives groups of 200, 200 and 50; an empty list gives no
                    // groups and no requests.
                    val chunked = ids.chunked(200)
                    chunked.forEach { subIds ->
                        launch {
                            GetWordInfo(subIds, lang).excute(
                                {
                                    // Each successful group response is turned into JSON text and
                                    // saved under the language.
                                    BelvoLiaManager.saveWords(lang, JsonUtils.toJsonString(it))
                                },
                                {
                                    // Both failure callbacks set the same flag, so a single failed
                                    // group marks the whole run.
                                    hasError = true
                                },
                                {
                                    hasError = true
                                }
                            )
                        }
                    }
                }.await()
                // This runs only after await returns, which is after every group's child coroutine
                // has finished, because async completes only when its children do.
                launch(Dispatchers.Main) {
                    if (hasError) {
                        futureListener?.onResult(0, "")
                    } else {
                        futureListener?.onError("")
                    }
                }
            }


        }
    }

}
