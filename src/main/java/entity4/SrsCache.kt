/*
 * Room row keeping one token per course and uid.
 */
package entity4

import androidx.room.Entity

@Entity(tableName = "srs_cache", primaryKeys = ["courseId", "uid"])
class SrsCache(
    val courseId: String,
    val uid: String,
    val token: String
)
