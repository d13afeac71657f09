package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One knowledge point of a course as the cdn sends it: its id, its timestamp and its encrypted json.
 */
@Entity(tableName = "kp_sentence_2", primaryKeys = ["courseId", "uid"])
class KpSentence(
    @ColumnInfo(name = "courseId") val cid: String,
    @ColumnInfo(name = "uid") val sentence: String,
    @ColumnInfo(name = "timestamp") val ts: Long,
    val info: ByteArray
) {
    val uid: String get() = sentence
    val timestamp: Long get() = ts
}
