/*
 * Room entity for lesson rows keyed by course and lesson, where the Kotlin property id maps to
 * column lessonId.
 */
package app.lesson.pkg

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "lesson_package", primaryKeys = ["courseId","lessonId"])

class LessonPackage(
    val courseId: String,
    @ColumnInfo(name="lessonId") val id: String,
    val type: Int,
    val pv: Int,
    val localv: Int
)
