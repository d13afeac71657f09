/*
 * A group node of the lesson tree, holding its id and its child items.
 */
package lesson.ui

class LessonGroup {
    var id: Long = 0
    var children = emptyList<ChildItem>()
}
