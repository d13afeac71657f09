/*
 * Reads and updates stored lesson packages for Japanese courses through the lesson package DAO,
 * first making sure course data is initialised for the requested courseId. The check is skipped
 * for repeated calls with the same courseId, and switching to another course runs it again.
 */
package com.dorsara.cn.data.database.course.repository.ja

import app.lesson.pkg.LessonPackage
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository

/**
 * lesson package repository
 *
 */
class JapaneseLessonPackageRepository : LessonPackageRepository {


    private val dao: LessonPackageDao = CourseDB.getInstance().lessonPackageDao()
    private val courseDataRepository: CourseDataStore = JaCourseRepository()
    /**
     * Set after a check, together with the courseId it was made for; a different courseId is
     * checked and initialised again.
     */
    private var hasInited: Boolean = false
    private var initedCourseId: String? = null

    private fun initCourseData(courseId: String) {
        // The flags are set only after initialisation returns, so a failed call is retried on the
        // next request.
        if (hasInited && initedCourseId == courseId) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        hasInited = true
        initedCourseId = courseId
    }


    override fun getLessonPackage(courseId: String, lessonId: String): LessonPackage? {
        initCourseData(courseId)
        return dao.getLessonPackage(courseId, lessonId)
    }

    override fun updateLessonPackageLocalVersion(
        courseId: String,
        lessonId: String,
        localVersion: Int
    ) {
        initCourseData(courseId)
        // Writes the given local version for one course and lesson; initialisation runs first, as
        // it does for reads.
        dao.updateLessonPackageLocalVersion(courseId, lessonId, localVersion)
    }
}
