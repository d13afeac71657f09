/*
 * Downloads a lesson's package and then the resource files it lists, reporting progress as integer
 * codes through stateCb. In package mode, start fetches the package on an IO coroutine, waits for
 * it, then picks which lesson JSON to scan: the new pv version when the package completes, or the
 * older localv copy when the package fails or there is no network. In resource-list mode it skips
 * the package and checks the given resources directly. In both modes, downloadResources drops
 * files already on disk, checks the network and starts a ResourceDownloader. Its handlers store
 * resultCode, and notifyStateCb turns that into the final callback.
 */
package app.download2

import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.download.GeneralLessonPackageDownloader
import com.dorsara.cn.network.download.LessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * resources is only read when useResourceList is true. Otherwise resourceProvider maps a lesson
 * JSON path to the files that JSON needs.
 */
class LessonDownloader2(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String,
    private val resources: List<ResourceFile> = emptyList(),
    private val packageType: Int,
    private val useResourceList: Boolean = false,
    private val resourceProvider: ((String)->List<ResourceFile>)?
) :DownloadController {
    private val lessonRepository = CourseManager.getCourseInfo(courseId).lessonPackageRepository
    private var job: Job? = null
    /**
     * Receives 2 when a download begins, then at most one final code: 4, 5, 6 or 7.
     */
    override var stateCb: ((Int) -> Unit)? = null
    /**
     * Kept in a field so cancel can stop it. It is assigned on the main dispatcher.
     */
    private var downloader: ResourceDownloader? = null
    // 课程包下载器回报的状态
    private var downloadState = 0
    /**
     * Written by the handlers just before onDone runs, and read by notifyStateCb. Any value other
     * than 5, 6 or 7 is reported as 4.
     */
    private var resultCode =0 // 4失败 5完成 6取消 7无网络
    override fun start() {
        if (useResourceList) {
            job = scope.launch(Dispatchers.IO) {
                downloadResources("onlyRes") {
                    notifyStateCb()
                }
            }
            return
        }
        val lessonPackage = lessonRepository.getLessonPackage(courseId, lessonId)
        // With no package record, failure is reported at once and no coroutine is started.
        if (lessonPackage==null) {
            stateCb?.invoke(4)
            return
        }
        val filePath = StoragePaths.getTypedJsonPath(courseId, lessonId, packageType, lessonPackage.localv)
        // A localv of -1 counts as having no local copy, even if a file exists at that path.
        val isFileExist = lessonPackage.localv!=-1&&FileUtils.exists2(filePath)
        val filePathPv = StoragePaths.getTypedJsonPath(courseId, lessonId, packageType, lessonPackage.pv)
        job = scope.launch(Dispatchers.IO) {
            try {
                // Running the download as a child lets join wait for it. State 2 is forwarded
                // straight away, while every other state is kept as the package's outcome.
                val job2 = launch {
                    val downloader: LessonPackageDownloader = GeneralLessonPackageDownloader(
                        courseId, lessonId, lessonPackage.pv, packageType
                    )
                    downloader.startDownload { state ->
                        if (state==2) {
                            stateCb?.invoke(state)
                        } else {
                            downloadState = state
                        }
                    }
                }
                job2.join()
                // Example: the package reports 4 and the localv file exists, so resources are
                // scanned from that older JSON. If downloadState is still 0 or holds another code,
                // no branch matches and nothing is reported.
                when(downloadState) {
                    4 -> {
                        if (isFileExist) {
                            downloadResource(this,  filePath)
                        } else {
                            stateCb?.invoke(downloadState)
                        }
                    }
                    6 -> {
                        stateCb?.invoke(6)
                    }
                    7 -> {
                        if (isFileExist) {
                            downloadResource(this,filePath)
                        } else {
                            stateCb?.invoke(downloadState)
                        }
                    }
                    5 -> {
                        downloadResource(this, filePathPv)
                    }
                }
            } catch (e : Exception) {
                e.printStackTrace()
                if (e is CancellationException) {
                    stateCb?.invoke(6)
                } else {
                    stateCb?.invoke(4)
                }
            }
        }
    }
    /**
     * The resource downloader is stopped first, then the outer job, which also cancels the async
     * started by downloadResource.
     */
    override fun cancel() {
        downloader?.cancel()
        job?.cancel(CancellationException("cancel all"))
    }





    /**
     * The filePath argument is not used in the resource-list branch.
     */
    private suspend fun downloadResources(filePath: String, onDone: ()->Unit) {
        if (useResourceList) {
            val resourceToDownload =
                resources.filter { !FileUtils.exists2(it.path) }
            if (resourceToDownload.isEmpty()) {
                resultCode =5
                onDone()
            } else {
                val networkAvailable = NetworkChecker.isAvailable(MainApp.getContext())
                if (!networkAvailable) {
                    resultCode =7
                    onDone()
                } else {
                    stateCb?.invoke(2)
                    // The downloader is built and started with lifecycleOwner on the main
                    // dispatcher. The result arrives later through its callback, not when this
                    // function returns.
                    withContext(Dispatchers.Main) {
                        downloader = ResourceDownloader(resourceToDownload)
                        if (downloader != null) {
                            downloader?.start(lifecycleOwner) { info ->
                                handleCountsUpdate(onDone, info)
                            }
                        } else {
                            resultCode = 4
                            onDone()
                        }
                    }
                }
            }
        } else {
            // distinct removes duplicate entries before files already on disk are filtered out. A
            // missing provider or a null result counts as nothing to download and is reported as
            // 5.
            val packageFiles = resourceProvider?.invoke(filePath)?.distinct()?.filter { !FileUtils.exists2(it.path) }
            if (packageFiles == null) {
                resultCode =5
                onDone()
            } else {
                if (packageFiles.isEmpty()) {
                    resultCode =5
                    onDone()
                } else {
                    val networkAvailable = NetworkChecker.isAvailable(MainApp.getContext())
                    if (!networkAvailable) {
                        resultCode =7
                        onDone()
                    } else {
                        stateCb?.invoke(2)
                        withContext(Dispatchers.Main) {
                            downloader = ResourceDownloader(packageFiles)
                            if (downloader != null) {
                                downloader?.start(lifecycleOwner) { info ->
                                    handleDownloadState(filePath, onDone, info)
                                }
                            } else {
                                resultCode = 4
                                onDone()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun downloadResource(
        coinScope: CoroutineScope,
        filePath: String
    ) {
        // The child runs in the outer job's scope, so cancelling that job cancels it. The returned
        // Deferred is not used.
        coinScope.async {
            downloadResources(filePath) { notifyStateCb() }
        }
    }





    private fun notifyStateCb() {
        when (resultCode) {
            5 -> stateCb?.invoke(5)
            7 -> stateCb?.invoke(7)
            6 -> stateCb?.invoke(6)
            else -> stateCb?.invoke(4)
        }
    }




    /**
     * Only the finished and cancelled states settle the result; other updates are ignored. If the
     * download is not finished and some files were not found, the lesson JSON is deleted and
     * LessonContentCache is cleared.
     */
    private fun handleDownloadState(filePath: String, onDone: () -> Unit, info: TasksDownloadInfo) {
        if (info.state == TasksDownloadInfo.STATE_FINISHED) {
            addMissingFiles(info.notFountFileSet)
            resultCode = if (!info.isFinished(2)) {
                if (info.notFountFileSet.isNotEmpty()) {
                    FileUtils.deleteFile(filePath)
                    LessonContentCache.clearAll()
                }
                4
            } else {
                5
            }
            onDone()
        } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
            resultCode = 6
            onDone()
        }
    }
    /**
     * Success needs every task to succeed. Example: a total of 10 with 9 successes and 1 failure
     * gives 4.
     */
    private fun handleCountsUpdate(onDone: () -> Unit, info: TasksDownloadInfo) {
        if (info.state == TasksDownloadInfo.STATE_FINISHED) {
            val downloaded = info.sucessCount.get()
            val failed = info.failedCount.get()
            resultCode = if (downloaded == info.total.get() && failed == 0) {
                5
            } else {
                4
            }
            onDone()
        } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
            resultCode = 6
            onDone()
        }
    }


}
