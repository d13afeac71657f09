/*
 * Fetches an HSK reading catalog by key and optional level from the CDN API, running the request
 * on the IO dispatcher within the caller's scope.
 */
package com.dorsara.cn.network.tasks

import app.course2.CourseCatalog
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetHSKMainPageTask(val scope: CoroutineScope, val key: String, val level:Int?) :
    BaseTask<CourseCatalog>(
        {
            /**
             * A null level is sent as null, not as a string.
             */
            RetrofitFactory.cdnApi.getReadingMainPage(key, level?.toString())
        }) {
    init {
        // Writes the catalog to the repository cache, storing a null level under 0.
        successAction = {
            // update cache
            HskReadingRepository().updateMainPage(key, level?:0, it)
        }
    }

    fun start(
        cb: (t: CourseCatalog?) -> Unit,
        errorCb: (() -> Unit)? = null,
        exceptionCb: (() -> Unit)? = null
    ) {
        // start returns at once, and a null errorCb or exceptionCb is simply skipped.
        scope.launch {
            withContext(Dispatchers.IO) {
                excute({ cb(it) }, { errorCb?.invoke() }, { exceptionCb?.invoke() })
            }
        }

    }
}
