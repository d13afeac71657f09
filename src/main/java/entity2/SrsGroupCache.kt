/*
 * Room row mapping a token and language to an id.
 */
package entity2

import androidx.room.Entity

@Entity(tableName = "srs_group_cache_table", primaryKeys = ["token", "lang"])
class SrsGroupCache(
    val token: String,
    val id: String,
    val lang: String
)
