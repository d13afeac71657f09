package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.CourseSelectBinding2
import app.databinding.LoginBinding4
import android.view.View
import android.widget.TextView
import app.util.CourseManager
import com.dorsara.cn.Login.PreLoginActivity
import com.dorsara.cn.ui.course.ISpeakButton
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.course.CourseSelectAdapter
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Test setup shared by the job tests of the home screen and the screens it opens: a guest
 * signs in and picks the ja_en_main course through the app's own course and level screens,
 * then Home opens from the intent the level screen starts and loads the course's learn data.
 */
object HomeSession {
    /** The binding of type [B] that [activity] holds. */
    inline fun <reified B> bindingOf(activity: Activity): B =
        activity.javaClass.declaredFields.first { B::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(activity) as B

    /** Opens Home for a fresh guest on ja_en_main and waits until its data is ready. */
    fun openHome(): ActivityController<out Activity> {
        val prefs = GlobalPrefs.getInstance()
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        LanguageManager.setSAppCurrentLanguage("en")
        runBlocking {
            GuestLoginTask().excute({ prefs.setUnCompleteAccount(UnCompleteAccount(it.uid, it.token, it.createdAt)) })
        }
        assertTrue(AuthManager.resumeGuestSession())
        val app = RuntimeEnvironment.getApplication()
        val select = AppRun.launch(Intent(app, CourseSelectActivity::class.java))
        val screen = bindingOf<CourseSelectBinding2>(select.get())
        val row = (screen.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == "ja_en_main" }
        val holder = screen.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder
        ScreenTouch.tap(holder.binding.mainContainer)
        ScreenTouch.tap(screen.button)
        val levelIntent = AppRun.awaitStartedActivity()!!
        val level = AppRun.follow(select, levelIntent)
        ScreenTouch.tap((level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard)
        val homeIntent = AppRun.awaitStartedActivity()!!
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        val home = AppRun.follow(level, homeIntent)
        assertTrue("home data not ready", AppRun.runUntil(20_000) { (home.get() as HomeActivity).dataReady })
        return home
    }

    /**
     * Home reached as a new user reaches it, from the launcher: the pre-login screen's "start" signs in a guest and
     * opens the course list, where the user picks the language they speak (when another is shown) and [courseId],
     * then "new" on the level screen.
     */
    fun fromLauncher(courseId: String): ActivityController<out Activity> {
        val prefs = GlobalPrefs.getInstance()
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        LanguageManager.setSAppCurrentLanguage("en")
        val app = RuntimeEnvironment.getApplication()
        val preload = AppRun.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val preLogin = next(preload, PreLoginActivity::class.java)
        ScreenTouch.tap(bindingOf<LoginBinding4>(preLogin.get()).start)
        val select = next(preLogin, CourseSelectActivity::class.java)
        val screen = bindingOf<CourseSelectBinding2>(select.get())
        val speaks = CourseManager.allLanguageCourseInfos.values.first { g -> g.supportCourse.any { it.courseId == courseId } }.motherLang
        val speakButton = AppRun.findAll(screen.root, ISpeakButton::class.java).single()
        val shown = AppRun.findAll(speakButton, TextView::class.java)
        if (shown.none { it.isShown && it.text.toString() == speaks }) {
            ScreenTouch.tap(shown.first { it.isShown })
            AppRun.runUntil(500) { false }
            ScreenTouch.tapText(speakButton, speaks)
            AppRun.runUntil(500) { false }
        }
        val row = (screen.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == courseId }
        AppRun.runUntil(2_000) { screen.recyclerView.findViewHolderForAdapterPosition(row) != null }
        ScreenTouch.tap((screen.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer)
        ScreenTouch.tap(screen.button)
        val level = next(select, UserLanguageLevelSelectActivity::class.java)
        ScreenTouch.tap((level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard)
        val home = next(level, HomeActivity::class.java)
        assertTrue("home data not ready", AppRun.runUntil(20_000) { (home.get() as HomeActivity).dataReady })
        return home
    }

    /** Follows from [from] to the next activity the app starts, asserting its class. */
    fun next(from: ActivityController<out Activity>, cls: Class<out Activity>): ActivityController<out Activity> {
        val intent = AppRun.awaitStartedActivity()
        assertEquals(cls.name, intent?.component?.className)
        return AppRun.follow(from, intent!!)
    }
}
