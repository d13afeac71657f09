package com.dorsara.cn.ui.story

import app.databinding.HskCategoryBinding
import app.databinding.HskFirstPageBinding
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
 * "All stories" turns to the library. A new user's bookshelf page shows the recommendations row, whose refresh fills it.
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
        // A new user's recommendations loaded before the library was stored: the row shows with its refresh, which fills it.
        val recommended = StoryHome.fieldOf<HskFirstPageBinding>(shelf).recommandView
        ScreenTouch.shownText(recommended, shelf.getString(R.string.story_recommend))
        ScreenTouch.tap(StoryHome.fieldOf<HskCategoryBinding>(recommended).subTitleIcon)
        assertTrue("recommended", AppRun.runUntil(10_000) { served.any { ScreenTouch.shownTextOrNull(recommended, it) != null } })
        ScreenTouch.tapText(shelf.requireView(), shelf.getString(R.string.story_all))
        val pages = StoryHome.fieldOf<LayoutFragmentHskReadingBinding>(opened.reading).viewpager
        assertTrue("library page shown", AppRun.runUntil(5_000) { pages.currentItem == 1 })
    }
}
