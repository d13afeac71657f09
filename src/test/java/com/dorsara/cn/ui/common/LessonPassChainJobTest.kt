package com.dorsara.cn.ui.common

import android.widget.TextView
import app.kp.UserDataRepository
import app.util.StreakWidgetHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.challenge.DailyMissionProgressView
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.statics.LessonFinishStaticActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pages after a passed lesson: a new learner's first lesson, played from Home, ends on the pages that
 * LessonResult.prepareJumpInfo lined up (XP, daily goal, missions, badges), each page's button opening the next.
 */
@Config(qualifiers = "w360dp-h800dp")
class LessonPassChainJobTest : JobTest() {
    private val cid = "ja_en_main"

    @Test
    fun passedLessonLeadsThroughItsPagesInOrder() {
        val home = HomeSession.fromLauncher(cid)
        val pages = mutableListOf<String>()
        var missionNames = listOf<String>()
        HomeTabs.passLesson(home, "Start", "ja_en_main_l1") { page ->
            pages += page.javaClass.simpleName
            if (page is LessonFinishStaticActivity) {
                // The missions card shows one named row for each of today's missions, and no empty row.
                fun shown() = AppRun.findAll(page.window.decorView, DailyMissionProgressView::class.java).filter { it.isShown }
                    .map { it.findViewById<TextView>(R.id.mission_name).text.toString() }
                AppRun.runUntil(5_000) { shown().let { it.isNotEmpty() && it.all(String::isNotEmpty) } }
                missionNames = shown()
            }
            false
        }
        // Daily goal reached (streak 1) and the XP mission moved: the progress page; the home-screen
        // widget is proposed once a day; no coin, badge level, reward or sale page is due.
        assertEquals(listOf("LessonPassActivity", "LessonFinishStaticActivity", "WidgetPitchActivity"), pages)
        assertEquals(MissionRepository().getTodayMissions().size, missionNames.size)
        assertTrue(missionNames.toString(), missionNames.isNotEmpty() && missionNames.all(String::isNotEmpty))
        assertFalse(StreakWidgetHelper.isPromptAllowed(RuntimeEnvironment.getApplication()))
        val repo = UserDataRepository()
        assertTrue(repo.getXp(cid) > 0)
        assertEquals(1, repo.lessonProgressDao.getAllProgressInCourse(cid).single { it.lessonId == "ja_en_main_l1" }.progress)
    }
}
