/*
 * Downloads a lesson's comic package and then every resource listed in its JSON manifest that is
 * not already on disk, reporting progress through stateCb as integer codes: 2 while downloading, 5
 * done, 6 cancelled, 7 no network, 4 failure. start runs the package download inside an IO job and
 * waits for its final state. On success it continues with the new version's manifest; on failure
 * or no network it can fall back to the older local manifest. downloadRes sets resultCode, and
 * resourceDownloadAsync turns it into the callback code. cancel stops both stages.
 */
package app.download2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.download.ComicLessonPackageDownloader
import com.dorsara.cn.network.download.LessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonDownloader(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String
) : DownloadController {
    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository
    val lessonPackageRepository = CourseManager.getCourseInfo().lessonPackageRepository
    private var stateCallback: ((Int) -> Unit)? = null
    /**
     * Set this before start, because codes are sent only to whatever callback is held when each
     * stage reports.
     */
    override var stateCb: ((Int) -> Unit)?
        get() { return stateCallback}
        set(value) { stateCallback = value }

    private var downloader: ResourceDownloader? = null
    private var downloadJob: Job? = null
    /**
     * Last non-2 code from the package downloader, read only after that download's coroutine has
     * joined.
     */
    private var state = 0
    /**
     * Outcome of the resource stage (4, 5, 6 or 7), always assigned before the end callback runs.
     */
    var resultCode = 0

    /**
     * function is the end callback, and every branch sets resultCode before calling it. A lesson
     * whose resources all exist reports 5 without touching the network.
     */
    private suspend fun downloadRes(jsonPath: String, function: () -> Unit) {
        Log.d("download", "downloadRes方法 启动")
        // 加载资源清单
        val content = LessonContentCache.loadComic(
            courseId, jsonPath
        )
        // A null manifest counts as failure (code 4) and nothing is downloaded.
        if (content == null) {
            resultCode = 4
            Log.d("download", "res解密课程包失败")
            function.invoke()
            return
        }
        val missingFiles =
            content.resources.filter { !FileUtils.exists2(it.path) }
        if (missingFiles.isEmpty()) {
            resultCode = 5
            Log.d("download", "res下载完成")
            function.invoke()
        } else {
            // The network is checked only when files are missing, so an offline device can still
            // finish a fully cached lesson.
            if (!NetworkChecker.isConnected(MainApp.context)){
                resultCode = 7
                function.invoke()
            }else {
                Log.d("download", "downloadRes 启动 size:" + missingFiles.size)
                stateCallback?.invoke(2)
                // The ResourceDownloader is built and started on the main dispatcher with the
                // lifecycle owner. A null result from start is treated as failure.
                withContext(Dispatchers.Main)
                {
                    downloader = ResourceDownloader(missingFiles)
                    downloader?.start(lifecycleOwner) { info ->
                        onDownloadStateChanged(
                            this@LessonDownloader, jsonPath, function, info
                        )
                    }?: run {
                        resultCode = 4
                        function.invoke()
                    }
                }
            }
        }
    }
    private companion object
    {
        private fun onDownloadStateChanged(
            lessonDownloader: LessonDownloader,
            jsonPath: String,
            function: () -> Unit,
            info: TasksDownloadInfo
        ) {
            // Only the finished (2) and cancelled (3) states end the stage; any other state leaves
            // the end callback uncalled.
            when (info.state) {
                2 -> {
                    Log.d("download", "res下载完毕，成功:${info.sucessCount.get()} 合计：${info.total.get()}")
                    lessonDownloader.addMissingFiles(info.notFountFileSet)
                    // If some files were not found, the manifest file and the content cache are
                    // cleared so the next attempt reloads the manifest.
                    lessonDownloader.resultCode = if (info.isFinished(2)) {
                        5
                    } else {
                        if (info.notFountFileSet.isNotEmpty()){
                            FileUtils.deleteFile(
                                jsonPath
                            )
                            LessonContentCache.clearAll()
                        }
                        4
                    }
                    function.invoke()
                    Log.d("download", "endCb.invoke")
                }

                3 -> {
                    lessonDownloader.resultCode = 6
                    Log.d("download", "res 取消下载！！！！！！！endCb.invoke()")
                    function.invoke()

                }
            }
        }
    }
    /**
     * Runs in the caller's scope, so when given the launched job's scope it is a child that
     * cancel() also stops; its Deferred is not used.
     */
    private fun resourceDownloadAsync(scope: CoroutineScope, path: String) {
        scope.async {
            downloadRes(path) {
                when (resultCode) {
                    5 -> {
                        stateCallback?.invoke(5)
                    }

                    7 -> {
                        stateCallback?.invoke(7)
                    }

                    6 -> {
                        stateCallback?.invoke(6)
                    }

                    else -> {
                        stateCallback?.invoke(4)
                    }
                }
            }
        }
    }
    override fun start() {

        val lessonPackage = lessonPackageRepository.getLessonPackage(
            courseId = courseId, lessonId = lessonId
        )
        lessonPackage?.let { lp ->
            //老路径
            val oldPath = StoragePaths.getComicJsonPath(
                courseId, lessonId, lp.localv
            )
            //是否可重试
            val canRetry = if (lp.localv == -1) {
                false
            } else {
                FileUtils.exists2(oldPath)
            }
            //新路径
            val newPath = StoragePaths.getComicJsonPath(
                courseId, lessonId, lp.pv
            )

            val retryWithOld = canRetry
            downloadJob = scope.launch(Dispatchers.IO)
            {
                try {
                    // The join makes sure state holds the downloader's final code before the when
                    // below reads it.
                    launch {
                        val downloader: LessonPackageDownloader = ComicLessonPackageDownloader(courseId = courseId, lessonId = lessonId, version = lp.pv)
                        // Code 2 is forwarded at once as progress; all other codes are only stored
                        // for the decision after the join.
                        downloader.startDownload() { newState ->
                            if (newState == 2) {
                                stateCallback?.invoke(newState)
                            } else {
                                state = newState
                            }
                        }
                    }.join()
                    // Any state other than 4, 5, 6 or 7, such as the initial 0, sends no callback.
                    when (state) {
                        5 -> { // 下载成功
                            Log.d("download", "课程包下载完成")
                            resourceDownloadAsync(this, newPath)
                        }

                        6 -> {
                            stateCallback?.invoke(6)
                        }

                        4, 7 -> { // 下载失败 or netErr
                            if (retryWithOld) {
                                Log.d("download", "课程包下载失败用老课程包下载")
                                resourceDownloadAsync(this, oldPath)
                            } else {
                                Log.d("download", "课程包下载失败or取消")
                                stateCallback?.invoke(state)
                            }
                        }

                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // A cancel() during the join surfaces here and is reported as 6; other
                    // exceptions are reported as 4.
                    if (ex is CancellationException) {
                        stateCallback?.invoke(6)
                    } else {
                        stateCallback?.invoke(4)
                    }

                }
            }
        }?:{
            // No lesson package record means nothing can be downloaded, so 4 is reported at once.
            stateCallback?.invoke(4)
        }.invoke()
    }

    /**
     * Stops the active resource downloader, then cancels the job together with its package
     * download and resource children.
     */
    override fun cancel() {
        downloader?.cancel()
        downloadJob?.cancel(CancellationException("cancel all"))
    }
}
