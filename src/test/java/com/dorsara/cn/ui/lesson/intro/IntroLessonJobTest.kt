package com.dorsara.cn.ui.lesson.intro

import android.view.View
import android.widget.TextView
import app.databinding.LayoutIntroBottomSheetBinding
import app.databinding.IntroHighlightBinding
import com.dorsara.cn.JobTest
import com.dorsara.cn.widget.language.ja.introduction.IntroHighlightView
import app.intro.tag.IntroBottomSheet
import app.kp.UserDataRepository
import android.app.Activity
import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.CourseSelectBinding2
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.course.CourseSelectAdapter
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The intro lessons (Japanese and Korean), opened the way a new learner meets them: after picking the
 * course and "new learner", the app opens the first topic's intro lesson; its package is downloaded,
 * each stage's sheet shows the lesson's texts and is closed with its button, and after the last stage
 * the lesson is stored as learned and the app goes on to Home. The scenes are laid out for a phone's screen (the
 * sheet covers the lower half, the Japanese scene's scripts sit above it).
 */
@Config(qualifiers = "w360dp-h800dp")
class IntroLessonJobTest : JobTest() {
    @After
    fun resetState() {
        LanguageManager.setSAppCurrentLanguage("en")
    }

    @Test
    fun japaneseIntroLesson() {
        val screen = startCourse("ja_vi_main", JAIntroLessonActivitiy::class.java)
        val shown = closeEachSheet(screen.get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Japanese greets with こんにちは.", "Japanese is written with three scripts.", "Let's start with hiragana!")))
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ja_vi_main", "ja_vi_main_i1")?.progress)
    }

    @Test
    fun koreanIntroLesson() {
        val shown = closeEachSheet(startCourse("ko_vi_main", KOIntroLessonActivity::class.java).get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Korean greets with 안녕하세요.", "There are 14 basic consonants.", "Let's learn the letters!")))
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ko_vi_main", "ko_vi_main_i1")?.progress)
    }

    /**
     * A new guest (app language Vietnamese) picks [courseId] and "new learner" on the level screen;
     * the course's first topic starts with its intro lesson, which the app opens at once.
     */
    private fun startCourse(courseId: String, page: Class<out Activity>): ActivityController<out Activity> {
        val prefs = GlobalPrefs.getInstance()
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        LanguageManager.setSAppCurrentLanguage("vi")
        runBlocking {
            GuestLoginTask().excute({ prefs.setUnCompleteAccount(UnCompleteAccount(it.uid, it.token, it.createdAt)) })
        }
        assertTrue(AuthManager.resumeGuestSession())
        val select = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), CourseSelectActivity::class.java))
        val screen = HomeSession.bindingOf<CourseSelectBinding2>(select.get())
        val row = (screen.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == courseId }
        assertTrue("$courseId offered", row >= 0)
        AppRun.runUntil(2_000) { screen.recyclerView.findViewHolderForAdapterPosition(row) != null }
        ScreenTouch.tap((screen.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer)
        ScreenTouch.tap(screen.button)
        val level = AppRun.follow(select, AppRun.awaitStartedActivity()!!)
        ScreenTouch.tap((level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard)
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(page.name, intent?.component?.className)
        return AppRun.follow(level, intent!!)
    }

    /** Closes each stage's sheet with its button until the page closes; returns the texts shown. */
    private fun closeEachSheet(activity: android.app.Activity): List<String> {
        val shown = mutableListOf<String>()
        repeat(12) {
            if (activity.isFinishing) return@repeat
            var sheet: IntroBottomSheet? = null
            AppRun.runUntil(15_000) {
                sheet = AppRun.findAll(activity.window.decorView, IntroBottomSheet::class.java).firstOrNull()
                tapScripts(activity)
                activity.isFinishing || sheet?.let { button(it) } != null
            }
            if (activity.isFinishing) return@repeat
            assertTrue("no sheet after $shown: " + listOf("stage", "beginAnimatorSet", "dialogView").map { n ->
                runCatching { activity.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(activity) }
                    .map { v -> if (v is android.animation.Animator) "started=${v.isStarted} running=${v.isRunning}" else v.toString() }.getOrElse { it.toString() }
            }, sheet != null)
            shown += texts(sheet!!)
            ScreenTouch.tap(button(sheet!!) ?: error("the sheet's button never came after $shown"))
            AppRun.runUntil(1_500) { activity.isFinishing || sheet?.parent == null }
        }
        assertTrue(activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        return shown
    }

    /** The Japanese scene of the three scripts waits for a tap on each (kanji, hiragana, katakana) once they show. */
    private fun tapScripts(activity: Activity) {
        val view = AppRun.findAll(activity.window.decorView, IntroHighlightView::class.java).firstOrNull { it.isShown } ?: return
        val b = view.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(view) as IntroHighlightBinding
        listOf(b.kanjiImg, b.hiraganaImg, b.katakanaImg).filter { it.isEnabled && it.isShown }.forEach { ScreenTouch.tap(it) }
    }

    /** The sheet's enabled, shown close button, if any yet. */
    private fun button(sheet: IntroBottomSheet): View? {
        val b = sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as LayoutIntroBottomSheetBinding
        return listOf<View>(b.button, b.littleBtn).firstOrNull { it.isEnabled && it.visibility == View.VISIBLE }
    }

    private fun texts(root: View): List<String> = AppRun.findAll(root, TextView::class.java).map { it.text.toString() }
}
