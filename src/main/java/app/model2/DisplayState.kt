/*
 * Singleton holding observable display settings; its first access refreshes the display settings
 * for the current course language, and resetWhenCourseChange repeats that refresh after the course
 * changes.
 */
package app.model2

import androidx.lifecycle.MutableLiveData
import app.config.SettingsStore
import app.util.CourseManager

object DisplayState {

    var display = MutableLiveData<Int>()

    var flashCardDisplay = MutableLiveData<Int>()

    //grammar-review-percentage
    var grammarReviewPercent = MutableLiveData(SettingsStore.getInstance().grammarReviewPercent / 10f)

    init {
        SettingsStore.getInstance().refreshDisplaySettings(CourseManager.courseLanguage)
    }

    fun resetWhenCourseChange() {
        SettingsStore.getInstance().refreshDisplaySettings(CourseManager.courseLanguage)
    }
}
