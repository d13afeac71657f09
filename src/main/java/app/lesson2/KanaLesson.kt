/*
 * A Lesson holding KanaStep records; construction sets type to the current course id plus
 * "/kana_lesson" and attaches a new DeviceInfo.
 */
package app.lesson2

import app.model2.DeviceInfo
import app.util.CourseManager

class KanaLesson : Lesson() {
    var lid: String? = null

    // A single kana step inside the lesson
    class KanaStep {
        var o: Int? = null
        var a: String? = null
        /**
         * Defaults to -1, not null or 0.
         */
        var s: Int = -1
        var m: String? = null
    }

    // Lesson steps
    var process: List<KanaStep> = emptyList()

    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_TALRARIA_SUFFIX
        env = DeviceInfo()
    }
}
