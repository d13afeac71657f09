/*
 * Prepares a review session in two stages on an IO coroutine. First it makes sure the
 * knowledge-point data for the session is stored locally, downloading missing word or grammar ids
 * when the network is available. Then it builds the review question queue and downloads any
 * question resource files that are not yet on disk. The fields state and result hold each stage's
 * outcome as integer codes (5 ready, 7 no network, 6 cancelled, 4 otherwise), and launchDownload
 * turns them into one stateCb call. stateCb also receives 2 whenever a download begins.
 */
package preload

import app.cache.LessonContentCache
import app.download.TasksDownloadInfo
import app.kp.ReviewMissionManager
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.FileUtils
import app.util.KpJsonHelper
import app.util.NetworkChecker
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.IResourceGetter
import app.model2.ReviewSession
import app.model2.Word
import com.dorsara.cn.bean.unproguard.question.T20Model
import com.dorsara.cn.bean.unproguard.question.T50AModel
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 负责在复习任务开始前，提前确保 AI 复习题目与 KP 数据/资源已准备就绪。
 * 调用 [preload] 对题目资源进行下载，调用 [prepareAndDownload] 对 KP 数据进行下载。
 */
class ResourcePreloader<T : Word>(
    val type: Int,
    val courseId: String,
    val kpids: List<String>,
    /**
     * 是否为练习模式，是则不保存复习进度
     */
    val manifestEntity: Boolean,
    var AIReviewProcessEntity: ReviewSession?,
    val scope: CoroutineScope, // 协程作用域
    val lifecycleOwner: LifecycleOwner
) : MissionProcessor {

    /**
     * Created only inside preload on the main dispatcher; cancel stops it if it exists.
     */
    private var downloader: ResourceDownloader? = null
    /**
     * Coroutine started by launchDownload; cancelling it stops the data check and any preload
     * still running inside it.
     */
    private var downloadJob: Job? = null
    override var stateCb: ((Int) -> Unit)? = null
    /**
     * Outcome of prepareAndDownload, read right after it returns. It starts at 0, so any value
     * other than 5 or 7 is reported as 4.
     */
    private var state = 0
    /**
     * Outcome of preload, set either directly or by handleDownloadState, and read inside the
     * onDone passed by launchDownload.
     */
    private var result = 0
    override suspend fun preload(onDone: () -> Unit) {
        // A missing session is reported as 4 through onDone, without any download.
        if (AIReviewProcessEntity == null) {
            // 状态不合法
            result = 4
            onDone.invoke()
            return
        }
        val currentCourseId = courseId

        val lastProcess = AIReviewProcessEntity!!

        // The queue is built from the difference of queue and hasReviewed, so entries already
        // reviewed are not rebuilt.
        val reviewQuestionList = AiReviewManager.buildQueueQuestions<Word>(currentCourseId,lastProcess.queue-lastProcess.hasReviewed, lastProcess.queueOptionsMap)
        LessonContentCache.aiReview[currentCourseId] = reviewQuestionList
        if (manifestEntity){
            // 练习模式下缓存本轮的复习进程
            LessonContentCache.practiseModeProcess[currentCourseId] = lastProcess
        }
        val repo = CourseManager.getCourseInfo(currentCourseId).repo
        // Collects file resources per question. T20 uses its sentence plus every option's
        // resources, and T50A uses only its sentence. Other IResourceGetter models supply their
        // own resources, and other models add nothing. Duplicates are removed, and only paths
        // missing on disk are kept.
        val resourceFiles = reviewQuestionList.questions.flatMap {
            val sentences = if (it.model is IResourceGetter) {
                if (it.model is T20Model<*>) {
                    (it.model as T20Model<*>).sentence.requireResource(repo, true) + (it.model as T20Model<*>).options.flatMap { option ->
                        option.provideResources(repo)
                    }
                } else if (it.model is T50AModel<*>) {
                    (it.model as T50AModel<*>).sentence.requireResource(repo)
                } else {
                    (it.model as IResourceGetter).requireResources(repo)
                }
            } else {
                emptySet()
            }
            sentences
        }.distinct().filter {
            !FileUtils.exists2(it.path)
        }
        // With every file already present the session is ready (5), even when offline, because
        // this check comes before the network check.
        if (resourceFiles.isEmpty()) {
            result = 5
            onDone.invoke()
            return
        }

        if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            result = 7
            onDone.invoke()
            return
        }
        stateCb?.invoke(2)
        // The listener sets result and calls onDone only when the task set finishes or is
        // cancelled; progress updates leave both untouched.
        withContext(Dispatchers.Main) {
            downloader = ResourceDownloader(
                resourceFiles
            )
            val existingSubmitJob = downloader
            if (existingSubmitJob != null) {
                existingSubmitJob.start(lifecycleOwner) { notifyDownloadState(this@ResourcePreloader, onDone, it) }
            } else {
                result = 4
                onDone.invoke()
            }
        }
    }

    override fun cancel() {

        downloader?.cancel()

        downloadJob?.cancel(CancellationException("cancel all"))

    }

    override fun start() {
        launchDownload()
    }

    override fun launchDownload() {
        // Runs data preparation first, then resource preloading only if the data step reported 5.
        // Otherwise the state is reported at once as 7 (no network) or 4.
        downloadJob = scope.launch(Dispatchers.IO) {
            prepareAndDownload()
            // 做完外部操作后，如果状态是5，则进行资源预下载
            if (state == 5) {
                // Forwards 5, 6 or 7; any other result, including 4 from an invalid session or a
                // partial download, becomes 4.
                preload {
                    if (result == 5) {
                        stateCb?.invoke(5)
                    }else if (result == 6 || state == 6){
                        stateCb?.invoke(6)
                    }else if (result == 7 || state == 7) {
                        stateCb?.invoke(7)
                    }else{
                        stateCb?.invoke(4)
                    }
                }
            } else if (state == 7) {
                // 网络错误
                stateCb?.invoke(7)
            } else {
                stateCb?.invoke(4)
            }
        }
    }




    private suspend fun prepareAndDownload() {
        if (AIReviewProcessEntity != null) {
            val lastReviewProcess = AIReviewProcessEntity!!
            // In word mode, an empty option map is filled before saving, so the saved progress
            // contains it.
            if (lastReviewProcess.queueOptionsMap.isEmpty() && type == 1) {
                // 创建replaceWordsMap
                val replaceWordsMap = buildQueueOptions()
                lastReviewProcess.queueOptionsMap = replaceWordsMap
            }

            // 非练习模式下保存复习进度
            if (!manifestEntity) {
                // Progress is saved as JSON only outside practice mode; practice sessions are
                // cached in preload instead.
                val table = ReviewMissionManager()
                table.saveProgress(courseId, type, lastReviewProcess.toJson())
            }
        }

        val options = AIReviewProcessEntity?.queueOptionsMap

        // 单词模式下使用 queueOptionsMap 中的全部 kpid
        val allKpids =
            if (options != null && type == 1) options.values.flatten()
                .distinct().toList() else kpids
        val filteredKpids = filterMissingIds(allKpids)

        // Nothing missing means the data is ready (5) and no network is needed.
        if (filteredKpids.isEmpty()) {
            // 数据检查完毕，可以进入task
            state = 5
            return
        }
        if (!NetworkChecker.isNetworkAvailable(MainApp.context)) {
            // 缺少数据，但是没网，无法解决
            state = 7
            return
        }

        // 缺少数据，且有网络，可以去下载数据
        // 按单词和语法拆分后下载
        stateCb?.invoke(2)
        // Ids recognised as neither word nor grammar uids are left out of the download.
        val wordIds = filteredKpids.filter { KpJsonHelper.isWordUid(it) }
        val grammarIds = filteredKpids.filter { KpJsonHelper.isGrammarUid(it) }
        val downloader = KpDownloader(courseId, wordIds, grammarIds, null, null)
        // Success sets 5 and failure sets 4.
        downloader.startDownload { success ->
            state = if (success) {
                5
            } else {
                4
            }
        }
    }

    private fun filterMissingIds(kpids: List<String>): List<String> {
        // Type 1 checks word ids; every other type checks grammar ids.
        if (type == 1) {
            return KpRepository().getMissingWordIds(courseId, kpids)
        }
        return KpRepository().getMissingGrammarIds(courseId, kpids)
    }
    /**
     * 单词模式才需要，语法模式没有替换
     */
    private fun buildQueueOptions(): Map<String, List<String>> {
        // Groups the constructor kpids by lesson through AiReviewManager in word mode; other modes
        // get an empty map.
        return if (type == 1) {
            AiReviewManager.groupLessonsByKpid(courseId, kpids)
        } else {
            mapOf()
        }
    }

    companion object {
        fun notifyDownloadState(ss: ResourcePreloader<*>, onDone: () -> Unit, it: TasksDownloadInfo) {
            handleDownloadState(ss, onDone, it)
        }

        private fun handleDownloadState(
            ss: ResourcePreloader<*>,
            onDone: () -> Unit,
            it: TasksDownloadInfo
        ) {
            if (it.state == TasksDownloadInfo.STATE_FINISHED) {
                // A finished set counts as ready (5) only if isFinished(2) holds; otherwise 4.
                if (!it.isFinished(2)) {
                    ss.result = 4
                } else {
                    ss.result = 5
                }
                onDone.invoke()
            } else if (it.state == TasksDownloadInfo.STATE_CANCELLED) {
                ss.result = 6
                onDone.invoke()
            }
        }
    }
}
