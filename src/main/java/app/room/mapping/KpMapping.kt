/*
 * A Room row keyed by course and lesson that stores grammar and word data as JSON object strings.
 * Each getter re-parses its string on every read and returns either the object's keys as ids or
 * the whole object as a string-to-int map. Blank text gives empty results.
 */
package app.room.mapping

import androidx.room.Entity
import app.util.JsonUtils

@Entity(tableName = "ja_kp_mapping", primaryKeys = ["courseId", "lessonId"])
class KpMapping(
    val courseId: String,
    val lessonId: String,
    var grammars: String,
    var words: String,
) {


    val grammarIds: List<String>
        get() = if (grammars.isNotBlank()) {
            JsonUtils.parseGenericMap<Any>(grammars).keys.toList()
        } else {
            emptyList()
        }

    val grammarsMap: Map<String, Int>
        get() = if (grammars.isNotBlank()) {
            JsonUtils.parseIntegerMap(grammars)
        } else {
            emptyMap()
        }


    val wordIds: List<String>
        get() = if (words.isNotBlank()) {
            JsonUtils.parseGenericMap<Any>(words).keys.toList()
        } else {
            emptyList()
        }

    val wordsMap: Map<String, Int>
        get() = if (words.isNotBlank()) {
            JsonUtils.parseIntegerMap(words)
        } else {
            emptyMap()
        }


}
