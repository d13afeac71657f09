package com.dorsara.cn.ui.common

import app.kp.UserDataRepository
import app.util.DateHelper
import app.util.StoragePaths
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import entity4.UserDailyGoal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import share.MilestoneShareCard
import java.io.File

/**
 * The lesson that makes a seven-day streak: after the lesson pass the streak milestone page shows
 * the seven days, and its share saves the milestone card with the server's share texts.
 */
@Config(qualifiers = "w360dp-h800dp")
class MillstoneShareJobTest : JobTest() {
    private val cid = "ja_en_main"

    @Test
    fun sevenDayStreakMilestoneShared() {
        LessonStart.signInWithCourse(cid, cid)
        StoragePaths.createAppDirs() // as the app's start (PreloadActivity) does
        // The six days before today each met their goal.
        val now = TimeProvider.getCurrentTimeMillis()
        (1..6).forEach {
            UserDataRepository().getDailyGoalDao().replace(UserDailyGoal(DateHelper.formatMillis("yyyy-MM-dd", now - it * 86_400_000L), null, 30, 10))
        }

        // The lesson ends as the short-cut host ends it.
        val list = AppRun.launch(LessonStart.lessonListIntent(cid, "ja_en_main_t1"))
        LessonStart.passLesson()
        // Each page before the milestone is left by its own button.
        val page = LessonStart.pagesUntil(list) { it is MillstoneActivity }
        val milestone = page.get() as MillstoneActivity
        assertEquals(7, milestone.days)

        HomeTabs.tap(milestone.binding!!.shareButton)
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { milestone.shareDialog?.isShowing == true })
        val card = HomeTabs.find<MilestoneShareCard>(milestone.binding!!.mainContainer)
        assertEquals(milestone.getString(R.string.streak), card.binding.specialDayType.text.toString())
        assertEquals("A journey of a thousand miles begins with a single step.", card.binding.sentenceTrans.text.toString())
        assertTrue(File(card.getLocalFilePath()).length() > 0)
    }
}
