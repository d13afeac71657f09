/*
 * Fetches a course's config from the CDN and, on success, stores it as JSON, rebuilds the course
 * structure and calls cb. For main-path courses it also clears the lesson map cache and downloads
 * kp ids whose timestamps grew. The comparison uses the kp map snapshot taken when the task is
 * built. The fetch runs on IO, the repository updates on Main, and the download on IO again.
 */
package com.dorsara.cn.network.tasks

import app.cache.LessonMapCache
import app.config.GlobalPrefs
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.KpJsonHelper
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.download.KpDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GetCourseStructTask(val mainSope: CoroutineScope,val cid: String,val cv:Int,val fv:Int) : BaseTask<Any>({
    RetrofitFactory.cdnApi.getCourseConfig(cid,cv,fv)}) {

    val kpMapVersion = CourseManager.getCourseInfo(cid).kpMappingRepository.getKpIdTimeStampMap(cid)
    fun start(cb: () -> Unit,errorCb: (() -> Unit)?=null,exceptionCb: (() -> Unit)?=null){
        mainSope.launch (Dispatchers.IO){
            excute({
                // The use time is stored in seconds (millis / 1000).
                GlobalPrefs.getInstance().setCourseUserTime(cid, TimeProvider.instance.getCurrentTimeMillis()/1000)
               val data = JsonUtils.toJsonString(it)
                val courseConfig = CourseManager.getCourseInfo(cid)
                mainSope.launch (Dispatchers.Main){
                    courseConfig.courseDataRepository.updateCourseData(cid,data)

                    // Reset comes before init so the structure is rebuilt only from the data just
                    // stored.
                    courseConfig.courseStructureRepository.reset()
                    courseConfig.courseStructureRepository.init(cid)

                    if(CourseManager.isMainPathCourse(cid)){
                        LessonMapCache.getInstance().clearAll()
                    }

                    // cb runs before the kp download starts, so it never waits for downloads.
                    cb()
                    // kp自下载

                    if(CourseManager.isMainPathCourse(cid)){
                        mainSope.async(Dispatchers.IO){

                                val kpList = CourseManager
                                    .getCourseInfo(cid)
                                    .kpMappingRepository
                                    .getKpIdTimeStampMap(cid)
                                    .filter {
                                        // An id missing from the snapshot counts as -1, so new ids
                                        // are included. For example, an old value of 100 and a new
                                        // one of 120 is included, while 100 against 100 is
                                        // skipped.
                                        it.value > (kpMapVersion[it.key] ?: -1)
                                    }.map {
                                        it.key
                                    }
                                // Ids that match none of the three uid checks are not passed on.
                                KpDownloader(
                                    cid,
                                    kpList.filter {
                                        KpJsonHelper.isWordUid(it)
                                    },
                                    kpList.filter {
                                        KpJsonHelper.isGrammarUid(it)
                                    },
                                    kpList.filter {
                                        KpJsonHelper.isCourseUid(it)
                                    }
                                ).startDownload()
                            }
                    }
                }
            },{errorCb?.invoke()},{exceptionCb?.invoke()})
        }

    }
}
