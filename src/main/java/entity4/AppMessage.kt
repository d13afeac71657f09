/*
 * Room row for an app message that keeps the raw JSON and turns it into a Message2 on demand.
 */
package entity4

import androidx.room.Entity
import app.util.JsonUtils
import app.util2.log as r
import app.model2.Message2

@Entity(tableName = "app_msg", primaryKeys = ["msg_id"])
class AppMessage(
    val msg_id: String,
    var unread: Boolean = true,
    val created_at: Long,
    val message_json: String,
    val summary: String,
    val title: String,
    val format: Int,
    val type: Int,
) {

    /**
     * Decodes message_json and copies the stored unread flag onto the result; on any exception
     * during parsing it logs, prints the stack trace and returns null.
     */
    fun toMessage(): Message2? {
       var message: Message2? = null
       try {
            message = JsonUtils.fromJson2(message_json, Message2::class.java)
            message?.unread = unread
        } catch (exception: Exception) {
            "runInTryCatch  ${exception.message}".r()
            exception.printStackTrace()
        }
        return message
    }
}
