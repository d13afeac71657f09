package com.dorsara.cn.network.tasks

import app.config.GlobalPrefs
import app.util.CourseManager
import app.util.TimeProvider
import com.dorsara.cn.network.MappingModel
import com.dorsara.cn.network.api.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the course's module-to-sentence mapping for course version cv, stores it through the
 * course's sentence repository and records the update time (in seconds) that
 * MappingRepository.isTimeToUpdate compares against.
 */
class GetWalkManMappingTask(val scope: CoroutineScope, val cid: String, val cv: Int) :
    BaseTask<MappingModel>({
        RetrofitFactory.cdnApi.getSentenceMapping(cid, cv)
    }) {
    fun start(cb: () -> Unit, errorCb: (() -> Unit)? = null, exceptionCb: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            excute({
                CourseManager.getCourseInfo(cid).sentenceRepository.updateMappingTable(cid, it)
                GlobalPrefs.getInstance().setSentenceUpdateTime(cid, TimeProvider.getCurrentTimeMillis() / 1000)
                cb()
            }, { errorCb?.invoke() }, { exceptionCb?.invoke() })
        }
    }
}
