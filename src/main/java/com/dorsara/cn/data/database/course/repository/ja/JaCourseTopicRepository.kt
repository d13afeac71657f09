/*
 * Builds the Japanese course's topic list and works out which groups, topics and lessons are
 * locked, unlocked or finished. One shared instance, reached through getInstance, caches the
 * groups parsed from the course database's "topicGroups" JSON. loadTopics fills that cache, and
 * loadProgress then writes the user's stored lesson progress onto the same objects in place. The
 * getters call init when the cache is not marked ready, while refresh only reruns the progress
 * pass. The ready flag is not tied to a course id, so reset is what forces the next getter to load
 * again.
 */
package com.dorsara.cn.data.database.course.repository.ja

import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseTopicRepository
import app.model2.Lesson
import app.model2.SceneCourse
import app.model2.StoryCourse
import app.model2.Topic
import app.model2.TopicGroup
import app.kp.UserDataRepository
import app.util.JsonUtils
import app.util.TopicImageLoader

class JaCourseTopicRepository : CourseTopicRepository {

    /**
     * True only when both the topic load and the progress pass succeeded in the last init.
     */
    private var isInit = false

    /**
     * Replaced as a whole by loadTopics; each loadProgress run changes the state fields of its
     * topics and lessons in place, so callers holding this list see the new states.
     */
    private var topicGroups: MutableList<TopicGroup> = mutableListOf()

    // 是否学习过小课程
    override var learnedNormalLesson = false

    /**
     * 获取主题列表
     */
    @Synchronized
    override fun getTopicGroups(courseId: String): List<TopicGroup>   {
        if (!isInit) {
            init(courseId)
        }
        return topicGroups
    }

    @Synchronized
    override fun getTopicById(courseId: String, topicId: String): Topic? {
        val isInit = this.isInit
        if (!isInit) {
            init(courseId)
        }
        // Searches the topics of every group; if two topics share an id the last one wins, and an
        // unknown id gives null.
        return topicGroups
            .flatMap { it.topics }
            .lastOrNull {
            it.id == topicId
        }
    }

    @Synchronized
    override fun getFormatCourses(courseId: String):Any {
        if (!isInit) {
            init(courseId)
        }
        // Returns the same group list as getTopicGroups, typed as Any.
        return topicGroups
    }

    /**
     * 完全初始化
     */
    @Synchronized
    override fun init(courseId: String) {
        // Cleared first so a failed load leaves the repository unready and the next getter tries
        // again.
        isInit = false
        // && short-circuits: when the topic load fails, progress is not applied and the flag stays
        // false.
        if (loadTopics(courseId) && loadProgress(courseId)) {
            isInit = true
        }
    }

    /**
     * 刷新
     */
    @Synchronized
    override fun refresh(courseId: String) {

        if (!isInit) {
            init(courseId)
        } else {
            // Recomputes states on the topics already loaded, without parsing the JSON again.
            loadProgress(courseId)
        }
    }

    /**
     * 重置
     */
    @Synchronized
    override fun reset() {
        // topicGroups is kept; the next getter sees isInit false and reloads it through init.
        this.isInit = false
        learnedNormalLesson = false

    }

