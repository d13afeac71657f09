/*
 * Sends the data string as one uploadBatch api call wrapped in a BaseTask.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class UploadUserLearnDataTask(val data: String) : BaseTask<Any>({
    RetrofitFactory.api.uploadBatch(data)
})
