/*
 * Room entity storing one lesson's sentence ids, with integer values, as a JSON object string,
 * exposed as an id list or an id-to-integer map.
 */
package app.model.grammar

import androidx.room.Entity
import app.util.JsonUtils

@Entity(tableName = "ko_kp_sentence_mapping", primaryKeys = ["courseId", "lessonId"])
class KoKpSentenceMapping(val courseId: String,
                          val lessonId: String,
                          var sentences: String) {

    /**
     * Blank text gives an empty list at once. Any other text is parsed again on each call.
     */
    val sentenceIds: List<String> get() {
        return if (sentences.isBlank()) listOf()
        else {
            JsonUtils.parseGenericMap<Any>(sentences).keys.toList()
        }
    }
    val sentenceMap: Map<String, Int> get() {
        return if (sentences.isBlank()) mapOf()
        else {
            JsonUtils.parseIntegerMap(sentences)
        }
    }

}
