/*
 * Taps from home through the me tab, settings and the about page, with each controller built over
 * the one before, so the calls must follow the screens' order. It then taps the share card and
 * waits for the share dialog. Finally it finds the AppRecommendShareCard inside the about page's
 * container and checks that the file at its local path holds data.
 */
package com.dorsara.cn.ui.settings

import app.databinding.ActivityAboutBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import app.util.StoragePaths
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import share.AppRecommendShareCard
import share.ShareDialog
import java.io.File

/** The about page's share card saves the app's recommend card and offers it in the share dialog. */
@Config(qualifiers = "w360dp-h800dp")
class AboutShareJobTest : JobTest() {
    @Test
    fun appCardSharedFromAbout() {
        val homeCtl = HomeSession.openHome()
        // The app folders are made before any screen opens, because the card's file is read from
        // disk at the end of the test.
        StoragePaths.createAppDirs() // as the app's start (PreloadActivity) does
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        HomeTabs.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).aboutLayout)
        val aboutCtl = HomeTabs.over(settingsCtl, AboutActivity::class.java)
        val about = HomeSession.bindingOf<ActivityAboutBinding>(aboutCtl.get())

        ScreenTouch.tap(about.shareCard)
        // The dialog appears later, so this polls for up to 10 seconds. While the latest dialog is
        // some other kind, the as? cast gives null and the wait goes on.
        assertTrue("share dialog never shown", AppRun.runUntil(10_000) { (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true })
        val card = HomeTabs.find<AppRecommendShareCard>(about.mainContainer)
        // File.length is 0 for a missing file, so a length above zero means the card's image was
        // actually written out, not just given a path.
        assertTrue(File(card.getLocalFilePath()).length() > 0)
    }
}
