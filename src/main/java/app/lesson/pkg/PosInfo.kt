/*
 * Room entity mapping each integer posCode within a course to its text.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "pos_info", primaryKeys = ["courseId", "posCode"])
class PosInfo(
    val courseId: String,
    val posCode: Int,
    val text: String
)
