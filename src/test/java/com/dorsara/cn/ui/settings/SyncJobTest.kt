/*
 * Passes the first lesson of ja_en_main, opens settings from the me tab and taps the sync row,
 * then compares the server's copy with the local row. The sync counts as ended when the latest
 * toast reads sync_done; if that does not happen within 20 seconds, the failure message includes
 * the latest toast text. The server keeps the course's progress under the user id and cid/progress
 * as a JSON object whose data member maps lesson ids to integer progress.
 */
package com.dorsara.cn.ui.settings

import app.config.GlobalPrefs
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import app.kp.UserDataRepository
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The sync row on the settings page sends the course's learn data to the server and says so when every course is done. */
@Config(qualifiers = "w360dp-h800dp")
class SyncJobTest : JobTest() {
    @Test
    fun syncRowSendsProgressToServer() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        val cid = CourseManager.getCurrentCourseId()

        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        ScreenTouch.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).syncLayout)

        val done = settingsCtl.get().getString(R.string.sync_done)
        assertTrue("sync never ended (toast ${ShadowToast.getTextOfLatestToast()})",
            AppRun.runUntil(20_000) { ShadowToast.getTextOfLatestToast() == done })
        val stored = SharedServer.server.learnData(GlobalPrefs.getInstance().sessionUserId, "$cid/progress")
        // The local row must exist; the !! fails the test if the pass was not stored.
        val passed = UserDataRepository().getLessonProgressDao().getProgress(cid, "ja_en_main_l1")!!.progress
        // The server's value must equal the local progress for ja_en_main_l1; a missing entry
        // gives null and fails the check.
        assertEquals(passed, stored?.getAsJsonObject("data")?.get("ja_en_main_l1")?.asInt)
    }
}
