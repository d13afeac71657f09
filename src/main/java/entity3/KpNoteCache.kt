/*
 * Room row tying a language pair and knowledge point to a uuid, which is random unless one is
 * given.
 */
package entity3

import androidx.room.Entity
import java.util.UUID

@Entity(primaryKeys = [
    "langPair",
    "kpId"
],
    tableName = "reading_kp_note_cache")
class KpNoteCache(
        val langPair: String,
        val kpId: String,
        val uuid: String = UUID.randomUUID().toString()
)
