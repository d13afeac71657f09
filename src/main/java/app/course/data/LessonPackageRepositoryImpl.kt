package app.course.data

import app.lesson.pkg.LessonPackage
import app.util.CourseManager
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository

class LessonPackageRepositoryImpl: LessonPackageRepository {
    private val dao = CourseDB.getInstance().lessonPackageDao()

    /**
     * Set after a check, together with the course id it was made for; another course id is
     * checked again.
     */
    private var hasInited = false
    private var initedCourseId: String? = null

    private val courseDataRepository: CourseDataStore = CourseDataRepositoryImpl()

    private fun initCourseData(course:String) {
        val courseId = CourseManager.getLanguagePairId(course) + "_kana"
        if (hasInited && initedCourseId == courseId) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        // The flag is set even if the load was only logged as a failure, so this instance does not
        // check that course again.
        hasInited = true
        initedCourseId = courseId
    }

    override fun getLessonPackage(c: String, lessonId:String): LessonPackage? {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        initCourseData(courseId)
        return dao.getLessonPackage(courseId, lessonId)
    }

    override fun updateLessonPackageLocalVersion(
        c: String,
        lessonId: String,
        localVersion: Int
    ) {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        initCourseData(courseId)
        dao.updateLessonPackageLocalVersion(courseId, lessonId, localVersion)
    }
}
