package com.dorsara.cn.ui.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.config.GlobalPrefs
import app.databinding.ActivityProfileBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.Login.AccountSelectActivity
import com.dorsara.cn.Login.SignUpActivity
import com.dorsara.cn.ui.common.PreloadActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A signed-up user logs out from the profile opened on the settings page and lands on the account choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LogoutJobTest {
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
    fun logoutFromSettingsEndsSession() {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        HomeTabs.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).signup)
        val signUpCtl = HomeTabs.over(homeCtl, SignUpActivity::class.java)
        (signUpCtl.get() as SignUpActivity).binding.run {
            email.setWords("user${System.nanoTime()}@example.com")
            password.setWords("secret123")
            nickname.setWords("Kenta")
            HomeTabs.tap(loginBtn)
        }
        assertTrue("sign-up never finished", AppRun.runUntil(20_000) { signUpCtl.get().isFinishing })
        HomeTabs.back(signUpCtl, homeCtl)

        HomeTabs.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).settingBtn)
        val settingsCtl = HomeTabs.over(homeCtl, SettingsActivity::class.java)
        HomeTabs.tap(HomeSession.bindingOf<ActivitySettingsBinding>(settingsCtl.get()).personInfoLayout)
        val profileCtl = HomeTabs.over(settingsCtl, ProfileActivity::class.java)
        HomeTabs.tap(HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get()).logout)
        HomeTabs.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        // Progress is uploaded first; then every screen closes and the app starts over.
        val restart = AppRun.awaitStartedActivity(20_000)
        assertEquals(PreloadActivity::class.java.name, restart?.component?.className)
        assertTrue(profileCtl.get().isFinishing && settingsCtl.get().isFinishing && homeCtl.get().isFinishing)
        assertNull(GlobalPrefs.getInstance().sessionUserId)
        AppRun.launch(restart!!)
        assertEquals(AccountSelectActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
    }
}
