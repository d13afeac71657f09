/*
 * Room entity with one JSON info string per langTag, parsed into integer pairs on request.
 */
package entity4

import androidx.room.Entity
import app.util.JsonUtils

@Entity(primaryKeys = ["langTag"], tableName = "letter_writing_static_table")
class LetterWritingStatic(val langTag: String, val info: String) {
    fun getStaticInfo(): List<Pair<Int, Int>> {
        return JsonUtils.parseList(info, Pair::class.java) as List<Pair<Int, Int>>
    }
}
