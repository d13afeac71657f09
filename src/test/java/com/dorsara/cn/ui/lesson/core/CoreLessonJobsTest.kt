package com.dorsara.cn.ui.lesson.core

import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.question.BaseQuestionFragment
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.panel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/**
 * The lesson list: a tap on a core lesson downloads its package from the stand-in server and
 * opens CoreLessonActivity with the stored package file; the lesson, answered through, ends on the
 * lesson-pass page with its progress, XP and SRS rows stored.
 */
class CoreLessonJobsTest : JobTest() {
    companion object {
        private val server get() = SharedServer.server
    }

    @Before
    fun signIn() = LessonStart.signInWithCourse("ja_en_main", "ja_en_main")

    private fun openFirstLesson() = LessonStart.tapFirstLesson(
        AppRun.launch(LessonStart.lessonListIntent("ja_en_main", "ja_en_main_t1")).get() as LessonListActivity
    )

    @Test
    fun lessonListOpensTheCoreLesson() {
        val intent = openFirstLesson()
        assertNotNull(intent)
        assertEquals(CoreLessonActivity::class.java.name, intent!!.component?.className)
        val payload = intent.getBundleExtra("intent_payload")!!
        assertEquals("ja_en_main_l1", payload.getString("key_lesson_id"))
        assertTrue(File(payload.getString("key_question_model")!!).isFile)
    }

    @Test
    fun lessonRunsToTheLessonPass() {
        val lesson = CoreLessonDriver.openLesson("ja_en_main")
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
