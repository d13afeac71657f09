package com.dorsara.cn.ui.story.activity

import android.widget.TextView
import com.dorsara.cn.JobTest
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A story card of the HSK library opens the story's summary: it shows the served story, its
 * bookshelf button stores the story on the bookshelf, and "start story" downloads the story and
 * opens it in the reading screen.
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

        binding.headerBar.binding.collectBtn.performClick()
        assertTrue(ReadingRepository().isInBookShelf(id = "r1"))

        val reading = StoryHome.readStory(summary)
        val payload = reading.intent.getBundleExtra("intent_payload")!!
        assertEquals("r1", payload.getString("key_lesson_id"))
        assertTrue(payload.getBoolean("is_hsk_reading"))
        assertTrue(java.io.File(payload.getString("key_question_model")!!).isFile)
    }
}
