/*
 * Wraps the API's progress reset for one course id in a BaseTask typed Any.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class ProgressResetTask(
    val courseId: String
) : BaseTask<Any>({
    RetrofitFactory.api.resetProgress(courseId)
})
