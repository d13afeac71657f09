/*
 * Groups lessons under an integer level, with zero and an empty list by default.
 */
package app.course2

class LevelLessons {
    var level= 0
    var lessons: List<Lesson> = listOf()

    constructor()

    constructor(level: Int, lessons: List<Lesson>) {
        this.level = level
        this.lessons = lessons
    }
}
