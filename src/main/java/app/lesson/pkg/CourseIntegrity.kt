/*
 * Room entity holding one row per course id, with no other columns.
 */
package app.lesson.pkg

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_intergrity")
class CourseIntegrity(@PrimaryKey val courseId: String)
