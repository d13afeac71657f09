package com.dorsara.cn.network.tasks.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches word lists for several books in one request; lang defaults to BelvoLiaManager.DBKey
 * and also keys where the result is saved.
 */
class GetBookWordList(
    val bids: List<String>,
    val lang: String = BelvoLiaManager.DBKey,
) : BaseTask<Any>({
    /**
     * The book ids are sent as one comma-joined parameter, so ["a","b"] becomes "a,b" and every
     * listed book is fetched in a single request.
     */
    val joinToString = bids.joinToString(",")
    RetrofitFactory.cdnApi.GetBookWordList(joinToString, lang)
}) {
    fun start(scope: CoroutineScope, futureListener: ResultCallback) {
        futureListener.onCancel()
        // The request and the saving of its result run on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) {
            excute({
                // 获取到数据
                val jsonString = JsonUtils.toJsonString(it)
                // The response is converted to a JSON string before saving, and it is stored under
                // the same lang that was sent with the request.
                BelvoLiaManager.saveBookWordsList(jsonString, lang)

                // The listener is called through a new launch on Main, because this block is still
                // running on IO.
                scope.launch(Dispatchers.Main) {
                    futureListener.onError("")
                }
            }, { _: String ->
                // 异常处理
                scope.launch(Dispatchers.Main) {
                    futureListener.onResult(0,"")
                }
            }, { _: String? ->
                scope.launch(Dispatchers.Main) {
                    futureListener.onResult(0,"")
                }
            })
        }
    }
}
