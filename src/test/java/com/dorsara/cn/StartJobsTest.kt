package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.databinding.LoginGlobalBinding
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.Login.AccountSelectActivity
import com.dorsara.cn.Login.LoginActivity
import com.dorsara.cn.Login.PreLoginActivity
import com.dorsara.cn.network.tasks.LoginTask
import com.dorsara.cn.network.tasks.RegisterTask
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInCredentialService
import java.io.File

/**
 * The program's start and the account and course jobs, through the real screens against the
 * stand-in server: launcher → pre-login or saved accounts, guest start, email login, Google sign-in, course and
 * level select → Home.
 */
@Config(qualifiers = "w360dp-h800dp")
class StartJobsTest : JobTest() {
    companion object {
        private const val PASSWORD = "secret12"
        private val server get() = SharedServer.server
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalPrefs.getInstance()

    /** The app's singletons outlive a test: each test starts signed out, with no saved account, in English. */
    @Before
    fun signedOut() {
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        LanguageManager.setSAppCurrentLanguage("en")
    }

    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun nextScreen(): String? = AppRun.awaitStartedActivity()?.component?.className

    /** The binding that [activity] holds. */
    private inline fun <reified B> bindingOf(activity: Activity): B =
        activity.javaClass.declaredFields.first { B::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(activity) as B

    /** A new account on the stand-in server, made by the app's sign-up request; returns its email. */
    private fun registerAccount(): String {
        val email = "user${System.nanoTime()}@example.com"
        var made = false
        runBlocking { RegisterTask(email, PASSWORD, null).excute({ made = true }) }
        assertTrue(made)
        return email
    }

    @Test
    fun startWithSavedAccountOpensAccountSelect() {
        val email = registerAccount()
        runBlocking { LoginTask(email, PASSWORD).excute({ AuthManager.loginUser(app, it, pwd = PASSWORD) }) }
        AuthManager.logout()
        AppRun.launch(launcher())
        assertEquals(AccountSelectActivity::class.java.name, nextScreen())
    }

    /** The pre-login screen, as the launcher opens it for a user signed out with no saved account. */
    private fun preLogin() = HomeSession.next(AppRun.launch(launcher()), PreLoginActivity::class.java)

    @Test
    fun emailLoginOpensHome() {
        val email = registerAccount()
        val preLogin = preLogin()
        ScreenTouch.tapText(preLogin.get().window.decorView, app.getString(R.string.login))
        val screen = bindingOf<LoginGlobalBinding>(HomeSession.next(preLogin, LoginActivity::class.java).get())
        ScreenTouch.type(screen.emailInput, email)
        ScreenTouch.type(screen.passwordInput, PASSWORD)
        ScreenTouch.tap(screen.loginButton)
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertEquals(email, prefs.sessionUserAccount)
        assertFalse(prefs.sessionIsGuest)
    }

    /**
     * The start as the README gives it, by the texts a new user taps: launcher → pre-login "Start" (a
     * guest session) → course "Japanese", "Next" → level "I'm new to Japanese" → Home.
     */
    @Test
    fun startByShownTextsReachesHome() {
        tapThrough(preLogin(), "Start" to CourseSelectActivity::class.java,
            "Japanese" to null, "Next" to UserLanguageLevelSelectActivity::class.java, "I'm new to Japanese" to HomeActivity::class.java)
        assertTrue(prefs.sessionIsGuest)
        assertEquals("ja_en_main", prefs.userCurrentCourseId)
    }

    /** Taps each shown text in turn; where a text names the next screen, that screen opens and the taps go on there. */
    private fun tapThrough(first: org.robolectric.android.controller.ActivityController<out Activity>, vararg steps: Pair<String, Class<*>?>) {
        var screen = first
        for ((text, next) in steps) {
            ScreenTouch.tapText(screen.get().window.decorView, text)
            if (next == null) continue
            val intent = AppRun.awaitStartedActivity()
            assertEquals(next.name, intent?.component?.className)
            screen = AppRun.follow(screen, intent!!)
        }
    }

    /** Google sign-in: the device's credential service hands over its one Google account, new to the server, not premium. */
    @Test
    fun googleSignInOpensHome() {
        val res = app.resources
        tapThrough(preLogin(), res.getString(R.string.login) to LoginActivity::class.java,
            res.getString(R.string.login_google) to CourseSelectActivity::class.java, "Japanese" to null,
            "Next" to UserLanguageLevelSelectActivity::class.java, "I'm new to Japanese" to HomeActivity::class.java)
        assertEquals(StandInCredentialService.ACCOUNT_EMAIL, prefs.sessionUserAccount)
        assertFalse(prefs.sessionIsGuest)
        assertFalse(com.dorsara.cn.util.AuthManager.isVipValid())
    }
}
