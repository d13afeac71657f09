/*
 * Room entity holding an info string per text and langTag pair.
 */
package entity4

import androidx.room.Entity

@Entity(primaryKeys = ["text", "langTag"], tableName = "letter_writing_info_table")
class LetterWritingInfo(val text: String, val langTag: String, val info: String)
