package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.CourseSelectBinding2
import app.databinding.LoginBinding4
import app.databinding.LoginGlobalBinding
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.Login.AccountSelectActivity
import com.dorsara.cn.Login.LoginActivity
import com.dorsara.cn.Login.PreLoginActivity
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.network.tasks.LoginTask
import com.dorsara.cn.network.tasks.RegisterTask
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.course.CourseSelectAdapter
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
    fun startWithoutSessionOpensPreLogin() {
        AppRun.launch(launcher())
        assertEquals(PreLoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun startWithSavedAccountOpensAccountSelect() {
        val email = registerAccount()
        runBlocking { LoginTask(email, PASSWORD).excute({ AuthManager.loginUser(app, it, pwd = PASSWORD) }) }
        AuthManager.logout()
        AppRun.launch(launcher())
        assertEquals(AccountSelectActivity::class.java.name, nextScreen())
    }

    @Test
    fun guestStartOpensCourseSelect() {
        val preLogin = AppRun.launch(Intent(app, PreLoginActivity::class.java)).get()
        bindingOf<LoginBinding4>(preLogin).start.performClick()
        assertEquals(CourseSelectActivity::class.java.name, nextScreen())
        assertTrue(prefs.sessionIsGuest)
        assertTrue(prefs.sessionUserId != null)
    }

    @Test
    fun emailLoginOpensHome() {
        val email = registerAccount()
        val login = AppRun.launch(Intent(app, LoginActivity::class.java).putExtra("intent_payload", true)).get()
        val screen = bindingOf<LoginGlobalBinding>(login)
        screen.emailInput.setWords(email)
        screen.passwordInput.setWords(PASSWORD)
        screen.loginButton.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertEquals(email, prefs.sessionUserAccount)
        assertFalse(prefs.sessionIsGuest)
    }

    @Test
    fun googleSignInOpensHome() {
        val preLogin = AppRun.launch(Intent(app, PreLoginActivity::class.java))
        bindingOf<LoginBinding4>(preLogin.get()).login.performClick()
        val login = HomeSession.next(preLogin, LoginActivity::class.java)
        // The device's credential service hands over its one Google account, which is new to the server: no courses yet.
        bindingOf<LoginGlobalBinding>(login.get()).googleLoginButton.performClick()
        val select = HomeSession.next(login, CourseSelectActivity::class.java)
        assertEquals(StandInCredentialService.ACCOUNT_EMAIL, prefs.sessionUserAccount)
        val screen = bindingOf<CourseSelectBinding2>(select.get())
        val row = (screen.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == "ja_en_main" }
        (screen.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer.performClick()
        screen.button.performClick()
        val level = HomeSession.next(select, UserLanguageLevelSelectActivity::class.java)
        (level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertFalse(prefs.sessionIsGuest)
        assertFalse(com.dorsara.cn.util.AuthManager.isVipValid())
    }

    @Test
    fun courseAndLevelSelectOpenHome() {
        runBlocking {
            GuestLoginTask().excute({ prefs.setUnCompleteAccount(UnCompleteAccount(it.uid, it.token, it.createdAt)) })
        }
        assertTrue(AuthManager.resumeGuestSession())
        val select = AppRun.launch(Intent(app, CourseSelectActivity::class.java)).get()
        val screen = bindingOf<CourseSelectBinding2>(select)
        val row = (screen.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == "ja_en_main" }
        val holder = screen.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder
        holder.binding.mainContainer.performClick()
        screen.button.performClick()

        val level = AppRun.awaitStartedActivity()!!
        assertEquals(UserLanguageLevelSelectActivity::class.java.name, level.component?.className)
        (AppRun.launch(level).get() as UserLanguageLevelSelectActivity).binding.completeNewCard.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertEquals("ja_en_main", prefs.userCurrentCourseId)
    }
}
