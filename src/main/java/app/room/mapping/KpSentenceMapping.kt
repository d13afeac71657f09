/*
 * A Room row keyed by course and lesson that holds sentence data as a JSON object string. Both
 * getters re-parse it on each access, yielding either its keys or a string-to-int map, and empty
 * when blank.
 */
package app.room.mapping

import androidx.room.Entity
import app.util.JsonUtils

@Entity(tableName = "ja_kp_sentence_mapping", primaryKeys = ["courseId", "lessonId"])
class KpSentenceMapping(
    val courseId: String,
    val lessonId: String,
    var sentences: String,
) {


    val sentenceIds: List<String>
        get() = if (sentences.isNotBlank()) {
            JsonUtils.parseGenericMap<Any>(sentences).keys.toList()
        } else {
            emptyList()
        }

    val sentenceMap: Map<String, Int>
        get() = if (sentences.isNotBlank()) {
            JsonUtils.parseIntegerMap(sentences)
        } else {
            emptyMap()
        }

}
