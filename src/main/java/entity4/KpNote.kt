/*
 * Room entity for a note keyed by langPair and kpId that can turn itself, or a list of notes, into
 * positional JSON arrays.
 */
package entity4

import androidx.room.Entity
import org.json.JSONArray

@Entity(primaryKeys = ["langPair", "kpId"], tableName = "kp_note")
class KpNote(
    val langPair: String,
    val kpId: String,
    var content: String,
    var createAt: Long
) {
    /**
     * Builds the fixed four-slot array [kpId, content, createAt, empty array], and the slot order
     * is the format.
     */
    fun convert2Json(): JSONArray {
        val arr = JSONArray()
        arr.put(kpId)
        arr.put(content)
        arr.put(createAt)
        arr.put(JSONArray())
        return arr
    }

    companion object Companion {
        fun convert2JsonArray(notes: List<KpNote>): JSONArray {
            val arr = JSONArray()
            // An empty list gives an empty array.
            if (notes.isEmpty()) return arr
            for (e in notes) {
                arr.put(e.convert2Json())
            }
            return arr
        }
    }
}
