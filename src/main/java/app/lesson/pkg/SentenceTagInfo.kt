/*
 * Room entity mapping each integer tag within a course to an info string.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "sentencet_tag_info", primaryKeys = ["courseId", "tag"])
class SentenceTagInfo(
    val courseId: String,
    val tag: Int,
    val info: String
)
