/*
 * Fetches the book list for a language pair from the CDN API and notifies a ResultCallback. start
 * calls excute on the IO dispatcher with three callbacks, and each callback posts its listener
 * notification to the Main dispatcher.
 */
package com.dorsara.cn.network.tasks.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetBookList(val langPair: String) : BaseTask<Any>({
    RetrofitFactory.cdnApi.GetBookList(langPair)
}) {

    fun start(scope: CoroutineScope, futureListener: ResultCallback) {
        // onCancel fires synchronously on the caller's thread, before the request is launched.
        futureListener.onCancel()
        scope.launch(Dispatchers.IO) {
            excute(
                {
                    // Stores the received value as a JSON string keyed by langPair while still on
                    // the IO thread, before the listener is notified.
                    BelvoLiaManager.saveBookSummary(langPair, JsonUtils.toJsonString(it))
                    scope.launch(Dispatchers.Main) {
                        futureListener.onError("")
                    }

                }, {
                    scope.launch(Dispatchers.Main) {
                        futureListener.onResult(0, "")
                    }
                }, {
                    scope.launch(Dispatchers.Main) {
                        futureListener.onResult(0, "")
                    }
                }
            )
        }
    }
}
