/*
 * Serializes the feedback info to JSON and sends it with the nullable gid through the feedback API
 * call.
 */
package com.dorsara.cn.network.tasks

import app.model2.FeedbackInfo
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory

class FeedbackTask(
    val info: FeedbackInfo,
    val gid:String?
) : BaseTask<Any>(
    {
        val jsonString = JsonUtils.toJsonString(info)
        RetrofitFactory.api.feedback(jsonString, gid)
    }
)
