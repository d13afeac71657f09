/*
 * Registers an account, opens the app from its launcher intent, and walks from pre-login to login
 * to forgot-password to the reset screen by tapping their bound views. The reset code is read from
 * the shared server by the account's email and typed in with the new password twice. The test then
 * waits until both reset screens finish, destroys the forgot screen and returns to the login
 * screen. The login binding captured before the reset is used again to sign in with the new
 * password, and the test checks that Home starts with that email as the session.
 */
package com.dorsara.cn.Login

import app.config.GlobalPrefs
import app.databinding.ForgotPwd2Binding
import app.databinding.ForgotPwdBinding
import app.databinding.LoginBinding4
import app.databinding.LoginGlobalBinding
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.SharedServer
import com.dorsara.cn.network.tasks.RegisterTask
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A user who forgot the password asks for a reset from the login screen: the code the server mailed
 * and a new password set it, the reset screens close, and the login screen signs in with the new one.
 */
@Config(qualifiers = "w360dp-h800dp")
class ForgotPasswordJobTest : JobTest() {
    @Test
    fun passwordResetByMailedCode() {
        val prefs = GlobalPrefs.getInstance()
        // The session, the pending guest account and the saved accounts are cleared, so the
        // launcher opens pre-login and not the saved-accounts screen.
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        val mail = "user${System.nanoTime()}@example.com"
        runBlocking { RegisterTask(mail, "secret12", null).excute() }

        val app = RuntimeEnvironment.getApplication()
        val preLogin = HomeSession.next(AppRun.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), PreLoginActivity::class.java)
        ScreenTouch.tap(HomeSession.bindingOf<LoginBinding4>(preLogin.get()).login)
        val loginCtl = HomeTabs.over(preLogin, LoginActivity::class.java)
        val login = HomeSession.bindingOf<LoginGlobalBinding>(loginCtl.get())
        ScreenTouch.tap(login.forgotPwdText)
        val forgotCtl = HomeTabs.over(loginCtl, ForgotPasswordActivity::class.java)
        HomeSession.bindingOf<ForgotPwdBinding>(forgotCtl.get()).run {
            ScreenTouch.type(email, mail)
            HomeTabs.tap(nextBtn)
        }
        val resetCtl = HomeTabs.over(forgotCtl, ForgotPassword2Activity::class.java)
        HomeSession.bindingOf<ForgotPwd2Binding>(resetCtl.get()).run {
            // Within the first minute: the resend button still counts down.
            ScreenTouch.type(code, SharedServer.server.resetCodeFor(mail)!!)
            ScreenTouch.type(newPwd1, "renewed34")
            ScreenTouch.type(newPwd2, "renewed34")
            assertFalse(sendCodeBtn.isEnabled)
            HomeTabs.tap(nextBtn)
        }
        // The reset finishes asynchronously, so the test waits up to 20 s until both reset screens
        // have finished.
        assertTrue("reset never done", AppRun.runUntil(20_000) { resetCtl.get().isFinishing && forgotCtl.get().isFinishing })
        // The forgot screen is stopped and destroyed directly, then control goes back from the
        // reset screen to the login screen that stayed beneath them.
        forgotCtl.stop().destroy()
        HomeTabs.back(resetCtl, loginCtl)

        // The login binding captured before the reset is used here, so the fields are typed into
        // that same login activity.
        ScreenTouch.type(login.emailInput, mail)
        ScreenTouch.type(login.passwordInput, "renewed34")
        HomeTabs.tap(login.loginButton)
        assertEquals(HomeActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
        assertEquals(mail, prefs.sessionUserAccount)
    }
}
