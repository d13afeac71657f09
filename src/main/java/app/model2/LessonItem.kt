/*
 * Lesson entry; title and thumb always read from info, falling back to empty strings.
 */
package app.model2

class LessonItem(
    val isPro: Int?,
    val id: String,
    val type: Int,
    val pv: Int,
    val info: TitledThumb?
) {
    var lessonState: Int = 1
    var title: String = ""
        get() = info?.title ?: ""
    var thumb: String = ""
        get() = info?.thumb ?: ""
}
