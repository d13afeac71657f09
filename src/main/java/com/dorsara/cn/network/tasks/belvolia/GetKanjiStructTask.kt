/*
 * Fetches the kanji structure for one language key through the CDN API, then, in the first handler
 * given to excute, records a fetch time for the course, stores the result as JSON course data and
 * calls cb.
 */
package com.dorsara.cn.network.tasks.belvolia

import app.config.GlobalPrefs
import app.belvolia.manager.BelvoLiaManager
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Defaults for cid and lang are read once, when the task is built, so a later course change does
 * not affect this instance.
 */
class GetKanjiStructTask(
    val mainSope: CoroutineScope,
    val cid: String = CourseManager.getCurrentCourseId(),
    val lang: String = BelvoLiaManager.DBKey
) : BaseTask<Any>(block = {
    RetrofitFactory.cdnApi.GetKanjiStruct(lang)
}) {
    fun start(
        cb: () -> Unit,
        errorCb: (() -> Unit)? = null,
        exceptionCb: (() -> Unit)? = null

    ) {
        mainSope.launch(Dispatchers.IO) {
            excute({
                // Stored in seconds: the millisecond clock is divided by 1000, so 5500 ms becomes
                // 5.
                GlobalPrefs.getInstance().setCourseUserTime(
                    cid,
                    TimeProvider.getCurrentTimeMillis() / 1000
                )
                val courseDataJson = JsonUtils.toJsonString(it)
                // The data is written under the same cid that got the timestamp, and cb runs only
                // after this write.
                CourseManager.getCourseInfo(cid).courseDataRepository.updateCourseData(cid, courseDataJson)
                cb()
            }, {
                errorCb?.invoke()
            }, {
                exceptionCb?.invoke()
            })
        }
    }
}
