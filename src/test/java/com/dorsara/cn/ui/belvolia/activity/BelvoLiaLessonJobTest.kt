package com.dorsara.cn.ui.belvolia.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LessonListAdapter
import app.adapter2.TopicAdapter
import app.belvolia.ui.CharBasicLessonFragment
import app.kp.UserDataRepository
import app.lesson.question.CharacterChoiceFragment
import app.lesson.question.MnemonicQuestionFragment
import app.lesson.question.Question3014Fragment
import app.lesson.question.StrokeWritingFragment
import app.lesson.question.T3007Fragment
import app.lesson.question.WritingQuestionFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.CharacterView
import com.dorsara.cn.widget.LessonButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A character lesson from the course home's basics page: the topic opens its lesson list, the
 * lesson row downloads the stroke lesson (stubs/server/kanji/ja_en_kanji/kb1_l1.json) and opens it;
 * the stroke is shown, traced, written and asked about (a wrong answer brings the question back),
 * and the lesson ends on the stroke finish page with its progress stored. The component lesson
 * (kb1_l2) shows the component and its mnemonic, has it written and ends on the component finish page.
 */
@Config(qualifiers = "w360dp-h800dp")
class BelvoLiaLessonJobTest : JobTest() {
    private fun question(lesson: BelvoLiaActivity): Fragment {
        var f: Fragment? = null
        assertTrue("no question shown", AppRun.runUntil(10_000) {
            f = lesson.supportFragmentManager.findFragmentById(R.id.question_container)
            f?.isResumed == true && f?.view != null
        })
        AppRun.runUntil(300) { false }
        return f!!
    }

    private fun tap(f: Fragment) {
        val button = KanjiCourse.viewsOf<LessonButton>(f.requireView()).first()
        assertTrue("button of ${f.javaClass.simpleName} disabled", AppRun.runUntil(3_000) { button.isEnabled })
        ScreenTouch.tap(button)
    }

    /** Picks [option] among the 3010 choices, checks it and moves on from the check panel. */
    private fun choose(f: Fragment, option: String) {
        val list = KanjiCourse.viewsOf<RecyclerView>(f.requireView()).first()
        val pos = (0 until list.adapter!!.itemCount).first { i ->
            KanjiCourse.viewsOf<TextView>(KanjiCourse.row(list, i).itemView).any { it.text.toString() == option }
        }
        ScreenTouch.tap(KanjiCourse.row(list, pos).itemView)
        tap(f)
        var panel: AnswerCheckPanel? = null
        assertTrue("check panel", AppRun.runUntil(5_000) {
            panel = KanjiCourse.viewsOf<AnswerCheckPanel>(f.requireView()).firstOrNull(); panel != null
        })
        ScreenTouch.tap(panel!!.binding.continueBtn)
    }

    /** Opens the course home's basics page and its first topic's lesson list. */
    private fun openBasicsList(): ActivityController<out Activity> {
        val main = KanjiCourse.openMain()
        val act = main.get() as BelvoLiaMainActivity
        // a guest within the week after the last sign-in check (later ones are asked to sign up first)
        app.config.GlobalPrefs.getInstance().userPullAuthMillis = app.util.TimeProvider.getCurrentTimeMillis()
        KanjiCourse.pickBook(main, "b1")
        KanjiCourse.tab(main, 1)
        val basics = act.supportFragmentManager.fragments.filterIsInstance<CharBasicLessonFragment>().first()
        assertTrue("no topics", AppRun.runUntil(5_000) { basics.adapter.itemCount > 0 })
        ScreenTouch.tap((KanjiCourse.row(basics.binding.recyclerView, 0) as TopicAdapter.TopicHolder).binding.mainContainer)
        return HomeSession.next(main, LessonListActivity::class.java)
    }

    /** Taps the lesson of row [row] in [listScreen]; returns the lesson screen the app starts. */
    private fun openLesson(listScreen: ActivityController<out Activity>, row: Int): Pair<ActivityController<out Activity>, BelvoLiaActivity> {
        val lessons = listScreen.get().findViewById<RecyclerView>(R.id.rv)
        ScreenTouch.tap((KanjiCourse.row(lessons, row) as LessonListAdapter.LessonViewHolder).binding.mainLayout)
        val started = AppRun.awaitStartedActivity(20_000)
        assertEquals(BelvoLiaActivity::class.java.name, started?.component?.className)
        val lessonScreen = AppRun.follow(listScreen, started!!)
        return lessonScreen to lessonScreen.get() as BelvoLiaActivity
    }

