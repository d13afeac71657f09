package com.dorsara.cn.ui.story.activity

import android.graphics.Rect
import android.view.View
import app.databinding.ChapterDrawerBinding
import app.filter.AuthorNameView
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A series card of the HSK library opens its chapter page: it lists the served chapters, a chapter
 * opens the chapter drawer, and the drawer's reading step downloads the chapter and opens it.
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
}
