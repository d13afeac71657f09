/*
 * Groups the lesson summaries of one comic chapter under its index.
 */
package app.model2

class ComicChapter(val index: Int, val lessons: List<LessonSummary>)
