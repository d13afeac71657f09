package com.dorsara.cn.ui.lesson.core

import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.question.BaseQuestionFragment
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.panel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/**
 * A new learner's first lesson from Home: the topic's lesson list, where a tap on the core lesson (once the guest has
 * signed up) downloads its package from the stand-in server and opens CoreLessonActivity with the stored package file; the lesson, answered
 * through by touch, ends on the lesson-pass page with its progress, XP and SRS rows stored.
 */
@Config(qualifiers = "w360dp-h800dp")
class CoreLessonJobsTest : JobTest() {
    @Test
    fun lessonFromHomeRunsToTheLessonPass() {
        val home = HomeSession.fromLauncher("ja_en_main")
        HomeTabs.tapTopic(home, "Start")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        // No download runs before a lesson is touched.
        val downloading = list.get().getString(R.string.downloading)
        assertNull(downloading, ScreenTouch.shownTextOrNull(list.get().window.decorView, downloading))
        // A new guest is asked to sign up first; signed up, the tap opens the lesson.
        CoreLessonDriver.signUpFromLessonList(list, LessonStart.tapFirstLesson(list.get() as LessonListActivity)!!)
        val intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(CoreLessonActivity::class.java.name, intent?.component?.className)
        val payload = intent!!.getBundleExtra("intent_payload")!!
        assertEquals("ja_en_main_l1", payload.getString("key_lesson_id"))
        assertTrue(File(payload.getString("key_question_model")!!).isFile)
        list.pause()

        val lesson = AppRun.launch(intent).get() as CoreLessonActivity<*>
        var asked = 0
        while (true) {
            var shown: BaseQuestionFragment<*>? = null
            assertTrue("next question or the end", AppRun.runUntil(10_000) {
                shown = (lesson.currentFragment as? BaseQuestionFragment<*>)?.takeIf { it.isResumed && it.panel() == null }
                lesson.isFinishing || shown != null
            })
            if (lesson.isFinishing) break
            AppRun.runUntil(400) { false }
            CoreLessonDriver.answerRight(shown!!)
            CoreLessonDriver.proceed(shown!!)
            assertTrue("lesson ends", ++asked <= 11)
        }
        // Nine questions, the kanji intro (mid 38) and its writing question (10038).
        assertEquals(11, asked)
        val pass = AppRun.awaitStartedActivity()
        assertEquals(LessonPassActivity::class.java.name, pass?.component?.className)
        val user = UserDataRepository()
        assertNotNull(user.lessonProgressDao.getProgress("ja_en_main", "ja_en_main_l1"))
        assertTrue(user.getDailyGoal().curXp > 0)
        assertTrue("SRS rows of the lesson's points", AppRun.runUntil(5_000) {
            SRSRepository().getAllSRSIds("ja_en_main").containsAll(listOf("w101", "w102", "w103", "w104", "g201"))
        })
    }
}
