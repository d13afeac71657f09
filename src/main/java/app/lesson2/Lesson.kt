/*
 * Base record for the lesson subclasses: it carries the session user id, a type string, timing
 * fields, a state, device info, and optional info and settings blocks. Each subclass's init runs
 * after these initializers and sets type by appending one of the companion's suffixes to a
 * CourseManager id. Subclasses also add their own step list. LessonSettings fills its display list
 * when built, from the course language and the current DisplayState value, using generateDP to
 * turn that value into a list of indices.
 */
package app.lesson2

import app.config.GlobalPrefs
import app.model2.DeviceInfo
import app.model2.DisplayState
import app.util.CourseManager

open class Lesson {
    /**
     * Read once at construction, so a later change to the session user does not update an existing
     * lesson.
     */
    var user_id: String? = GlobalPrefs.getInstance().sessionUserId
    var type: String? = null
    var start_time: Long? = null
    var end_time: Long? = null
    var duration: Long? = null
    var state: Int? = null
    var env: DeviceInfo? = null
    var info: LessonInfo? = null
    var settings: LessonSettings? = null

    class LessonInfo {
        var q: Int? = null
        var cs: List<Int>? = null
        var total: Int? = null
        var k: Int? = null
        var tids: List<String>? = null
        var ids: List<String>? = null
        var fv: Int? = null
        var re: Int? = null
        var pv: Int? = null
    }

    class LessonSettings {
        var ar: Float? = null
        var ap: Int? = null
        var se: Int? = null
        var cf: Int? = null
        var ja_dp: List<Int>? = null
        var ko_dp: List<Int>? = null

        /**
         * At construction only the list for the current course language is set, and for any other
         * language both stay null. A null DisplayState value counts as 0, which gives an empty
         * list.
         */
        init {
            when (CourseManager.courseLanguage) {
                "ja" -> {
                    ja_dp =
                        Lesson.generateDP("ja", DisplayState.display.value ?: 0)
                }

                "ko" -> {
                    ko_dp =
                        Lesson.generateDP("ko", DisplayState.display.value ?: 0)
                }
            }
        }
    }

    companion object {
        const val LESSON_TYPE_SHORTCUT_SUFFIX = "/shortcut"
        const val LESSON_TYPE_AI_SUFFIX = "/grammar_lesson"
        const val LESSON_TYPE_AI_REVIEW_SUFFIX = "/review"
        const val LESSON_TYPE_FLASHCARD_SUFFIX = "/flashcard"
        const val LESSON_TYPE_INTRO_SUFFIX = "/introduction"
        const val LESSON_TYPE_WALKMAN_SUFFIX = "/walkman"
        const val LESSON_TYPE_CORE_SUFFIX = "/core_lesson"
        const val LESSON_TYPE_COMIC_SUFFIX = "/comic_lesson"
        const val LESSON_TYPE_TALRARIA_SUFFIX = "/kana_lesson"
        const val LESSON_TYPE_PRIVADOR_SUFFIX = "/letter_lesson"
        const val LESSON_TYPE_SP_JA_KANA_SUFFIX = "/special_kana_lesson"
        const val LESSON_TYPE_SP_LETTER_LESSON_SUFFIX = "/special_letter_lesson"

        const val STATE_CLOSED = 0
        const val STATE_PASSED = 1
        const val STATE_FAILED = 2

        /**
         * Picks the list from fixed cases per language, e.g. ("ja", 5) gives [0, 1, 2] and ("ko",
         * 8) gives [1]. Any setting outside a language's cases, or an unknown language, yields an
         * empty list and never null.
         */
        fun generateDP(language: String, displaySetting: Int): List<Int> {
            return when (language) {
                "ja" -> {
                    when (displaySetting) {
                        3 -> listOf(0, 2)
                        4 -> listOf(0)
                        5 -> listOf(0, 1, 2)
                        6 -> listOf(0, 1)
                        7 -> listOf(1)
                        else -> emptyList()
                    }
                }

                "ko" -> {
                    when (displaySetting) {
                        8 -> listOf(1)
                        9 -> listOf(0)
                        else -> emptyList()
                    }
                }

                else -> {
                    // Handle other languages or invalid language codes
                    emptyList()
                }
            }
        }
    }
}
