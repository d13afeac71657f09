/*
 * Wraps the API's question report call in a BaseTask typed Any, sending course id, lesson id, pv
 * and info.
 */
package com.dorsara.cn.network.tasks

import app.model2.QuestionReportInfo
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory

class QuestionReportTask(
    val courseId: String,
    val lessonId: String,
    val pv: Int,
    val info: QuestionReportInfo
) : BaseTask<Any>({
    /**
     * info goes to the API as a JSON string made by JsonUtils, not as an object.
     */
    RetrofitFactory.api.questionReport(courseId, lessonId, pv, JsonUtils.toJsonString(info))
})
