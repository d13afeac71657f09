package com.dorsara.cn.ui.settings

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
        change.editView.setWords("Hana")
        HomeTabs.tap(change.okButton)
        assertTrue("nickname never saved", AppRun.runUntil(20_000) { changeCtl.get().isFinishing })
        HomeTabs.back(changeCtl, profileCtl)
        assertEquals("Hana", profile.nicknameTxt.text.toString())
        assertEquals("Hana", UserAccountManager.getUserName())

        // The birth date picked on its wheel, then the second sex option scrolled to.
        HomeTabs.tap(profile.profileBirthday)
        profile.picker.updateDate(1995, 4, 6)
        HomeTabs.tap(profile.okBtn)
        assertTrue("birth never saved", AppRun.runUntil(20_000) { profile.birthTxt.text.toString() == "1995-05-06" })
        HomeTabs.tap(profile.profileGender)
        profile.genderPicker.scrollBy(0, -profile.genderPicker.height / 3)
        HomeTabs.tap(profile.genderOkBtn)
        val female = profileCtl.get().getString(R.string.profile_gender_female)
        assertTrue("sex never saved", AppRun.runUntil(20_000) { profile.genderTxt.text.toString() == female })

        profileCtl.get().onBackPressed()
        HomeTabs.back(profileCtl, homeCtl)
        HomeTabs.tap(meScreen.profileLayout)
        val again = HomeSession.bindingOf<ActivityProfileBinding>(HomeTabs.over(homeCtl, ProfileActivity::class.java).get())
        assertEquals("1995-05-06", again.birthTxt.text.toString())
        assertEquals(female, again.genderTxt.text.toString())
    }
}
