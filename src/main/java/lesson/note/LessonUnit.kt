/*
 * Models one playable unit of a lesson. parse fills its fields and its notes from a JSON object,
 * and convert2PlayItem wraps the unit as a PlayListManager.PlayListItem. Lesson.parse calls
 * provideResources once per unit to collect the unit's media files.
 */
package lesson.note

import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.dorsara.cn.util.PlayListManager
import java.io.Serializable
import org.json.JSONObject

/**
 * 单元，可以单独提出播放
 */
class LessonUnit : Serializable {
    var id: String = ""
    var title: String = ""
    var pod: String = ""
    var duration: Int = 0
    var notes: List<UnitNote> = listOf()

    /**
     * payload carries this unit itself, and isBanned is always reset to false.
     */
    fun convert2PlayItem(topicId: String, courseID: String, lessonID: String): PlayListManager.PlayListItem {
        // title and pod go to the constructor and every other field is set afterwards, so a unit
        // that has not been parsed yields an item full of the empty defaults.
        val playInfo = PlayListManager.PlayListItem(title, pod)
        playInfo.unitId = id
        playInfo.duration = duration
        playInfo.isBanned = false
        playInfo.topicID = topicId
        playInfo.courseID = courseID
        playInfo.lessonID = lessonID
        playInfo.payload = this
        return playInfo
    }

    fun provideResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
    companion object {
        /**
         * A missing id, pod or title becomes an empty string and a missing duration becomes 0,
         * since org.json's optString and optInt fall back to those values.
         */
        fun parse(json:String): LessonUnit {
            val jObject = JSONObject(json)
            val unit = LessonUnit()
            unit.id = jObject.optString("id") ?: ""
            unit.pod = jObject.optString("pod") ?: ""
            unit.duration = jObject.optInt("duration")
            unit.title = jObject.optString("title") ?: ""
            val notes = mutableListOf<UnitNote>()
            // A missing notes array leaves the unit with an empty notes list.
            val aNotes = jObject.optJSONArray("notes")
            aNotes?.let {
                for (i in 0 until it.length()) {
                    val jNote = it.getString(i)
                    val note = UnitNote.parse(jNote)
                    // UnitNote.parse returns null for a type it does not recognise, and those
                    // notes are dropped, so notes can hold fewer entries than the JSON array.
                    if (note != null) {
                        notes.add(note)
                    }
                }
            }
            unit.notes = notes
            return unit
        }
    }
}