    /**
     * 设置完成进度
     */
    private fun loadProgress(courseId: String): Boolean {
        // Queried on every run, so refresh picks up progress saved since the last pass.
        val userDao = UserDataRepository().lessonProgressDao
        val allData = userDao.getAllProgressInCourse(courseId)

        // If a lesson appears in several progress records, the last one read wins.
        val dataMap = mutableMapOf<String, Int>()
        allData.forEach {
            dataMap[it.lessonId] = it.progress
        }

        // 状态值：0 未解锁，1 已解锁，2 已完成

        // 上一课程是否已完成，决定下一课程是否解锁
        var pre = true
        // Flat position counter running across all groups; only story and normal topics advance
        // it.
        var index = 0
        // Set once the course's head lesson is found: the first lesson of a normal topic that is
        // not an intro or talraria type. It is shared across all groups, so only one lesson gets
        // this treatment.
        var first = false

        topicGroups.forEach { tg ->

            tg.topicGroupState = TopicGroup.STATE_LOCK

            // 计算主题列表已完成数量
            var finishedCount = 0
            // Scene topics are left out of the total; an empty group, or one with only scene
            // topics, matches with 0 == 0.
            val allCount = tg.topics.filter { it !is SceneCourse }.size
            // Per group: becomes true only when the preceding normal topic cleared all its core
            // and grammar lessons, and it unlocks the following topic up front.
            var isPreComplete = false
            tg.topics.forEach { topic ->
                if (topic is SceneCourse) {
                    // A scene topic takes the current index without advancing it, so it shares its
                    // number with the next topic.
                    topic.flatIndex = index

                    // A scene topic is finished whenever pre is still true and unlocked otherwise;
                    // it is never locked.
                    if (pre) {
                        topic.topicState = Topic.STATE_FINISHED
                    } else {
                        topic.topicState = Topic.STATE_UNLOCK
                    }
                } else if (topic is StoryCourse) {

                    topic.flatIndex = index
                    index++
                    topic.topicState = if (isPreComplete) Topic.STATE_UNLOCK else Topic.STATE_LOCK
                    if (isPreComplete) {
                        pre = true
                    }

                    topic.totalLessons = topic.storyLessons.size
                    var lessonLearnedCount = 0

                    topic.storyLessons.forEach { lesson ->
                        val progress = dataMap[lesson.id]

                        // Story lessons count as learned at progress 1 or more; lessons without a
                        // record keep whatever state they already had.
                        if (progress != null && progress >= 1) {
                            tg.topicGroupState = TopicGroup.STATE_UNLOCK
                            topic.topicState = Topic.STATE_UNLOCK
                            lesson.lessonState = Lesson.STATE_LEARNED

                            lessonLearnedCount++
                        }
                    }
                    // A story topic with no lessons has 0 == 0 and counts as finished.
                    if (lessonLearnedCount == topic.totalLessons) {
                        finishedCount++
                    }

                    topic.learnedLessons = lessonLearnedCount
                    if (topic.totalLessons == topic.learnedLessons) {
                        topic.topicState = Topic.STATE_FINISHED
                    }
                } else {
                    topic.topicState = if (isPreComplete) Topic.STATE_UNLOCK else Topic.STATE_LOCK
                    if (isPreComplete) {
                        pre = true
                    }

                    val lessonCount = topic.lessons.size
                    var lessonLearnedCount = 0

                    // 如果当前主题存在核心课程，需要目标课程都完成才解锁后续
                    var hasCore = false
                    var allCleared = false
                    // toSet forces the lazy sequence here, so hasCore is already set before the
                    // lesson loop reads it.
                    val targets: Set<String> = topic.lessons.asSequence().filter {
                        if (it.lessonType == Lesson.TYPE_CORE) {
                            hasCore = true
                        }
                        listOf(Lesson.TYPE_CORE, Lesson.TYPE_GRAMMAR).contains(it.lessonType)
                    }.map { it.id }.toSet()
                    val completedIds = mutableSetOf<String>()
                    topic.lessons.forEach lessons@{ lesson ->

                        var isFirst = false

                        // Unlocks the course's head lesson even when nothing has been learned yet;
                        // isFirst then stops the lock branches below from locking it again.
                        if (!first &&
                            lesson.lessonType != Lesson.TYPE_INTRODUCTION &&
                            lesson.lessonType != Lesson.TYPE_TALRARIA &&
                            lesson.lessonType != Lesson.TYPE_TALRARIA_SP
                        ) {
                            lesson.lessonState = Lesson.STATE_UNLOCK
                            tg.topicGroupState = TopicGroup.STATE_UNLOCK
                            topic.topicState = Topic.STATE_UNLOCK
                            first = true
                            isFirst = true
                        }

                        val progress = dataMap[lesson.id]
                        if (progress != null) {
                            // Any positive progress counts as completed and keeps pre true, so the
                            // next lesson unlocks.
                            if (progress > 0) {
                                completedIds.add(lesson.id)
                                if (!learnedNormalLesson && lesson.lessonType == Lesson.TYPE_CORE) {
                                    learnedNormalLesson = true
                                }
                                tg.topicGroupState = TopicGroup.STATE_UNLOCK
                                topic.topicState = Topic.STATE_UNLOCK
                                lesson.lessonState = Lesson.STATE_LEARNED

                                lessonLearnedCount++
                                pre = true
                            } else {
                                // A lesson with a record but no progress is unlocked only if pre
                                // was true; either way it clears pre, so the lesson after it is
                                // not unlocked by it.
                                if (pre) {
                                    tg.topicGroupState = TopicGroup.STATE_UNLOCK
                                    topic.topicState = Topic.STATE_UNLOCK
                                    lesson.lessonState = Lesson.STATE_UNLOCK
                                } else if (!isFirst) {
                                    // 不影响head课程解锁状态的设置
                                    lesson.lessonState = Lesson.STATE_LOCK
                                }

                                pre = false
                            }

                        } else {
                            // 只要有信息课,本主题一定最少解锁了这1节课
                            if (Lesson.isIntroLesson(lesson.lessonType)) {
                                // Intro lessons leave pre untouched, so they do not block the
                                // lesson after them.
                                topic.topicState = Topic.STATE_UNLOCK
                                lesson.lessonState = Lesson.STATE_UNLOCK
                            } else {
                                // Example: if core A and grammar B were both completed earlier in
                                // this topic, targets minus completed is empty, so allCleared and
                                // pre turn true and this untouched lesson unlocks even when the
                                // lesson just before it was not completed.
                                if (hasCore) {
                                    val diff = targets - completedIds
                                    allCleared = diff.isEmpty()
                                }
                                if (allCleared) {
                                    tg.topicGroupState = TopicGroup.STATE_UNLOCK
                                    topic.topicState = Topic.STATE_UNLOCK
                                    pre = true
                                    allCleared = true
                                }
                                if (pre) {
                                    tg.topicGroupState = TopicGroup.STATE_UNLOCK
                                    topic.topicState = Topic.STATE_UNLOCK
                                    lesson.lessonState = Lesson.STATE_UNLOCK
                                } else if (!isFirst) {
                                    // 不影响head课程解锁状态的设置
                                    lesson.lessonState = Lesson.STATE_LOCK
                                }

                                // A non-intro lesson without progress always clears pre, so it
                                // never unlocks the lesson after it on its own.
                                pre = false
                            }

                        }
                    }
                    // Rechecked after the loop so a topic whose last lessons were completed also
                    // counts; without core lessons allCleared stays false.
                    if (hasCore ) {
                        val diff = targets - completedIds
                        allCleared = diff.isEmpty()
                    }
                    if (allCleared) {
                        tg.topicGroupState = TopicGroup.STATE_UNLOCK
                        topic.topicState = Topic.STATE_UNLOCK
                        pre = true

                    }
                    // Example: lessons intro, core A, grammar B, practice C with A and B completed
                    // and C untouched. Targets {A, B} minus completed is empty, so the next topic
                    // in this group starts unlocked, while 2 learned of 4 keeps this topic from
                    // FINISHED.
                    isPreComplete = allCleared
                    topic.totalLessons = lessonCount
                    topic.learnedLessons = lessonLearnedCount

                    // Normal topics take their index after their lessons are walked, then advance
                    // it.
                    topic.flatIndex = index
                    index++
                    if (lessonLearnedCount == lessonCount) {
                        finishedCount++
                        topic.topicState = Topic.STATE_FINISHED
                    }
                }
            }

            // The group is finished when every non-scene topic counted as finished.
            if (allCount == finishedCount) {
                tg.topicGroupState = TopicGroup.STATE_FINISHED
            }

        }

        return true
    }

    /**
     * 从课程数据库获取主题列表
     */
    private fun loadTopics(courseId: String): Boolean {
        // Makes sure the course tables are filled before the topic JSON is read from them.
        val repo = JaCourseRepository()

        val inited = repo.isCourseDataInit(courseId)
        if (!inited) {
            repo.initCourseData(courseId)
        }
        val info = CourseDB.getInstance().courseInfoDao().getInfo(courseId, "topicGroups")
        return if (info != null) {
            try {
                val data =
                    JsonUtils.parseList(info.info, TopicGroup::class.java)
                // Assigned before the loop below, so an exception thrown there leaves the new list
                // in place while the method returns false.
                this.topicGroups = data as MutableList<TopicGroup>
                // groupViewType alternates 0, 1, 0, … by group position.
                data.forEachIndexed { index, topicGroup ->
                    topicGroup.groupViewType = index % 2
                    TopicImageLoader.groupTopics(index,topicGroup)
                }

                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    companion object {
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each building one.
         */
        @Volatile
        private var sInstance: JaCourseTopicRepository? = null

        fun getInstance(): JaCourseTopicRepository {
            return sInstance ?: synchronized(this) {
                sInstance ?: JaCourseTopicRepository().also { sInstance = it }
            }
        }
    }
}
