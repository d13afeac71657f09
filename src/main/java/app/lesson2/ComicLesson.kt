package app.lesson2

import app.model2.DeviceInfo
import app.util.CourseManager

class ComicLesson : Lesson() {
    // A static class to hold LessonStep information
    class ComicStep {
        var o: Int? = null
        var a: String? = null
        var q: Int? = null
    }

    var lid: String? = null

    // The lesson steps
    var process: List<ComicStep> = emptyList()

    /**
     * The type is the course prefix plus "/comic_lesson". Device info is captured at construction.
     */
    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_COMIC_SUFFIX
        env = DeviceInfo()
    }
}
