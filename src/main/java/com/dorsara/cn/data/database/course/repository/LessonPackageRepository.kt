package com.dorsara.cn.data.database.course.repository

import app.lesson.pkg.LessonPackage

/**
 * The lesson packages of a course: their server version and the version stored on the device.
 */
interface LessonPackageRepository {
    fun getLessonPackage(courseId: String, lessonId: String): LessonPackage?

    fun updateLessonPackageLocalVersion(courseId: String, lessonId: String, localVersion: Int)
}
