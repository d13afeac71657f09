/*
 * Registers a fresh account with RegisterTask, then opens Home as a guest, reaches the "me" tab
 * through HomeTabs.openMeTab and logs in on the LoginActivity that HomeTabs.over launches over a
 * paused Home. The login must finish the first Home, set the session prefs to the account and not
 * a guest, and start a new Home whose "me" tab, once its data is ready, shows the email.
 */
package com.dorsara.cn.ui.home

import app.config.GlobalPrefs
import app.databinding.LoginGlobalBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.Login.LoginActivity
import com.dorsara.cn.network.tasks.RegisterTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A guest on Home logs in to an account made before, from the "me" tab's login button: the guest's
 * local data goes, Home opens again for the account and the "me" tab shows its email.
 */
@Config(qualifiers = "w360dp-h800dp")
class MeLoginJobTest : JobTest() {
    @Test
    fun loginFromMeTab() {
        // System.nanoTime gives each run a different address.
        val mail = "user${System.nanoTime()}@example.com"
        // runBlocking holds the test until the registration call returns, so the account exists
        // before Home opens.
        runBlocking { RegisterTask(mail, "secret12", null).excute() }
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.openMeTab(homeCtl)
        ScreenTouch.tap(HomeTabs.fieldOf<UserCenterBindingBase>(me).login)

        // over asserts the next started screen is LoginActivity and pauses Home beneath it.
        val loginCtl = HomeTabs.over(homeCtl, LoginActivity::class.java)
        HomeSession.bindingOf<LoginGlobalBinding>(loginCtl.get()).run {
            ScreenTouch.type(emailInput, mail)
            ScreenTouch.type(passwordInput, "secret12")
            HomeTabs.tap(loginButton)
        }
        val newHome = HomeSession.next(loginCtl, HomeActivity::class.java)
        // The login replaces Home instead of going back to it, so the old one must be finishing.
        assertTrue(homeCtl.get().isFinishing)
        assertFalse(GlobalPrefs.getInstance().sessionIsGuest)
        assertEquals(mail, GlobalPrefs.getInstance().sessionUserAccount)
        assertTrue("home data not ready", AppRun.runUntil(20_000) { (newHome.get() as HomeActivity).dataReady })
        // The me tab is opened again on the new controller, since the first Home is finishing.
        val account = HomeTabs.fieldOf<UserCenterBindingBase>(HomeTabs.openMeTab(newHome)).userAccount
        assertTrue("email never shown", AppRun.runUntil(10_000) { account.text.toString() == mail })
    }
}
