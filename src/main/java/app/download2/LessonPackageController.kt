/*
 * Downloads an intro lesson package and then the resource files it lists, reporting numeric state
 * codes through stateCb. start looks up the package record and launches an IO job that runs the
 * package download to the end. It then picks a package file based on the last code the downloader
 * reported and passes it to startPrefetch. startPrefetch may refresh the course structure, then
 * runs checkAndDownload, which finds missing resources and downloads them. Outcomes go into the
 * shared status field, and reportState turns them into a callback code; cancel stops both the
 * resource downloader and the outer job.
 */
package app.download2

import androidx.lifecycle.LifecycleOwner
import app.config.GlobalPrefs
import app.cache.LessonContentCache
import app.model6.ResourceFile
import app.util.CourseManager
import app.util.TimeProvider
import app.util.FileUtils
import app.util.NetworkChecker
import app.util.StoragePaths
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.tasks.GetCourseStructTask
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LessonPackageController(
    val lessonType: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val courseId: String,
    private val lessonId: String
) : DownloadController {

    /**
     * Codes sent by this class are 2, 4, 5, 6 and 7; 2 is sent when a download begins, and the
     * rest are final outcomes.
     */
    override var stateCb: ((Int) -> Unit)? = null
    private var downloadJob: Job? = null
    private var downloader: ResourceDownloader? = null
    /**
     * Last outcome written by checkAndDownload and read by reportState; the initial 0 is reported
     * as 4.
     */
    private var status = 0
    /**
     * Last non-2 code from the package downloader; if it stays 0, no branch of the when below
     * matches and no final callback is sent.
     */
    private var progress = 0

    private val repository = CourseManager.getCourseInfo().lessonPackageRepository

    override fun start() {
        val pkg = repository.getLessonPackage(courseId, lessonId)
        if (pkg != null) {
            val oldPkgFilePath = StoragePaths.getIntroJsonPath(courseId, lessonId, pkg.localv)
            // A localv of -1 counts as no local version, even if a file exists at that path.
            val hasOldPkg = pkg.localv != -1 && FileUtils.exists2(oldPkgFilePath)
            val pvPkgFilePath = StoragePaths.getIntroJsonPath(courseId, lessonId, pkg.pv)

           downloadJob = scope.launch(Dispatchers.IO) {
                try {
                    // This child is joined at once, so progress holds the downloader's final code
                    // before the when runs; cancelling downloadJob cancels it too.
                    launch {
                        val pkgDownloader = com.dorsara.cn.network.download.IntroLessonPackageDownloader(lessonType, courseId, lessonId, pkg.pv)
                        pkgDownloader.startDownload { downloadProgress->
                            if(downloadProgress == 2){
                                stateCb?.invoke(downloadProgress)
                            }else{
                                progress = downloadProgress
                            }
                        }
                    }.join()
                    // Codes 4 and 7 fall back to the older local package when one exists,
                    // otherwise the code is forwarded; 5 prefetches the pv file; 6 is forwarded.
                    when(progress){
                        4 ->{
                            if(hasOldPkg){
                                startPrefetch(this, oldPkgFilePath)
                            }else{
                                stateCb?.invoke(progress)
                            }
                        }
                        5->{
                            startPrefetch(this, pvPkgFilePath)
                        }
                        6->{
                            stateCb?.invoke(6)
                        }
                        7->{
                            if(hasOldPkg){
                                startPrefetch(this, oldPkgFilePath)
                            }else{
                                stateCb?.invoke(progress)
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    // A cancelled job (for example through cancel) surfaces here and is reported
                    // as 6; any other failure is reported as 4.
                    if(e is CancellationException){
                        stateCb?.invoke(6)
                    }else{
                        stateCb?.invoke(4)
                    }
                }
            }
        } else {
            // Without a package record, 4 is reported at once on the caller's thread.
            stateCb?.invoke(4)
        }
    }

    override fun addMissingFiles(set: HashSet<String>) {
       super.addMissingFiles(set)
    }

    override fun cancel() {
            // downloader is assigned only inside checkAndDownload, so before that point only the
            // job is cancelled.
            downloader?.cancel()
            downloadJob?.cancel(CancellationException("cancel all"))
    }

    private suspend fun checkAndDownload(lessonPath: String, statusChanged: () -> Unit) {
        val lesson = LessonContentCache.loadIntro(courseId, lessonPath)?: kotlin.run {
            status = 4
            statusChanged()
            return
        }

        val courseInfo = CourseManager.getCourseInfo(courseId)
        val resources = lesson.getResource(courseInfo.repo)
        
        // Only resources whose path does not exist are queued; if none are missing, the result is
        // 5 and the network is never checked.
        val needDownload = mutableListOf<ResourceFile>()
        for (res in resources) {
            if (!FileUtils.exists2(res.path)) {
                needDownload.add(res)
            }
        }

        if (needDownload.isEmpty()) {
            status = 5
            statusChanged()
        } else {
            val context = MainApp.context
            if (!NetworkChecker.isNetworkAvailable(context)) {
                status = 7
                statusChanged()
            } else {
                // Code 2 goes straight to stateCb and does not change status.
                stateCb?.invoke(2)
                
                withContext(Dispatchers.Main) {
                    downloader = ResourceDownloader(needDownload)
                    downloader?.let {
                        // State 2 ends a run: only isFinished(0) counts as success. Otherwise,
                        // when some files were not found, the lesson file and the whole content
                        // cache are dropped before reporting 4. State 3 maps to 6; other states
                        // are ignored.
                        it.start(lifecycleOwner) { taskDownloadInfo ->
                            if (taskDownloadInfo.state == 2) {
                                addMissingFiles(taskDownloadInfo.notFountFileSet)
                                if (taskDownloadInfo.isFinished(0)) {
                                    status = 5
                                    statusChanged()
                                } else {
                                    if (taskDownloadInfo.notFountFileSet.isNotEmpty()) {
                                        FileUtils.deleteFile(lessonPath)
                                        LessonContentCache.clearAll()
                                    }
                                    status = 4
                                    statusChanged()
                                }
                            } else if (taskDownloadInfo.state == 3) {
                                status = 6
                                statusChanged()
                            }
                        }
                    } ?: run {
                        status = 4
                        statusChanged()
                    }
                }
            }
        }
    }

    private suspend fun startPrefetch(scope: CoroutineScope, path:String){
        // The work runs as a child of the passed scope, which is downloadJob's coroutine, so
        // cancelling downloadJob cancels it as well.
        scope.async {
            refreshCourseIfStale()
            checkAndDownload(
                lessonPath = path
            ) { reportState() }
        }
    }

    // Refreshes the course structure when the last update is 12 hours old or lies in the future
    private fun refreshCourseIfStale(){
        val sp = GlobalPrefs.getInstance()
        val now = TimeProvider.getCurrentTimeMillis().div(1000)
        val lastTime = sp.getCourseUserTime(courseId)
        // Times are in seconds. With lastTime 100000, now 143199 is not stale, but now 143200 is;
        // a now earlier than lastTime also triggers a refresh.
        if(lastTime + 43200L <= now || now - lastTime < 0) {
            GlobalDB.getInstance().courseVersionDao().getCourseVersion(courseId)?.version?.let {
                // The refresh runs only when a stored course version exists, and it uses the
                // class-level scope, so cancel does not stop it.
                GetCourseStructTask(scope,courseId,it, 6).start({ }, null, null)
            }
        }
    }

    private fun reportState(){
        // Codes 5, 6 and 7 pass through unchanged; every other status, including 0, is reported as
        // 4.
        when(status){
            5 -> stateCb?.invoke(5)
            7 -> stateCb?.invoke(7)
            6 -> stateCb?.invoke(6)
            else -> stateCb?.invoke(4)
        }
    }
}
