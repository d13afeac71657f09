/*
 * Room entity holding one sync timestamp per data type and language, keyed by both columns; the
 * companion constants give the type values and a separate key name.
 */
package entity2

import androidx.room.Entity

@Entity(tableName = "char_lesson_sync_ts_table", primaryKeys = ["type", "lang"])
class BelvoLiaSyncTs(
    val type: String,
    val lang: String,
    var ts: Long,
) {
    companion object {
        val CHAR_LESSON_LAST_SYNC_TIME = "belvolia_last_sync_time"
        // progress
        val TYPE_BASIC_PROGRESS = "progress"
        // 同步srs
        val TYPE_SRS = "srs"
        // 收藏词同步
        val TYPE_COLLECT_WORD = "collection"
        val TYPE_BOOK = "books"
    }
}
