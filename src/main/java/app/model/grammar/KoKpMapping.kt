/*
 * Room entity storing, per course and lesson, two JSON object strings whose keys are grammar ids
 * and word ids with integer values. Each string is exposed both as a key list and as an
 * id-to-integer map.
 */
package app.model.grammar

import androidx.room.Entity
import app.util.JsonUtils

@Entity(tableName = "ko_kp_mapping", primaryKeys = ["courseId", "lessonId"])
class KoKpMapping(
    val courseId: String, val lessonId: String, var grammars: String, var words: String
) {
    /**
     * Every getter here parses its string again on each access. A blank string gives an empty
     * result without any parsing.
     */
    val grammarIds: List<String> get() {
        return if (grammars.isBlank()) listOf()
        else {
            JsonUtils.parseGenericMap<Any>(grammars).keys.toList()
        }
    }
    val grammarsMap: Map<String, Int> get() {

        return if (grammars.isBlank()) mapOf()
        else {
            JsonUtils.parseIntegerMap(grammars)
        }
    }
    val wordIds: List<String> get() {
        return if (words.isBlank()) listOf()
        else {
            JsonUtils.parseGenericMap<Any>(words).keys.toList()
        }
    }
    val wordsMap: Map<String, Int> get() {
        return if (words.isBlank()) mapOf()
        else {
            JsonUtils.parseIntegerMap(words)
        }
    }
}
