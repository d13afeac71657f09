package com.dorsara.cn.ui.settings

import app.config.GlobalPrefs
import app.databinding.ActivityProfileBinding
import app.databinding.ChangeProfileBinding
import app.databinding.SignUpBinding2
import app.databinding.UserCenterBindingBase
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A guest signs up from the "me" tab, opens the profile there and changes the nickname, which the server takes and the profile shows. */
@Config(qualifiers = "w360dp-h800dp")
class ProfileJobTest : JobTest() {
    @Test
    fun nicknameEditedOnProfile() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        val meScreen = HomeTabs.fieldOf<UserCenterBindingBase>(me)
        HomeTabs.signUp(homeCtl, meScreen)
        assertFalse(GlobalPrefs.getInstance().sessionIsGuest)

        AppRun.tapShown(meScreen.profileLayout)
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
    }
}
