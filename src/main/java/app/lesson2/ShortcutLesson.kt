/*
 * A Lesson holding ShortcutStep records plus a non-null lids list; construction sets type to the
 * current course id plus "/shortcut" and attaches a new DeviceInfo.
 */
package app.lesson2

import app.model2.DeviceInfo
import app.util.CourseManager

class ShortcutLesson : Lesson() {
    // A static class to hold LessonStep information
    class ShortcutStep {
        var o: Int? = null
        var a: String? = null
        var m: Int? = null
        /**
         * s and v default to 0 rather than null.
         */
        var s: Int = 0
        var v: Int = 0
        var l: String? = null
    }

    // The lesson steps
    var process: List<ShortcutStep> = emptyList()
    var lids: List<String> = emptyList()

    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_SHORTCUT_SUFFIX
        env = DeviceInfo()
    }
}
