/*
 * Supplies the download base class with where and under which version one comic lesson package is
 * stored. It returns the versioned comic JSON path, creating the lesson directory first if needed,
 * and stores that version as the local version in the lesson package repository once the file has
 * been saved.
 */
package com.dorsara.cn.network.download

import app.util.CourseManager
import app.util.StoragePaths
import java.io.File

class ComicLessonPackageDownloader(
    override val courseId: String,
    override val lessonId: String,
    private val version: Int,
) : LessonPackageDownloader() {
    /**
     * This is read once, when the downloader is constructed, so CourseManager's course info must
     * already be available at that point.
     */
    private val lessonPackageRepository = CourseManager.getCourseInfo().lessonPackageRepository
    override val formatVersion: Int
        get() = CourseManager.getLessonVersion(courseId, 3)

    override val packageVersion: Int
        get() = version
    /**
     * Reading this property has a side effect: it creates the comic lesson directory when that
     * directory is missing or is not a directory.
     */
    override val useableLocalPath: String
        get() {
            val dirPath = StoragePaths.getComicLessonDir(courseId, lessonId)
            val dirFile = File(dirPath)
            if (!dirFile.exists() || !dirFile.isDirectory) {
                dirFile.mkdirs()
            }

            return StoragePaths.getComicJsonPath(courseId, lessonId, version)

        }

    override fun updateInfoAfterFileSaved() {
        lessonPackageRepository.updateLessonPackageLocalVersion(courseId, lessonId, version)
    }
}
