/*
 * Builds a Lesson from a JSON string by parsing each entry of its units array into a LessonUnit
 * and gathering each unit's resource files through provideResources. The resources are merged in a
 * set before they are stored as a list, so a file equal to one already gathered from another unit
 * appears once. Only parse fills both fields.
 */
package lesson.note

import app.data.MediaPathConfig
import app.model6.ResourceFile
import java.io.Serializable
import org.json.JSONObject

/**
 * 课件
 */
class Lesson : Serializable {
    var units: List<LessonUnit> = listOf()

    /**
     * 这节课所需要的多媒体资源信息
     */
    var resources: List<ResourceFile> = listOf()

    companion object {
        // The text must be a JSON object, or the JSONObject constructor throws. A missing units
        // array gives a lesson whose units and resources are both empty.
        fun parse(json: String, repo: MediaPathConfig): Lesson {
            val jObject = JSONObject(json)
            val lesson = Lesson()
            val resources = mutableSetOf<ResourceFile>()
            val units = mutableListOf<LessonUnit>()
            val aUnits = jObject.optJSONArray("units")
            aUnits?.let {
                for (i in 0 until it.length()) {
                    // Each array element is read as a string and handed to LessonUnit.parse, which
                    // parses it again as its own JSON object.
                    val jUnit = it.getString(i)
                    val unit = LessonUnit.parse(jUnit)
                    val unitRes = unit.provideResources(repo)
                    resources.addAll(unitRes)
                    units.add(unit)
                }
            }
            lesson.units = units
            lesson.resources = resources.toList()
            return lesson

        }
    }

}
