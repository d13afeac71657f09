/*
 * Room row keeping a word's review-card state as a JSON array string, which parse turns into a
 * ReviewCard.
 */
package entity3

import androidx.room.Entity
import app.model2.ReviewCard
import org.json.JSONArray

@Entity(
    primaryKeys = [
        "key", "id"
    ],
    tableName = "hsk_reading_word_srs_table"
)
class WordSrs(
    val key: String,
    val id: String,
    var deprecated: Boolean,
    val createAt: Long,
    var srsValue: String
) {

    // srsValue holds the card's fields by position in a JSON array
    fun parse(): ReviewCard {
        // Index 0 of the array is never read, so the card id comes from the row.
        val srs = ReviewCard(id)
        val arr = JSONArray(srsValue)
        srs.correct = arr.getInt(1)
        srs.error = arr.getInt(2)
        srs.combo = arr.getInt(3)
        srs.lastTs = arr.getLong(4)
        // The value is read through its string form so that both integer and decimal JSON numbers
        // become a Float.
        srs.ef = arr.get(5).toString().toFloat()
        srs.round = arr.getInt(6)
        srs.interval = arr.getLong(7)
        // Slots 1 to 7 throw if missing, while slots 8 to 10 default to 0, false and empty.
        srs.createAt = arr.optLong(8, 0)
        srs.deprecate = arr.optInt(9, 0) > 0
        srs.relatedSentenceId = arr.optString(10, "")
        return srs
    }

}
