/*
 * Each test signs up a new user from the me tab, opens the profile and goes through one change
 * screen by typing and tapping OK. It then waits until that screen finishes. After that, it calls
 * LoginTask directly, outside the UI, to ask the server which credentials now work, comparing the
 * result codes as strings. The password test expects the old password to give code 102 and the new
 * one 0. The email test expects the new address on the profile and a 0 login with the sign-up
 * password.
 */
package com.dorsara.cn.ui.settings

import app.config.GlobalPrefs
import app.databinding.ActivityChangePwdBinding
import app.databinding.ActivityProfileBinding
import app.databinding.ChangeEmailBinding
import app.databinding.UserCenterBindingBase
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.Login.ChangeEmailActivity
import com.dorsara.cn.Login.ChangePasswordActivity
import com.dorsara.cn.network.tasks.LoginTask
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A signed-up user changes the account's password and email from the profile; the server's login takes the new ones. */
@Config(qualifiers = "w360dp-h800dp")
class AccountChangeJobTest : JobTest() {
    /** Signs up from the "me" tab and opens the profile there. */
    private fun openProfile(): Controller {
        val homeCtl = HomeSession.openHome()
        val me = HomeTabs.fieldOf<UserCenterBindingBase>(HomeTabs.openMeTab(homeCtl))
        HomeTabs.signUp(homeCtl, me)
        ScreenTouch.tap(me.profileLayout)
        return HomeTabs.over(homeCtl, ProfileActivity::class.java)
    }

    /** The code the server answers the app's login with: "0" signed in. */
    private fun loginCode(mail: String, pwd: String): String? {
        var code: String? = null
        // runBlocking holds the thread until getCode returns. Whichever callback it calls sets
        // code: the first through a string template, the second as given. If neither callback is
        // called, code stays null and the assertions fail.
        runBlocking { LoginTask(mail, pwd).getCode({ code = "$it" }, { code = it }) }
        return code
    }

    @Test
    fun passwordChangedOnProfile() {
        val profileCtl = openProfile()
        HomeTabs.tap(HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get()).pwd)
        val pwdCtl = HomeTabs.over(profileCtl, ChangePasswordActivity::class.java)
        HomeSession.bindingOf<ActivityChangePwdBinding>(pwdCtl.get()).run {
            // secret123 is taken to be the password HomeTabs.signUp gave the account; the email
            // test's final login relies on the same value.
            ScreenTouch.type(oldPwd, "secret123")
            ScreenTouch.type(newPwd1, "renewed34")
            ScreenTouch.type(newPwd2, "renewed34")
            HomeTabs.tap(okBtn)
        }
        // The change screen finishing marks the change as done. The 20-second wait covers the
        // server round trip.
        assertTrue("password never changed", AppRun.runUntil(20_000) { pwdCtl.get().isFinishing })
        val mail = GlobalPrefs.getInstance().sessionUserAccount!!
        // The account address comes from GlobalPrefs, which the sign-up filled in; it must be
        // non-null here or the !! throws.
        assertEquals("102", loginCode(mail, "secret123"))
        assertEquals("0", loginCode(mail, "renewed34"))
    }

    @Test
    fun emailChangedOnProfile() {
        val profileCtl = openProfile()
        val profile = HomeSession.bindingOf<ActivityProfileBinding>(profileCtl.get())
        HomeTabs.tap(profile.email)
        val emailCtl = HomeTabs.over(profileCtl, ChangeEmailActivity::class.java)
        // System.nanoTime makes the address different on each run, so it never repeats an address
        // already registered.
        val mail = "moved${System.nanoTime()}@example.com"
        HomeSession.bindingOf<ChangeEmailBinding>(emailCtl.get()).run {
            ScreenTouch.type(emailInput, mail)
            HomeTabs.tap(okButton)
        }
        assertTrue("email never changed", AppRun.runUntil(20_000) { emailCtl.get().isFinishing })
        // The test returns to the profile first, because the profile's email text is only read
        // after the change screen is gone.
        HomeTabs.back(emailCtl, profileCtl)
        assertEquals(mail, profile.emailTxt.text.toString())
        assertEquals("0", loginCode(mail, "secret123"))
    }
}
