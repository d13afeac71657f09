/*
 * Provides the values a LessonPackageDownloader needs for a kana lesson. It uses the kana path
 * helpers in StoragePaths and a format version fixed to lesson type 101.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import java.io.File

class KanaLessonPackageDownloader(
    override val courseId: String,
    override val lessonId: String,
    private val version: Int
) : LessonPackageDownloader() {
    /**
     * Unlike the other lesson downloaders, the repository comes from the course info looked up by
     * this courseId, and it is resolved once when the object is built.
     */
    private val lessonPackageRepository: LessonPackageRepository =
        CourseManager.getCourseInfo(courseId).lessonPackageRepository
    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, 101)
    override val packageVersion: Int
        get() = version
    override val useableLocalPath: String
        get() {
            val dirPathStr = StoragePaths.getKanaLessonDir(courseId, lessonId)
            val dirPath = File(dirPathStr)
            if (!dirPath.exists() || !dirPath.isDirectory) {
                dirPath.mkdirs()
            }
            // Path of this exact version's JSON file; it is computed after the directory check, so
            // the parent folder exists.
            return StoragePaths.getKanaJsonPath(courseId, lessonId, version)
        }

    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
