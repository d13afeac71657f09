/*
 * Room row linking a uuid to a word id under a key.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = ["key", "uuid", "id"],
    tableName = "hsk_reading_word_srs_cache_table")
class WordSrsCache(
    val uuid:String,
    val id:String,
    val key:String
) {
}
