package viewmodel

import androidx.lifecycle.ViewModel
import app.config.SettingsStore
import app.util.CourseManager
import app.util.LocaleHelper

/**
 * The sample and the stored audio speed that the audio speed page shows and changes.
 */
class DisplaySettingViewModel : ViewModel() {
    /** A sentence in the course language, read at the speed being tried. */
    val sentence: String = LocaleHelper.getEncouragement(CourseManager.courseLanguage)

    var audioSpeed: Float
        get() = SettingsStore.getInstance().audioSpeed
        set(value) {
            SettingsStore.getInstance().audioSpeed = value
        }
}
