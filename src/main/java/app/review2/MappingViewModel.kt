/*
 * Builds the review list of topics whose completed lessons have sentence ids, tracks the user's
 * picks, and publishes the play button's state and count label through LiveData. resetSelection,
 * toggleItem and selectAllItems keep needReviewData, the items' isSelected flags, selectAll and
 * buttonState in step. Two background jobs report to caller callbacks with integer codes:
 * KpDownloadTask for chosen ids, and a mapping fetch guarded by the public flags isDownloading and
 * isForegroundDownloadingMapping.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download2.KpDownloadTask
import app.image2.PunctuationHelper
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model2.Topic
import app.model6.ViewEffect
import app.review.adapter.TopicAdapter.TopicItem
import app.util.CourseManager
import app.util.NetworkChecker
import com.dorsara.cn.AppResources
import com.dorsara.cn.data.database.course.repository.MappingRepository
import com.dorsara.cn.data.database.global.GlobalDB
import com.dorsara.cn.network.tasks.GetWalkManMappingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MappingViewModel: ViewModel(){
    private val lessonProgressDb = UserDataRepository()
    private val courseId = CourseManager.getCurrentCourseId()
    private val courseRepository = CourseManager.getCourseInfo().sentenceRepository

    var isForegroundDownloadingMapping = false
    var isDownloading = false
    private var downloadJob: KpDownloadTask? = null


    /**
     * Filled once at construction; it relies on courseId and lessonProgressDb being declared
     * above, since initializers run in declaration order.
     */
    var listData = loadListData()
    val needReviewData = mutableListOf<TopicItem>()
    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep(
        ExerciseStep.STATE_DISABLE,
        ViewEffect.GlowEffect(),
        AppResources.string.btn_play))
    var selectAll = MutableLiveData<Boolean>(false)

    /**
     * Read once at construction and not refreshed; checkAndDownloadMapping treats 0 as no mapping
     * present.
     */
    var totalMappingCount = courseRepository.getTotalSentencesCount(CourseManager.getCurrentCourseId())


    // 下载任务
    fun startDownload(lifecycleOwner: LifecycleOwner, uids: List<String>, cb: (Int) -> Unit) {
        val job = KpDownloadTask(lifecycleOwner, viewModelScope, courseId, uids)
        // The flags are cleared before cb is called, so the callback already sees the download as
        // finished for states 4 to 7.
        job.stateCb = {
            // 状态 4~7 表示任务已结束
            if (
                it == 4
                || it == 5
                || it == 6
                || it == 7
            ) {
                isDownloading = false
                downloadJob = null
            }
            cb(it)
        }
        // Assigned before start so that a terminal state reported during start clears these
        // fields rather than being overwritten by them.
        downloadJob = job
        isDownloading = true
        job.start()
    }

    /**
     * 重置列表数据，清除已选择的项
     */
    fun resetSelection(context: Context) {
        selectAll.value = false
        needReviewData.clear()
        listData.forEach { it.isSelected = false }
        buttonState.value = ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            text = context.getString(AppResources.string.btn_play)
        )
    }

    /**
     * 加载有效的数据
     */
    fun loadListData(): List<TopicItem> {
        // Only lessons with a progress row in this course count as completed.
        val progresses = lessonProgressDb.lessonProgressDao.getAllProgressInCourse(courseId)
        val lids = mutableListOf<String>()
        for (p in progresses) {
            lids.add(p.lessonId)
        }
        val rep = CourseManager.getCourseInfo().courseStructureRepository
        val groups = rep.getTopicGroups(courseId)
        val topics = mutableListOf<Topic>()
        groups.forEach {
            topics.addAll(it.topics)
        }
        // mutableListOf and mutableMapOf keep insertion order, so the list follows the group and
        // topic order from the repository.
        val topicMap = mutableMapOf<Topic, List<String>>()
        topics.forEach { topic ->
            // 查询该Topic下已完成的课程
            val lessons
                = topic.lessons.filter { lesson  ->
                lids.contains(lesson.id)
            }
            val lessonIds = lessons.map {  it.id }
            // 查询该Topic下已完成课程的句子id
            val sids = CourseManager.getCourseInfo().sentenceRepository.getSentenceIds(lessonIds, courseId)
            topicMap[topic] = sids
        }
        var index = 0
        val resultList = mutableListOf<TopicItem>()
        // Topics without sentence ids are dropped and order stays consecutive: topics A with 3
        // ids, B with 0 and C with 2 give A order 0 and C order 1.
        topicMap.forEach { (t, sids) ->
            if (sids.isNotEmpty()) {
                TopicItem(t, sids).apply {
                    order = index
                    resultList.add(this)
                    index ++
                }
            }
        }
        return resultList
    }


    /**
     * Safe to call with no job running; downloadJob keeps its value until the task reports a final
     * state.
     */
    fun cancelDownload() {
        isDownloading = false
        downloadJob?.cancel()
    }

    /**
     * 切换选择状态
     */
    fun toggleItem(context: Context, data: TopicItem) {
        // Membership is toggled; the item's isSelected flag is left to the caller.
        if (needReviewData.contains(data)) {
            needReviewData.remove(data)
        } else {
            needReviewData.add(data)
        }
        val validItems = listData.filter { !it.isLocked() }
        // Compares sizes only, so it relies on needReviewData holding unlocked items; with no
        // unlocked items selectAll stays false.
        selectAll.value = validItems.isNotEmpty() && needReviewData.size == validItems.size
        // Counts distinct sentences across the chosen topics: ids {a, b} and {b, c} give 3,
        // labelled as the play text followed by (3) with locale-specific parentheses.
        val count = needReviewData.flatMap { it.sids }
            .toSet().size
        val state = if (count == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE
        val text = if (count == 0) {
            context.getString(AppResources.string.btn_play)
        } else {
            context.getString(AppResources.string.btn_play) + PunctuationHelper.getParenthesis(true) + count + PunctuationHelper.getParenthesis(false)
        }
        buttonState.value = ExerciseStep(
            state = state,
            text = text
        )
    }

    fun selectAllItems(context: Context) {
        selectAll.value = true
        needReviewData.clear()
        // Locked items are neither added nor flagged, so a list of only locked items leaves the
        // button disabled.
        needReviewData.addAll(listData.filter { !it.isLocked() }.onEach {
            it.isSelected = true
        })
        // 更新状态
        val count = needReviewData.flatMap { it.sids }
            .toSet().size
        val state = if (count == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE
        val text = if (count == 0) {
            context.getString(AppResources.string.btn_play)
        } else {
            context.getString(AppResources.string.btn_play) + PunctuationHelper.getParenthesis(true) + count + PunctuationHelper.getParenthesis(false)
        }
        buttonState.value = ExerciseStep(
            state = state,
            text = text
        )
    }

    /**
     * Codes sent to cb: 5 when a mapping is usable, 2 when a blocking fetch starts, 4 when no
     * mapping exists and it cannot be fetched.
     */
    fun checkAndDownloadMapping(ctx: Context, cb: (Int) -> Unit){
        viewModelScope.launch(Dispatchers.Main) {
            val mappingNotExist = totalMappingCount == 0
            val mappingNotTime = MappingRepository.isTimeToUpdate(courseId)
            // A mapping that exists and is not due for update needs no network work.
            if (!mappingNotExist && !mappingNotTime) {
                cb(5)
                isForegroundDownloadingMapping = false
                return@launch
            }
            // An existing but outdated mapping is reported usable at once; the refresh below then
            // runs silently.
            if (!mappingNotExist) {
                cb(5)
            }
            if (!NetworkChecker.isAvailable(ctx)) {
                if (mappingNotExist) cb(4)
                isForegroundDownloadingMapping = false
                return@launch
            }
            // True only when no mapping exists, so only then do later task results reach cb.
            isForegroundDownloadingMapping = mappingNotExist
            cb(2)
            val rep = GlobalDB.getInstance().courseVersionDao()
            val version = rep.getCourseVersion(courseId)?.version
            if (version == null) {
                if (mappingNotExist) cb(4)
                isForegroundDownloadingMapping = false
                return@launch
            }
            // The first callback reports success with 5; the other two report 4; each one ends the
            // foreground state.
            GetWalkManMappingTask(viewModelScope, courseId, version).start(
                {
                    if (isForegroundDownloadingMapping) {
                        cb(5)
                        isForegroundDownloadingMapping = false
                    }
                },
                {
                    if (isForegroundDownloadingMapping) {
                        cb(4)
                    }
                    isForegroundDownloadingMapping = false
                },
                {
                    if (isForegroundDownloadingMapping) {
                        cb(4)
                    }
                    isForegroundDownloadingMapping = false
                }
            )
        }
    }


}
