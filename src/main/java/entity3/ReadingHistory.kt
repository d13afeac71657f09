/*
 * Room row recording the last update time for an id under a key.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = [
    "key",
    "id"
],
tableName = "hsk_reading_history_table")
class ReadingHistory(
    val key: String,
    val id: String,
    val lastUpdateTime: Long,
)
