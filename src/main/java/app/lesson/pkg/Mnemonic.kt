/*
 * Room entity holding image and formula strings per course and text key.
 */
package app.lesson.pkg

import androidx.room.Entity

@Entity(tableName = "mnemonics", primaryKeys = ["courseId", "text"])
class Mnemonic(
    val courseId: String,
    val text: String,
    val image: String,
    val formula: String,
)
