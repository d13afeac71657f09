/*
 * Holds the chapter, thumbnail and title strings that LessonSummary reads through its getters.
 */
package app.model2

class LessonInfo(
    val chapter: String,
    val thumb: String,
    val title: String
)
