package com.dorsara.cn.ui.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.image2.LessonPassNavigator
import app.lesson.Lesson
import app.lesson4.LessonViewModel
import app.model.LessonProgress
import app.model2.Word
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.DateHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.screenwidget.WidgetPitchActivity
import com.dorsara.cn.ui.statics.RewardListActivity
import entity4.XpMission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * A lesson that completes the day's XP mission: after the lesson pass pages comes the reward list
 * with the mission's coins; its coin button explains coins and its button goes on to the next page.
 */
class RewardListJobTest : JobTest() {
    private val cid = "ja_en_main"

    @Test
    fun missionCoinsListedAfterLessonPass() {
        LessonStart.signInWithCourse(cid, cid)
        // Today's XP mission one XP short.
        MissionRepository().replaceMission(DateHelper.formatToday(), listOf(XpMission().apply { progress = 29 }))
        val list = AppRun.launch(LessonStart.lessonListIntent(cid, "ja_en_main_t1"))
        val vm = LessonViewModel(CourseManager.getLessonModuleClass(), Lesson<Word>(emptyList(), emptyList()))
        val result = vm.buildStudyResult(RuntimeEnvironment.getApplication())
        result.missionStateObj = DailyMissionManager.updateMissionProgress(LessonProgress().apply { info.xpInfo = result })
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startLessonPass(result)

        // The pages before it are left by their buttons, as LessonPassChainJobTest leaves them.
        var page: ActivityController<out Activity> = list
        while (true) {
            page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: error("reward list not reached"))
            if (page.get() is RewardListActivity) break
            val b = page.get().javaClass.declaredFields.firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(page.get())
            val on = b?.javaClass?.fields?.firstOrNull { it.name == "button" }?.get(b) as? View
                ?: page.get().findViewById(R.id.button) ?: page.get().findViewById<View>(R.id.button_canel)
            AppRun.runUntil(3_000) { on.isShown }
            on.performClick()
        }
        val rewards = page.get() as RewardListActivity
        val button = rewards.findViewById<View>(R.id.button)
        assertTrue(AppRun.runUntil(3_000) { button.isShown })
        // The XP mission's bag of 2 coins, from the daily challenges, counted up once the list is in.
        val want = listOf(rewards.getString(R.string.goldcoins), "2", rewards.getString(R.string.daily_challenges), "2")
        var texts = listOf<String>()
        AppRun.runUntil(5_000) {
            texts = AppRun.findAll(rewards.findViewById(R.id.xp_display), TextView::class.java).map { it.text.toString() }
            texts == want
        }
        assertEquals(want, texts)

        rewards.findViewById<View>(R.id.coin_btn).performClick()
        assertEquals(CoinIntroActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        button.performClick()
        assertEquals(WidgetPitchActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        assertTrue(rewards.isFinishing)
    }
}
