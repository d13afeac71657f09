package com.dorsara.cn.ui.settings

import app.config.GlobalPrefs
import app.databinding.ActivityProfileBinding
import app.databinding.ChangeProfileBinding
import app.databinding.SignUpBinding2
import app.databinding.UserCenterBindingBase
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.Login.SignUpActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest signs up from the "me" tab, opens the profile there and changes the nickname, which the server takes and the profile shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            com.dorsara.cn.SharedServer.server
        }
    }

    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun nicknameEditedOnProfile() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        val meScreen = HomeTabs.fieldOf<UserCenterBindingBase>(me)
        HomeTabs.tap(meScreen.signup)
        val signUpCtl = HomeTabs.over(homeCtl, SignUpActivity::class.java)
        val signUp = (signUpCtl.get() as SignUpActivity).binding
        signUp.email.setWords("user${System.nanoTime()}@example.com")
        signUp.password.setWords("secret123")
        signUp.nickname.setWords("Kenta")
        HomeTabs.tap(signUp.loginBtn)
        assertTrue("sign-up never finished", AppRun.runUntil(20_000) { signUpCtl.get().isFinishing })
        assertFalse(GlobalPrefs.getInstance().sessionIsGuest)
        HomeTabs.back(signUpCtl, homeCtl)

        HomeTabs.tap(meScreen.profileLayout)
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
