/*
 * Drives the short-cut test-out through the UI from a fresh launcher session. openShortCut passes
 * lesson 1, opens the prepare screen and reaches ShortCutActivity. answer taps one option of the
 * shown word question and leaves its check panel. Each test must start with openShortCut, because
 * answer works on the ShortCutActivity it returns, and the tests then read stored progress and XP
 * from UserDataRepository to check what the finish stored.
 */
package com.dorsara.cn.ui.lesson.shortCut

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentQ8Binding
import app.databinding.ShortcutFinishBinding
import app.databinding.ShortcutPrepareBinding
import app.image2.WordTextFormatter
import app.kp.UserDataRepository
import app.model2.Word
import com.dorsara.cn.JobTest
import quiz.viewmodel.WordQuestionViewModel
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import app.util.CourseManager
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.AnswerCheckPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * Short-cut test-out of the topics before "Travel" for a learner who has done lesson 1: the prepare
 * screen downloads the short-cut package from the stand-in server, ShortCutActivity asks its
 * questions with 3 lives, and ShortCutFinishActivity tells whether the learner passed.
 */
@Config(qualifiers = "w360dp-h800dp")
class ShortCutJobTest : JobTest() {
    private val cid = "ja_en_main"
    /**
     * A getter, so each use fetches the application from RuntimeEnvironment at that moment rather
     * than holding one instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A new learner passes lesson 1 from Home, taps Home's "Skip Basics" row (the short-cut that the course's topic
     * group "shortcuts" names, before "Travel"), which opens the prepare screen for the topics before "Travel"; its
     * start button leads to the questions.
     */
    private fun openShortCut(): ActivityController<out Activity> {
        val home = HomeSession.fromLauncher(cid)
        HomeTabs.passLesson(home, "Start", "ja_en_main_l1")
        HomeTabs.tapTopic(home, app.getString(R.string.skip_level, "Basics"))
        val prepare = HomeTabs.over(home, ShortCutPrepareActivity::class.java)
        // Topic "ja_en_main_t3" is looked up so that its flatIndex can be compared with the intent
        // extra; the !! fails the test if the course has no such topic.
        val travel = CourseManager.getCourseInfo(cid).courseStructureRepository.getTopicById(cid, "ja_en_main_t3")!!
        // getIntExtra defaults to 0, so a missing extra only passes when this topic's flat index
        // is itself 0.
        assertEquals(travel.flatIndex, prepare.get().intent.getIntExtra("key_topic_flat_index", 0))
        val screen = HomeSession.bindingOf<ShortcutPrepareBinding>(prepare.get())
        assertTrue(screen.info.text.toString(), screen.info.text.toString().contains("Basics"))
        ScreenTouch.tap(screen.startButton)
        return HomeSession.next(prepare, ShortCutActivity::class.java)
    }

    /** Answers the shown word-options question, right or wrong, and goes on from its check panel. */
    private fun answer(shortCut: ShortCutActivity<*>, right: Boolean) {
        AppRun.runUntil(5_000) { shortCut.currentFragment?.view != null }
        val fragment = shortCut.currentFragment!!
        // The binding is read by reflection: the first field declared on the fragment's own class
        // whose type is FragmentQ8Binding; superclass fields are not searched, and with no match
        // first throws.
        val q = fragment.javaClass.declaredFields.first { it.type == FragmentQ8Binding::class.java }
            .apply { isAccessible = true }.get(fragment) as FragmentQ8Binding
        @Suppress("UNCHECKED_CAST")
        val vm = q.qvm as WordQuestionViewModel<Word>
        // The first option whose formatted word equals the answer when right is true, or differs
        // from it when false; with no such option pick is -1 and the later lookup fails as "option
        // -1 not shown".
        val pick = vm.options.indexOfFirst { (WordTextFormatter.instance.wordText(it.first) == vm.getAnswer()) == right }
        val rv = q.recyclerView
        rv.scrollToPosition(pick)
        // Scrolling alone does not bind the row at once, so the loop runs until the holder exists
        // before its view is tapped.
        AppRun.runUntil(5_000) { rv.findViewHolderForAdapterPosition(pick) != null }
        ScreenTouch.tap((rv.findViewHolderForAdapterPosition(pick) ?: error("option $pick not shown")).itemView)
        ScreenTouch.tap(q.lessonButton)
        // runUntil's result is asserted here, so a panel that never appears fails with this
        // message instead of a null crash on the next line.
        assertTrue("check panel shown", AppRun.runUntil(5_000) { findPanel(q.root) != null })
        ScreenTouch.tap(findPanel(q.root)!!.binding.continueBtn)
        // A condition that is never true just runs the app for one second, letting the next
        // question or the finish start.
        AppRun.runUntil(1_000) { false }
    }

    /**
     * Depth-first search that returns the first AnswerCheckPanel found under v, or null when none
     * is in the tree.
     */
    private fun findPanel(v: View): AnswerCheckPanel? = when (v) {
        is AnswerCheckPanel -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findPanel(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Null when the course has no progress row for lid, which the failing test checks for lesson
     * 2.
     */
    private fun progressOf(lid: String) =
        UserDataRepository().lessonProgressDao.getAllProgressInCourse(cid).firstOrNull { it.lessonId == lid }?.progress

    @Test
    fun shortCutPassesWithLivesLeftAndUnlocksTheLessonsBefore() {
        val run = openShortCut()
        val xpBefore = UserDataRepository().getXp(cid)
        val shortCut = run.get() as ShortCutActivity<*>
        // Three questions are expected; one wrong and two right answers reach the finish with 2 of
        // 3 lives left.
        assertEquals(3, shortCut.viewModel.totalProgress.value)
        answer(shortCut, right = false)
        assertEquals(2, shortCut.viewModel.lives)
        answer(shortCut, right = true)
        answer(shortCut, right = true)
        val finish = HomeSession.next(run, ShortCutFinishActivity::class.java)
        val screen = HomeSession.bindingOf<ShortcutFinishBinding>(finish.get())
        assertEquals(app.getString(R.string.skip_level_passed_title), screen.title.text.toString())
        assertEquals(1, progressOf("ja_en_main_l2"))
        assertEquals(1, progressOf("ja_en_main_l3"))
        assertTrue(UserDataRepository().getXp(cid) > xpBefore)
        ScreenTouch.tap(screen.button)
        assertEquals(
            com.dorsara.cn.ui.common.LessonPassActivity::class.java.name,
            AppRun.awaitStartedActivity()?.component?.className
        )
    }

    @Test
    fun shortCutFailsWhenTheThirdLifeIsLost() {
        val run = openShortCut()
        val shortCut = run.get() as ShortCutActivity<*>
        // Three wrong answers spend all 3 lives, which ends the run on the failed finish screen.
        repeat(3) { answer(shortCut, right = false) }
        val finish = HomeSession.next(run, ShortCutFinishActivity::class.java)
        val screen = HomeSession.bindingOf<ShortcutFinishBinding>(finish.get())
        assertEquals(app.getString(R.string.skip_level_failed_title), screen.title.text.toString())
        assertNull(progressOf("ja_en_main_l2"))
        ScreenTouch.tap(screen.button)
        // A null result means the finish button started no further activity within one second.
        assertNull(AppRun.awaitStartedActivity(1_000))
    }
}
