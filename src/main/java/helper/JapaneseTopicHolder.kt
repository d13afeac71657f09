package helper

import android.content.Context
import app.util.CourseManager

/**
 * The topics of the kana course that a Japanese course carries (the alphabet pages and the kana
 * lessons read them), loaded when Home opens; other languages have none.
 */
object JapaneseTopicHolder {
    fun init(context: Context) {
        CourseManager.getKanaCourseId()?.let {
            CourseManager.getCourseInfo(it).courseStructureRepository.init(it)
        }
    }
}
