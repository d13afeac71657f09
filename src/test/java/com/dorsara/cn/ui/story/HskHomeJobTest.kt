package com.dorsara.cn.ui.story

import app.databinding.LayoutFragmentHskReadingBinding
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The stories tab of Home shows the served HSK library: its categories with their stories; from the bookshelf page,
 * "All stories" turns to the library.
 */
@Config(qualifiers = "w360dp-h800dp")
class HskHomeJobTest : JobTest() {
    @Test
    fun libraryShowsServedCategoriesAndStories() {
        val opened = StoryHome.open()
        assertTrue(StoryHome.texts(opened.libraryView).containsAll(listOf("Daily life", "Travel")))
        val served = listOf("At the Café", "Tanaka's Week", "Morning Walk", "The Train Trip")
        assertTrue(AppRun.runUntil(10_000) { StoryHome.storyTitles(opened).containsAll(served) })
        assertTrue(StoryHome.texts(opened.libraryView).contains("At the Café"))

        StoryHome.page(opened, 0)
        val shelf = opened.reading.childFragmentManager.fragments.filterIsInstance<app.hsk.StoryBookshelfFragment>().first()
        ScreenTouch.tapText(shelf.requireView(), shelf.getString(R.string.story_all))
        val pages = StoryHome.fieldOf<LayoutFragmentHskReadingBinding>(opened.reading).viewpager
        assertTrue("library page shown", AppRun.runUntil(5_000) { pages.currentItem == 1 })
    }
}
