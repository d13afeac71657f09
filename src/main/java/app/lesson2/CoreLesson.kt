package app.lesson2

import app.model2.DeviceInfo
import app.util.CourseManager

class CoreLesson : Lesson() {
    // A static class to hold LessonStep information
    class CoreStep {
        var o: Int? = null
        var a: String? = null
        var m: Int? = null
        /**
         * Non-null and starts at 0 until set.
         */
        var s: Int = 0
    }

    var lid: String? = null

    // The lesson steps
    var process: List<CoreStep> = emptyList()

    /**
     * The type is the course prefix plus "/core_lesson", and device info is captured now.
     */
    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_CORE_SUFFIX
        env = DeviceInfo()
    }
}
