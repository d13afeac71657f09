/*
 * Room row marking one collected word per id and language, with a timestamp.
 */
package entity2

import androidx.room.Entity

@Entity(tableName = "collect_word_table", primaryKeys = ["id", "lang"])
class CollectWord(val id: String, val lang: String, var ts: Long)
