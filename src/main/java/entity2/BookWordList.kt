/*
 * Room row keyed by book id and language, holding a timestamp and an ids string.
 */
package entity2

import androidx.room.Entity

@Entity(tableName = "book_word_list_table", primaryKeys = ["id", "lang"])
class BookWordList(val id: String, val lang: String, var ts: Long, var ids: String)
