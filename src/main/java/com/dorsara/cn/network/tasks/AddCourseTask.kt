/*
 * Runs the addCourse API call for cid and selectLevel, returning learned courses.
 */
package com.dorsara.cn.network.tasks

import app.model2.LearnedCourse
import com.dorsara.cn.network.api.RetrofitFactory

class AddCourseTask (
    val cid: String,
    val selectLevel: Int,
) : BaseTask<List<LearnedCourse>>(block = {
    RetrofitFactory.api.addCourse(cid, selectLevel)
})
