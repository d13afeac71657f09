/*
 * Provides the values a LessonPackageDownloader needs for an ordinary lesson. The format version
 * is looked up by course and lesson type, and the package version is given at construction. The
 * JSON path sits under the type directory, and after saving the repository records that version as
 * the lesson's local version.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import java.io.File

class GeneralLessonPackageDownloader(
    override val courseId: String,
    override val lessonId: String,
    private val version: Int,
    private val lessonType: Int,
) : LessonPackageDownloader() {
    private val lessonPackageRepository: LessonPackageRepository =
        CourseManager.getCourseInfo().lessonPackageRepository
    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, lessonType)
    override val packageVersion: Int
        get() = version
    override val useableLocalPath: String
        get() {
            // {类型目录}{lessonId}/{pv}.json
            val dirPathStr = "${StoragePaths.getTypeDir(courseId, lessonType)}${lessonId}/"
            val dirPath = File(dirPathStr)
            // The folder is created here, so anything writing to the returned path, for example a
            // version 3 file named 3.json, already has its parent directory.
            if (!dirPath.exists() || !dirPath.isDirectory) {
                dirPath.mkdirs()
            }
            return "${dirPathStr}${version}.json"
        }

    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
