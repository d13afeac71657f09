/*
 * Room row storing the last unit and progress per course and lesson.
 */
package entity4

import androidx.room.Entity

@Entity(tableName = "tt_last_learing_unit_info", primaryKeys = ["courseId", "lessonId"])
class LastLearningUnit(val courseId: String, val lessonId: String, val unitId: String, var progress: Float)
