/*
 * Opens feedback from settings, types a text made unique by System.nanoTime, picks the bug report
 * type by its visible label and sends. The test waits for the feedback screen to finish. It then
 * searches the fake server's recorded feedback reports for one that carries both the typed text
 * and the word bug.
 */
package com.dorsara.cn.ui.settings

import app.databinding.ActivityFeedBackBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings page's feedback row: a typed bug report is sent to the server and the screen closes. */
@Config(qualifiers = "w360dp-h800dp")
class FeedbackJobTest : JobTest() {
    @Test
    fun textFeedbackIsSent() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        ScreenTouch.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).feedbackLayout)
        val feedbackCtl = HomeTabs.over(settingsCtl, FeedBackActivity::class.java)
        val feedback = HomeSession.bindingOf<ActivityFeedBackBinding>(feedbackCtl.get())

        val text = "Audio stops in lesson ${System.nanoTime()}"
        ScreenTouch.type(feedback.contentInput, text)
        // The report type is chosen by tapping its label text found under the screen's root, not
        // by a view id.
        ScreenTouch.tapText(feedback.root, feedbackCtl.get().getString(R.string.bug_reports))
        HomeTabs.tap(feedback.sendButton)

        // The latest toast's text goes into the failure message, so a send that never completes
        // shows what the screen reported.
        assertTrue("feedback never sent (toast ${ShadowToast.getTextOfLatestToast()})", AppRun.runUntil(15_000) { feedbackCtl.get().isFinishing })
        val sent = com.dorsara.cn.SharedServer.server.reports["feedback"].orEmpty()
        // The text and bug may sit in any field of one report, but both must be in the same
        // report. orEmpty turns a missing list into an empty one, so the assertion fails with the
        // printed list instead of a null error.
        assertTrue(sent.toString(), sent.any { r -> r.values.any { it.contains(text) } && r.values.any { it.contains("bug") } })
    }
}
