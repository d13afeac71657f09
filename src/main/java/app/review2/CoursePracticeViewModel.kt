/*
 * Builds, for the current course, the grammar uids of the lessons the user has progress in,
 * grouped by topic. It splits them into unlocked and guest-locked sets. It loads grammar resources
 * and SRS models for both sets on IO and posts them to LiveData. The two need-review sets track
 * the user's selection, and every change to them recounts the practice button.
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
import app.model2.ReviewCard as SrsModel
import app.model2.Topic
import app.model4.Uniquable as IResource
import app.model6.ViewEffect
import app.review.adapter.KpTopicAdapter
import app.util.CourseManager
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CoursePracticeViewModel : ViewModel() {

    /**
     * Stays disabled until one of the update methods runs.
     */
    var buttonState = MutableLiveData<ExerciseStep>(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.practice
        )
    )


    val courseId = CourseManager.getCurrentCourseId()
    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()
    val srsRepository = SRSRepository()

    /**
     * Set to true after a difficult mark is toggled so observers can refresh.
     */
    val onResumeFlag = MutableLiveData<Boolean>()


    /**
     * needReviewKpids alone drives the button count; needReviewTopicids only records which topics
     * are selected.
     */
    val needReviewKpids = mutableSetOf<String>()
    val needReviewTopicids = mutableSetOf<String>()


    /**
     * loadCourseData only adds to these sets, so a repeated call keeps earlier uids, while
     * duplicates collapse.
     */
    var orderedLessonedUids = mutableSetOf<String>()
    var orderedLessonLockedUids = mutableSetOf<String>()
    /**
     * Holds SRS models for unlocked and locked uids alike and is posted from a background thread.
     */
    var uidsToSRSModelMap = MutableLiveData<Map<String, SrsModel>>()

    /**
     * Locked topics map to an empty list, and topics without grammar uids have no key.
     */
    var topicToUids: Map<Topic, List<String>> = mapOf()
    var topics: List<Topic> = listOf()
    val uidsToIResourceGrammars = MutableLiveData<Map<String, IResource>>()
    var isPremium = false
    /**
     * isPremium must be set before loadCourseData, because the lock test reads it.
     */
    init {
        isPremium = AuthManager.isAlwaysEnabled()
        loadCourseData()
    }

    fun resetReviewSets(context: Context) {
        needReviewKpids.clear()
        needReviewTopicids.clear()
        updateButtonState(context)
    }

    fun loadCourseData() {
        val allNestedProgressEntity = userRepository.lessonProgressDao.getAllProgressInCourse(courseId)
        val allNestedProgress = allNestedProgressEntity.map {
            it.lessonId
        }

        // Flattens every topic group of the course into one list.
        topics = CourseManager.getCourseInfo()
            .courseStructureRepository
            .getTopicGroups(courseId)
            .flatMap {
                it.topics
            }

        topicToUids = buildMap {
            topics.forEach { topic ->
                val lessonIds = topic.lessons.filter {
                    it.id in allNestedProgress
                }.map {
                    it.id
                }
                // 没有免费的语法课（类型 2）且不是会员时，该主题被锁定
                val lock =
                    topic.lessons.none {
                        (it.isPro() == 0 || it.isPro() == null)
                                && it.lessonType == 2
                    }
                val isGuestLock = lock && !isPremium
                // Uids come from progressed lessons even when the topic is locked.
                val uids = CourseManager.getCourseInfo()
                    .kpMappingRepository.getGrammarKpids(lessonIds, courseId)
                // A topic with no uids is skipped, so refreshNeedReview never selects it.
                if (uids.isNotEmpty()) {
                    // A locked topic keeps its key but exposes no uids.
                    put(topic, if (isGuestLock) emptyList() else uids)
                    if (isGuestLock) {
                        orderedLessonLockedUids.addAll(uids)
                    } else {
                        orderedLessonedUids.addAll(uids)
                    }
                }
            }
        }


        // Both blocks read sets that were filled synchronously above, so the sets are complete
        // when the blocks run.
        viewModelScope.launch(Dispatchers.IO) {
            // 并行加载额外数据
            async {
                val iResourceGrammars =
                    kpRepository.getGrammars(
                        courseId,
                        (orderedLessonedUids + orderedLessonLockedUids).toList(),
                        CourseManager.getLessonModuleClass(),
                        true
                    )
                uidsToIResourceGrammars.postValue(
                    buildMap {
                        // If a uid repeats, the later resource replaces the earlier one.
                        iResourceGrammars.forEach {
                            put(it.uid, it)
                        }
                    }
                )
            }


            async {
                // 获取所有 uid（包括锁定的）的 SRS 数据
                uidsToSRSModelMap.postValue(
                    srsRepository.getUidsToSRSModels(
                        courseID = courseId,
                        uids = (orderedLessonedUids + orderedLessonLockedUids).toList()
                    )
                )
            }
        }
    }


    /**
     * Selects every topic key, including locked ones, but only the unlocked uids.
     */
    fun refreshNeedReview(context: Context) {
        needReviewKpids.clear()
        needReviewTopicids.clear()
        needReviewTopicids.addAll(
            topicToUids.keys.map {
                it.id
            }
        )
        needReviewKpids.addAll(orderedLessonedUids)
        updateButtonState(context)
    }

    fun updateButtonState(context: Context) {
        val size = needReviewKpids.size
        // With 4 selected uids the button is enabled and shows the practice label followed by 4 in
        // parentheses.
        buttonState.value = ExerciseStep(
            if (size == 0) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE,
            text = context.getString(R.string.practice) +
                    PunctuationHelper.instance.getParenthesis(true) +
                    size +
                    PunctuationHelper.instance.getParenthesis(false)
        )
    }

    fun toggleDifficultKp(context: Context, uid: String){
        // Whether the difficult record already exists decides if this call removes it or adds it.
        if(userRepository.getDifficultKpDao().isDifficultKpExist(courseId, uid)){
            userRepository.deleteDifficult(courseId, uid)
            showToastRes(context, R.string.difficult_points_cancelled)
        }else{
            userRepository.addDifficult(courseId, uid)
            showToastRes(context, R.string.difficult_points_marked)
        }
        onResumeFlag.value = true
    }


    /**
     * item.isSelect already holds the new state, so a selected topic adds its child uids and a
     * deselected one removes them.
     */
    fun toggleTopicReview(context: Context, item: KpTopicAdapter.TopicGroup): Boolean {
        val uids = item.children.mapNotNull {
            it.grammar?.uid
        }

        if (item.isSelect) {
            needReviewTopicids.add(item.topic.id)
            needReviewKpids.addAll(uids)
        } else {
            needReviewTopicids.remove(item.topic.id)
            needReviewKpids.removeAll(uids)
        }

        updateButtonState(context)
        // Compares counts only: for example, 5 selected against 5 unlocked returns true.
        return needReviewKpids.size == orderedLessonedUids.size
    }

    /**
     * Reloads the same SRS map that loadCourseData fetches, over the same combined uid list.
     */
    fun loadSrsModels() {
        viewModelScope.launch(Dispatchers.IO) {
            uidsToSRSModelMap.postValue(
                srsRepository.getUidsToSRSModels(
                    courseID = courseId,
                    uids = (orderedLessonedUids + orderedLessonLockedUids).toList()
                )
            )
        }
    }
}
