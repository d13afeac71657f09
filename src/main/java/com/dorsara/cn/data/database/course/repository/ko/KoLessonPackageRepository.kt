/*
 * Passes lesson package lookups and local version updates straight to the lesson package DAO,
 * keyed by course and lesson id. Each call first runs initCourseData, which sets up the course's
 * data through CourseDataRepository only when the store reports it missing.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.lesson.pkg.LessonPackage
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository

/**
 * Reads and updates lesson packages. Course data setup runs once per course id per instance, before
 * the first DAO call for that course.
 */
class KoLessonPackageRepository : LessonPackageRepository {
    private var hasInited = false
    private val initedCourseIds = mutableSetOf<String>()
    private val dao = CourseDB.instance.lessonPackageDao()
    private val courseDataRepository : CourseDataStore = CourseDataRepository()

    private fun initCourseData(courseId: String) {
        if (initedCourseIds.contains(courseId)) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        // Recorded even when isCourseDataInit was already true, so the store is asked at most once
        // per course per instance.
        initedCourseIds.add(courseId)
        hasInited = true
    }

    override fun getLessonPackage(courseId: String, lessonId: String): LessonPackage? {
        initCourseData(courseId)
        return dao.getLessonPackage(courseId, lessonId)
    }

    override fun updateLessonPackageLocalVersion(courseId: String, lessonId: String, version: Int) {
        initCourseData(courseId)
        dao.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