    /**
     * Plays the stroke lesson: the stroke, its tracing (written here), its free writing, then the question on it,
     * missed once; returns the intent of the finish page the app starts.
     */
    private fun playStrokeLesson(lesson: BelvoLiaActivity): android.content.Intent? {
        assertTrue(question(lesson) is T3007Fragment<*>)
        tap(question(lesson))
        val tracing = question(lesson)
        assertTrue(tracing is StrokeWritingFragment<*>)
        StrokeWriting.writeAll(KanjiCourse.viewsOf<CharacterView>(tracing.requireView()).first())
        tap(tracing)
        assertTrue(question(lesson) is WritingQuestionFragment<*>)
        tap(question(lesson))
        val asked = question(lesson)
        assertTrue(asked is CharacterChoiceFragment<*>)
        choose(asked, "丨")
        val again = question(lesson)
        assertTrue("a missed stroke question comes back", again is CharacterChoiceFragment<*> && again !== asked)
        choose(again, "一")
        return AppRun.awaitStartedActivity(10_000)
    }

    @Test
    fun basicsLessonRunsToStrokeFinish() {
        val (lessonScreen, lesson) = openLesson(openBasicsList(), 0)
        val finish = playStrokeLesson(lesson)
        assertEquals(BelvoLiaFinishActivity::class.java.name, finish?.component?.className)
        assertNotNull("lesson progress stored",
            UserDataRepository().lessonProgressDao.getProgress(CourseManager.getKanjiCourseId(), "kb1_l1"))
        val page = AppRun.follow(lessonScreen, finish!!).get() as BelvoLiaFinishActivity
        assertEquals(page.getString(R.string.stroke_learned), page.findViewById<TextView>(R.id.finish_list_title).text.toString())
        val strokes = KanjiCourse.viewsOf<RecyclerView>(page.window.decorView).first()
        assertEquals(1, strokes.adapter!!.itemCount)
        assertTrue(KanjiCourse.viewsOf<TextView>(KanjiCourse.row(strokes, 0).itemView).any { it.text.toString() == "Horizontal stroke: left to right" })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.button).visibility)
    }

    @Test
    fun componentLessonRunsToComponentFinish() {
        // the lesson opens once the one before it is passed: the learner plays that one first, leaves its finish and
        // pass pages by their buttons and is back on the lesson list
        val list = openBasicsList()
        val (strokeScreen, stroke) = openLesson(list, 0)
        var shownPage = AppRun.follow(strokeScreen, playStrokeLesson(stroke)!!)
        while (true) {
            LessonStart.leavePage(shownPage.get())
            shownPage = AppRun.follow(shownPage, AppRun.awaitStartedActivity(3_000) ?: break)
        }
        assertTrue("last page stays open", AppRun.runUntil(3_000) { shownPage.get().isFinishing })
        shownPage.pause().stop().destroy()
        KanjiCourse.resume(list)
        val (lessonScreen, lesson) = openLesson(list, 1)

        // the component with its mnemonic, then writing it
        val shown = question(lesson)
        assertTrue(shown is MnemonicQuestionFragment<*>)
        assertTrue(KanjiCourse.viewsOf<TextView>(shown.requireView()).any { it.text.toString() == "person (as a radical)" })
        tap(shown)
        val writing = question(lesson)
        assertTrue(writing is Question3014Fragment<*>)
        StrokeWriting.writeAll(KanjiCourse.viewsOf<CharacterView>(writing.requireView()).first())
        tap(writing)

        val finish = AppRun.awaitStartedActivity(10_000)
        assertEquals(BelvoLiaFinishActivity::class.java.name, finish?.component?.className)
        assertNotNull("lesson progress stored",
            UserDataRepository().lessonProgressDao.getProgress(CourseManager.getKanjiCourseId(), "kb1_l2"))
        val page = AppRun.follow(lessonScreen, finish!!).get() as BelvoLiaFinishActivity
        assertEquals(page.getString(R.string.components_learned), page.findViewById<TextView>(R.id.finish_list_title).text.toString())
        assertEquals(1, KanjiCourse.viewsOf<RecyclerView>(page.window.decorView).first().adapter!!.itemCount)
    }
}
