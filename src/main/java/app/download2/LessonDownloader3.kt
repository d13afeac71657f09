/*
 * Runs a lesson download in two stages and reports each step to stateCb as an integer code. start
 * looks up the lesson package, runs the package downloader on an IO coroutine and waits for it.
 * From the final status it then picks a kana JSON path: the newly fetched version on 5, or the
 * local version on 4 or 7 when one exists on disk. prepareAndDownload loads that JSON and fetches
 * any missing resources with a ResourceDownloader on the main thread. It records each outcome in
 * resultStatus before calling back, and cancel stops both stages.
 */
package app.download2

import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.course.CourseConfig
import app.download.TasksDownloadInfo
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import com.dorsara.cn.network.download.KanaLessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kana课程的课程级下载控制器，用于协调课程包和其资源的下载
 */
class LessonDownloader3(
    private val owner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String, private val lessonId: String
) : DownloadController {

    /**
     * Outer coroutine from start; cancelling it also cancels the child package download and the
     * async preparation started inside it.
     */
    private var job: Job? = null
    override var stateCb: ((state: Int) -> Unit)? = null
    /**
     * Stays null until some resources are missing and the network is up, so an early cancel only
     * reaches job.
     */
    private var downloader: ResourceDownloader? = null

    /**
     * Last state other than 2 from the package downloader; start reads it after join to choose the
     * next step.
     */
    private var status: Int = 0

    /**
     * Resolved at construction, so CourseManager must know courseId before this controller is
     * created.
     */
    private val repository: LessonPackageRepository =  CourseManager.getCourseInfo(courseId).lessonPackageRepository


    override fun start() {
        val lessonPackage = repository.getLessonPackage(courseId, lessonId)
        if (lessonPackage == null) {
            // Without a package record there is no version to fetch, so 4 is reported at once and
            // no coroutine starts.
            stateCb?.invoke(4)
            return
        }
        var touch = false
        // kanaPathU is the locally recorded version, kanaPath the version pv that the package
        // downloader fetches.
        val kanaPathU = StoragePaths.getKanaJsonPath(courseId, lessonId, lessonPackage.localv)
        val kanaPath = StoragePaths.getKanaJsonPath(courseId, lessonId, lessonPackage.pv)
        // touch is true only when localv is set and its JSON exists; for example, localv 3 with
        // its file present lets a failed update fall back to version 3.
        if (lessonPackage.localv != -1 && FileUtils.exists2(kanaPathU)) {
            touch = true
        }

        job = scope.launch(Dispatchers.IO) {
            try {
                val downloadJob = launch {
                    val lessonDownloader = KanaLessonPackageDownloader(
                        courseId,
                        lessonId,
                        lessonPackage.pv
                    )

                    // Code 2 passes straight through as progress; any other code overwrites
                    // status, so the last one wins.
                    lessonDownloader.startDownload { state ->
                        if (state == 2) {
                            stateCb?.invoke(state)
                        } else {
                            status = state
                        }
                    }
                }
                downloadJob.join()
                // Codes outside 4, 5, 6 and 7, including the initial 0, report nothing.
                when (status) {
                    4 -> {
                        // 使用本地已有版本
                        if (touch) {
                            prepareInBackground(kanaPathU)
                        } else {
                            stateCb?.invoke(status)
                        }

                    }

                    5 -> {
                        prepareInBackground(kanaPath)
                    }

                    6 -> {
                        stateCb?.invoke(6)
                    }

                    7  -> {
                        if (touch) {
                            // 使用本地已有版本
                            prepareInBackground(kanaPathU)
                        } else {
                            stateCb?.invoke(status)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // cancel() makes this throw with "cancel all", which is reported as 6; any other
                // exception becomes 4.
                if (e is CancellationException) {
                    stateCb?.invoke(6)
                } else {
                    stateCb?.invoke(4)
                }
            }
        }
    }

    /**
     * As a CoroutineScope extension called inside the launched block, its async child belongs to
     * job and is cancelled with it; the result is never awaited.
     */
    fun CoroutineScope.prepareInBackground(goalpath: String) {
        async {
            prepareAndDownload(goalpath) {
                // 在完成时通知结果
                val feedbackStatus = when (resultStatus) {
                    5 -> 5
                    7 -> 7
                    6 -> 6
                    else -> 4
                }
                stateCb?.invoke(feedbackStatus)
            }
        }
    }

    /**
     * 随着下载进行而变化的状态, 从这里控制
     */
    private var resultStatus: Int = 0

    override fun cancel() {
        downloader?.cancel()
        job?.cancel(CancellationException("cancel all"))
    }

    private suspend fun prepareAndDownload(goalpath2: String, callback: () -> Unit) {
        val kanaPackage = LessonContentCache.loadKana(courseId, goalpath2)
        if (kanaPackage == null) {
            resultStatus = 4
            callback.invoke()
            return
        }
        val supportedResources = kanaPackage.getResources(CourseManager.getCourseInfo(courseId).repo)
        // Only absent files are fetched; if none are absent, 5 is reported without touching the
        // network.
        val lackedResources = supportedResources.filter { !FileUtils.exists2(it.path) }

        if (lackedResources.isEmpty()) {
            resultStatus = 5
            callback.invoke()
        } else {
            // The network is checked only when something is missing, so 7 arises just in that
            // case.
            if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
                resultStatus = 7
                callback.invoke()
                return
            }
            // 在开始下载前通知结果
            stateCb?.invoke(2)
            // The downloader is created and started on the main thread, where it receives the
            // lifecycle owner.
            withContext(Dispatchers.Main) {
                downloader = ResourceDownloader(lackedResources)
                downloader?.start(owner) { task: TasksDownloadInfo ->
                    if (task.state == 2) {
                        addMissingFiles(task.notFountFileSet)
                        // Gives 5 when isFinished(2) holds, else 4; if files were not found, the
                        // kana JSON is deleted and the cache cleared so this version is not reused
                        // as is.
                        val status = if (task.isFinished(2)) {
                            5
                        } else {
                            //完成文件下载完全, 但是仍然存在未完成下载的文件
                            if (task.notFountFileSet.isNotEmpty()) {
                                // 删除kana文件并清空缓存
                                FileUtils.deleteFile(goalpath2)
                                LessonContentCache.clearAll()
                            }
                            4
                        }
                        // 下载完成, 通知结果
                        resultStatus = status
                        callback.invoke()
                    } else if (task.state == 3) {
                        // Task state 3 maps to 6; other task states leave resultStatus alone and
                        // do not call back.
                        resultStatus = 6
                        callback.invoke()
                    }
                } ?: run {
                    // A null result from start means no callback will come, so 4 is reported here.
                    resultStatus = 4
                    callback.invoke()
                }
            }

        }
    }
}
