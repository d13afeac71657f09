package app.model.grammar

import androidx.room.Entity
import app.util.JsonUtils

/**
 * grammars and words hold JSON objects keyed by id. A blank string is read as empty instead of
 * being parsed.
 */
@Entity(tableName = "ko_kp_mapping", primaryKeys = ["courseId", "lessonId"])
class KoKpMapping(
    val courseId: String, val lessonId: String, var grammars: String, var words: String
) {
    /**
     * The ids are the object's keys, ignoring their values.
     */
    fun getGrammarIds(): List<String> {
        return if (grammars.isBlank()) listOf()
        else {
            JsonUtils.parseGenericMap(grammars).keys.toList()
        }
    }
    /**
     * Same JSON as getGrammarIds, but keeps each id's integer value.
     */
    fun getGrammarsMap(): Map<String, Int> {

        return if (grammars.isBlank()) mapOf()
        else {
            JsonUtils.parseIntegerMap(grammars)
        }
    }
    fun getWordIds(): List<String> {
        return if (words.isBlank()) listOf()
        else {
            JsonUtils.parseGenericMap(words).keys.toList()
        }
    }
    fun getWordsMap(): Map<String, Int> {
        return if (words.isBlank()) mapOf()
        else {
            JsonUtils.parseIntegerMap(words)
        }
    }
}
