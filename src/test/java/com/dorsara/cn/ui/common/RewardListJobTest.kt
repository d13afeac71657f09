package com.dorsara.cn.ui.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.statics.RewardListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Lessons played from Home until the day's XP mission is complete: after that lesson's pass pages comes the reward list
 * with the mission's coins; its coin button explains coins and its button leaves it for what comes next.
 */
@Config(qualifiers = "w360dp-h800dp")
class RewardListJobTest : JobTest() {
    @Test
    fun missionCoinsListedAfterLessonPass() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        var found: ActivityController<out Activity>? = null
        repeat(4) { if (found == null) found = HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1") { it is RewardListActivity } }
        val rewards = (found ?: error("the reward list never showed")).get() as RewardListActivity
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
        ScreenTouch.tap(button)
        assertTrue(rewards.isFinishing)
    }
}
