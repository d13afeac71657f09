package com.dorsara.cn.ui.common

import android.app.Activity
import app.image2.LessonPassNavigator
import app.kp.UserDataRepository
import app.util.BadgeManager
import app.util.StreakWidgetHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The pages after a passed lesson: the result the short-cut host builds at its end (XP, unlocked
 * lessons, daily missions, badges) goes to LessonPassNavigator, and each page's button opens the
 * next one that LessonResult.prepareJumpInfo lined up.
 */
class LessonPassChainJobTest : JobTest() {
    private val cid = "ja_en_main"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        LessonStart.signInWithCourse(cid, cid)
        // The learner's badges as Home loads them, with no badge progress left over from an earlier session.
        BadgeManager.loadCurrentBadges()
        BadgeManager.clearProgress()
    }

    @Test
    fun passedLessonLeadsThroughItsPagesInOrder() {
        // The learner is back on the lesson list when the lesson (a short-cut over lesson 1) ends,
        // and the result is made as ShortCutActivity.onLessonFinished makes it.
        val list = AppRun.launch(LessonStart.lessonListIntent(cid, "ja_en_main_t1"))
        val result = LessonStart.passLesson(listOf("ja_en_main_l1"), LessonPassActivity.MODE_SHORTCUT)

        val pages = mutableListOf<String>()
        var page: ActivityController<out Activity> = list
        while (true) {
            if (page != list) LessonStart.leavePage(page.get())
            val intent = AppRun.awaitStartedActivity(3_000) ?: break
            page = AppRun.follow(page, intent)
            pages += page.get().javaClass.simpleName
        }
        // Daily goal reached (streak 1) and the XP mission moved: the progress page; the home-screen
        // widget is proposed once a day; no coin, badge level, reward or sale page is due.
        assertEquals(listOf("LessonPassActivity", "LessonFinishStaticActivity", "WidgetPitchActivity"), pages)
        assertFalse(StreakWidgetHelper.isPromptAllowed(app))
        val repo = UserDataRepository()
        assertEquals(result.xpBasic, repo.getXp(cid))
        assertEquals(1, repo.lessonProgressDao.getAllProgressInCourse(cid).single { it.lessonId == "ja_en_main_l1" }.progress)
    }
}
