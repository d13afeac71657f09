package com.dorsara.cn.ui.story.activity

import app.hsk.StoryBookshelfFragment
import app.databinding.ActivityHskHistoryBinding
import app.databinding.HskCategoryListBinding
import app.databinding.HskFirstPageBinding
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.story.HSKCategoryView
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Browsing the HSK library: a category's "more" opens the category's list with the served stories
 * of that category; a story read from there shows among the bookshelf page's recently read stories, whose "more"
 * opens the reading history.
 */
@Config(qualifiers = "w360dp-h800dp")
class HskLibraryBrowsingJobTest : JobTest() {
    @Test
    fun categoryListAndHistoryShowTheirStories() {
        val opened = StoryHome.open()
        val travel = StoryHome.find(opened.libraryView) {
            it is HSKCategoryView && StoryHome.texts(it).contains("Travel")
        } as HSKCategoryView
        ScreenTouch.tap(StoryHome.fieldOf<app.databinding.HskCategoryBinding>(travel).subTitle)
        val list = HomeSession.next(opened.home, HSKCategoryListActivity::class.java)
        assertEquals("travel", list.intent.getStringExtra("intent_payload"))
        val listView = StoryHome.fieldOf<HskCategoryListBinding>(list.get()).rvList
        assertTrue(AppRun.runUntil(15_000) {
            StoryHome.texts(listView).containsAll(listOf("Morning Walk", "The Train Trip"))
        })
        assertTrue("Daily life story not listed", !StoryHome.texts(listView).contains("At the Café"))

        // A story of the list, read: its summary, then its reading screen; back on the stories tab, the bookshelf
        // page shows it among the recently read, and its "more" opens the reading history.
        StoryHome.tapText(listView, "Morning Walk")
        val summary = HomeSession.next(list, ReadingSummaryActivity::class.java)
        val reading = StoryHome.readStory(summary)
        StoryHome.back(reading, summary)
        StoryHome.back(summary, list)
        StoryHome.back(list, opened.home)
        StoryHome.page(opened, 0)
        val shelf = opened.reading.childFragmentManager.fragments.filterIsInstance<StoryBookshelfFragment>().first()
        val recently = StoryHome.fieldOf<HskFirstPageBinding>(shelf).recentlyView
        assertTrue(AppRun.runUntil(15_000) { recently.isShown && StoryHome.texts(recently).contains("Morning Walk") })
        ScreenTouch.tap(StoryHome.fieldOf<app.databinding.HskCategoryBinding>(recently).subTitle)
        val history = HomeSession.next(opened.home, HSKHistoryActivity::class.java)
        val historyList = StoryHome.fieldOf<ActivityHskHistoryBinding>(history.get()).recyclerView
        assertTrue(AppRun.runUntil(5_000) { StoryHome.texts(historyList).contains("Morning Walk") })
    }
}
