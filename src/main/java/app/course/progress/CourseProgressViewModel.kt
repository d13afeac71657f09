/*
 * Computes learning progress for the current course on the IO dispatcher and publishes it through
 * LiveData. refreshProgress reads the lesson ids that have progress records and flattens the
 * course's topic groups, topics and lessons. It keeps lessons of type 2 and state 2, and creates
 * review cards for learned kpids that have no SRS row yet. It then sorts the learned kpids into
 * word, grammar and course ids and posts counts against course totals. courseId is captured once
 * at construction, while the total lookups read the current course id again.
 */
package app.course.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.Lesson
import app.model2.ReviewCard
import app.model2.Topic
import app.model2.TopicGroup
import app.model2.Word
import app.util.CourseManager
import app.util.SrsScheduler
import app.util.KpJsonHelper as WordFilter
import com.dorsara.cn.data.database.kp.KpRepository
import entity4.UserSrs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CourseProgressViewModel : ViewModel() {

    val clazz: Class<out Word> = CourseManager.getLessonModuleClass()

    val userRepository: UserDataRepository = UserDataRepository()

    val kpRepository = KpRepository()

    val srsRepository = SRSRepository()

    val courseId = CourseManager.getCurrentCourseId()

    /**
     * First is the number of learned word kpids, second is the course's total word count.
     */
    var wordLearnedSize = MutableLiveData<Pair<Int, Int>>()

    /**
     * Same pair shape as wordLearnedSize, for grammar kpids and the course's grammar total.
     */
    var grammarLearnedSize = MutableLiveData<Pair<Int, Int>>()

    /**
     * Sum of learned kpids that pass the word, grammar or course check; kpids matching none of the
     * three are not counted.
     */
    var totalSize = MutableLiveData<Int>()

    fun refreshProgress() {

        // Every repository and DAO call below runs synchronously in this coroutine, so results
        // reach the LiveData fields with postValue rather than on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // 首先，拿到本课程所有学习进度对应的Lesson id
            val progresses = userRepository.lessonProgressDao.getAllProgressInCourse(courseId)
            val lessonIds = mutableListOf<String>()
            progresses.forEach {
                lessonIds.add(it.lessonId)
            }

            // 拿到当前课程的全部Lesson
            val allTopics = mutableListOf<Topic>()
            val tgs = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(courseId)
            tgs.forEach { t: TopicGroup ->
                t.topics.forEach { tp ->
                    allTopics.add(tp)
                }
            }
            val allLessons = mutableListOf<Lesson>()
            allTopics.forEach { it: Topic ->
                it.lessons.forEach { l ->
                    allLessons.add(l)
                }
            }
            // Only lessons with type 2 and state 2 are kept; their order in the flattened
            // topic-group and topic walk gives each card its position index below.
            val allWLesson = mutableListOf<Lesson>()
            allLessons.forEach {
                if (it.lessonType == 2 && it.lessonState == 2) {
                    allWLesson.add(it)
                }
            }
            val allWLessonIds = mutableListOf<String>()
            allWLesson.forEach {
                allWLessonIds.add(it.id)
            }

            val learnedKpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(
                lessonIds, courseId
            )

            // 将新增的kpid事项加入srs表
            val missedSrs = srsRepository.getMissingSRSIDs(courseId, learnedKpids)
            // When every learned kpid already has an SRS row, no cards are built and nothing is
            // inserted.
            if (missedSrs.isNotEmpty()) {
                // 建立新的复习卡组
                val added = mutableListOf<ReviewCard>()
                missedSrs.forEach { kpid ->
                    val lessonId = CourseManager.getCourseInfo().kpMappingRepository.getLessonIdByKpid(
                        kpid, courseId
                    )
                    // Kpids whose lesson is not among the filtered lessons get no card. Example:
                    // with 10 filtered lessons and the kpid's lesson at index 3,
                    // createWithProgress receives 3 and 10.
                    if (allWLessonIds.contains(lessonId)) {
                        val index = allWLessonIds.indexOf(lessonId)
                        val re = SrsScheduler.createWithProgress(kpid, index, allWLessonIds.size)
                        added.add(re)
                    }
                }
                // 将model转化为enetity插入数据库
                val sSrsE = mutableListOf<UserSrs>()
                added.forEach { m: ReviewCard ->
                    sSrsE.add(m.toSRSEntity(courseId))
                }
                // The new rows are written before the kpids are classified and counted below.
                srsRepository.insertSRSs(courseId, sSrsE)
            }

            // 按单词、语法点和课程分类统计已学的kpid
            val finalKpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(lessonIds, courseId)
            val learnedWordKpids = mutableListOf<String>()
            val learnedGrammarKpids = mutableListOf<String>()
            val learnedCourseKpids = mutableListOf<String>()
            finalKpids.forEach {
                // The checks run in order, so a kpid passing more than one check goes only into
                // the first matching list.
                if (WordFilter.isWordUid(it)) {
                    learnedWordKpids.add(it)
                } else if (WordFilter.isGrammarUid(it)) {
                    learnedGrammarKpids.add(it)
                } else if (WordFilter.isCourseUid(it)) {
                    learnedCourseKpids.add(it)
                }
            }
            // The three blocks run independently and each only posts a value, so the order in
            // which the LiveData fields update is not fixed.
            async(Dispatchers.IO) {
                wordLearnedSize.postValue(
                    learnedWordKpids.size to CourseManager.getCourseInfo().kpMappingRepository.getTotalWordsCount(
                        CourseManager.getCurrentCourseId()
                    )
                )
            }
            async(Dispatchers.IO) {
                grammarLearnedSize.postValue(
                    learnedGrammarKpids.size to CourseManager.getCourseInfo().kpMappingRepository.getTotalGrammarsCount(
                        CourseManager.getCurrentCourseId()
                    )
                )
            }
            async(Dispatchers.IO) {
                totalSize.postValue(
                    learnedWordKpids.size + learnedGrammarKpids.size + learnedCourseKpids.size
                )
            }
        }
    }

    /**
     * Read on every access, on the caller's thread, using the courseId captured at construction.
     */
    val difficultSize: Int
        get() = userRepository.getDiffficultCount(courseId)

}
