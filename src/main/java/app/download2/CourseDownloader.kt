/*
 * Downloads a quick-course lesson package for the given topics, then fetches any of its resource
 * files that are not yet on disk, reporting progress through stateCb. start launches an IO
 * coroutine that sends a ShortCutQuestionTask, parses the returned data into a Lesson, caches it
 * and passes it to loadPackResources. loadPackResources then runs downloadRes. downloadRes either
 * finishes at once or starts a ResourceDownloader on the main dispatcher and observes it.
 * downloadState and resourceState are set along this path and combined in the end callback to pick
 * the final code. cancel stops both the resource downloader and the launched job.
 */
package app.download2

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.cache.LessonContentCache
import app.course.CourseConfig
import app.download.TasksDownloadInfo
import app.lesson.Lesson
import app.model2.LessonInfo
import app.model2.Topic
import app.model2.Word
import app.util.CourseManager
import app.util.FileUtils
import com.dorsara.cn.data.database.course.repository.KpidRepository
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.tasks.ShortCutQuestionTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 状态值：2 下载资源中，4 失败，5 成功，6 取消
class CourseDownloader (
    val lifecycleOwner: LifecycleOwner,
    val scope: CoroutineScope,
    val courseId: String,
    val topics: List<Topic>,
) : DownloadController {

    /**
     * Gets 2 when resource files start downloading, then 4, 5 or 6; while null, states are
     * dropped.
     */
    override var stateCb: ((Int) -> Unit)? = null

    override fun start() {
        // Clears previously cached quick-course data so it cannot outlive a new download.
        LessonContentCache.clearShortCut() // 清理快速课程包数据
        downloadJob = scope.launch(Dispatchers.IO) {
            // Kept so the task callbacks can launch child work that downloadJob's cancellation
            // also stops.
            val downloadScope = this
            try {
                val lessons = mutableListOf<app.model2.Lesson>()
                for (topic in topics) {
                    lessons.addAll(topic.lessons)
                }
                // Only type-2 lessons whose state is not 2 are requested; lessons "a" and "b"
                // matching gives "a,b".
                val sIds = lessons.filter { it.lessonType == 2 && it.lessonState != 2 }
                    .joinToString(",") { it.id }

                val courseIndex = CourseConfig.getTargetCourseVersion(courseId)
                val task = ShortCutQuestionTask(courseId, courseIndex, CourseManager.getLessonVersion(courseId , 2), sIds)
                // Takes three callbacks: the first handles returned data, and the other two both
                // report failure 4.
                task.excute({
                    try {
                        Log.d("download", "课程包下载完成")
                        val data = it.toString()
                        if (data != null) {
                            val lesson = Lesson.parse(data , CourseManager.getCourseInfo(courseId).repo, CourseManager.getLessonModuleClass()) as Lesson<Word>
                            // A new coroutine is needed because loadPackResources suspends, while
                            // this callback does not.
                            downloadScope.launch {
                                LessonContentCache.setShortCutLesson(lesson)
                                loadPackResources(downloadScope, lesson)
                            }
                        } else {
                            // 下载失败
                            stateCb?.invoke(4)
                        }
                    } catch (e: Exception) {
                        // A parse error or a failed cast to Lesson<Word> both end as failure 4.
                        stateCb?.invoke(4)
                    }
                    Unit
                }, {
                    stateCb?.invoke(4)
                }, {
                    stateCb?.invoke(4)
                    Unit
                })

            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation reaching this outer block reports 6; any other exception reports 4.
                if (e is CancellationException) {
                    stateCb?.invoke(6)
                } else {
                    stateCb?.invoke(4)
                }
            }

        }

    }

    /**
     * Stops the resource downloader as well as the job, since the downloader is started outside
     * the job's IO work.
     */
    override fun cancel() {
        downloader?.cancel()
        downloadJob?.cancel(CancellationException("cancel all"))
    }

    override fun addMissingFiles(result: HashSet<String>) {
       super.addMissingFiles(result)
    }

    private var downloadJob: Job? = null
    /**
     * Set to 5 in loadPackResources and read only in the end callback.
     */
    private var resourceState = 0
    /**
     * Stays 0 until downloadRes sets 5, 4 or 6 before calling its end callback.
     */
    private var downloadState = 0
    private var downloader: ResourceDownloader? = null
    private val kpMappingRepository: KpidRepository = CourseManager.getCourseInfo().kpMappingRepository
    private val kpStore = KpRepository()


    private  suspend fun loadPackResources(scope: CoroutineScope, shortCutLesson: Lesson<Word>) {
        resourceState = 5

        scope.async {
            downloadRes(shortCutLesson) {
                Log.d("download", "endCb.invoke outter " + downloadState)
                // A final 5 needs both states at 5. A 6 in either gives 6, and anything else gives
                // 4, for example downloadState 4 with resourceState 5.
                if (downloadState == 5 && resourceState == 5) {
                    stateCb?.invoke(5)
                } else {
                    Log.d("download", "endCb.invoke error outter " + downloadState)
                    if (downloadState == 6 || resourceState == 6) {
                        stateCb?.invoke(6)
                    } else {
                        stateCb?.invoke(4)
                    }

                }
            }
        }
    }

    private suspend fun downloadRes(shortCutLesson: Lesson<Word>, endCb: () -> Unit) {
        Log.d("download", "downloadRes方法 启动")
        // Only files whose path does not exist are fetched; if all exist, the run ends with 5 and
        // state 2 is never sent.
        val resources = shortCutLesson.resources.filter { !FileUtils.exists2(it.path) }
        if (resources.isNullOrEmpty()) {
            downloadState = 5
            Log.d("download","res下载完成")
            endCb.invoke()
            return
        }
        Log.d("download", "downloadRes 启动 size:${resources.size}")
        stateCb?.invoke(2)
        withContext(Dispatchers.Main) {
            // Stored in the field so cancel can reach it.
            downloader = ResourceDownloader(resources)
            downloader?.start(
                lifecycleOwner,
                object : Observer<TasksDownloadInfo> {
                    override fun onChanged(value: TasksDownloadInfo) {
                        if (value.state == 2) {
                            Log.d("download", "res下载完毕，成功:${value.sucessCount.get()} 合计：${value.total.get()}")
                            // State 2 is a finished run, and isFinished(2) separates full success
                            // (5) from partial failure (4).
                            downloadState = if (value.isFinished(2)) {
                                5
                            } else {
                                4
                            }
                            endCb.invoke()
                            Log.d("download", "endCb.invoke")
                        } else if (value.state == 3) {
                            // Observer state 3 is treated as cancellation and ends as 6.
                            downloadState = 6
                            Log.d("download", "res 取消下载！！！！！！！endCb.invoke()")
                            endCb.invoke()
                        }
                    }
                }
            ) ?: (run {
                //error
                downloadState = 4
                // If start yields null, the run is counted as failure 4 so the end callback still
                // runs.
                endCb.invoke()
            })
        }

    }
}
