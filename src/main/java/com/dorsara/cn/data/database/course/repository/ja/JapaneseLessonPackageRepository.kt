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
     * Set after the first check and never reset, so a later courseId on this instance skips
     * initialisation.
     */
    private var hasInited: Boolean = false

    private fun initCourseData(courseId: String) {
        if (hasInited) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        hasInited = true
    }


    override fun getLessonPackage(courseId: String, lessonId: String): LessonPackage? {
        // Course data is initialised before the query. The result may be null.
        initCourseData(courseId)
        return dao.getLessonPackage(courseId, lessonId)
    }

    override fun updateLessonPackageLocalVersion(
        courseId: String,
        lessonId: String,
        localVersion: Int
    ) {
        initCourseData(courseId)
        // Initialised here too, so an update can come before any read.
        dao.updateLessonPackageLocalVersion(courseId, lessonId, localVersion)
    }
}
