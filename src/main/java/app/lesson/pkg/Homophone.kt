/*
 * Room entity storing content for each text within a course, keyed by both.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "homophones", primaryKeys = ["courseId", "text"])
class Homophone(val courseId: String, val text: String, val content: String)
