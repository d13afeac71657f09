/*
 * Makes accounts that the device keeps by registering each one, signing it in, adding ja_en_main
 * and signing it out, then opens the app from its launcher intent and follows it to the
 * saved-accounts screen. Three tests use that screen. Tapping a saved row opens Home with that
 * account's session and course. The add button opens the path-select screen: its login card leads
 * through the login screen to Home, and its other panel starts a guest session and opens course
 * select. Each email is built from nanoTime, so every call registers a new account.
 */
package com.dorsara.cn.Login

import app.adapter.AccountAdapter
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.databinding.ActivityAccountSelectBinding
import app.databinding.LoginGlobalBinding
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.network.tasks.AddCourseTask
import com.dorsara.cn.network.tasks.RegisterTask
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** At the start the app offers the accounts used on the device: the user picks one of them, or adds another one by logging in or as a new learner. */
@Config(qualifiers = "w360dp-h800dp")
class AccountSelectJobTest : JobTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** An account that learns ja_en_main, signed in and then out on this device (which saves it); returns its email. */
    private fun usedAccount(name: String): String {
        // nanoTime makes each email unique across calls and tests, so registration never meets an
        // address that is already taken.
        val mail = "user${System.nanoTime()}@example.com"
        runBlocking {
            // AddCourseTask runs after loginUser in the same blocking block, so the course goes to
            // the account that was just signed in.
            RegisterTask(mail, "secret12", name).excute({ AuthManager.loginUser(app, it, pwd = "secret12") })
            AddCourseTask("ja_en_main", 1).excute()
        }
        AuthManager.logout()
        return mail
    }

    /** The saved-accounts screen the app opens at its start, with the accounts [names] used before. */
    private fun accountsAtStart(vararg names: String): Pair<List<String>, Controller> {
        // The session and every saved account are cleared first, so the saved list holds only the
        // accounts made below, and the launch finds no signed-in user.
        GlobalPrefs.getInstance().clearSession()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        val mails = names.map { usedAccount(it) }
        // With saved accounts and no session, the launch goes to AccountSelectActivity, and next
        // asserts that class before following it.
        val preload = AppRun.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return mails to HomeSession.next(preload, AccountSelectActivity::class.java)
    }

    /** The saved-accounts screen's binding, which it makes on first use. */
    private fun screenOf(select: Controller) = HomeTabs.field<Lazy<ActivityAccountSelectBinding>>(select.get(), "binding\$delegate").value

    @Test
    fun savedAccountPickedAtStart() {
        val (mails, select) = accountsAtStart("Aki", "Ben")
        val first = mails[0]
        val list = screenOf(select).recyclerView
        // Waiting for row 1 means both rows of the two-account case are bound before every holder
        // is cast; a null holder would fail the cast.
        AppRun.runUntil(5_000) { list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as AccountAdapter.AccountViewHolder }
        // The email may show as the title or the subtitle, so both are checked, and single fails
        // unless exactly one row matches.
        val row = rows.single { r -> listOf(r.binding.userTitle, r.binding.userSubTitle).any { it.text.toString() == first } }
        HomeTabs.tap(row.itemView)

        HomeSession.next(select, HomeActivity::class.java)
        assertEquals(first, GlobalPrefs.getInstance().sessionUserAccount)
        // ja_en_main is the course that usedAccount added before signing out.
        assertEquals("ja_en_main", GlobalPrefs.getInstance().userCurrentCourseId)
        // The app speaks the learner's own language, English.
        assertEquals("en", LanguageManager.getSAppCurrentLanguage())
    }

    @Test
    fun accountAddedByLogin() {
        val (_, select) = accountsAtStart("Aki")
        val other = "user${System.nanoTime()}@example.com"
        // This account is registered but never signed in here, so the saved list on the screen
        // does not show it.
        runBlocking { RegisterTask(other, "secret12", null).excute() }
        HomeTabs.tap(screenOf(select).addAccountBtn)
        val pathCtl = HomeTabs.over(select, AccountPathSelectActivity::class.java)
        HomeTabs.tap((pathCtl.get() as AccountPathSelectActivity).binding.loginCard.binding.button)
        val loginCtl = HomeTabs.over(pathCtl, LoginActivity::class.java)
        HomeSession.bindingOf<LoginGlobalBinding>(loginCtl.get()).run {
            ScreenTouch.type(emailInput, other)
            ScreenTouch.type(passwordInput, "secret12")
            HomeTabs.tap(loginButton)
        }
        assertEquals(HomeActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
        assertEquals(other, GlobalPrefs.getInstance().sessionUserAccount)
        // After the login reaches Home, both the saved-accounts screen and the path screen are
        // finishing, so neither stays under Home.
        assertTrue(select.get().isFinishing && pathCtl.get().isFinishing)
    }

    @Test
    fun newLearnerAddedAsGuest() {
        val (_, select) = accountsAtStart("Aki")
        HomeTabs.tap(screenOf(select).addAccountBtn)
        val pathCtl = HomeTabs.over(select, AccountPathSelectActivity::class.java)
        HomeTabs.tap((pathCtl.get() as AccountPathSelectActivity).binding.loginPanel.binding.button)
        // The guest path opens course select rather than Home, with a guest session.
        assertEquals(CourseSelectActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
        assertTrue(GlobalPrefs.getInstance().sessionIsGuest)
    }
}
