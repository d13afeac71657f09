/*
 * Room entity giving a title and explanation for each wordFormCode within a course.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "word_form_info", primaryKeys = ["courseId", "wordFormCode"])
class WordFormInfo(
    val courseId: String,
    val wordFormCode: Int,
    val title: String,
    val explanation: String
)
