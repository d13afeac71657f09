/*
 * Provides the values a LessonPackageDownloader needs for a grammar lesson. Paths come from the
 * grammar helpers in StoragePaths, and the saved version is written to the lesson package
 * repository afterwards.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import java.io.File

class GrammarLessonPackageDownloader(
    override val courseId: String,
    override val lessonId: String,
    private val version: Int
) : LessonPackageDownloader() {
    private val lessonPackageRepository: LessonPackageRepository =
        CourseManager.getCourseInfo().lessonPackageRepository

    /**
     * The lesson type passed to CourseManager is fixed at 1 here rather than supplied by the
     * caller.
     */
    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, 1)

    override val packageVersion: Int
        get() = version

    override val useableLocalPath: String
        get() {
            val dirPathStr = StoragePaths.getGrammarLessonDir(courseId, lessonId)
            val dirPath = File(dirPathStr)
            // The directory is ensured before the path is built, so this version's JSON file can
            // be written straight away.
            if (!dirPath.exists() || !dirPath.isDirectory) {
                dirPath.mkdirs()
            }
            return StoragePaths.getGrammarJsonPath(courseId, lessonId, version)
        }

    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
