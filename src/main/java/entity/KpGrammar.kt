package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One knowledge point of a course as the cdn sends it: its id, its timestamp and its encrypted json.
 */
@Entity(tableName = "kp_grammar_2", primaryKeys = ["courseId", "uid"])
class KpGrammar(
    @ColumnInfo(name = "courseId") val cid: String,
    @ColumnInfo(name = "uid") val grammar: String,
    @ColumnInfo(name = "timestamp") val ts: Long,
    val info: ByteArray
) {
    val uid: String get() = grammar
    val timestamp: Long get() = ts
}
