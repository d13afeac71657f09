/*
 * Builds the review screen's data for the current course. loadCourseData runs from init and
 * gathers each topic's learned knowledge-point uids. It splits them into unlocked and locked sets,
 * then fetches words and SRS cards for both sets into LiveData on the IO dispatcher. The selection
 * methods keep needReviewKpids and needReviewTopicids in step, and each calls updateButtonState so
 * buttonState shows the selected count. toggleDifficult flips a stored difficult flag and signals
 * a refresh through onResumeFlag.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image2.PunctuationHelper
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model2.ReviewCard
import app.model2.Topic
import app.model4.ResourceItem
import app.model6.ViewEffect
import app.review.adapter.KpTopicAdapter
import app.util.CourseManager
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 权责：
 * - 维护复习模式状态：需复习的知识点/题目集合
 * - 提供课程、主题、已学集合、锁定集合等基础数据
 * - 管理难点标记等用户操作
 */
class ReviewViewModel : ViewModel() {
    // 主界面总按钮状态（开始复习按钮）
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.practice))
    /**
     * Filled by loadCourseData with uids from unlocked topics. refreshNeedReview and
     * toggleTopicSelection use it as the full selectable set.
     */
    var orderedLessonedUids: MutableSet<String> = mutableSetOf()
    /**
     * Uids from locked topics; cleared at the start of each loadCourseData.
     */
    var orderedLessonLockedUids: MutableSet<String> = mutableSetOf()
    var uidsToSRSModelMap = MutableLiveData<Map<String, ReviewCard>>()
    val courseId: String = CourseManager.getCurrentCourseId()
    val uidsToIResourceWords = MutableLiveData<Map<String, ResourceItem>>()
    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()

    val srsRepository = SRSRepository()
    // 用于通知页面刷新可见项（如难点状态变更）
    val onResumeFlag = MutableLiveData<Boolean>()
    
    // 需要复习的专注提升知识点 uid 集合（顺序不重要）
    val needReviewKpids = mutableSetOf<String>()
    // 需要复习的主题 id 集合
    val needReviewTopicids = mutableSetOf<String>()

    /**
     * Read once at construction; when true, loadCourseData treats every topic as unlocked.
     */
    var isPremium: Boolean = AuthManager.isAlwaysEnabled()

    /**
     * Maps each topic that has learned uids to those uids, or to an empty list when the topic is
     * locked.
     */
    var topicToUids = emptyMap<Topic, List<String>>()
    var topics = emptyList<Topic>()

    init {
        loadCourseData()
    }

    /**
     * 根据需复习知识点数量，更新开始按钮（禁用/启用），并显示数量
     */
    private fun updateButtonState(context: Context) {
        val size = needReviewKpids.size
        val state = if (size == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE
        val text = context.getString(AppResources.string.practice) +
                PunctuationHelper.getParenthesis(true) + size + PunctuationHelper.getParenthesis(false)
        buttonState.value = ExerciseStep(state, text = text)
    }

    /**
     * 清空所有已选择的知识点与主题，并重置按钮状态
     */
    fun clearNeedReview(context: Context) {
        needReviewKpids.clear()
        needReviewTopicids.clear()
        updateButtonState(context)
    }
    
    fun loadCourseData() {
        orderedLessonLockedUids.clear()
        // Lessons with stored progress count as learned. This query runs on the calling thread,
        // including when called from init.
        val lessonProgresses = userRepository.lessonProgressDao.getAllProgressInCourse(courseId)
        val lessonedList = lessonProgresses.map { it.lessonId }
        val topicGroups = CourseManager.getCourseInfo()
            .courseStructureRepository.getTopicGroups(courseId)
        
        // 从主题分组中获取所有主题（一次性平铺）
        topics = topicGroups.flatMap { it.topics }

        val tempTopicToUids = mutableMapOf<Topic, List<String>>()
        topics.forEach { topicData ->
            val lessons = topicData.lessons
            // 只选择已学到的课程 所属知识点
            val lessonedLessonIds = lessons.filter { it.id in lessonedList }.map { it.id }
            val uids = CourseManager.getCourseInfo().kpMappingRepository.getWordKpids(lessonedLessonIds, courseId)
            // A topic is unlocked if any lesson with lessonType 2 has isPro null or 0. For
            // example, a topic whose type-2 lessons all have isPro 1 stays locked unless isPremium
            // is true.
            val hasNoPro = lessons.any { it.lessonType == 2 && (it.isPro() == null || it.isPro() == 0) } // 有个非PRO
            val unlocked = hasNoPro || (isPremium) // 有个非PRO或者高级

            // 只记录含有知识点的主题；锁定主题对应空列表
            if (uids.isNotEmpty()) {
                tempTopicToUids[topicData] = if (unlocked) uids else emptyList()
            }
            // Each non-empty uid list goes into exactly one of the two sets, chosen by the topic's
            // lock state.
            if (!unlocked && uids.isNotEmpty()) {
                orderedLessonLockedUids.addAll(uids)
            } else if(uids.isNotEmpty()) {
                orderedLessonedUids.addAll(uids)
            }
        }
        topicToUids = tempTopicToUids
        // The two async blocks run concurrently and publish separately, so observers may see words
        // and SRS cards arrive in either order.
        viewModelScope.launch(Dispatchers.IO) {

            async {// 在 IO 线程中查询，结果通过 postValue 发布
                val words = kpRepository
                    .getWords(courseId,  (orderedLessonedUids + orderedLessonLockedUids) .toList(), CourseManager.getLessonModuleClass(), true)
                uidsToIResourceWords.postValue(words.associateBy { it.uid })
            }
            async {
                val result = srsRepository.getUidsToSRSModels(courseId, (orderedLessonedUids + orderedLessonLockedUids) .toList())
                uidsToSRSModelMap.postValue(result)
            }
        }
    }

    /**
     * 以所有已学（未锁定）知识点作为全量可复习集合，
     * 并更新 needReviewKpids，然后刷新按钮显示
     */
    fun refreshNeedReview(context: Context) {
        needReviewKpids.clear()
        needReviewTopicids.clear()
        // 面板上放所有主题（非空课程 = 全部已学）
        needReviewTopicids.addAll(topicToUids.keys.map { it.id })
        // Only unlocked uids are added, so the button count covers unlocked points only.
        needReviewKpids.addAll(orderedLessonedUids)
        updateButtonState(context)
    }

    /**
     * 切换某个 KP 的“难点”状态，并通过 onResumeFlag 触发界面刷新
     */
    fun toggleDifficult(context: Context, uid: String) {
        // The existence check and the add or delete run on the calling thread. onResumeFlag is
        // then set with value, which LiveData requires to happen on the main thread.
        val isExist = userRepository.getDifficultKpDao().isDifficultKpExist(courseId, uid)
        if (isExist) {
            userRepository.deleteDifficult(courseId, uid)
            context.showToastRes(AppResources.string.difficult_points_cancelled, true)
        } else {
            userRepository.addDifficult(courseId, uid)
            context.showToastRes(AppResources.string.difficult_points_marked, true)
        }
        onResumeFlag.value = true
    }

    /**
     * 主题级别的勾选/取消勾选
     * @return 当前是否达到“全选”状态（用于 UI 高亮）
     */
    fun toggleTopicSelection(context: Context, item: KpTopicAdapter.TopicGroup): Boolean {
        // Children without a word contribute no uid.
        val allItemUidsInTopic = item.children.mapNotNull { it.word?.uid }
        
        if (item.isSelect) {
            // 选中主题，添加所有知识点
            needReviewTopicids.add(item.topic.id)
            needReviewKpids.addAll(allItemUidsInTopic)
        } else {
            // 取消选中主题，移除所有知识点
            needReviewTopicids.remove(item.topic.id)
            // Converted to a set before removal; uids not present in needReviewKpids are ignored.
            needReviewKpids.removeAll(allItemUidsInTopic.toSet())
        }
        updateButtonState(context)
        // Compares sizes only: 12 selected uids against 12 unlocked learned uids returns true.
        return needReviewKpids.size == orderedLessonedUids.size
    }

    /**
     * Re-fetches only the SRS cards for the current uid sets, without reloading course data or
     * words.
     */
    fun loadSrsModels() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = srsRepository.getUidsToSRSModels(courseId, (orderedLessonedUids + orderedLessonLockedUids).toList())
            uidsToSRSModelMap.postValue(result)
        }
    }
}
