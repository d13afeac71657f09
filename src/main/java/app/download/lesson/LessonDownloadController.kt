/*
 * Downloads a reading lesson's package and its media files, reporting progress to a listener as
 * integer status codes. startDownload chooses between two paths. If the lesson JSON is missing or
 * an update is requested, it first runs StoryPackageDownloader, records the lesson's update time
 * on success, and then fetches resources. Otherwise it goes straight to fetching resources.
 * downloadPackage loads the lesson, collects its audio and paragraph resources, downloads only the
 * files missing on disk, and sets resultStatus before calling its end callback. cancel stops both
 * the resource downloader and the coroutine job.
 */
package app.download.lesson

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.course2.ArticleItem
import app.download.TasksDownloadInfo
import app.download2.DownloadController
import app.model6.ResourceFile
import app.util.AppPrefs
import app.util.CourseManager
import app.util.FileUtils
import app.util.LanguageManager
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.download.StoryPackageDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonDownloadController(
    val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    val readingBaseInfoEntity: ArticleItem,
    var updateLessonPackageWhenExist: Boolean = false,
    val cacheLessonPackage: Boolean = true
) : DownloadController {
    /**
     * Set by startDownload. Every status code, including the no-network code 7, is reported
     * through this callback.
     */
    override var stateCb: ((Int) -> Unit)? = null
    /**
     * Read once when the controller is built, so later course or language changes do not reach
     * this instance.
     */
    val cid = CourseManager.getCurrentCourseId()

    val lang = LanguageManager.getSAppCurrentLanguage()

    fun checkNetwork(): Boolean {
        val status = NetworkChecker.isConnected(MainApp.context)
        if (!status) {
            stateCb?.invoke(7)
        }
        return status
    }

    /**
     * True only when the lesson JSON exists, parses, and names an audio file for the current repo
     * that is also on disk. A lesson with no audio entry counts as not downloaded.
     */
    fun isLessonDownloaded(): Boolean {
        val lessonPath = buildLessonPath()
        if (!FileUtils.exists2(lessonPath)) return false
        val lesson =
            LessonContentCache.loadReadingLesson(cid, lessonPath)
        if (lesson != null) {
            val audio = lesson.audio?.getAudio(AppPrefs.getRepo())?.path
            return audio?.let { FileUtils.exists2(it) } ?: false
        }
        return false
    }

    /**
     * Every existence check, load and delete in this class uses this same path, built from the
     * course id and the lesson id.
     */
    fun buildLessonPath(): String {
        return StoragePaths.getTypedJsonPath(cid, readingBaseInfoEntity.lid, 4, 1)
    }

    /**
     * job is kept so that cancel can stop whichever path startDownload launched.
     */
    var job: Job? = null
    var downloader: ResourceDownloader? = null
    /**
     * downloadStatus keeps the last non-2 status from the story downloader. resultStatus is
     * written by downloadPackage before its end callback reads it.
     */
    var downloadStatus = 0
    var resultStatus = 0
    fun startDownload(
        downloadJson: Boolean,
        downloadAudio: Boolean,
        listener: (Int) -> Unit
    ) {
        stateCb = listener
        val lessonPath = buildLessonPath()
        if (!FileUtils.exists2(lessonPath) || updateLessonPackageWhenExist) {
            // checkNetwork has already reported 7 to the listener, so returning here launches
            // nothing.
            if (!checkNetwork()) {
                return
            }

            job = scope.launch(Dispatchers.IO) {
                try {
                    val storyDownload = launch {
                        // 下载故事包
                        val storyDownloader = StoryPackageDownloader(
                            cid,
                            readingBaseInfoEntity.lid,
                            readingBaseInfoEntity.free,
                            readingBaseInfoEntity.pv
                        )
                        storyDownloader.startDownload { status ->
                            if (status == 2) {
                                stateCb?.invoke(status)
                                return@startDownload
                            }
                            downloadStatus = status
                        }
                    }
                    // Waits for the child coroutine before downloadStatus is read.
                    storyDownload.join()
                    // Any other value gets no report. For example, if the story downloader never
                    // calls back, downloadStatus stays 0 and the listener hears nothing.
                    when (downloadStatus) {
                        4 -> stateCb?.invoke(downloadStatus)
                        5 -> {
                            val repository = HskReadingRepository()
                            repository.updateLessonLastUpdateTime(
                                cid,
                                readingBaseInfoEntity.lid,
                                readingBaseInfoEntity.pv
                            )
                            // Passes the launched coroutine as the scope, so the async child is
                            // cancelled along with job.
                            downloadAndWait(this, downloadAudio)
                        }

                        6 -> stateCb?.invoke(6)
                        7 -> stateCb?.invoke(downloadStatus)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Cancelling job surfaces here and is reported as 6. Every other exception is
                    // reported as 4.
                    if (e is CancellationException) {
                        stateCb?.invoke(6)
                    } else {
                        stateCb?.invoke(4)
                    }
                }
            }
        } else {
            if (!checkNetwork()) {
                return
            }
            // The lesson JSON already exists and no update was asked for, so only the resources
            // are fetched.
            job = scope.launch(Dispatchers.IO) {
                downloadPackage(downloadAudio) {
                    Log.d("download", "endCb.invoke outter $resultStatus")
                    // 5, 6 and 7 pass through unchanged, and every other value becomes 4. For
                    // example, a resultStatus of 0 would be reported as 4.
                    if (resultStatus == 5) {
                        stateCb?.invoke(5)
                    } else {
                        Log.d("download", "endCb.invoke error outter $resultStatus")
                        when (resultStatus) {
                            6 -> {
                                stateCb?.invoke(6)
                            }

                            7 -> {
                                stateCb?.invoke(7)
                            }

                            else -> {
                                stateCb?.invoke(4)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun downloadAndWait(
        scope: CoroutineScope,
        downloadAudio: Boolean
    ) {
        // async followed by await suspends the caller until downloadPackage returns.
        scope.async {
            downloadPackage(downloadAudio) {
                Log.d("download", "endCb.invoke outter $resultStatus")
                if (resultStatus == 5) {
                    stateCb?.invoke(5)
                } else {
                    Log.d("download", "endCb.invoke error outter $resultStatus")
                    when (resultStatus) {
                        6 -> {
                            stateCb?.invoke(6)
                        }

                        7 -> {
                            stateCb?.invoke(7)
                        }

                        else -> {
                            stateCb?.invoke(4)
                        }
                    }
                }
            }
        }.await()
    }

    private suspend fun downloadPackage(
        downloadAudio: Boolean,
        endCb: () -> Unit,
    ) {
        val lessonPath = buildLessonPath()
        val lessonContentCache = LessonContentCache
        val lessonContent = lessonContentCache.loadReadingLesson(cid, lessonPath)
        // A lesson that cannot be loaded from lessonPath ends with 4, and no resources are
        // fetched.
        if (lessonContent == null) {
            resultStatus = 4
            endCb()
            return
        }
        // Caches the lesson under cid plus lang. When caching is off, the whole reading-lesson
        // cache is emptied instead.
        if (cacheLessonPackage) {
            lessonContentCache.readingLesson.put(cid + lang, lessonContent)
        } else {
            lessonContentCache.readingLesson.evictAll()
        }
        val resources =
            mutableListOf<ResourceFile>()
        // Audio is added only on request, but paragraph resources are always collected.
        if (downloadAudio) {
            lessonContent.audio?.getAudio(AppPrefs.getRepo())?.let { resources.add(it) }
        }
        // Null resource lists are dropped, and the rest are merged and de-duplicated, so a file
        // shared by two paragraphs is queued once.
        lessonContent.content?.paragraphs?.map {
            // 抽取段落内容中的全部资源
            it.content.provideResource(AppPrefs.getRepo())
        }?.mapNotNull { it }?.flatten()?.distinct()?.let { resources.addAll(it) }
        // If every file already exists at its path, the call succeeds with 5 and uses no network.
        val filterApks =
            resources.filter { !FileUtils.exists2(it.path) }
        if (filterApks.isEmpty()) {
            resultStatus = 5
            endCb()
        } else {
            // Reports 2 before the resource download begins.
            stateCb?.invoke(2)
            // The downloader is created and started on the main dispatcher and is bound to
            // lifecycleOwner.
            withContext(Dispatchers.Main) {
                downloader = ResourceDownloader(
                    filterApks
                )
                downloader?.let {
                    it.start(lifecycleOwner) { info ->
                        if (info.state == TasksDownloadInfo.STATE_FINISHED) {
                            addMissingFiles(info.notFountFileSet)
                            // A finished task gives 5 when isFinished(1) holds. Otherwise it gives
                            // 4, and if any file was not found, the lesson JSON is deleted and the
                            // cache cleared. The next isLessonDownloaded then returns false, and
                            // the next startDownload takes the story-package path.
                            resultStatus =
                                if (info.isFinished(1)) {
                                    5
                                } else {
                                    if (info.notFountFileSet.isNotEmpty()) {
                                        FileUtils.deleteFile(buildLessonPath())
                                        LessonContentCache.clearAll()
                                    }

                                    4
                                }

                            endCb()
                        } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
                            resultStatus = 6
                            endCb()
                        }
                    }
                } ?: run {
                    resultStatus = 4
                    endCb()
                }
            }
        }
    }


    /**
     * Does nothing. Work begins only through startDownload.
     */
    override fun start() {

    }

    override fun cancel() {
        // Stops the resource downloader, then the coroutine job. The catch block in startDownload
        // reports that as 6.
        downloader?.cancel()
        job?.cancel(CancellationException("cancel all"))
    }
}
