/*
 * Room row storing a book's summary as JSON text per id and language, parsed back into a Book on
 * each call.
 */
package entity2

import androidx.room.Entity
import app.util.JsonUtils
import app.model3.Book

@Entity(tableName = "book_summary_table", primaryKeys = ["id", "lang"])
class BookSummary(
    val id: String, val lang: String,
    val info: String
) {
    fun requireBookSummary(): Book {
        return JsonUtils.fromJson2(info, Book::class.java)
    }
}
