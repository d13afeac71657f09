/*
 * Provides the values a LessonPackageDownloader needs for an intro lesson. The lesson type used
 * for the format version comes from the public introLessonType field, while paths come from the
 * intro helpers in StoragePaths.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import java.io.File

class IntroLessonPackageDownloader(
    val introLessonType: Int,
    override val courseId: String,
    override val lessonId: String,
    private val version: Int
) : LessonPackageDownloader() {
    private val lessonPackageRepository: LessonPackageRepository =
        CourseManager.getCourseInfo().lessonPackageRepository

    /**
     * Evaluated on every read, so it reflects whatever CourseManager currently holds for this
     * course and introLessonType.
     */
    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, introLessonType)

    override val packageVersion: Int
        get() = version

    override val useableLocalPath: String
        get() {
            val dirPathStr = StoragePaths.getIntroLessonDir(courseId, lessonId)
            val dirPath = File(dirPathStr)
            if (!dirPath.exists() || !dirPath.isDirectory) {
                dirPath.mkdirs()
            }
            return StoragePaths.getIntroJsonPath(courseId, lessonId, version)
        }

    /**
     * Runs once the package file exists; from then on the repository holds version as this
     * lesson's local version.
     */
    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
