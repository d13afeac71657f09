/*
 * Fetches one page of messages for the current course on the android platform, paged by optional
 * before and after ids.
 */
package com.dorsara.cn.network.tasks

import app.model2.Message2
import app.util.CourseManager
import com.dorsara.cn.network.api.RetrofitFactory

class GetMessageTask(

    // 已读消息截至id。可空。用于在此id之前翻页。
    val before: Long?,

    //已读消息起始id。可空。用于在此id之后翻页。
    val after: Long?,

    // 页大小，默认20
    val pageSize: Int = 20,

    ) : BaseTask<List<Message2>>(
    {
        RetrofitFactory.api.getMsgList(before, after, pageSize, "android", CourseManager.getCurrentCourseId())
    }
)
