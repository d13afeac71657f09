package app.lesson2

import app.model.AnswerState
import app.model2.DeviceInfo
import app.util.CourseManager

class FlashcardLesson : Lesson() {
    var lid: String? = null
    // A static class to hold LessonStep information
    class FlashcardStep {
        var u: String? = null
        /**
         * Defaults to the quit status, so an unanswered card reads as quit.
         */
        var s: Int? = AnswerState.STATUS_QUIT // answer status
    }

    // The lesson steps
    var process: List<FlashcardStep> = emptyList()

    /**
     * The type is the course prefix plus "/flashcard", with device info captured at construction.
     */
    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_FLASHCARD_SUFFIX
        env = DeviceInfo()
    }
}
