/*
 * Stores one syncAt timestamp for each courseId.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_sync_time")
class UserSyncTime(
    @PrimaryKey
    val courseId: String,
    val syncAt: Long
)
