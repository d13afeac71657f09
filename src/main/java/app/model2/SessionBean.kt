/*
 * Data class wrapping one Lesson; equality and copy delegate to it.
 */
package app.model2

import app.lesson2.Lesson

data class SessionBean(
    val data: Lesson
)
