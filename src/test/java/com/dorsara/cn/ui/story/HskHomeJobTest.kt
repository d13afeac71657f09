package com.dorsara.cn.ui.story

import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The stories tab of Home shows the served HSK library: its categories with their stories. */
@Config(qualifiers = "w360dp-h800dp")
class HskHomeJobTest : JobTest() {
    @Test
    fun libraryShowsServedCategoriesAndStories() {
        val opened = StoryHome.open()
        assertTrue(StoryHome.texts(opened.libraryView).containsAll(listOf("Daily life", "Travel")))
        val served = listOf("At the Café", "Tanaka's Week", "Morning Walk", "The Train Trip")
        assertTrue(AppRun.runUntil(10_000) { StoryHome.storyTitles(opened).containsAll(served) })
        assertTrue(StoryHome.texts(opened.libraryView).contains("At the Café"))
    }
}
