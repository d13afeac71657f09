/*
 * Groups course-dependent lesson helpers that branch on the current course held by CourseManager:
 * a language-based collator, navigation to the Japanese or Korean intro screen, and JSON decoding
 * of lessons and words. The word class from getLessonModuleClass selects both the intro activity
 * and the word decoder, so only JapaneseWord and KoreanWord are handled. For any other class,
 * navigation does nothing and word decoding throws.
 */
package app.lesson.router

import entity4.UserStuff
import app.kp.UserDataRepository
import app.model2.Lesson2
import app.model5.JapaneseWord
import app.model5.KoreanWord
import app.util.ActivityNavigator
import app.util.CourseManager
import com.google.gson.stream.JsonReader
import com.dorsara.cn.ui.lesson.intro.JAIntroLessonActivitiy
import com.dorsara.cn.ui.lesson.intro.KOIntroLessonActivity
import java.io.IOException
import java.text.Collator
import java.util.Locale

object LessonDataUtils {
    /**
     * This is the message of the exception that decodeModel throws for an unhandled word class.
     */
    const val UNSUPPORTED_TYPE_MESSAGE = "not our support type"

    /**
     * 返回 collator
     */
    fun createCollator(cid: String): Collator {
        // Chooses by the language parsed from the current course id; any language other than ja or
        // ko gets the Korean collator.
        return when (CourseManager.parseLanguage(CourseManager.getCurrentCourseId())) {
            "ja" -> Collator.getInstance(Locale.JAPANESE)
            "ko" -> Collator.getInstance(Locale.KOREAN)
            else -> {
                Collator.getInstance(Locale.KOREAN)
            }
        }
    }

    fun openLessonIntro(
        lid: String,
        autoPlaySound: Boolean,
    ) {
        val type = CourseManager.getLessonModuleClass()
        // For any other word class, no lesson id is recorded and no screen opens.
        when (type) {
            // The last entered lesson id is stored under a category prefixed with the current
            // course id before the intro screen opens; the Korean branch does the same.
            JapaneseWord::class.java -> {
                // record last lesson id
                UserDataRepository().setStuff(
                    UserStuff(
                        UserStuff.getCourseIdPrefixedCategory(
                            CourseManager.getCurrentCourseId(), "last_enter_lesson_id"
                        ), lid
                    )
                )
                // The key_homepage_init entry carries the autoPlaySound flag to the intro screen.
                ActivityNavigator.startActivityWithParams(
                    JAIntroLessonActivitiy::class.java,
                    mapOf("key_lesson_id" to lid, "key_homepage_init" to autoPlaySound)
                )
            }

            KoreanWord::class.java -> {
                // record last lesson id
                UserDataRepository().setStuff(
                    UserStuff(
                        UserStuff.getCourseIdPrefixedCategory(
                            CourseManager.getCurrentCourseId(), "last_enter_lesson_id"
                        ), lid
                    )
                )
                ActivityNavigator.startActivityWithParams(
                    KOIntroLessonActivity::class.java,
                    mapOf("key_lesson_id" to lid, "key_homepage_init" to autoPlaySound)
                )
            }

            else -> {}
        }
    }

    /**
     * 这里只能获取 Lesson2 中的数据格式
     */
    @Throws(IOException::class)
    fun <T : app.model2.Word> decodeResult(jr: JsonReader): Lesson2<T> {
        // Delegates straight to Lesson2.decode, with the element type supplied by the caller.
        return Lesson2.decode(jr)
    }

    @Throws(IOException::class)
    fun <T : app.model2.Word> decodeModel(jr: JsonReader): T {
        val type = CourseManager.getLessonModuleClass()
        // The result of the when is cast to T without a check, so a caller asking for a different
        // Word subtype than the course's class is not stopped here.
        return when (type) {
            JapaneseWord::class.java -> {
                JapaneseWord.decode(jr)
            }

            KoreanWord::class.java -> {
                KoreanWord.decode(jr)
            }

            else -> throw Exception(UNSUPPORTED_TYPE_MESSAGE)
        } as T
    }
}
