/*
 * A Lesson holding GrammarStep records; construction sets type to the current course id plus
 * "/grammar_lesson" and attaches a new DeviceInfo.
 */
package app.lesson2

import app.model2.DeviceInfo
import app.util.CourseManager

class GrammarLesson: Lesson() {
    class GrammarStep {
        var a: String? = null
        var g: String? = null
        var m: Int? = null
        var o: Int? = null
    }
    var lid: String? = null
    var process: List<GrammarStep> = emptyList()

    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_AI_SUFFIX
        env = DeviceInfo()
    }
}
