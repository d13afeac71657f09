/*
 * Turns one note JSON object into a UnitNote. It reads the object's type string and deserializes
 * its content string into the matching NoteBody class through JsonUtils.fromJson2. The type string
 * is stored next to the body, and each known type maps to exactly one NoteBody class.
 */
package lesson.note

import app.util.JsonUtils
import java.io.Serializable
import org.json.JSONObject

/**
 * 最小的课程基本单元，课件显示内容的基本单位，
 * 如：一道甚至是一句话，一组例句
 */

class UnitNote : Serializable {
    var type: String = ""
    var note: NoteBody? = null

    companion object {
        const val TYPE_TEXT = "text" // 文本类
        const val TYPE_EXAMPLE = "ss" // 例句
        const val TYPE_CHART = "table"  // 表格
        const val TYPE_IMAGE = "image" // 图片
        const val TYPE_DIALOG = "dlg" // 对话
        const val TYPE_LIST = "list" // 有序或者无序列表

        /**
         * string -> UnitNote!，意味着该方法可能会返回null!
         */
        fun parse(json: String): UnitNote? {
            val note = UnitNote()
            val jObject = JSONObject(json)
            // A missing type becomes an empty string, which matches no case below and so gives
            // null.
            val type = jObject.optString("type", "")
            // content is read as a string and passed whole to JsonUtils.fromJson2. A missing
            // content field becomes an empty string.
            val content: String = jObject.optString("content")
            note.type = type
            // Six exact type strings are handled: table, list, dlg, ss, image and text. Any other
            // value, including one that differs only in case, returns null instead of a note with
            // no body.
            when (type) {
                TYPE_CHART -> {
                    note.note = JsonUtils.fromJson2(content, TableNote::class.java)
                }
                TYPE_LIST -> {
                    note.note = JsonUtils.fromJson2(content, ListNote::class.java)
                }
                TYPE_DIALOG -> {
                    note.note = JsonUtils.fromJson2(content, DialogNote::class.java)
                }
                TYPE_EXAMPLE -> {
                    note.note = JsonUtils.fromJson2(content, ExampleNote::class.java)
                }
                TYPE_IMAGE -> {
                    note.note = JsonUtils.fromJson2(content, ImageNote::class.java)
                }
                TYPE_TEXT -> {
                    note.note = JsonUtils.fromJson2(content, TextNote::class.java)
                }
                else -> return null
            }
            return note
        }
    }

}
