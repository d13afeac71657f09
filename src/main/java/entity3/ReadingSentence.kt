/*
 * Room row storing sentence JSON for each key, lesson and sentence id.
 */
package entity3

import androidx.room.Entity
import app.util.CourseManager
import app.util.KpJsonHelper
import app.model4.ResourceRequirer

@Entity(primaryKeys = [
    "key",
    "lessonId",
    "id",
],
tableName = "hsk_reading_sentence_table")
class ReadingSentence(
        val key: String,
        val lessonId: String,
        val id: String,
        val json: String
) {
    /**
     * Derives the language from key, picks that language's lesson module class, and passes both to
     * KpJsonHelper with the first flag set to false.
     */
    fun parse(): ResourceRequirer? {
        return KpJsonHelper.parseSentence(false,
                CourseManager.getLessonModuleClass(CourseManager.parseLanguage(key)),
                json)
    }
}
