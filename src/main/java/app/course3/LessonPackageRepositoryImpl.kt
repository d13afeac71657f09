/*
 * Gives read access and local-version updates for lesson package rows, first making sure the
 * course's data has been seeded into the database through CourseDataRepositoryImpl. Seeding is
 * attempted at most once per course for each instance, and this is tracked in memory.
 */
package app.course3

import app.lesson.pkg.LessonPackage

import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository

class LessonPackageRepositoryImpl : LessonPackageRepository {
    private var hasInited = false
    /**
     * Holds only this instance's checks; a new instance starts empty and asks the database again.
     */
    private val initedCourseIds = mutableSetOf<String>()
    private val dao: LessonPackageDao = CourseDB.instance.lessonPackageDao()
    private val courseDataRepository: CourseDataStore =
        CourseDataRepositoryImpl()

    /**
     * Runs once per course id per instance. The course id is recorded even when initCourseData failed
     * silently, so this instance never retries that course.
     */
    private fun initCourseData(courseId: String) {
        val cId = courseId
        if (hasInited && cId in initedCourseIds) {
            return
        }
        if (!courseDataRepository.isCourseDataInit(cId)) {
            courseDataRepository.initCourseData(cId)
        }
        initedCourseIds.add(cId)
        hasInited = true
    }

    override fun getLessonPackage(c: String, lessonId: String): LessonPackage? {
        val cId = c
        initCourseData(cId)
        // Returns null when no row exists for that course and lesson.
        return dao.getLessonPackage(cId, lessonId)
    }

    override fun updateLessonPackageLocalVersion(c: String, lessonId: String, updateLocalv: Int) {
        val cId = c
        initCourseData(cId)
        dao.updateLessonPackageLocalVersion(cId, lessonId, updateLocalv)
    }

}
