/*
 * Asks the CDN API for the update timestamps of the given word ids in one language, then downloads
 * again only the ids the manager reports as changed. The constructor gives BaseTask a lambda that
 * builds the request, joining the ids with commas, and start runs that request on the IO
 * dispatcher.
 */
package com.dorsara.cn.network.tasks.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetWordsTs(val bids: List<String>, val lang: String) : BaseTask<Any>(
    { RetrofitFactory.cdnApi.GetWordsTs(bids.joinToString(","), lang) }
) {
    // Fetches the words' update times and downloads the words that need an update
    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            excute({
                // The response is turned back into a JSON string because getUpdatedCharWordIds
                // takes JSON text.
                val wordsTsJson = JsonUtils.toJsonString(it)
                val ids = BelvoLiaManager.getUpdatedCharWordIds(lang, wordsTsJson)
                if (ids.isNotEmpty()) {
                    // The same scope is passed on, so the download stops if the caller's scope is
                    // cancelled.
                    GetWordInfo.startDonwload(ids, lang, scope, null)
                }
            })
        }
    }
}
