/*
 * Models one lesson read from JSON, whose numeric type comes from the "type" key and decides which
 * display group the lesson falls into. Group titles come from Android string resources. Fields
 * such as lessonState, kws and the titles are mutable and set after construction. Nested
 * LessonInfo implementations put different shapes of descriptive text behind one getInfo/getKp
 * interface. The companion holds the lock-state, group and type constants, plus helpers that
 * decide intro and lock handling from a type.
 */
package app.model2

import android.content.Context

import app.config.SettingsStore

import com.google.gson.annotations.SerializedName

import com.dorsara.cn.R

/**
 * Gson fills lessonType from the JSON key "type"; isPro stays private and is reached only through
 * isPro().
 */
class Lesson(val id: String, @field:SerializedName(value = "type") val lessonType: Int, val pv: Int, val info: Any?, private val isPro: Int?, val level: Int) {


    /**
     * Holds one of the STATE_* values and starts at STATE_LOCK (0).
     */
    var lessonState: Int = 0

    var kws: String? = null

    var title: String? = null
    var groupTitle: String? = null
    var subTitle: String? = null

    /**
     * Recomputed on every read from lessonType. For example, 102 (TYPE_TALRARIA_SP) gives
     * GROUP_KANA_LESSON, while 4 (TYPE_READING), the kanji types and any unlisted type fall
     * through to GROUP_ELES_LESSON.
     */
    val group: Int
        get() =
            if (listOf(TYPE_GRAMMAR).contains( lessonType)) {
                GROUP_GRAMMAR_LESSON
            }
            else if (listOf(TYPE_CORE).contains(lessonType)) {
                GROUP_CORE_LESSON
            }
            else if (listOf(TYPE_TALRARIA, TYPE_TALRARIA_SP, TYPE_PRIVADOR, TYPE_PRIVADOR_SP).contains(lessonType)) {
                GROUP_KANA_LESSON
            }
            else if (listOf(TYPE_COMIC).contains(lessonType)) {
                GROUP_MORE_LESSON
            }
            else {
                GROUP_ELES_LESSON
            }

    fun isPro(): Int? {
        return isPro
    }

    interface LessonInfo {
        fun getInfo(): String
        fun getKp(): List<String>?
    }

    class TextLessonInfo(val s: String) : LessonInfo {

        override fun getInfo(): String {
            return s
        }

        override fun getKp(): List<String>? {
            return null
        }
    }

    class BilingualKeywordInfo(val kwj: String, val kwh: String) : LessonInfo {
        override fun getInfo(): String {
            // Under the display setting key "ja", the values 3 and 4 both select kwh, and any
            // other value selects kwj, so the result can change whenever that setting changes.
            when (SettingsStore.getInstance().getDisplaySetting("ja")) {
                3 -> {
                    return kwh
                }
                4 -> {
                    return kwh
                }
                else -> {
                    return kwj
                }
            }
        }

        override fun getKp(): List<String>? {
            return null
        }

    }

    class KeywordInfo(val kws: String) : LessonInfo {
        override fun getInfo(): String {
            return kws
        }

        override fun getKp(): List<String>? {
            return null
        }

    }


    class KeyPointsInfo(val k: String, val kps: List<String>?) : LessonInfo {

        override fun getInfo(): String {
            return k
        }

        override fun getKp(): List<String>? {
            return kps
        }

    }

    /**
     * Uses the group passed in rather than this lesson's own group. The kana group gets a single
     * space instead of null, and GROUP_ELES_LESSON or any unknown value gives null.
     */
    fun getLessonGroupTitle(group: Int, ctx: Context): String? {
        when (group) {
            GROUP_CORE_LESSON -> return ctx.getString(R.string.part_corelessons)
            GROUP_GRAMMAR_LESSON -> return ctx.getString(R.string.part_grammarlessons)
            GROUP_KANA_LESSON -> return " "
            GROUP_MORE_LESSON -> return ctx.getString(R.string.part_applessons)
            GROUP_ELES_LESSON -> return null
        }
        return null
    }

    companion object {

        const val STATE_LOCK = 0
        const val STATE_UNLOCK = 1
        const val STATE_LEARNED = 2

        const val GROUP_CORE_LESSON = 0
        const val GROUP_GRAMMAR_LESSON = 1
        const val GROUP_KANA_LESSON = 2
        const val GROUP_MORE_LESSON = 3
        const val GROUP_ELES_LESSON = -1

        //lessonsType
        const val TYPE_GRAMMAR = 1
        const val TYPE_CORE = 2
        const val TYPE_COMIC = 3
        const val TYPE_READING = 4

        //talraria
        const val TYPE_TALRARIA = 101
        const val TYPE_TALRARIA_SP = 102
        const val TYPE_INTRODUCTION = 103

        //privador
        const val TYPE_PRIVADOR = 201
        const val TYPE_PRIVADOR_SP = 202
        const val TYPE_KO_INTRO = 203

        //kanjilesson
        const val TYPE_KANJILESSON_INTRO = 301
        const val TYPE_KANJILESSON_STROKE = 302
        const val TYPE_KANJILESSON_COMPONENT = 303

        /**
         * True only for TYPE_INTRODUCTION (103) and TYPE_KO_INTRO (203).
         */
        fun isIntroLesson(type: Int): Boolean {
            if (listOf(TYPE_INTRODUCTION, TYPE_KO_INTRO).contains(type)) return true
            return false
        }

        /**
         * Only TYPE_INTRODUCTION is exempt; TYPE_KO_INTRO and every other type return true.
         */
        fun isNeedToLock(type: Int): Boolean {
            if (listOf(TYPE_INTRODUCTION).contains(type)) return false
            return true
        }
    }
}
