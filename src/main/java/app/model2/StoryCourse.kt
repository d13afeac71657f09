/*
 * Topic built from an id alone with second argument 6, plus story lesson items.
 */
package app.model2

class StoryCourse : Topic {
    constructor(
        id: String
    ) : super(
        id,
        6,
        "",
        "",
        "",
        "",
        emptyList()
    )

    var storyLessons: List<LessonItem> = emptyList()
}
