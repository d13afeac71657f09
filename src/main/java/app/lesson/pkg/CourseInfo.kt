/*
 * Room entity storing one info string per course and category pair.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "course_info", primaryKeys = ["courseId", "category"])
class CourseInfo(val courseId: String, val category: String, val info: String)
