/*
 * Represents one serializable app message parsed from a JSON list, with its timestamp stored in
 * seconds. It formats that timestamp, marks any type other than reply or notification as
 * unsupported, and converts itself into an AppMessage that carries its own JSON form.
 */
package app.model2

import android.text.TextUtils

import app.util.JsonUtils

import entity4.AppMessage

import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList

class Message2:Serializable {
    var summary: String = ""
    var uid: String = ""
    var content: String = ""
    var groupId: String = ""
    var title: String = ""
    var updatedAt: Long = 0
    var unread: Boolean = false
    var type = 0

    /**
     * updatedAt is in seconds, so it is multiplied by 1000 before formatting; 1700000000 becomes
     * 1700000000000 ms, formatted in the default time zone.
     */
    fun getCreatedData(format: String?) : String {
        val simpleDateFormat =  SimpleDateFormat(format)
        return simpleDateFormat.format(this.updatedAt * 1000);
    }

    companion object {
        const val MESSAGE_TYPE_REPLY_GLOBAL = 2
        const val MESSAGE_TYPE_NOTIFICATION = 1

        const val ASK_COUNT = 20

        @Throws(Exception::class)
        fun parse(res: String?): List<Message2> {

            // Null or empty input returns an empty list without calling the parser.
            if (TextUtils.isEmpty(res)) {
                return ArrayList()
            }
            return JsonUtils.parseList(res!!, Message2::class.java) as List<Message2>
        }
    }

    fun isUnsupported(): Boolean {
        // Only types 2 and 1 are supported; every other value, including the default 0, is
        // unsupported.
        if (type === MESSAGE_TYPE_REPLY_GLOBAL) return false
        if (type === MESSAGE_TYPE_NOTIFICATION) return false
        return true
    }


    /**
     * Passes this message serialized to JSON as the content, so an IOException from toJsonString
     * propagates from here.
     */
    fun toAppMsg() : AppMessage {
        return AppMessage(
            uid,
            unread,
            updatedAt,
            toJsonString(),
            summary,
            title,
            0,
            type
        )
    }

    @Throws(IOException::class)
    fun toJsonString() : String {
        return JsonUtils.toJsonString(this)
    }
}
