/*
 * Downloads everything one lesson needs in a fixed order: first the lesson package, then its
 * knowledge points, then the package's resource files. It reports a single integer state through
 * stateCb. start launches one top-level IO coroutine. That coroutine runs the package downloader
 * in a child and waits for it. It then calls downloadPackage, which awaits downloadKp and
 * afterwards runs downloadResources. Each stage writes its own state field, and the end callback
 * in downloadPackage merges kpState and resourceState into one reported value.
 */
package app.download2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository
import com.dorsara.cn.data.database.course.repository.KpidRepository
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.CoreLessonPackageDownloader
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.network.download.LessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.CourseManager
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import app.util.TopicImageLoader

/**
 * 依次下载 课程包 kp 资源
 */
class TypeTwoTask(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String
) : DownloadController {

    /**
     * Only 2 (progress) is forwarded while the package downloads; later stages may invoke it with
     * 2 again before the final merged state.
     */
    override var stateCb: ((Int) -> Unit)? = null
    val kpMappingRepository: KpidRepository = CourseManager.getCourseInfo().kpMappingRepository
    val kpMissingChecker: KpRepository = KpRepository()
    val courseStructureRepository: CourseTopicRepository =
        CourseManager.getCourseInfo().courseStructureRepository
    private val lessonPackageRepository: LessonPackageRepository =
        CourseManager.getCourseInfo().lessonPackageRepository
    /**
     * Holds the top-level coroutine, so cancelling it also cancels the package child and the kp
     * and resource async blocks started inside it.
     */
    private var downloadJob: Job? = null
    /**
     * Created on the main dispatcher inside downloadResources; cancel stops it separately from the
     * coroutine job.
     */
    private var resourceDownloader: ResourceDownloader? = null
    /**
     * Holds the last non-2 value from the package downloader; it stays 0 if nothing else arrives,
     * and start's when then matches no branch and reports nothing.
     */
    private var lessonPackageState: Int = 0
    /**
     * Written by downloadKp and read only in downloadPackage's end callback; it stays 0 until
     * downloadKp or the KpDownloader callback sets it.
     */
    private var kpState: Int = 0
    /**
     * Set on every exit path of downloadResources just before onEnd runs.
     */
    private var resourceState: Int = 0

    /**
     * 这个是顶级job
     */
    override fun start() {
        val lessonPackage = lessonPackageRepository.getLessonPackage(
            courseId,
            lessonId
        )
        // With no package record nothing is launched and 4 is reported at once.
        if (lessonPackage == null) {
            stateCb?.invoke(4)
        } else {
            val localv = lessonPackage.localv
            val pv = lessonPackage.pv
            val localPath = StoragePaths.getCoreJsonPath(courseId, lessonId, localv)
            // An older local package is a valid fallback only when localv is not -1 and its core
            // json file is on disk; branches 4 and 7 use it.
            val isExistOldLessonPackage = localv != -1 && FileUtils.exists2(localPath)
            val latestPackagePath = StoragePaths.getCoreJsonPath(courseId, lessonId, pv)
            downloadJob = scope.launch(Dispatchers.IO) {
                try {
                    // The package download runs in a child so join below waits for it before
                    // lessonPackageState is examined.
                    val job2 = this.launch {
                        val downloader: LessonPackageDownloader = CoreLessonPackageDownloader(
                            courseId, lessonId,
                            lessonPackage.pv
                        )
                        downloader.startDownload {
                            //保存 lesson package 回调给 ui 以下的状态不通知 ui
                            if (it == 2) {
                                stateCb?.invoke(it)
                            } else {
                                lessonPackageState = it
                            }
                        }
                    }
                    job2.join()
                    //根据课程包状态来确认加载数据包
                    when (lessonPackageState) {
                        // 5 continues with the newly fetched package at the pv path, not the older
                        // localv one.
                        5 -> {
                            Log.d("download", "课程包下载完成")
                            downloadPackage(this, latestPackagePath)
                        }
                        6 -> {
                            stateCb?.invoke(6)
                        }
                        7 -> {
                            // 7 and 4 are handled identically, so a failed package download still
                            // proceeds when an old package exists.
                            if (isExistOldLessonPackage) {
                                Log.d("download", "课程包下载失败用老课程包下载")
                                downloadPackage(this, localPath)
                            } else {
                                Log.d("download", "课程包下载失败or取消")
                                stateCb?.invoke(lessonPackageState)
                            }
                        }

                        4 -> {
                            if (isExistOldLessonPackage) {
                                Log.d("download", "课程包下载失败用老课程包下载")
                                downloadPackage(this, localPath)
                            } else {
                                Log.d("download", "课程包下载失败or取消")
                                stateCb?.invoke(lessonPackageState)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Coroutine cancellation, including cancel's "cancel all", surfaces here as
                    // this exception type and is reported as 6; any other exception becomes 4.
                    if (e is CancellationException) {
                        stateCb?.invoke(6)
                    } else {
                        stateCb?.invoke(4)
                    }
                }
            }
        }
    }

    /**
     * Receives the file paths the resource downloader reported as not found.
     */
    override fun addMissingFiles(files: HashSet<String>) {
        super.addMissingFiles(files)
    }

    override fun cancel() {
        // The resource downloader is stopped first, then the top-level job.
        resourceDownloader?.cancel()
        downloadJob?.cancel(CancellationException("cancel all"))
    }


    /**
     * 在课程包解析完和没有课程包下载成功的时候回调
     */
    private suspend fun downloadPackage(scope: CoroutineScope, path: String) {

        // The kp stage is awaited before resources start, so kpState is already settled when the
        // resource end callback reads it.
        val kpTask = scope.async {
            downloadKp()
        }
        kpTask.await()
        scope.async {
            //资源下载完成回调
            downloadResources(path) {
                Log.d("download", "endCb.invoke outter " + resourceState)
                // Precedence: both 5 gives 5, otherwise any 6 gives 6, then any 7 gives 7, else 4.
                // Example: resourceState 5 and kpState 7 report 7.
                if (resourceState == 5 && kpState == 5) {
                    stateCb?.invoke(5)
                } else if (resourceState == 6 || kpState == 6) {
                    Log.d("download", "endCb.invoke error outter " + resourceState)
                    stateCb?.invoke(6)
                } else if (resourceState == 7 || kpState == 7) {
                    Log.d("download", "endCb.invoke error outter " + resourceState)
                    stateCb?.invoke(7)
                } else {
                    Log.d("download", "endCb.invoke error outter " + resourceState)
                    stateCb?.invoke(4)
                }
            }
        }
    }

    /**
     * Grammar kpids come from every lesson in the topic containing lessonId, while word and char
     * kpids come from this lesson only. Only ids the checker reports missing are downloaded.
     */
    suspend fun downloadKp() {
        //下载kp相关资源
        val topic = TopicImageLoader.findTopicByLessonId(
            courseStructureRepository.getTopicGroups(courseId),
            lessonId
        )
        val topicLessonIds = topic?.lessons?.map {
            it.id
        } ?: emptyList()
        val grammarKpids = kpMappingRepository.getGrammarKpids(topicLessonIds, courseId)
        val wordKpids = kpMappingRepository.getWordKpids(listOf(lessonId), courseId)
        val simlpeCharKpids = kpMappingRepository.getSimlpeCharKpids(listOf(lessonId), courseId)
        val grammarMissingIds = kpMissingChecker.getMissingGrammarIds(courseId, grammarKpids)
        val wordMissingIds = kpMissingChecker.getMissingWordIds(courseId, wordKpids)
        val charMissingIds = kpMissingChecker.getMissingCharIds(courseId, simlpeCharKpids)
        // When nothing is missing the network is never checked and the result is 5.
        if (charMissingIds.isEmpty() && grammarMissingIds.isEmpty() && wordMissingIds.isEmpty()) {
            Log.d("download", "kp本来就完毕")
            kpState = 5
        } else if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            kpState = 7
        } else {
            // Progress is reported only when a real download is about to start.
            stateCb?.invoke(2)
            KpDownloader(
                courseId,
                wordMissingIds,
                grammarMissingIds,
                charMissingIds
            ).startDownload {
                if (it) {
                    Log.d("download", "kp下载完毕")
                    kpState = 5
                } else {
                    Log.d("download", "kp下载失败")
                    kpState = 4
                }
            }
        }
    }

    /**
     * onEnd is called once per run, after resourceState is set, on every path below.
     */
    private suspend fun downloadResources(packagePath: String, onEnd: () -> Unit) {
        Log.d("download", "downloadRes方法 启动")
        // A package that cannot be loaded from packagePath ends the stage with 4; return onEnd()
        // leaves the function after the callback.
        val lesson = LessonContentCache.loadCore(courseId, packagePath)
            ?: run {
                resourceState = 4
                Log.d("download", "res解密课程包失败")
                return onEnd()
            }
        val resources = lesson.resources
        val unDownloadResources = mutableListOf<ResourceFile>()
        // Only resources whose path does not exist on disk are queued. Example: 10 listed with 7
        // present queues 3.
        resources.forEach {
            if (!FileUtils.exists2(it.path)) {
                unDownloadResources.add(it)
            }
        }
        if (unDownloadResources.isEmpty()) { //本来就已经下载完成
            resourceState = 5
            Log.d("download", "res下载完成")
            onEnd()
        } else if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            resourceState = 7
            onEnd()
        } else {
            Log.d("download", "downloadRes 启动 size:" + unDownloadResources.size)
            stateCb?.invoke(2)
            // The downloader is created and started on the main dispatcher together with
            // lifecycleOwner.
            withContext(Dispatchers.Main) {
                resourceDownloader = ResourceDownloader(unDownloadResources)
                resourceDownloader?.start(lifecycleOwner) { info ->
                    if (info.state == TasksDownloadInfo.STATE_FINISHED) {
                        Log.d(
                            "download",
                            "res下载完毕，成功:${info.sucessCount.get()} 合计：${info.total.get()}"
                        )
                        // Not-found files are passed on before success is decided, whatever the
                        // outcome.
                        addMissingFiles(info.notFountFileSet)
                        // isFinished(2) alone decides success; any other finished result is 4.
                        if (info.isFinished(2)) {
                            resourceState = 5
                        } else {
                            // 有找不到的文件时删除课程包并清空缓存
                            if (info.notFountFileSet.isNotEmpty()) {
                                // If packagePath was the local package, a later start sees no old
                                // package to fall back on.
                                FileUtils.deleteFile(packagePath)
                                LessonContentCache.clearAll()
                            }
                            resourceState = 4
                        }
                        onEnd()
                        Log.d("download", "endCb.invoke")
                    } else if (info.state == TasksDownloadInfo.STATE_CANCELLED) {
                        resourceState = 6
                        onEnd()
                    }
                } ?: run {
                    // Runs when the safe-call chain yields null, ending the stage with 4.
                    resourceState = 4
                    onEnd()
                }
            }
        }
    }

}
