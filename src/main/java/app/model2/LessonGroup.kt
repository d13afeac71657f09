/*
 * Pairs an index with the lesson items grouped under it.
 */
package app.model2

class LessonGroup(
    val index: Int,
    val lessons: List<LessonItem>
)
