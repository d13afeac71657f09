/*
 * Downloads a lesson in two phases and reports progress to stateCb as integer states: 2 while
 * downloading, 4 failure, 5 complete and 6 cancelled, with 7 for no network in the resource phase.
 * start looks up the lesson package record and runs KanjiPackageDownloader for version pv on an IO
 * coroutine. When that ends, it reads the new package json, falls back to the previous local one,
 * or reports the failure. downloadResources then finds the resources listed in the package that
 * are missing on disk and fetches only those with ResourceDownloader on the main thread.
 * lessonState and resultState carry each phase's outcome between callbacks, and cancel stops both
 * phases.
 */
package app.belvolia.manager

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.download2.DownloadController
import app.model2.Lesson
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import app.util2.log as logMessage
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.download.KanjiPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonPackageDownloader2(
    val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    var lesson: Lesson,
    var updateLessonPackageWhenExist: Boolean = false,
    val cacheLessonPackage: Boolean = true
) : DownloadController {

    final override var stateCb: ((Int) -> Unit)? = null
    private var launchJob: Job? = null
    private var downloader: ResourceDownloader? = null
    /**
     * Last state other than 2 from the package download, read only after the package job joins; if
     * it stays 0, no branch matches and nothing is sent to stateCb.
     */
    private var lessonState = 0
    /**
     * Outcome of the resource phase, written before each endCb call and mapped by
     * launchResourceDownload to the stateCb value; unrecognized values become 4.
     */
    private var resultState = 0
    val courseId = CourseManager.getCurrentCourseId()
    val lessonId = lesson.id
    val lang = CourseManager.getCurrentCourseId()
    private val lessonPackageRepository = CourseManager.getCourseInfo(courseId).lessonPackageRepository

    override fun start() {
        val lessonPackage = lessonPackageRepository.getLessonPackage(courseId, lessonId)
        if (lessonPackage != null) {
            val localFilePath =
                StoragePaths.getTypedJsonPath(courseId, lessonId, lesson.lessonType, lessonPackage.localv)
            // Fallback needs localv to differ from -1 and that version's json to be on disk; e.g.
            // localv = 3 with its file present lets a failed pv download continue with version 3.
            val isLocalFileExisted =
                lessonPackage.localv != -1 && FileUtils.exists2(localFilePath)
            val filePath =
                StoragePaths.getTypedJsonPath(courseId, lessonId, lesson.lessonType, lessonPackage.pv)

            // 异步启动
            launchJob = scope.launch(Dispatchers.IO) {
                try {
                    // 下载课程包
                    val packageJob = launch {
                        KanjiPackageDownloader(
                            courseId,
                            lang,
                            lessonId,
                            lesson.lessonType,
                            lessonPackage.pv
                        ).startDownload { state ->
                            if (state == 2) {
                                stateCb?.invoke(state)
                            } else {
                                lessonState = state
                            }
                        }
                    }
                    // Waits for the package coroutine so lessonState holds its final value before
                    // the branch below reads it.
                    packageJob.join()
                    when (lessonState) {
                        // Both 7 and 4 count as a failed package download; without a usable old
                        // package the raw state is forwarded.
                        7, 4 -> {
                            if (isLocalFileExisted) {
                                Log.d("download", "课程包下载失败用老课程包下载")
                                launchResourceDownload(this, localFilePath)
                            } else {
                                Log.d("download", "课程包下载失败or取消")
                                stateCb?.invoke(lessonState)
                            }
                        }
                        5 -> { // 课程包下载完成
                            Log.d("download", "课程包下载完成")
                            launchResourceDownload(this, filePath)
                        }
                        6 -> {
                            stateCb?.invoke(6)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Cancelling launchJob ends up here and is reported as 6; any other exception
                    // is reported as 4.
                    if (e is kotlinx.coroutines.CancellationException) {
                        stateCb?.invoke(6)
                    } else {
                        stateCb?.invoke(4)
                    }
                }
            }
        } else {
            // No package record for this course and lesson means there is nothing to download.
            stateCb?.invoke(4)
        }
    }

    private suspend fun launchResourceDownload(scope: CoroutineScope, filePath: String) {
        // The async child is not awaited; its result reaches the caller only through endCb, which
        // turns resultState into a stateCb call.
        scope.async {
            downloadResources(filePath) {
                when (resultState) {
                    5 -> stateCb?.invoke(5)
                    6 -> stateCb?.invoke(6)
                    7 -> stateCb?.invoke(7)
                    else -> stateCb?.invoke(4)
                }
            }
        }
    }

    private fun handleDownloadResult(
        filePath: String,
        endCb: () -> Unit,
        it: TasksDownloadInfo
    ) {
        // Only finished and cancelled states end the download; any other state leaves endCb
        // uncalled.
        if (it.state == TasksDownloadInfo.STATE_FINISHED) {
            Log.d("download", "res下载完毕，成功:${it.sucessCount.get()} 合计：${it.total.get()}")
            addMissingFiles(it.notFountFileSet)
            // isFinished(2) decides success. On failure with files not found, the package json is
            // deleted and the content cache cleared, so the next start finds no local copy at this
            // path.
            resultState = if (!it.isFinished(2)) {
                if (it.notFountFileSet.isNotEmpty()) {
                    // 有文件未找到时删除课程包json
                    FileUtils.deleteFile(filePath)
                    // 清空课程内容缓存
                    LessonContentCache.instance.clearAll()
                }
                4
            } else {
                5
            }
            endCb.invoke()
            Log.d("download","endCb.invoke")
        } else if (it.state == TasksDownloadInfo.STATE_CANCELLED) {
            resultState = 6
            endCb.invoke()
        }
    }


    private suspend fun downloadResources(filePath: String, endCb: () -> Unit) {
        logMessage("filePath: $filePath")
        val belvoLiaModel =
            LessonContentCache.instance.loadBelvoLia(courseId, filePath)

        if (belvoLiaModel == null) {
            resultState = 4
            Log.d("download", "res解密课程包失败")
            endCb.invoke()
            return
        }
        // 筛选出 resources 中不存在的 res
        val lackResources = belvoLiaModel.resources.filter { !FileUtils.exists2(it.path) }
        if (lackResources.isEmpty()) {
            resultState = 5
            Log.d("download", "res下载完成")
            endCb.invoke()
        } else {
            // No network is reported as 7, distinct from the general failure 4.
            if (!NetworkChecker.isNetworkConnected(MainApp.context)) {
                resultState = 7
                endCb.invoke()
                return
            }
            Log.d("download", "downloadRes 启动 size:" + lackResources.size)
            stateCb?.invoke(2)
            // The downloader is created and started on the main thread with lifecycleOwner; its
            // results arrive later in handleDownloadResult.
            withContext(Dispatchers.Main) {
                downloader = ResourceDownloader(lackResources)
                if (downloader != null) {
                    downloader?.start(
                        lifecycleOwner,
                        { handleDownloadResult(filePath, endCb, it) }
                    )
                } else {
                    resultState = 4
                    endCb.invoke()
                }
            }
        }
    }


    override fun cancel() {
        // The resource downloader is stopped first, then the job. Job cancellation is reported as
        // 6 by the catch in start.
        downloader?.cancel()
        launchJob?.cancel(CancellationException("cancel all"))
    }

}
