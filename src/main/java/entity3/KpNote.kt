/*
 * Room note for each language pair and knowledge point, serialized to positional JSON arrays for
 * export.
 */
package entity3

import androidx.room.Entity
import org.json.JSONArray

@Entity(primaryKeys = ["langPair", "kpId"],
        tableName = "reading_kp_note")
class KpNote(
    val langPair: String,
    val kpId: String,
    var content: String,
    var createAt: Long
) {
    /**
     * Builds [kpId, content, createAt, []], and the fourth slot is always an empty array.
     */
    fun convert2Json(): JSONArray {
        val kpNode = JSONArray()
        kpNode.put(kpId)
        kpNode.put(content)
        kpNode.put(createAt)
        kpNode.put(JSONArray())
        return kpNode;
    }

    companion object {
        /**
         * Returns an empty array for no notes, otherwise one nested array for each note in list
         * order.
         */
        fun convert2JsonArray(notes: List<KpNote>): JSONArray {
            val jsonArray = JSONArray()
            if (notes.isEmpty()) {
                return jsonArray
            }
            for (kpNote in notes) {
                jsonArray.put(kpNote.convert2Json())
            }
            return jsonArray
        }
    }
}
