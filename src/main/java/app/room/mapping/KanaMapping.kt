/*
 * A Room row keyed by course and lesson that stores a JSON string list. texts re-parses that list
 * on every read, and blank text gives an empty list.
 */
package app.room.mapping

import androidx.room.Entity
import app.util.JsonUtils

@Entity(tableName = "ja_kana_mapping", primaryKeys = ["courseId", "lessonId"])
class KanaMapping(
    val courseId: String,
    val lessonId: String,
    var text: String
) {
    val texts: List<String>
        get() = if (text.isNotBlank()) {
            JsonUtils.parseList(text, String::class.java)
        } else {
            emptyList()
        }
}
