package com.dorsara.cn.data.database.course.repository

/**
 * Keeps one course's structure (topics, kps, word and sentence info) in CourseDB.
 */
interface CourseDataStore {
    /** Loads the course data shipped with the app when the course has none yet. */
    fun initCourseData(courseId: String)

    fun isCourseDataInit(courseId: String): Boolean

    /** Drops the stored course data; true when it was cleared. */
    fun resetCourseData(courseId: String): Boolean

    /** Replaces the stored course data with the given course json. */
    fun updateCourseData(courseId: String, courseData: String)
}
