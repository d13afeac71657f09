/*
 * Room row holding an integer progress value for an id under a key.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = ["key", "id"],
        tableName = "hsk_reading_progress_table")
class ReadingProgress(
        val key: String,
        val id: String,
        val progress: Int
)
