package app.image2

import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo
import app.util.CourseManager

/**
 * Word form titles and explanations from the current course's linguistics tables. The course
 * argument callers pass (language, id or config) names the current course; lookups use its id.
 */
object FormInfoProvider {
    private fun repo() = CourseManager.getCourseInfo().linguisticsRepository

    private fun formInfo(type: Int?) = type?.let { repo().getWordFormInfo(CourseManager.getCurrentCourseId(), it) }

    /** True when the form can't be explained here: no type, or the course has no row for it. */
    fun isSpecialLanguageError(course: Any, type: Int?): Boolean = formInfo(type) == null

    /** Form 302 takes its meaning from the original word's own original word. */
    fun isCode302(form: Int?): Boolean = form == 302

    fun getWordTitle(course: Any, type: Int?): String = formInfo(type)?.title ?: ""

    fun getWordExplanation(course: Any, type: Int?): String = formInfo(type)?.explanation ?: ""

    fun getAbbrFormInfo2(course: Any, type: Int): AbbrFormInfo? =
        repo().getAbbrFormInfo(CourseManager.getCurrentCourseId(), type)

    fun getIrregFormInfo2(course: Any, type: Int): IrregFormInfo? =
        repo().getIrregFormInfo(CourseManager.getCurrentCourseId(), type)
}
