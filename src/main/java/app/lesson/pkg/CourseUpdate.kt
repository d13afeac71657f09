/*
 * Room entity keeping one Long updateAt value per course id.
 */
package app.lesson.pkg

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_update")
class CourseUpdate(@PrimaryKey val courseId:String, val updateAt: Long)
