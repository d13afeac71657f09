/*
 * Builds the grammar review screen's state from the user's difficult items. reload rebuilds
 * orderedLessonLockedUids per topic, then keeps only difficult ids that are grammar ids, loads
 * their grammars and SRS data, and publishes the list, the empty flag and the review button state
 * through LiveData. removeDifficult deletes one entry and then reloads, so all three values stay
 * in step with the repository.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model4.Uniquable
import app.model6.ViewEffect
import app.util.CourseManager
import app.util.KpJsonHelper
import com.dorsara.cn.R
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.util.AuthManager

class GrammarReviewViewModel:ViewModel() {
    val courseId = CourseManager.getCurrentCourseId()
    val clazz =CourseManager.getLessonModuleClass()
    val userRepository = UserDataRepository()
    val srsRepository = SRSRepository()
    val kpRepository = KpRepository()

    var listData = MutableLiveData<List<Pair<Uniquable,Float>>>()
    var void = MutableLiveData<Boolean>()
    /**
     * Starts disabled with a shadow effect until the first reload replaces it.
     */
    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep( ExerciseStep.STATE_DISABLE, ViewEffect.ShadowEffect(), R.string.review_grammar))
    /**
     * Filled only by reload. Difficult grammars in this set still appear in the list but do not
     * count towards enabling the button.
     */
    var orderedLessonLockedUids = mutableSetOf<String>()

    fun removeDifficult(uid :String,context: Context) {
        userRepository.deleteDifficult(courseId,uid)
        reload(context)
    }
    fun reload(context: Context) {
        // Cleared first so that locks from an earlier reload do not carry over.
        orderedLessonLockedUids.clear()
        // When AuthManager.isAlwaysEnabled() is true, no ids are locked and the set stays empty.
        if(!AuthManager.isAlwaysEnabled()){
            val alllProgresses = userRepository.lessonProgressDao.getAllProgressInCourse(courseId)
            val hadStartedLessons = alllProgresses.map {
                it.lessonId
            }

            val allTopics = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(courseId).flatMap {
                it.topics
            }
            allTopics.forEach {
                //每个topic都要控制一次，出现只要有lesson 没开放的情况，都整体锁住
                val lessons = it.lessons
                val openLessons =lessons.filter {
                    it.id in hadStartedLessons
                }
                val openGrammars = CourseManager.getCourseInfo().kpMappingRepository.getGrammarKpids(openLessons.map {
                    it.id
                },courseId)
                // This is true only when no lesson in the topic has lessonType 2 with isPro() null
                // or 0.
                val hasLockedLesson = lessons.firstOrNull {
                    it.lessonType == 2 && (it.isPro() == null || it.isPro() == 0)
                } ==null

                // A topic adds its grammar ids only if at least one of its lessons has been
                // started and the condition above holds.
                if(openGrammars.isNotEmpty() && hasLockedLesson) {
                    orderedLessonLockedUids.addAll(openGrammars)
                }
            }
        }

        val allDiffuList = userRepository.getDifficultKpMap(courseId).map {
            it.key
        }.filter {
            KpJsonHelper.isGrammarUid(it)
        }
        val mastered =  srsRepository.getUidsToSRSModels(courseId,allDiffuList)
        val questionCache = kpRepository.getGrammars(courseId,allDiffuList,clazz)
        val all = questionCache.map { it.uid }
        // For example, if the difficult grammars are a and b and b is locked, the remainder is [a]
        // and the button is enabled.
        val remain = all - orderedLessonLockedUids
        val state = if (remain.isNotEmpty()) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE
        // The glow effect is set after every reload, whether the state is enabled or disabled.
        buttonState.value = ExerciseStep(state, ViewEffect.GlowEffect(),R.string.review_grammar )
        void.value= questionCache.isEmpty()
        // A grammar with no SRS model gets a mastery of 0f.
        val pairList = questionCache.map { Pair(it,mastered[it.uid]?.getMastery()?: 0f) }

        listData.value = pairList
    }

}
