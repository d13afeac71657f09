/*
 * Room row holding one review card per course and uid, its fields packed into the info JSON array.
 */
package entity4

import androidx.room.Entity
import app.model2.ReviewCard
import org.json.JSONArray

@Entity(tableName = "user_srs", primaryKeys = ["courseId", "uid"])
data class UserSrs(val courseId: String, val uid: String, val createAt: Long, val info: String) {
    fun toSRSModel(): ReviewCard {
        val model = ReviewCard(uid)
        val jsonInfo = JSONArray(info)
        // Reading starts at index 1, so element 0 is ignored. Elements 1 to 7 are required and
        // throw JSONException if absent, while createAt at index 8 uses optLong and defaults to 0.
        var index = 1
        model.correct = jsonInfo.getInt(index++)
        model.error = jsonInfo.getInt(index++)
        model.combo = jsonInfo.getInt(index++)
        model.lastTs = jsonInfo.getLong(index++)
        // Going through toString lets ef be stored as a JSON number or a numeric string.
        model.ef = jsonInfo.get(index++).toString().toFloat()
        model.round = jsonInfo.getInt(index++)
        model.interval = jsonInfo.getLong(index++)
        model.createAt = jsonInfo.optLong(index)
        return model
    }

    override fun toString(): String {
        return "SRSEntity(courseId=$courseId, uid=$uid, createAt=$createAt, info=$info)"
    }
}
