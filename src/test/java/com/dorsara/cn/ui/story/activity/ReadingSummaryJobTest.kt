package com.dorsara.cn.ui.story.activity

import android.widget.TextView
import app.databinding.HskFirstPageBinding
import app.hsk.StoryBookshelfFragment
import app.util.CourseManager
import app.util.StoragePaths
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.SharedServer
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A story card of the HSK library opens the story's summary: it shows the served story, and its
 * bookshelf button stores the story on the bookshelf. Back on the stories tab the story shows on
 * the bookshelf, whose card opens it again; "start story" downloads the story and opens it in the
 * reading screen.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReadingSummaryJobTest : JobTest() {
    @Test
    fun summaryStoresBookshelfAndOpensTheStory() {
        val opened = StoryHome.open()
        val summary = StoryHome.openSummary(opened, "At the Café")
        val binding = (summary.get() as ReadingSummaryActivity).binding
        assertEquals("At the Café", (binding.lessonTitle as TextView).text.toString())
        assertTrue(StoryHome.texts(binding.tagLayout).containsAll(listOf("N5", "Daily life")))
        assertTrue("no download overlay", !binding.loadingResource.isShown)

        ScreenTouch.tap(binding.headerBar.binding.collectBtn)
        assertTrue(ReadingRepository().isInBookShelf(id = "r1"))
        ScreenTouch.tap(binding.headerBar.binding.back)
        assertTrue(summary.get().isFinishing)
        // Home, stopped under the summary, comes back.
        summary.pause()
        opened.home.restart().resume()
        summary.stop().destroy()
        StoryHome.page(opened, 0)

        val shelf = opened.reading.childFragmentManager.fragments.filterIsInstance<StoryBookshelfFragment>().single()
        val bookshelf = StoryHome.fieldOf<HskFirstPageBinding>(shelf).bookshelfView
        assertTrue("story on the bookshelf", AppRun.runUntil(10_000) {
            runCatching { ScreenTouch.shownText(bookshelf, "At the Café") }.isSuccess
        })
        // The files root is fixed once a JVM, so a story read by an earlier test stays stored and hides Download.
        java.io.File(StoragePaths.getTypedJsonPath(CourseManager.getCurrentCourseId(), "r1", 4, 1)).delete()
        StoryHome.tapText(bookshelf, "At the Café")
        val again = HomeSession.next(opened.home, ReadingSummaryActivity::class.java)

        // The header's Download: while the stand-in (which answers under its lock) is held, "Downloading…" covers
        // the page and a touch where "Start reading" lies starts nothing; the download ends and the overlay goes.
        val shown = (again.get() as ReadingSummaryActivity).binding
        synchronized(SharedServer.server) {
            ScreenTouch.tap(shown.headerBar.binding.downloadBtn)
            assertTrue("downloading", shown.loadingResource.isShown)
            ScreenTouch.tap(shown.step1)
        }
        assertTrue("overlay gone", AppRun.runUntil(10_000) { !shown.loadingResource.isShown })
        assertNull("nothing started", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val reading = StoryHome.readStory(again)
        val payload = reading.intent.getBundleExtra("intent_payload")!!
        assertEquals("r1", payload.getString("key_lesson_id"))
        assertTrue(payload.getBoolean("is_hsk_reading"))
        assertTrue(java.io.File(payload.getString("key_question_model")!!).isFile)
    }
}
