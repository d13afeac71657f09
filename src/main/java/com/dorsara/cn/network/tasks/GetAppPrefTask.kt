/*
 * Requests preferences for a list of keys through the CDN API, joined into one comma-separated
 * string such as "a,b" for ["a","b"]. start launches the request in the caller's scope on the IO
 * dispatcher and passes its callbacks to BaseTask's excute.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the app preferences for the given keys from the CDN API.
 */
class GetAppPrefTask(
    val scope: CoroutineScope,
    val keys: List<String>
) : BaseTask<Any>(
    block = {
        RetrofitFactory.cdnApi.getAppPreference(keys.joinToString(","))
    }
) {

    fun start(
        success: (Any) -> Unit,
        failed: (() -> Unit)? = null,
        error: (() -> Unit)? = null,
    ) {
        GlobalDB.getInstance()
        scope.launch {
            withContext(Dispatchers.IO) {
                // Null failed or error callbacks are skipped through the safe call.
                excute({ success(it) }, { failed?.invoke() }, { error?.invoke() })
            }
        }
    }
}
