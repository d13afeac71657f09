/*
 * Opens the display setting from the settings page and taps the radio button tagged 4 for the ja
 * course. It goes back and checks that the settings row shows the hiragana label. It then opens
 * the screen again and checks that the same tagged button is the checked one. The @After step puts
 * the stored ja option back to its default, so later tests in the same sandbox start from it.
 */
package com.dorsara.cn.ui.settings

import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import android.widget.RadioButton
import android.widget.RadioGroup
import app.config.SettingsStore
import app.databinding.ActivityDisplaySettingBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The display setting opens from the settings page; the script option picked there is kept and shown again. */
@Config(qualifiers = "w360dp-h800dp")
class DisplaySettingJobTest : JobTest() {
    /** The settings object outlives the test in the sandbox: the course's display option goes back to its default. */
    @After
    fun resetState() {
        // The reset uses the store's own default for ja, so it matches whatever that default is
        // rather than a fixed value.
        SettingsStore.getInstance().setDisplaySetting("ja", SettingsStore.getInstance().getDefaultDisplaySetting("ja"))
    }

    @Test
    fun displayOptionChangedAndKept() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        val settings = HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get())

        ScreenTouch.tapText(settings.root, settingsCtl.get().getString(R.string.config_display))
        val displayCtl = HomeTabs.over(settingsCtl, DisplaySettingActivity::class.java)
        val display = HomeSession.bindingOf<ActivityDisplaySettingBinding>(displayCtl.get())
        val group = HomeTabs.find<RadioGroup>(display.options)
        // Options are picked by tag, not position. The tag is compared with the Int 4 by equality,
        // and single throws if no button, or more than one, carries that tag.
        val hiragana = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.single { it.tag == 4 }
        HomeTabs.tap(hiragana)
        // The back view finishes the display screen. The settings row is read only after
        // HomeTabs.back returns to settingsCtl.
        HomeTabs.tap(display.header.backView!!)
        assertTrue(displayCtl.get().isFinishing)
        HomeTabs.back(displayCtl, settingsCtl)
        assertEquals(settingsCtl.get().getString(R.string.option_d_ja_hira), settings.displayType.text.toString())

        // Opened again: the picked option is the checked one.
        HomeTabs.tap(settings.displayLayout)
        val again = HomeSession.bindingOf<ActivityDisplaySettingBinding>(HomeTabs.over(settingsCtl, DisplaySettingActivity::class.java).get())
        // checkedRadioButtonId is -1 when nothing is checked. In that case findViewById gives null
        // and the tag check below fails.
        val checked = HomeTabs.find<RadioGroup>(again.options).let { it.findViewById<RadioButton>(it.checkedRadioButtonId) }
        assertEquals(4, checked.tag)
    }
}
