/*
 * Room entity keyed by langPair and kpId; uuid defaults to a fresh random UUID.
 */
package entity4

import androidx.room.Entity
import java.util.UUID

@Entity(primaryKeys = ["langPair", "kpId"], tableName = "kp_note_cache")
class KpNoteCache(
    val langPair: String, val kpId: String, val uuid: String = UUID.randomUUID().toString()
)
