/*
 * Stores one updateAt timestamp for each type, with -1 as the default.
 */
package entity4

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["type"], tableName = "user_common_data_update_time_table")
class UpdateTime(
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "updateAt")
    val updateAt: Long = -1
)
