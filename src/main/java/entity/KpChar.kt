package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One knowledge point of a course as the cdn sends it: its id, its timestamp and its encrypted json.
 */
@Entity(tableName = "kp_char_2", primaryKeys = ["courseId", "uid"])
class KpChar(
    @ColumnInfo(name = "courseId") val cid: String,
    @ColumnInfo(name = "uid") val ch: String,
    @ColumnInfo(name = "timestamp") val ts: Long,
    val info: ByteArray
) {
    val uid: String get() = ch
    val timestamp: Long get() = ts
}
