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
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.download.SpKanaLessonPackageDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads a lesson's resource files and reports progress through stateCb. With useResourceList
 * it fetches only the given resources. Otherwise it first fetches the lesson package JSON for
 * version pv, then fetches every file that JSON references, plus the extra resources.
 */
class LessonResourceDownloader(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String,
    private val resources: List<ResourceFile> = emptyList(),
    private val useResourceList: Boolean = false
): DownloadController {
    /**
     * Called from the IO coroutine and from the download callback, so receivers cannot assume a
     * particular thread.
     */
    override var stateCb: ((Int) -> Unit)? = null
    
    private var job: Job? = null
    /**
     * Resolved once at construction from courseId, so the course must already be known to
     * CourseManager when this object is created.
     */
    private val repository = CourseManager.getCourseInfo(courseId).lessonPackageRepository
    /**
     * Assigned on Main inside downloadResources, and stays null until a resource batch starts, so
     * an earlier cancel reaches only the coroutine job.
     */
    private var downloader: ResourceDownloader? = null
    
    // Codes: 2 started, 4 failed, 5 all downloaded, 6 cancelled, 7 no network
    private var status: Int = 0
    /**
     * Written by downloadResources or a download-state callback just before atLast runs; the
     * atLast lambdas read it to pick the code sent to stateCb.
     */
    private var resultCode = 0
    
    override fun start() {
        // List mode skips the lesson package and its JSON entirely.
        if (useResourceList) {
            job = scope.launch(Dispatchers.IO) {
                downloadResources("onlyRes") { 
                    if (resultCode == 5) {
                        stateCb?.invoke(5)
                    } else if (resultCode == 7) {
                        stateCb?.invoke(7)
                    } else if (resultCode == 6) {
                        stateCb?.invoke(6)
                    } else {
                        // Any resultCode other than 5, 7 or 6 is reported as failure 4.
                        stateCb?.invoke(4)
                    }
                }
            }
            return
        }        
        // Looked up on the caller's thread, and a missing package fails synchronously before any
        // coroutine starts.
        val lp = repository.getLessonPackage(courseId, lessonId)
        if (lp == null) {
            stateCb?.invoke(4)
            return
        }
        val localR = StoragePaths.getKanaSpJsonPath(courseId, lessonId, lp.localv) 
        // Local fallback is usable only when a local version is recorded (not -1) and its JSON
        // file exists on disk.
        val hasR = lp.localv != -1 && FileUtils.exists2(localR)
        val remoteR = StoragePaths.getKanaSpJsonPath(courseId, lessonId, lp.pv)
        job = scope.launch(Dispatchers.IO) {
            try {
                // The package download runs as a child coroutine. Code 2 goes straight to stateCb,
                // and every other code is kept in status for the when below.
                val job2 = launch {
                    val downloader = SpKanaLessonPackageDownloader(courseId, lessonId, lp.pv)
                    downloader.startDownload { resCode ->
                        if (resCode == 2) {
                            stateCb?.invoke(resCode)
                        } else {
                            status = resCode
                        }
                    }
                }
                // Waits for the child coroutine so status is read after the package step ends.
                job2.join()
                
                // 5 uses the freshly fetched pv JSON. For 4 or 7, the older local JSON is used if
                // present, so resources can still be checked offline or after a failed fetch.
                when (status) {
                    5 -> {
                        ResourceCheckLauncher.checkAndDownload(this, this@LessonResourceDownloader, remoteR)
                    }
                    4 -> {
                        if (hasR) {
                            ResourceCheckLauncher.checkAndDownload(this, this@LessonResourceDownloader, localR)
                        } else {
                            stateCb?.invoke(status)
                        }
                    }
                    7 -> {
                        if (hasR) {
                            ResourceCheckLauncher.checkAndDownload(this, this@LessonResourceDownloader, localR)
                        } else {
                            stateCb?.invoke(status)
                        }
                    }
                    6 -> {
                        stateCb?.invoke(6)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancelling job with cancel() surfaces here and becomes 6. Every other exception
                // becomes 4.
                if (e is CancellationException) {
                    stateCb?.invoke(6)
                } else {
                    stateCb?.invoke(4)
                }
            }
        }
    }
    
    /**
     * Stops the active resource batch first, then the coroutine that launched it.
     */
    override fun cancel() {
        downloader?.cancel()
        job?.cancel(CancellationException("cancel all"))
    }
    
    // Downloads the resources that are not on disk yet, sets resultCode and then calls atLast.
    private suspend fun downloadResources(resourceKey: String, atLast: () -> Unit) {
        if (useResourceList) {
            val missing = resources.filter { r -> !FileUtils.exists2(r.path) }
            
            // If nothing is missing, the call ends with 5 without checking the network.
            if (missing.isEmpty()) {
                this.resultCode = 5
                atLast()
                return
            } 

            if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
                this.resultCode = 7
                atLast()
                return
            }

            // Emitted only when at least one file must actually be fetched.
            stateCb?.invoke(2)
            
            // The downloader is created and started on Main because start takes the
            // lifecycleOwner. If start yields null, the call ends with 4.
            withContext(Dispatchers.Main) {
                downloader = ResourceDownloader(missing)
                
                downloader?.start(lifecycleOwner) { info ->
                    ResultCheckAction.onCountState(this@LessonResourceDownloader, atLast, info)
                }
                    ?: run {
                        resultCode = 4
                        atLast()
                    }
            }
            return
        }
        val lesson = LessonContentCache.loadSpKana(courseId, resourceKey)
        if (lesson != null) {
            val refRes = lesson.getJASPResources(CourseManager.getCourseInfo(courseId).repo)
            // Resources referenced by the JSON are merged with the extra list, and distinct keeps
            // one copy of equal entries, so a shared file is fetched once.
            val missing = (refRes + resources).distinct().filter { r -> !FileUtils.exists2(r.path) } 
            
            if (missing.isEmpty()) {
                this.resultCode = 5
                atLast()
                return
            } 

            if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
                this.resultCode = 7
                atLast()
                return
            }

            stateCb?.invoke(2)
            
            withContext(Dispatchers.Main) {
                downloader = ResourceDownloader(missing)
                
                downloader?.start(lifecycleOwner) { info ->
                    StartDownloadAction.onDownloadState(this@LessonResourceDownloader, resourceKey, atLast, info)
                }
                    ?: run {
                        resultCode = 4
                        atLast()
                    }
            }
        } else {
            // A JSON that cannot be loaded counts as failure.
            this@LessonResourceDownloader.resultCode = 4
            atLast()
            return
        }
    }
    
    
    private object ResourceCheckLauncher {

        suspend fun checkAndDownload(scope: CoroutineScope, w: LessonResourceDownloader, resourceKey: String) {
            // Runs as a child of the caller's scope, so cancelling job also cancels this resource
            // step.
            scope.async {
                w.downloadResources(resourceKey) {
                    if (w.resultCode == 5) {
                        w.stateCb?.invoke(5)
                    } else if (w.resultCode == 7) {
                        w.stateCb?.invoke(7)
                    } else if (w.resultCode == 6) {
                        w.stateCb?.invoke(6)
                    } else {
                        w.stateCb?.invoke(4)
                    }
                }
            }
        }
    }

    private object ResultCheckAction {

        fun onCountState(w: LessonResourceDownloader, callback: () -> Unit, info: TasksDownloadInfo) {
            // Only FINISHED and CANCELLED set resultCode and call back. Other states are ignored,
            // so callback runs once, at the end.
            if (info.state == TasksDownloadInfo.STATE_FINISHED) {
                val succeeded = info.sucessCount.get()
                val failed = info.failedCount.get()
                // For example, total 3 with succeeded 3 and failed 0 gives 5; succeeded 2 and
                // failed 1 gives 4.
                w.resultCode = if (succeeded == info.total.get() && failed == 0) {
                    5
                } else {
                    4
                }
                callback()
            } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
                w.resultCode = 6
                callback()
            }
        }
    }
    
    
    private object StartDownloadAction {

        fun onDownloadState(w: LessonResourceDownloader, resourceKey: String, atLast: () -> Unit, info: TasksDownloadInfo) {
            if (info.state == TasksDownloadInfo.STATE_FINISHED) {
                w.addMissingFiles(info.notFountFileSet)
                
                // If the batch does not satisfy isFinished(2), the result is 4. When files were
                // not found, the JSON at resourceKey is deleted and LessonContentCache is cleared,
                // so this JSON cannot be loaded again from disk or cache.
                w.resultCode = if (!info.isFinished(2)) {
                    if (info.notFountFileSet.isNotEmpty()) {
                        FileUtils.deleteFile(resourceKey)
                        LessonContentCache.clearAll()
                    }
                    4
                } else {
                    5
                }
                
                atLast()
            } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
                // Cancellation gives 6, whatever was already downloaded.
                w.resultCode = 6
                atLast()
            }
        }
    }
    
}
