/*
 * Groups lessons under a category id string, empty by default.
 */
package app.course2

class LessonCategory {
    var categoryId = ""
    var lessons: List<Lesson> = listOf()

    constructor()

    constructor(c: String, lessons: List<Lesson>) {
        this.categoryId = c
        this.lessons = lessons
    }
}
