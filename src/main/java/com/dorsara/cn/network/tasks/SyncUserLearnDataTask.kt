/*
 * Sends the data string as one syncBatch api call wrapped in a BaseTask.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class SyncUserLearnDataTask(val data: String) : BaseTask<Any>({
    RetrofitFactory.api.syncBatch(data)
})
