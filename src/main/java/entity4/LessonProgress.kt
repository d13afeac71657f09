/*
 * Room entity storing one integer progress value per course and lesson pair.
 */
package entity4

import androidx.room.Entity

@Entity(primaryKeys = ["courseId", "lessonId"], tableName = "lesson_progress")
class LessonProgress(val courseId: String, val lessonId: String, var progress: Int) {
    /**
     * READING_LESSON_READ_FINISH and GENERAL_LESSON_PROGRESS_DONE share the value 1, so progress
     * alone does not show which set applies.
     */
    companion object {
        const val READING_LESSON_READ_FINISH = 1
        const val READING_LESSON_QUIZ_FINISH = 2
        const val GENERAL_LESSON_PROGRESS_DONE = 1
        const val GENERAL_LESSON_PROGRESS_UNLOCK = 0
    }
}
