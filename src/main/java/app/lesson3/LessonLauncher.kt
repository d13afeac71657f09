/*
 * Opens a lesson's intro by passing its id and progress-check flag to LessonDataUtils.
 */
package app.lesson3

import app.lesson.router.LessonDataUtils

object LessonLauncher {
    fun openLesson(lid: String, shouldCheckProgress: Boolean = true) {
        LessonDataUtils.openLessonIntro(lid, shouldCheckProgress)
    }
}
