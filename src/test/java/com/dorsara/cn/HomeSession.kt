package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.CourseSelectBinding2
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
        holder.binding.mainContainer.performClick()
        screen.button.performClick()
        val levelIntent = AppRun.awaitStartedActivity()!!
        val level = AppRun.follow(select, levelIntent)
        (level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard.performClick()
        val homeIntent = AppRun.awaitStartedActivity()!!
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        val home = AppRun.follow(level, homeIntent)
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
