package com.dorsara.cn.ui.settings

import android.content.res.Resources
import android.widget.NumberPicker
import app.config.GlobalPrefs
import app.databinding.ActivityProfileBinding
import app.databinding.ChangeProfileBinding
import app.databinding.SignUpBinding2
import app.databinding.UserCenterBindingBase
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A guest signs up from the "me" tab, opens the profile there and changes the nickname, the birth date and the sex, which the
 * server takes and the profile shows, also when it is opened again.
 */
@Config(qualifiers = "w360dp-h800dp")
class ProfileJobTest : JobTest() {
    @Test
    fun nicknameEditedOnProfile() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        val meScreen = HomeTabs.fieldOf<UserCenterBindingBase>(me)
        HomeTabs.signUp(homeCtl, meScreen)
        assertFalse(GlobalPrefs.getInstance().sessionIsGuest)

        ScreenTouch.tap(meScreen.profileLayout)
        val profileCtl = HomeTabs.over(homeCtl, ProfileActivity::class.java)
        val profile = HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get())
        assertEquals("Kenta", profile.nicknameTxt.text.toString())
        HomeTabs.tap(profile.nickname)
        val changeCtl = HomeTabs.over(profileCtl, ChangeProfileActivity::class.java)
        val change = HomeSession.bindingOf<ChangeProfileBinding>(changeCtl.get())
        ScreenTouch.type(change.editView, "Hana")
        HomeTabs.tap(change.okButton)
        assertTrue("nickname never saved", AppRun.runUntil(20_000) { changeCtl.get().isFinishing })
        HomeTabs.back(changeCtl, profileCtl)
        assertEquals("Hana", profile.nicknameTxt.text.toString())
        assertEquals("Hana", UserAccountManager.getUserName())

        // The birth date's sheet opens on 2000-01-01: a tap on its year wheel's upper row picks 1999.
        HomeTabs.tap(profile.profileBirthday)
        val year = profile.picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("year", "id", "android"))
        ScreenTouch.tapAt(year, 0.5f, 0.1f)
        HomeTabs.tap(profile.okBtn)
        assertTrue("birth never saved", AppRun.runUntil(20_000) { profile.birthTxt.text.toString() == "1999-01-01" })
        // The sex wheel opens on its first option: a tap on its lower row picks the second.
        HomeTabs.tap(profile.profileGender)
        ScreenTouch.tapAt(profile.genderPicker, 0.5f, 0.9f)
        HomeTabs.tap(profile.genderOkBtn)
        val female = profileCtl.get().getString(R.string.profile_gender_female)
        assertTrue("sex never saved", AppRun.runUntil(20_000) { profile.genderTxt.text.toString() == female })

        ScreenTouch.back(profileCtl.get())
        HomeTabs.back(profileCtl, homeCtl)
        HomeTabs.tap(meScreen.profileLayout)
        val again = HomeSession.bindingOf<ActivityProfileBinding>(HomeTabs.over(homeCtl, ProfileActivity::class.java).get())
        assertEquals("1999-01-01", again.birthTxt.text.toString())
        assertEquals(female, again.genderTxt.text.toString())
    }
}
