/*
 * Keeps one process-wide list of topics for a course, parsed from the "topics" JSON that
 * CourseDataRepositoryImpl stores. It annotates each lesson and topic with a state derived from
 * the user's lesson progress. init loads the course data if needed, parses the topics, then
 * applies progress. isInit is set only when both steps succeed. The getters call init only while
 * isInit is false. Once it is set, they return the cached list whatever course they are given,
 * until reset clears the flag. refresh reapplies progress to the cached topics.
 */
package app.course.data

import app.kp.UserDataRepository
import app.model2.Lesson
import app.model2.Topic
import app.model2.TopicGroup
import app.util.CourseManager
import app.util.JsonUtils
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository

class TopicManager: CourseTopicRepository {
    companion object {
        @Volatile
        private var sInstance: TopicManager? = null

        fun getInstance(): TopicManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: TopicManager().also { sInstance = it }
            }
        }

    }

    private var isInit = false

    private var topicGroups = mutableListOf<Topic>()

    private fun loadProgress(key: String): Boolean {
        val courseId = CourseManager.getLanguagePairId(key) + "_kana"
        val progressList = UserDataRepository().getLessonProgressDao().getAllProgressInCourse(courseId)
        val progressMap = progressList.associate { it.lessonId to it.progress }
        // 解锁状态跨主题延续
        var prevUnlocked = true
        // prevUnlocked carries over between topics. The first lesson without progress in a topic
        // is unlocked only if the last locking lesson before it was learned. For example, with
        // lessons A (progress 50), B and C (no record, locking type), A gets state 2, B gets state
        // 1 and C gets state 0. The topic then has total 3, learned 1 and state 1.
        topicGroups.forEachIndexed { index, topic ->
            topic.topicState = 0
            val totalLessonsInTopic = topic.lessons.size
            var learnedLessonsInTopic = 0
            // Each return@forEachIndexed inside this lambda continues with the next lesson. The
            // inner index shadows the topic index, and the topic index is the one stored in
            // flatIndex.
            topic.lessons.forEachIndexed { index, l ->
                val progress = progressMap[l.id]
                if (progress != null) {
                    // A progress record of 0 or less does not count as learned. It falls through
                    // to the unlock-or-lock rules below.
                    if (progress > 0) {
                        topic.topicState = 1
                        l.lessonState = 2
                        learnedLessonsInTopic++
                        prevUnlocked = true
                        return@forEachIndexed
                    }
                    if (prevUnlocked) {
                        l.lessonState = 1
                        topic.topicState = 1
                        prevUnlocked = false
                        return@forEachIndexed
                    }
                    l.lessonState = 0
                    prevUnlocked = false
                } else {
                    // Lessons of a type that needs no lock are always unlocked and leave
                    // prevUnlocked unchanged, so they do not use up the next unlock.
                    if (!Lesson.isNeedToLock(l.lessonType)) {
                        l.lessonState = 1
                        topic.topicState = 1
                        return@forEachIndexed
                    }
                    if (prevUnlocked) {
                        l.lessonState = 1
                        topic.topicState = 1
                        prevUnlocked = false
                        return@forEachIndexed
                    }
                    l.lessonState = 0
                    prevUnlocked = false
                }
            }
            topic.totalLessons = totalLessonsInTopic
            topic.learnedLessons = learnedLessonsInTopic
            topic.flatIndex = index

            // A topic with no lessons also satisfies 0 == 0 and gets state 2.
            if (learnedLessonsInTopic == totalLessonsInTopic) {
                topic.topicState = 2
                return@forEachIndexed
            }

        }
        return true
    }

    private fun loadTopics(key:String): Boolean {
        val courseId = CourseManager.getLanguagePairId(key) + "_kana"
        val courseDataStore = CourseDataRepositoryImpl()
        if (!courseDataStore.isCourseDataInit(courseId)) {
            courseDataStore.initCourseData(courseId)
        }
        // The init call above sits outside the try, and its own errors are only logged. If no
        // "topics" row exists, this returns false and topicGroups keeps its previous contents.
        val courseInfo = CourseDB.getInstance().courseInfoDao().getInfo(courseId, "topics")
        return try {
            if (courseInfo != null) {
                // A parse exception is caught and returns false, which leaves isInit false so the
                // next getter retries.
                topicGroups = JsonUtils.parseList(courseInfo.info, Topic::class.java) as MutableList<Topic>
            }
            courseInfo != null
        } catch (e: Exception) {
            false
        }

    }





    override var learnedNormalLesson = false

    @Synchronized
    override fun getFormatCourses(c: String): Any {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        if (!isInit) {
            init(courseId)
        }
        return topicGroups
    }

    @Synchronized
    override fun getTopicById(c: String, topicId: String): Topic? {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        if (!isInit) {
            init(courseId)
        }
        // lastOrNull returns the last topic with a matching id if several share it.
        return topicGroups.lastOrNull { it.id == topicId }
    }

    @Synchronized
    override fun getTopicGroups(c: String): List<TopicGroup> {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        if (!isInit) {
            init(courseId)
        }
        // All topics are wrapped in a single group with empty strings and empty lists for its
        // other fields.
        return listOf(TopicGroup("", "", "", topicGroups, emptyList(),emptyList()))
    }

    @Synchronized
    override fun init(c: String) {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        isInit = false
        // loadProgress runs only after loadTopics succeeds, because it annotates the list that
        // loadTopics just replaced.
        if (loadTopics(courseId) && loadProgress(courseId)) {
            isInit = true
        }
    }

    @Synchronized
    override fun refresh(c: String) {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        if (!isInit) {
            init(courseId)
        } else {
            // Only the state fields are recomputed on the existing Topic objects. The topic list
            // itself is not reparsed.
            loadProgress(courseId)
        }
    }

    @Synchronized
    override fun reset() {
        // This clears only the flag. The cached list stays until the next getter or refresh
        // triggers init.
        isInit = false
    }
}
