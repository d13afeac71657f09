package com.dorsara.cn.ui.common

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.image2.LessonPassNavigator
import app.kp.UserDataRepository
import app.lesson.Lesson
import app.lesson4.LessonViewModel
import app.model.LessonProgress
import app.model2.Word
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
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
        val vm = LessonViewModel(CourseManager.getLessonModuleClass(), Lesson<Word>(emptyList(), emptyList()))
        val result = vm.buildStudyResult(RuntimeEnvironment.getApplication())
        result.missionStateObj = DailyMissionManager.updateMissionProgress(LessonProgress().apply { info.xpInfo = result })
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startLessonPass(result)

        // Each page before the milestone is left by its own button, as LessonPassChainJobTest leaves them.
        var page: ActivityController<out Activity> = list
        while (true) {
            page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: error("no milestone page"))
            if (page.get() is MillstoneActivity) break
            val b = page.get().javaClass.declaredFields.firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(page.get())
            val on = b?.javaClass?.fields?.firstOrNull { it.name == "button" }?.get(b) as? View
                ?: page.get().findViewById(R.id.button) ?: page.get().findViewById<View>(R.id.button_canel)
            AppRun.runUntil(3_000) { on.isShown }
            on.performClick()
        }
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
