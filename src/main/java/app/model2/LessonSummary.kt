package app.model2

class LessonSummary(
    val isPro: Int?,
    val id: String,
    val type: Int,
    val pv: Int,
    val info: LessonInfo?,
) {
    var lessonState: Int = 1

    // Stored values are kept for the setters, but reads always come from info
    var chapter: String = ""
        get() {
            return this.info?.chapter ?: ""
        }

    var title: String = ""
        get() {
            return this.info?.title ?: ""
        }

    var thumb: String = ""
        get() {
            return this.info?.thumb ?: ""
        }

    fun toLesson(): Lesson {
        return Lesson(this.id, this.type, pv, this.info, isPro, 0)
    }
}
