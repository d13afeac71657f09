package com.dorsara.cn.ui.common

import android.view.View
import android.widget.TextView
import app.util.DateHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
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
        LessonStart.passLesson()
        // The pages before it are left by their buttons.
        val page = LessonStart.pagesUntil(list) { it is RewardListActivity }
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

        ScreenTouch.tap(rewards.findViewById(R.id.coin_btn))
        assertEquals(CoinIntroActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        button.performClick()
        assertEquals(WidgetPitchActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        assertTrue(rewards.isFinishing)
    }
}
