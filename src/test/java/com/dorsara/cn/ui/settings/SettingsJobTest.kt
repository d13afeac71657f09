/*
 * Turns the sound switch off and moves the audio speed from 1x to 1.1x on the settings page, then
 * leaves the page and opens it again to check that both changes are kept. The changes are read
 * back twice: at once from the SettingsStore singleton and the shown label, then from a new
 * settings screen. The singleton keeps these values across tests, so resetState puts them back
 * after each run.
 */
package com.dorsara.cn.ui.settings

import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import app.config.SettingsStore
import app.databinding.ActivityAudioSpeedBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Settings open from the "me" tab; the sound switch and the audio speed changed there are kept and shown again. */
@Config(qualifiers = "w360dp-h800dp")
class SettingsJobTest : JobTest() {
    /** The settings object outlives the test in the sandbox: what the test changed goes back to its default. */
    @After
    fun resetState() {
        // Sound on matches the checked switch the test expects at its start, and speed 1f is the
        // value that a single tap moves to 1.1x.
        SettingsStore.getInstance().soundSetting = true
        SettingsStore.getInstance().audioSpeed = 1f
    }

    @Test
    fun soundAndAudioSpeedChangedAndKept() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        val settings = HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get())
        // The switch must start checked, which the reset after each test ensures for later runs.
        assertTrue(settings.switchBtn.isChecked)
        HomeTabs.tap(settings.switchBtn)
        // The tap writes to the store at once, before the page is left.
        assertFalse(SettingsStore.getInstance().soundSetting)

        ScreenTouch.tap(settings.audioSpeedLayout)
        val speedCtl = HomeTabs.over(settingsCtl, AudioSpeedActivity::class.java)
        val speed = HomeSession.bindingOf<ActivityAudioSpeedBinding>(speedCtl.get())
        // One tap on the speed options moves the speed to 1.1x, as the label checked below shows.
        HomeTabs.tap(speed.ratioContainer)
        HomeTabs.tap(speed.header.backView!!)
        // The header's back only finishes the speed screen; HomeTabs.back then drives the
        // lifecycle so that settings is resumed before its label is read.
        assertTrue(speedCtl.get().isFinishing)
        HomeTabs.back(speedCtl, settingsCtl)
        assertEquals("1.1x", settings.audioSpeedText.text.toString())

        // Left and opened again: both stay as changed.
        HomeTabs.tap(settings.header.backView!!)
        assertTrue(settingsCtl.get().isFinishing)
        HomeTabs.back(settingsCtl, homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        // HomeSession.next follows the newly started settings screen, whose new binding has to
        // show the stored values rather than the first screen's state.
        val again = HomeSession.bindingOf<ActivitySettingsBinding>(HomeSession.next(homeCtl, SettingsActivity::class.java).get())
        assertFalse(again.switchBtn.isChecked)
        assertEquals("1.1x", again.audioSpeedText.text.toString())
    }
}
