package com.dorsara.cn.ui.story.activity

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ChapterDrawerBinding
import app.databinding.HskProgressIconBinding
import app.filter.AuthorNameView
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.ui.reading.ReadingQuizActivity
import com.dorsara.cn.ui.story.HSKProgressIcon
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * A series card of the HSK library opens its chapter page: it lists the served chapters, a chapter
 * opens the chapter drawer, and the drawer's reading step downloads the chapter and opens it; once read, its quiz
 * step asks that chapter's questions, and passing each chapter's quiz fills the page's progress bar.
 */
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured at its real size
class ChapterStoryJobTest : JobTest() {
    @Test
    fun chapterDrawerOpensAChapter() {
        val opened = StoryHome.open()
        StoryHome.tapStory(opened, "Tanaka's Week")
        val chapters = HomeSession.next(opened.home, ChapterStoryActivity::class.java)
        val binding = (chapters.get() as ChapterStoryActivity).binding
        AppRun.runUntil(5_000) { binding.rv.findViewHolderForAdapterPosition(1) != null }
        assertTrue("${StoryHome.texts(binding.rv)} n=${binding.rv.adapter?.itemCount} h=${binding.rv.height} c=${binding.rv.childCount}",
            StoryHome.texts(binding.rv).containsAll(listOf("Tanaka's Week 1", "Tanaka's Week 2")))
        // Each author's name reads in its 20dp row: a line of it fits between its paddings, in sight.
        val names = StoryHome.findAll(binding.autherLayout) { it is AuthorNameView }.map { (it as AuthorNameView).binding.authorName }
        assertEquals(listOf("Stand-in"), names.map { it.text.toString() })
        names.forEach { name ->
            val seen = Rect()
            val inSight = name.isShown && name.getGlobalVisibleRect(seen)
            val room = seen.height() - name.totalPaddingTop - name.totalPaddingBottom
            assertTrue("${name.text}: ${room}px to show a ${name.layout.getLineBottom(0)}px line", inSight && room >= name.layout.getLineBottom(0))
        }

        // The chapter page slides in over the chapter list with its two steps in sight (looked at before a touch,
        // which scrolls a view into sight); its back returns to the list with the cover in sight.
        fun seen(v: View) = Rect().takeIf { v.isShown && v.getGlobalVisibleRect(it) }
        fun inSight(v: View) = seen(v)?.let { it.width() == v.width && it.height() == v.height && Rect(0, 0, v.rootView.width, v.rootView.height).contains(it) } == true
        StoryHome.tapText(binding.rv, "Tanaka's Week 2")
        val drawer = StoryHome.fieldOf<ChapterDrawerBinding>(binding.drawerView)
        assertTrue("steps in sight", AppRun.runUntil(2_000) { inSight(drawer.firstStep) && inSight(drawer.secondStep) })
        assertTrue("list covered", seen(binding.drawerView)?.contains(seen(binding.rv)!!) == true)
        ScreenTouch.tap(drawer.headerBar.binding.back)
        assertTrue("cover in sight", AppRun.runUntil(2_000) { !binding.drawerView.isShown } && inSight(binding.cover))
        StoryHome.tapText(binding.rv, "Tanaka's Week 2")
        ScreenTouch.tap(drawer.firstStep)
        val reading = HomeSession.next(chapters, ReadingActivity::class.java)
        assertEquals("z-s1-2", reading.intent.getBundleExtra("intent_payload")!!.getString("key_lesson_id"))
        assertTrue(AppRun.runUntil(5_000) { (reading.get() as ReadingActivity).binding.readingView.height > 0 })
    }

    @Test
    fun eachChapterQuizPassesItsChapterAndFillsTheStory() {
        val opened = StoryHome.open()
        StoryHome.tapStory(opened, "Tanaka's Week")
        val chapters = HomeSession.next(opened.home, ChapterStoryActivity::class.java)
        val page = chapters.get() as ChapterStoryActivity
        val drawer = StoryHome.fieldOf<ChapterDrawerBinding>(page.binding.drawerView)
        listOf("morning", "friend").forEachIndexed { row, word ->
            // The user scrolls the chapter list on to the next chapter's row.
            if (row > 0) ScreenTouch.drag(page.binding.rv, -300)
            StoryHome.tapText(page.binding.rv, "Tanaka's Week ${row + 1}")
            // The chapter is read and marked read: its quiz step opens the chapter's questions.
            ScreenTouch.tap(drawer.firstStep)
            val reading = HomeSession.next(chapters, ReadingActivity::class.java)
            ScreenTouch.tap(reading.get().findViewById(R.id.as_read_btn))
            StoryHome.back(reading, chapters)
            ScreenTouch.tap(drawer.secondStep)
            val quizScreen = HomeTabs.over(chapters, ReadingQuizActivity::class.java)
            val quiz = quizScreen.get() as ReadingQuizActivity<*>
            assertEquals("z-s1-${row + 1}", quiz.getLessonId())
            val shown = mutableSetOf<Fragment>()
            StoryHome.answer(quiz, shown, quiz.getString(R.string.str_false))
            StoryHome.answer(quiz, shown, word)
            var pass = HomeSession.next(quizScreen, LessonPassActivity::class.java)
            while (true) {
                LessonStart.leavePage(pass.get())
                pass = AppRun.follow(pass, AppRun.awaitStartedActivity(3_000) ?: break)
            }
            HomeTabs.back(pass, chapters)
            // Back on the page with the drawer closed, the chapter's row shows its quiz passed.
            ScreenTouch.back(page)
            val icon = StoryHome.fieldOf<HskProgressIconBinding>(StoryHome.find(page.binding.rv.findViewHolderForAdapterPosition(row)!!.itemView) { it is HSKProgressIcon }!!).progressIcon
            assertTrue(AppRun.runUntil(1_000) { icon.isShown && shadowOf(icon.drawable).createdFromResId == R.drawable.icon_hsk_reading_quiz_finish_unshadow })
            // The page's progress bar fills once both chapters are passed.
            val bar = page.binding.pbar
            assertEquals("${bar.progress} of ${bar.max}", row == 1, bar.progress == bar.max)
        }
    }
}
