package app.lesson2

import app.model.AnswerState
import app.model2.DeviceInfo
import app.util.CourseManager

class ReviewLesson : Lesson() {
    var lid: String? = null

    // A static class to hold LessonStep information
    class ReviewStep {
        var a: String? = null
        var m: Int? = null
        /**
         * Defaults to the quit status, so a step that never records an answer reads as quit.
         */
        var s: Int? = AnswerState.STATUS_QUIT // answer status
        var u: String? = null
    }

    // The lesson steps
    var process: List<ReviewStep> = emptyList()

    /**
     * The type is the course prefix plus "/review", with device info captured at construction.
     */
    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_AI_REVIEW_SUFFIX
        env = DeviceInfo()
    }
}
