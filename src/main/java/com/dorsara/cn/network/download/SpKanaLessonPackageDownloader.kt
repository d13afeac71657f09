/*
 * Lesson package downloader for one course lesson whose file path carries the given version, which
 * is also stored as the lesson's local version once the file is saved.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import java.io.File

class SpKanaLessonPackageDownloader(
    override val courseId: String,
    override val lessonId: String,
    private val version: Int
) : LessonPackageDownloader() {

    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(
            courseId,
            lessonId,
            version
        )
    }

    /**
     * Resolved once when the object is built, so CourseManager must have the course info by then.
     */
    private val lessonPackageRepository =
        CourseManager.getCourseInfo(courseId).lessonPackageRepository


    override val useableLocalPath: String
        get() {
            // Each read creates the lesson directory if it is missing, so the write has a parent
            // directory to go into.
            val path = StoragePaths.getKanaSpLessonDir(courseId, lessonId)
            val file = File(path)
            if (!file.exists() || !file.isDirectory) {
                file.mkdirs()
            }
            return StoragePaths.getKanaSpJsonPath(courseId, lessonId, version)
        }


    override val packageVersion: Int
        get() = version

    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, 102)

}
