/*
 * Records walkman playback as a list of WalkmanProgress entries, each pairing a played count with
 * a copy of the playback settings. WalkmanSettings reads SettingsStore when constructed, storing
 * boolean flags as 1 or 0, and compares by value.
 */
package app.lesson2

import app.config.SettingsStore
import app.model2.DeviceInfo
import app.util.CourseManager
import app.util.FloatUtils

class WalkmanLesson : Lesson() {
    class WalkmanSettings {
        /**
         * Values are copied at construction, so later store changes do not alter an existing
         * instance.
         */
        var sf: Int = if (SettingsStore.getInstance().walkManPlayListRandomed) 1 else 0
        var lp: Int = if (SettingsStore.getInstance().walkManPlayListLoop) 1 else 0
        var pt: Int = if (SettingsStore.getInstance().walkManPlayTrans) 1 else 0
        var r: Float = SettingsStore.getInstance().walkManSpeed
        var rc: Int = SettingsStore.getInstance().walkManPlayTimesPerSentence
        override fun equals(other: Any?): Boolean {
            if (other !is WalkmanSettings)
                return false
            if (other.sf != sf)
                return false
            if (other.lp != lp)
                return false
            if (other.pt != pt)
                return false
            // Speed matches within 0.01, e.g. 1.0 and 1.005 are equal; all other fields must match
            // exactly.
            if (!FloatUtils.approxEquals(other.r, r, 0.01f))
                return false
            if (other.rc != rc)
                return false

            return true
        }
    }

    class WalkmanProgress {
        var played: Int = 0
        /**
         * Each new progress entry captures the settings in force when it is created.
         */
        var settings = WalkmanSettings()
    }

    var process: List<WalkmanProgress> = emptyList()

    init {
        type = CourseManager.getCurrentCourseId() + LESSON_TYPE_WALKMAN_SUFFIX
        env = DeviceInfo()
    }
}
