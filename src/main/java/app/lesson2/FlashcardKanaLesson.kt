package app.lesson2

import app.model.AnswerState
import app.model2.DeviceInfo
import app.util.CourseManager

class FlashcardKanaLesson : Lesson() {
    // A static class to hold LessonStep information
    class FlashcardKanaStep {
        var k: String? = null
        var l: String? = null
        var s: Int? = AnswerState.STATUS_QUIT // answer status
    }

    // The lesson steps
    var process: List<FlashcardKanaStep> = emptyList()
    /**
     * Nullable here, unlike the empty-list default in ShortcutLesson.
     */
    var lids: List<String>? = null

    init {
        // Built from the course key rather than the type prefix, giving key + "_kana/flashcard".
        type = CourseManager.getLanguagePairId() + "_kana" + LESSON_TYPE_FLASHCARD_SUFFIX
        env = DeviceInfo()
    }
}
