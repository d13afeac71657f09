/*
 * Downloads one lesson's grammar package, then the resource files its grammar JSON lists, and
 * reports integer codes through stateCb. start runs the package downloader in an IO coroutine and
 * waits for it. The code it leaves in state decides between the new JSON path, the older local
 * one, or an immediate report. downloadResources records its outcome in resultCode before calling
 * back. cancel stops both the resource downloader and the outer job.
 */
package app.download2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import com.dorsara.cn.network.download.GrammarLessonPackageDownloader
import com.dorsara.cn.network.download.LessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonDownloadController(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String
) : DownloadController {


    /**
     * Invoked on the IO coroutine for most codes but on the main thread when the resource observer
     * finishes, so callers cannot assume one thread.
     */
    override var stateCb: ((Int) -> Unit)? = null
    private val repository: LessonPackageRepository

    /**
     * Assigned only when start finds a package, so before that cancel has no job to stop.
     */
    private var downloadJob: Job? = null
    private var resourceDownloader: ResourceDownloader? = null
    /**
     * Last code other than 2 from the package downloader; if it reports none, this stays 0,
     * start's when matches no branch and nothing is sent.
     */
    private var state = 0 //ai语法状态码
    /**
     * Written just before each downloadResources callback; downloadStateAsync passes on 5, 6 or 7
     * and turns anything else into 4.
     */
    private var resultCode = 0 //最后返回的状态码
    init {
        repository = CourseManager.getCourseInfo().lessonPackageRepository
    }

    override fun start() {
        val lessonPackage = repository.getLessonPackage(courseId, lessonId)
        if (lessonPackage != null) {
            val oldAi = StoragePaths.getGrammarJsonPath(courseId, lessonId, lessonPackage.localv)
            // A localv of -1 means there is no local version, so the file check is skipped; with
            // localv 3 and pv 4, the v3 JSON serves only as a fallback.
            val isOldAiExists = lessonPackage.localv != -1 && FileUtils.exists2(oldAi)
            val ai = StoragePaths.getGrammarJsonPath(courseId, lessonId, lessonPackage.pv)

            downloadJob = scope.launch(Dispatchers.IO) {
                try {
                    //先进行lessonPackage下载
                    val job = launch {
                        val downloader: LessonPackageDownloader = GrammarLessonPackageDownloader(
                            courseId, lessonId, lessonPackage.pv
                        )
                        // Code 2 goes straight to stateCb as progress, while other codes are only
                        // stored so the decision waits for join.
                        downloader.startDownload {
                            if (it == 2) {
                                stateCb?.invoke(it)
                            } else {
                                state = it
                            }
                        }
                    }
                    job.join()
                    // For 4 and 7 the older local JSON is used when it exists, otherwise the code
                    // is reported as is; 5 loads resources for version pv.
                    when (state) {
                        4 -> {
                            //如果旧版本存在 用旧版本
                            if (isOldAiExists) {
                                downloadStateAsync(this, oldAi)
                            } else {
                                stateCb?.invoke(state)
                            }
                        }

                        5 -> {
                            downloadStateAsync(this, ai)
                        }

                        6 -> stateCb?.invoke(6)
                        7 -> {
                            if (isOldAiExists) {
                                downloadStateAsync(this, oldAi)
                            } else {
                                stateCb?.invoke(state)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A cancelled run, typically interrupted in join, reports 6, while any other
                    // failure reports 4.
                    if(e is CancellationException){
                        stateCb?.invoke(6)
                    }else{
                        stateCb?.invoke(4)
                    }
                }
            }
        } else {
            stateCb?.invoke(4)
        }
    }

    /**
     * The async is a child of the passed scope, so the outer job completes only after the resource
     * step; its result is never awaited.
     */
    private fun downloadStateAsync(coroutineScope: CoroutineScope,path: String){
        coroutineScope.async {
            downloadResources(path){
                stateCb?.invoke(
                    when(resultCode){
                        5, 6, 7 -> resultCode
                        else -> 4
                    }
                )
            }
        }
    }

    /**
     * 没有网络不会加载下来
     */
    private suspend fun downloadResources(path:String,callback: () -> Unit) {
        // An unloadable JSON gives 4; otherwise only resources not yet on disk are kept, and if
        // none remain the result is 5 with no network use.
        val grammarLesson = LessonContentCache.loadAi(courseId, path)
        if (grammarLesson == null) {
            resultCode = 4
            callback.invoke()
        } else {
            val resources =
                grammarLesson.resources.filter {
                    !FileUtils.exists2(it.path)
                }
            if (resources.isEmpty()) {
                resultCode = 5
                callback.invoke()
            } else if (NetworkChecker.isNetworkAvailable(MainApp.context)) { //有网络
                stateCb?.invoke(2)
                // The downloader is created and observed on Main with lifecycleOwner after code 2
                // has already been sent.
                withContext(Dispatchers.Main) {
                    val downloader = ResourceDownloader(resources)
                    resourceDownloader = downloader
                    if (downloader != null) {
                        downloader.start(lifecycleOwner, object : Observer<TasksDownloadInfo> {
                            override fun onChanged(e: TasksDownloadInfo) {
                                // State 2 ends the batch: if it is unfinished the result is 4, and
                                // any not-found files also delete the JSON and clear the content
                                // cache; state 3 maps to 6.
                                if (e.state == 2) {
                                    addMissingFiles(e.notFountFileSet)
                                    resultCode = if (!e.isFinished(2)) {
                                        if (e.notFountFileSet.isNotEmpty()) {
                                            FileUtils.deleteFile(path)
                                            LessonContentCache.clearAll()
                                        }
                                        4
                                    } else {
                                        5
                                    }
                                    callback()
                                }else if(e.state == 3){
                                    resultCode = 6
                                    callback.invoke()
                                }
                            }
                        })
                    } else {
                        resultCode = 4
                        callback.invoke()
                    }
                }
            } else {//没有网络
                resultCode = 7
                callback.invoke()
            }
        }
    }

    /**
     * The resource downloader stops first, then the job, whose cancellation start's catch reports
     * as 6.
     */
    override fun cancel() {
        resourceDownloader?.cancel()
        downloadJob?.cancel(CancellationException("cancel all"))
    }

}
