package com.dorsara.cn

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LessonListAdapter
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.image2.LessonPassNavigator
import app.lesson.Lesson
import app.lesson4.LessonViewModel
import app.model.LessonProgress
import app.model.LessonResult
import app.model2.DisplayState
import app.model2.Word
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import com.dorsara.cn.network.tasks.GetCourseStructTask
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LessonButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Signs in as a guest on the stand-in server, fetches a course's structure and opens a topic's
 * lesson list the way Home does; tapping a lesson row downloads its package and the app starts the
 * lesson screen.
 */
object LessonStart {
    private val app get() = RuntimeEnvironment.getApplication()

    fun signInWithCourse(currentCourse: String, vararg structures: String) {
        // As on a device, the previous user signs out first (its session, caches and user database go).
        AuthManager.logout()
        runBlocking { GuestLoginTask().excute({ AuthManager.loginUser(app, it) }) }
        GlobalPrefs.getInstance().userCurrentCourseId = currentCourse
        structures.forEach { cid ->
            var done = false
            GetCourseStructTask(CoroutineScope(SupervisorJob()), cid, 1, 1).start({ done = true })
            assertTrue("course structure of $cid", AppRun.runUntil(10_000) { done })
        }
        // The app's own course switch (login, CourseJoiner) also loads the course's display setting.
        DisplayState.resetWhenCourseChange()
    }

    fun lessonListIntent(courseId: String, topicId: String): Intent =
        Intent(app, LessonListActivity::class.java)
            .putExtra("key_topic_id", topicId)
            .putExtra("key_course_id", courseId)

    /** Taps the first lesson row of the open lesson list; returns the intent the app starts. */
    fun tapFirstLesson(list: LessonListActivity): Intent? {
        val recycler = list.findViewById<RecyclerView>(R.id.rv)
        AppRun.runUntil(5_000) { recycler.findViewHolderForAdapterPosition(0) != null }
        val holder = recycler.findViewHolderForAdapterPosition(0) as? LessonListAdapter.LessonViewHolder
            ?: error("no lesson row: items=${recycler.adapter?.itemCount} h=${recycler.height} w=${recycler.width} finishing=${list.isFinishing} shown=${recycler.isShown}")
        ScreenTouch.tap(holder.binding.mainLayout)
        return AppRun.awaitStartedActivity(20_000)
    }

    /**
     * Answers a lesson's pages: [current] gives the page that waits for an answer (null once none comes) and
     * [answer] answers it. Returns the intent of the screen the lesson ends on; [state] describes the walk on failure.
     */
    fun <F : Fragment> answerToEnd(maxPages: Int, current: () -> F?, answer: (F) -> Unit, state: () -> String): Intent {
        repeat(maxPages) {
            val page = current() ?: return AppRun.awaitStartedActivity(5_000) ?: error("no page and no end: ${state()}")
            answer(page)
        }
        error("no end after $maxPages pages: ${state()}")
    }

    /** Shows the lesson's finish screen and taps its button; returns the intent of the screen it opens (the lesson pass). */
    fun passFinish(finish: Intent): Intent? {
        val screen = AppRun.launch(finish)
        ScreenTouch.tap(AppRun.findAll(screen.get().window.decorView, LessonButton::class.java).single())
        return AppRun.awaitStartedActivity(5_000)
    }

    /** Taps option [pick] in the page's option list (the list that holds [count] items). */
    fun pickOption(page: Fragment, count: Int, pick: Int) {
        val rv = AppRun.findAll(page.requireView(), RecyclerView::class.java).first { it.adapter?.itemCount == count }
        rv.scrollToPosition(pick)
        AppRun.runUntil(2_000) { rv.findViewHolderForAdapterPosition(pick) != null }
        val holder = rv.findViewHolderForAdapterPosition(pick)
        assertNotNull("option $pick of $count: h=${rv.height} children=${rv.childCount} shown=${rv.isShown}", holder)
        // The picked option shows picked: its word takes the picked colour.
        fun colour() = AppRun.findAll(rv.findViewHolderForAdapterPosition(pick)!!.itemView, android.widget.TextView::class.java).first().currentTextColor
        val unpicked = colour()
        ScreenTouch.tap(holder!!.itemView)
        org.junit.Assert.assertTrue("option $pick shows picked", AppRun.runUntil(2_000) { colour() != unpicked })
    }

    /** The answer check panel shows the verdict; its continue button moves on. */
    fun continueFromPanel(page: Fragment) {
        ScreenTouch.tap(AppRun.findAll(page.requireView(), AnswerCheckPanel::class.java).single().binding.continueBtn)
    }

    /**
     * Ends a lesson as the short-cut host (ShortCutActivity.onLessonFinished) ends it: its result, with the missions and
     * badges it moved, starts the lesson-pass pages. [passed] are the core lessons it passes.
     */
    fun passLesson(passed: List<String> = emptyList(), pageMode: Int = 0): LessonResult {
        val vm = LessonViewModel(CourseManager.getLessonModuleClass(), Lesson<Word>(emptyList(), emptyList()))
        vm.allCoreLessonIds = passed
        vm.waitToUnLockLids = passed
        val result = vm.buildStudyResult(app)
        result.missionStateObj = DailyMissionManager.updateMissionProgress(LessonProgress().apply { info.xpInfo = result })
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startLessonPass(result, pageMode)
        return result
    }

    /** Presses the button that leaves a lesson-pass [page]. */
    fun leavePage(page: Activity) {
        val binding = page.javaClass.declaredFields.firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it.type) }
            ?.apply { isAccessible = true }?.get(page)
        val button = binding?.javaClass?.fields?.firstOrNull { it.name == "button" }?.get(binding) as? View
            ?: page.findViewById<View?>(R.id.button) ?: page.findViewById<View?>(R.id.button_canel)
            ?: error("no way on from ${page.javaClass.simpleName}")
        ScreenTouch.tap(button)
    }

    /** Follows the lesson-pass pages shown over [from], leaving each by its button, to the first one [found] holds for. */
    fun pagesUntil(from: ActivityController<out Activity>, found: (Activity) -> Boolean): ActivityController<out Activity> {
        var page = from
        while (true) {
            page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: error("page not reached"))
            if (found(page.get())) return page
            leavePage(page.get())
        }
    }
}
