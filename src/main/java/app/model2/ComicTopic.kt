/*
 * Topic subclass built from an id alone; comic lessons are assigned after construction.
 */
package app.model2

class ComicTopic(id: String) : Topic(
    id, 6, "", "", "",
    "", emptyList(),
) {
    var comicLessons: List<LessonSummary> = emptyList()
}
