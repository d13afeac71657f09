/*
 * Builds the Korean course map in two steps. First, loadTopics parses the topic groups from the
 * course's stored json. Then loadProgress gives each group, topic and lesson a lock, unlock,
 * learned or finished state from the user's lesson progress. init runs both steps, refresh reruns
 * only the progress pass on the groups already held, and reset makes the next getter call run init
 * again. The getters, init, refresh and reset are all synchronized on the instance, so the private
 * loaders always run under that lock. The shared instance is created lazily on first access.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.kp.UserDataRepository
import app.model2.ComicTopic
import app.model2.Lesson
import app.model2.SceneCourse
import app.model2.Topic
import app.model2.TopicGroup
import app.util.JsonUtils
import app.util.TopicImageLoader
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository

class KoCourseTopicRepository: CourseTopicRepository {

    /**
     * True only after both loaders succeeded in the last init; a failed init leaves it false, so
     * the next getter call tries again.
     */
    private var isInit = false

    /**
     * Becomes true once any core lesson has positive progress; nothing here sets it back to false,
     * and reset leaves it as it is.
     */
    override var learnedNormalLesson = false

    /**
     * Replaced as a whole by loadTopics; loadProgress changes the states of these same objects in
     * place.
     */
    private var topicGroups = mutableListOf<TopicGroup>()


    /**
     * join topics data with progress data, to update current progress
     */
    private fun loadProgress(courseId: String): Boolean {
        val progressDao = UserDataRepository().lessonProgressDao
        // load progress data
        val progressList = progressDao.getAllProgressInCourse(courseId)
        // [lessonId,progress]
        val progressMapByLessonId = progressList.associate { it.lessonId to it.progress }
        // Carried across topics and groups. It becomes true after a learned lesson or a finished
        // topic, so the next lesson without progress opens. Any lesson that is opened or locked
        // without being learned sets it back to false.
        var needUnlock = true
        // Running position over the comic and regular topics of all groups; a scene course takes
        // the current value without advancing it.
        var topicIndex = 0
        // Set by the first lesson in the whole course that is not an intro or privador kind; that
        // lesson is never left locked, whatever its progress.
        var foundFirstUnFinishedLesson = false
        topicGroups.forEachIndexed { groupIndex, group ->
            group.topicGroupState = TopicGroup.STATE_LOCK
            // Comic topics count here and only scene courses are left out; the group is finished
            // when this many topics are finished.
            val totalRegularTopicsCount = group.topics.count { it !is SceneCourse }
            var finishedTopicCount = 0
            // Set only when a regular topic has all its core and grammar lessons learned, and read
            // by the next comic or regular topic to decide whether it starts unlocked.
            var lastTopicFinished = false
            group.topics.forEachIndexed { index, topic ->
                if (topic is SceneCourse) {
                    topic.flatIndex = topicIndex
                    // A scene course shows as finished while needUnlock holds at its position, and
                    // as unlocked otherwise.
                    topic.topicState = if (needUnlock) Topic.STATE_FINISHED else Topic.STATE_UNLOCK
                } else if (topic is ComicTopic) {
                    topic.flatIndex = topicIndex
                    topicIndex++
                    topic.topicState =
                        if (lastTopicFinished) Topic.STATE_UNLOCK else Topic.STATE_LOCK
                    if (topic.topicState == Topic.STATE_UNLOCK) {
                        // the last topic is finished, so the following lessons are unlocked
                        needUnlock = true
                    }
                    topic.totalLessons = topic.comicLessons.size
                    var learnedNum = 0
                    topic.comicLessons.forEach { lesson ->
                        if (progressMapByLessonId[lesson.id] ?: 0 > 0) {
                            group.topicGroupState = TopicGroup.STATE_UNLOCK
                            topic.topicState = Topic.STATE_UNLOCK
                            lesson.lessonState = Lesson.STATE_LEARNED
                            learnedNum++
                        }
                    }
                    // A comic topic with no lessons gives 0 == 0 and counts as finished.
                    if (learnedNum == topic.totalLessons) {
                        finishedTopicCount++
                    }
                    topic.learnedLessons = learnedNum
                    if (topic.totalLessons == topic.learnedLessons) {
                        topic.topicState = Topic.STATE_FINISHED
                    }

                } else {
                    topic.topicState =
                        if (lastTopicFinished) Topic.STATE_UNLOCK else Topic.STATE_LOCK
                    if (topic.topicState == Topic.STATE_UNLOCK) {
                        // the last topic is finished, so the following lessons are unlocked
                        needUnlock = true
                    }
                    val totalLessons = topic.lessons.size
                    var hasCore = false
                    // 当前不通过卷子都是不通过的, 只有卷子都通过才算通过了后续的课程
                    val lastRegularLessons = topic.lessons.asSequence().filter { lesson ->
                        if (lesson.lessonType == Lesson.TYPE_CORE)
                            hasCore = true
                        listOf(Lesson.TYPE_CORE, Lesson.TYPE_GRAMMAR).contains(lesson.lessonType)
                    }.map { it.id }.toSet()
                    val finishedCoreLessons = mutableSetOf<String>()
                    var learnedNum = 0
                    lastTopicFinished = false
                    topic.lessons.forEach { lesson ->
                        var isFirst = false
                        if (!foundFirstUnFinishedLesson && lesson.lessonType != Lesson.TYPE_KO_INTRO && lesson.lessonType != Lesson.TYPE_PRIVADOR && lesson.lessonType != Lesson.TYPE_PRIVADOR_SP) {
                            isFirst = true
                            foundFirstUnFinishedLesson = true
                            lesson.lessonState = Lesson.STATE_UNLOCK
                            group.topicGroupState = TopicGroup.STATE_UNLOCK
                            topic.topicState = Topic.STATE_UNLOCK
                        }
                        val learnedTime = progressMapByLessonId[lesson.id]
                        if (learnedTime != null) {
                            // have progress data
                            if (learnedTime > 0) {
                                // learned current lesson
                                finishedCoreLessons.add(lesson.id)
                                if (!learnedNormalLesson && lesson.lessonType == Lesson.TYPE_CORE) {
                                    learnedNormalLesson = true
                                }
                                group.topicGroupState = TopicGroup.STATE_UNLOCK
                                topic.topicState = Topic.STATE_UNLOCK
                                lesson.lessonState = Lesson.STATE_LEARNED
                                learnedNum++
                                needUnlock = true
                            } else {
                                // Progress of zero or less opens the lesson only while needUnlock
                                // holds; otherwise the lesson is locked, unless it is the course's
                                // first eligible lesson, which keeps its unlock.
                                if (needUnlock) {
                                    group.topicGroupState = TopicGroup.STATE_UNLOCK
                                    topic.topicState = Topic.STATE_UNLOCK
                                    lesson.lessonState = Lesson.STATE_UNLOCK
                                } else {
                                    // return@forEach ends only this lesson's iteration; needUnlock
                                    // is already false on this path.
                                    if (isFirst) return@forEach
                                    lesson.lessonState = Lesson.STATE_LOCK
                                }
                                needUnlock = false
                            }

                        } else if (Lesson.isIntroLesson(lesson.lessonType) || groupIndex == 0 && index == 0) {
                            // Intro lessons, and the very first lesson of the first group, open
                            // without any progress and leave needUnlock unchanged.
                            topic.topicState = Topic.STATE_UNLOCK
                            lesson.lessonState = Lesson.STATE_UNLOCK
                        } else {//no lesson progress found

                            // 全部都通过后就显示下一节
                            if (hasCore && lastRegularLessons.minus(finishedCoreLessons)
                                    .isEmpty()
                            ) {
                                // Example: core A and grammar B are learned and core C has no
                                // progress. {A, B, C} minus {A, B} leaves {C}, so this does not
                                // fire, and C opens only through the needUnlock set by B. Once
                                // every core and grammar lesson is learned, any later lesson
                                // without progress opens here.
                                group.topicGroupState = TopicGroup.STATE_UNLOCK
                                topic.topicState = Topic.STATE_UNLOCK
                                needUnlock = true
                                lastTopicFinished = true
                            }
                            if (needUnlock) {
                                group.topicGroupState = TopicGroup.STATE_UNLOCK
                                topic.topicState = Topic.STATE_UNLOCK
                                lesson.lessonState = Lesson.STATE_UNLOCK
                            } else {
                                if (isFirst) return@forEach
                                lesson.lessonState = Lesson.STATE_LOCK
                            }
                            needUnlock = false
                        }
                    }
                    if (hasCore && lastRegularLessons.minus(finishedCoreLessons)
                            .isEmpty()
                    ) {
                        // The same check after the loop: if all its core and grammar lessons are
                        // learned, the topic opens the next topic even when other lessons are
                        // unlearned. A topic with no core lesson never does this.
                        group.topicGroupState = TopicGroup.STATE_UNLOCK

                        topic.topicState = Topic.STATE_UNLOCK
                        lastTopicFinished = true
                        needUnlock = true
                    }
                    topic.totalLessons = totalLessons
                    topic.learnedLessons = learnedNum
                    topic.flatIndex = topicIndex
                    topicIndex++
                    if (learnedNum == totalLessons) {// all finished
                        topic.topicState = Topic.STATE_FINISHED
                        finishedTopicCount++
                    }
                }
            }
            // Fixes up the group's first topic when its first lesson is an intro. The topic counts
            // as one lesson, finished as soon as any progress row exists for it, even one with
            // zero progress.
            val intro = group.topics.firstOrNull()
            if (intro != null) {
                val introLesson = intro.lessons.firstOrNull()
                if (introLesson != null && Lesson.isIntroLesson(introLesson.lessonType)) {
                    intro.totalLessons = 1
                    // 表示已学完
                    if (progressMapByLessonId[introLesson.id] != null) {
                        intro.learnedLessons = 1
                        intro.topicState = Topic.STATE_FINISHED
                    } else {
                        intro.learnedLessons = 0
                    }

                }
            }
            // With 3 regular topics, all three must be finished for the group to be finished.
            if (totalRegularTopicsCount == finishedTopicCount) {
                group.topicGroupState = TopicGroup.STATE_FINISHED
            }
        }
        // Always true, so the success of init depends only on loadTopics.
        return true
    }

    /**
     * load the topic groups, no progress data
     */
    private fun loadTopics(courseId:String): Boolean {
        val courseDataRepository = CourseDataRepository()
        // Loads the bundled course data first when none is stored, so that the topicGroups row can
        // be read.
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        // A missing topicGroups row fails the load and keeps the previous groups.
        val groups = CourseDB.instance.courseInfoDao().getInfo(courseId, "topicGroups")
            ?: return false
        try {
            // topicGroups is replaced before the loop, so an exception thrown in the loop leaves
            // the new groups in place but still returns false.
            topicGroups = JsonUtils.parseList<TopicGroup>(groups.info, TopicGroup::class.java) as MutableList<TopicGroup>
            topicGroups.forEachIndexed { index, topicGroup ->
                topicGroup.groupViewType = index % 2
                TopicImageLoader.groupTopics(index ,topicGroup)
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    @Synchronized
    override fun getFormatCourses(courseId: String): Any {
        if (!isInit) {
            init(courseId)
        }
        return topicGroups
    }

    @Synchronized
    override fun getTopicById(courseId: String, topicId: String): Topic? {
        if (!isInit) {
            init(courseId)
        }
        val topics = topicGroups.flatMap { it.topics }
        // With a duplicate id, the last matching topic across all groups wins; null when no topic
        // matches.
        return topics.findLast { it.id == topicId }
    }

    @Synchronized
    override fun getTopicGroups(courseId: String,): List<TopicGroup> {
        if (!isInit) {
            init(courseId)
        }
        return topicGroups
    }

    /**
     * load both the topics and progress
     */
    @Synchronized
    override fun init(courseId: String) {
        // Cleared first, so a failed load leaves the repository uninitialized; loadProgress runs
        // only after loadTopics succeeds.
        isInit = false
        if (loadTopics(courseId) && loadProgress(courseId)) {
            isInit = true
        }
    }

    /**
     * only reload the progress, if the topics already loaded
     */
    @Synchronized
    override fun refresh(courseId:String) {
        if (!isInit) {
            init(courseId)
            return
        }
        // Keeps the topics and recomputes states and counts on the same objects.
        loadProgress(courseId)
    }

    /**
     * mark as not initialized, so the next access loads everything again
     */
    @Synchronized
    override fun reset() {
        // The held groups stay in memory until the next getter call runs init.
        isInit = false
    }

    companion object {
        @Volatile
        private var sInstance: KoCourseTopicRepository? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists.
         */
        val instance: KoCourseTopicRepository
            get() {
                return sInstance
                    ?: synchronized(this) {
                        sInstance ?: KoCourseTopicRepository().also { sInstance = it }
                    }
            }
    }
}
