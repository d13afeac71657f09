/*
 * Passes the first lesson of ja_en_main from a launcher start so that one progress row exists,
 * sends it to the shared test server with the settings page's sync row, then confirms the reset
 * and checks both stores. The sync comes before the reset so that the server check at the end
 * proves a deletion, not data that was never sent. The reset counts as ended when a second alert
 * dialog replaces the warning; the local rows and the server entry under the course's progress key
 * are checked after that.
 */
package com.dorsara.cn.ui.settings

import android.app.AlertDialog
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Reset progress on the settings page, once confirmed, drops the course's lesson progress rows, here and on the server. */
@Config(qualifiers = "w360dp-h800dp")
class ResetProgressJobTest : JobTest() {
    @Test
    fun confirmedResetClearsProgress() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        // The course id is kept as a string because it keys both the progress query and the server
        // path cid/progress.
        val cid = CourseManager.getCurrentCourseId().toString()
        // Exactly one row, for the lesson just passed, is the state the reset has to clear.
        assertEquals(1, UserDataRepository().getLessonProgressDao().getAllProgressInCourse(cid).size)

        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        // The progress has reached the server with the page's sync.
        val uid = GlobalPrefs.getInstance().sessionUserId
        ScreenTouch.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).syncLayout)
        assertTrue("never synced", AppRun.runUntil(20_000) { SharedServer.server.learnData(uid, "$cid/progress") != null })
        ScreenTouch.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).resetLayout)
        // The warning is kept so that a later dialog can be told apart from it by identity.
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        // Robolectric's shadow gives the dialog's message, which must equal the reset_warning
        // string exactly.
        assertEquals(settingsCtl.get().getString(R.string.reset_warning), ShadowAlertDialog.getLatestAlertDialog()?.let { org.robolectric.Shadows.shadowOf(it).message?.toString() })
        HomeTabs.tap(warning.getButton(AlertDialog.BUTTON_POSITIVE))

        // The reset counts as ended once a showing alert dialog other than the warning appears; 15
        // seconds are allowed.
        assertTrue("reset never finished", AppRun.runUntil(15_000) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it !== warning && it.isShowing } == true
        })
        assertTrue(UserDataRepository().getLessonProgressDao().getAllProgressInCourse(cid).isEmpty())
        assertNull(SharedServer.server.learnData(uid, "$cid/progress"))
    }
}
