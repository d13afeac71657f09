/*
 * Room DAO for lesson_package rows, read by course or by course plus lesson; replace is inherited
 * from BaseDao.
 */
package com.dorsara.cn.data.database.course.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.lesson.pkg.LessonPackage
import com.dorsara.cn.data.database.BaseDao

@Dao
interface LessonPackageDao : BaseDao<LessonPackage> {

    @Query("select * from lesson_package where courseId =:courseId")
    fun getAllLessonPackage(courseId: String): List<LessonPackage>


    /**
     * Returns null when no row has this courseId and lessonId pair.
     */
    @Query("select * from lesson_package where courseId =:courseId and lessonId = :lessonid")
    fun getLessonPackage(courseId: String, lessonid: String): LessonPackage?

    @Query("delete from lesson_package where courseId = :courseId")
    fun deleteLessonPackages(courseId: String)

    /**
     * The lookup and the replace run in one transaction. The row is rebuilt with the same type and
     * pv but the new local version. If the lesson is missing, nothing is written.
     */
    @Transaction
    fun updateLessonPackageLocalVersion(courseId: String, lessonid: String, localVersion: Int) {
        val pkg = getLessonPackage(courseId, lessonid)
        pkg?.let {
            replace(
                LessonPackage(
                    courseId, lessonid, it.type, it.pv, localVersion
                )
            )
        }
    }
}
