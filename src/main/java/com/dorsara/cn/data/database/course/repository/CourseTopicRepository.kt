package com.dorsara.cn.data.database.course.repository

import app.model2.Topic
import app.model2.TopicGroup

/**
 * A course's topics and lessons joined with the user's progress.
 */
interface CourseTopicRepository {
    /** True once a normal lesson of the course has been learned. */
    var learnedNormalLesson: Boolean

    fun init(courseId: String)

    /** Reloads the progress into the loaded topics. */
    fun refresh(courseId: String)

    /** Makes the next init load again. */
    fun reset()

    fun getTopicGroups(courseId: String): List<TopicGroup>

    fun getTopicById(courseId: String, topicId: String): Topic?

    /** The course's topics in the shape its home screen shows them. */
    fun getFormatCourses(courseId: String): Any
}
