/*
 * Room row caching word JSON for each key and id, with a timestamp.
 */
package entity3

import androidx.room.Entity
import app.util.CourseManager
import app.util.KpJsonHelper
import app.model4.ResourceItem

@Entity(primaryKeys = [
    "key",
    "id"],
    tableName = "hsk_reading_word_table")
class ReadingWord(
    val key: String,
    val id: String,
    val ts: Long,
    val info: String) {

    /**
     * Works like sentences: the language taken from key selects the module class that
     * KpJsonHelper.parseWord uses, called with false.
     */
    fun parseInfo(): ResourceItem? {
        return KpJsonHelper.parseWord(false,
                CourseManager.getLessonModuleClass(CourseManager.parseLanguage(key)),
                info);
    }
}
