/*
 * Stores one updateAt timestamp for each pair of course and type; updateAt falls back to -1 when
 * it is omitted.
 */
package entity4

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["courseId", "type"], tableName = "user_learn_data_update_time_table")
class LearnTimeUpdate(
    @ColumnInfo(name = "courseId")
    val courseId: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "updateAt")
    val updateAt: Long = -1
)
