/*
 * Room row recording an integer last-update time for each course and lesson id.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = ["courseId", "id"],
        tableName = "reading_lesson_update_time")
class LessonUpdateTime(
        val courseId: String,
        val id: String,
        val lastUpdateTime: Int
)
