package com.dorsara.cn.ui.lesson.talraRia

import com.dorsara.cn.AppRun
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.io.File

/**
 * The kana lesson: a tap on a kana lesson in the kana topic's list downloads its package from the
 * stand-in server and opens TalraRiaLessonActivity with the stored package file.
 */
@RunWith(RobolectricTestRunner::class)
class TalraRiaLessonJobTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.dorsara.cn.SharedServer.server
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
        }
    }

    @Before
    fun signIn() = LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")

    @After
    fun closeScreens() = AppRun.closeAll()

    private fun openFirstLesson() = LessonStart.tapFirstLesson(
        AppRun.launch(LessonStart.lessonListIntent("ja_en_kana", "ja_en_kana_t1")).get() as LessonListActivity
    )

    @Test
    fun kanaLessonStartsFromTheList() {
        val intent = openFirstLesson()
        assertEquals(TalraRiaLessonActivity::class.java.name, intent?.component?.className)
        val payload = intent!!.getBundleExtra("intent_payload")!!
        assertEquals("ja_en_kana_l1", payload.getString("key_lesson_id"))
        assertTrue(File(payload.getString("key_question_model")!!).isFile)
    }
}
