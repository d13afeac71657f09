/*
 * Keeps one course's topic list in memory, loaded from the stored "topics" row and annotated with
 * lock and learned states taken from the user's lesson progress. Each public getter calls init
 * when nothing is loaded or a different course is requested. init runs loadTopics and then
 * loadProgress, while refresh reruns only loadProgress on the list already held. The public
 * methods are @Synchronized because they all share topicGroups, isInit and loadedCourseId.
 */
package app.course3

import app.kp.UserDataRepository
import app.model2.LearningState
import app.model2.Lesson
import app.model2.Topic
import app.model2.TopicGroup
import app.util.JsonUtils

import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository

class TopicStore : CourseTopicRepository {
    private var topicGroups: MutableList<Topic> = mutableListOf()
    private var isInit = false
    private var loadedCourseId: String? = null
    var isAnyLessonNotLearned: Boolean = false
    override var learnedNormalLesson: Boolean = false

    /**
     * needToLockNextTopic starts true and is reset by each learned
     * lesson (progress > 0). After a lesson that is not learned, later lockable lessons are
     * locked. Example: progress 1, then 0, then none, all lockable, gives states 2, 1, 0.
     */
    private fun loadProgress(courseId: String): Boolean {
        isAnyLessonNotLearned = false
        val cId = courseId
        val map = UserDataRepository().lessonProgressDao.getAllProgressInCourse(cId).let { progress ->
            progress.associateBy({ it.lessonId }, { it.progress })
        }
        // topic state: 0 locked, 1 partly unlocked, 2 all learned
        // lesson state: 0 locked, 1 unlocked, 2 learned
        var needToLockNextTopic = true
        topicGroups.forEachIndexed { topicIndex, topic ->
            if (topic is LearningState) {
                // LearningState is appended after all real topics, so when it is reached the flag
                // covers every lesson before it.
                topic.setAllLearned(!isAnyLessonNotLearned)
            }

            val lessons = topic.lessons
            val size = lessons.size
            var learnedLessons = 0
            // Reset for each topic; it becomes 1 once any lesson is learned or unlocked, and 2
            // below if every lesson is learned, which also holds for a topic with no lessons (0 ==
            // 0).
            topic.topicState = 0
            lessons.forEach { lesson ->
                val progress = map[lesson.id]
                if (progress != null) {
                    if (progress > 0) {
                        topic.topicState = 1
                        lesson.lessonState = 2
                        learnedLessons++
                        needToLockNextTopic = true
                        return@forEach
                    }
                    isAnyLessonNotLearned = true
                    if (needToLockNextTopic) {
                        topic.topicState = 1
                        lesson.lessonState = 1
                    } else {
                        lesson.lessonState = 0
                    }
                } else {
                    isAnyLessonNotLearned = true
                    // A lesson with no progress whose type needs no lock is always unlocked and
                    // returns before needToLockNextTopic is cleared, so it does not lock what
                    // follows. Example: progress 1, then a non-lockable lesson without progress,
                    // then a lockable one without progress gives 2, 1, 1.
                    val needToLockLesson: Boolean = Lesson.isNeedToLock(lesson.lessonType)
                    if (!needToLockLesson) {
                        topic.topicState = 1
                        lesson.lessonState = 1
                        return@forEach
                    }
                    if (needToLockNextTopic) {
                        topic.topicState = 1
                        lesson.lessonState = 1
                    } else {
                        lesson.lessonState = 0
                    }
                }
                // Reached by every lesson that is not learned, except the early return above; the
                // flag also carries over into the next topic.
                needToLockNextTopic = false
            }
            topic.totalLessons = size
            topic.learnedLessons = learnedLessons
            topic.flatIndex = topicIndex
            if (learnedLessons == size) {
                topic.topicState = 2
            }
        }
        return true
    }

    private fun loadTopics(courseId: String): Boolean {
        val cId = courseId
        val courseDataRepository = CourseDataRepositoryImpl()
        if (!courseDataRepository.isCourseDataInit(cId)) {
            courseDataRepository.initCourseData(cId)
        }
        val courseInfo = CourseDB.instance.courseInfoDao().getInfo(cId, "topics")
        try {
            courseInfo?.let {
                // The parse result is cast to MutableList so that LearningState can be appended; a
                // parse or cast failure is caught and reported as false, and a missing info row
                // also gives false.
                topicGroups = JsonUtils.parseList(it.info, Topic::class.java) as MutableList<Topic>
                topicGroups.add(LearningState())
                return true
            }
        } catch (e: Exception) {
            return false
        }

        return false
    }

    @Synchronized
    override fun getFormatCourses(c: String): Any {
        val cId = c
        if (!isInit || loadedCourseId != cId) {
            init(cId)
        }
        // Returns the held list itself, so a later refresh updates the states the caller sees.
        return topicGroups
    }

    @Synchronized
    override fun getTopicGroups(c: String): List<TopicGroup> {
        val cId = c
        if (!isInit || loadedCourseId != cId) {
            init(cId)
        }
        return listOf(TopicGroup("", "", "", topicGroups, emptyList(), emptyList()))
    }

    @Synchronized
    override fun getTopicById(c: String, topicId: String): Topic? {
        val cId = c
        if (!isInit || loadedCourseId != cId) {
            init(cId)
        }

        // When ids are duplicated, the last match wins.
        return topicGroups.findLast { it.id == topicId }
    }

    @Synchronized
    override fun init(c: String) {
        val cId = c
        // Cleared first so that a failed load leaves isInit false and the next getter tries init
        // again; loadedCourseId changes only on success.
        isInit = false
        if (loadTopics(cId) && loadProgress(cId)) {
            isInit = true
            loadedCourseId = cId
        }
    }

    @Synchronized
    override fun refresh(c: String) {
        val cId = c
        if (!isInit || loadedCourseId != cId) {
            init(cId)
            return
        }
        loadProgress(cId)
    }

    @Synchronized
    override fun reset() {
        isInit = false
        topicGroups.clear()
    }

    companion object {
        @Volatile
        private var sInstance: TopicStore? = null

        val instance: TopicStore
            get() {
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one TopicStore is created.
                var store = sInstance
                if (store == null) {
                    synchronized(this) {
                        store = sInstance
                        if (store == null) {
                            store = TopicStore()
                            sInstance = store
                        }
                    }
                }
                return store!!
            }
    }
}
