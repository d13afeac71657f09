package lesson.ui

/**
 * One child row of a LessonGroup; LessonTreeAdapter shows its id and uses it as the stable id.
 */
class ChildItem {
    var id: Long = 0
}
