/*
 * Room entity holding one row per courseId and uid pair.
 */
package entity4

import androidx.room.Entity

@Entity(tableName = "difficult_kp", primaryKeys = ["courseId", "uid"])
class DifficultKp(
    val courseId: String,
    val uid: String,
    val auto: Int = 0,
    val createAt: Long = 0
)
