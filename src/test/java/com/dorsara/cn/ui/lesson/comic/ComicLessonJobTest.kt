package com.dorsara.cn.ui.lesson.comic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.comic.message.ComicMessageAdapter
import app.comic.message.LessonListAdapter
import app.databinding.ComicLessonBinding2
import app.databinding.ReadingListBinding
import app.lesson.panel.PicTextQuestion
import app.model2.ComicTopic
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.LessonStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The comic job as far as it runs here: the course structure's comic chapter becomes a comic topic,
 * whose lesson list (opened with the extras Home's openTopic gives) downloads the chapter from the
 * stand-in server and opens ComicLessonActivity through StreakGuardManager; Next runs the cover, the
 * text, picture and caption panels up to the first question panel, which shows its sentence and
 * waits for the sentence audio to end before it shows its options.
 */
@RunWith(RobolectricTestRunner::class)
class ComicLessonJobTest {
    @Before
    fun signIn() {
        com.dorsara.cn.SharedServer.server
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
    }

    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun comicListOpensTheChapterAndNextRunsItsPanels() {
        val groups = CourseManager.getCourseInfo("ko_en_main").courseStructureRepository.getTopicGroups("ko_en_main")
        val topic = groups.flatMap { it.topics }.filterIsInstance<ComicTopic>().single()
        // the intent Home's openTopic builds for a comic topic
        val app = RuntimeEnvironment.getApplication()
        val list = AppRun.launch(
            Intent(app, ComicListActivity::class.java)
                .putExtra("key_topic_id", topic.id).putExtra("key_course_id", "ko_en_main")
        )
        val rv = HomeSession.bindingOf<ReadingListBinding>(list.get()).recyclerView
        AppRun.runUntil(5_000) { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0) as LessonListAdapter.ItemViewHolder
        row.binding.cardView.binding.mainCard.performClick()
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(ComicLessonActivity::class.java.name, intent?.component?.className)
        val lesson = AppRun.follow(list, intent!!)
        val screen = HomeSession.bindingOf<ComicLessonBinding2>(lesson.get())
        val adapter = screen.recyclerView.adapter as ComicMessageAdapter<*>
        // Next through the cover, the text, picture and caption panels up to the first question panel
        for (step in 0 until 20) {
            if (adapter.items.lastOrNull() is PicTextQuestion<*>) break
            AppRun.runUntil(1_500) { screen.lessonButton.isEnabled }
            screen.lessonButton.performClick()
            // Next takes one tap per half second (ThrottledClickListener)
            AppRun.runUntil(600) { false }
        }
        assertEquals(
            listOf("ComicChapterState", "TextPanelItem", "PicturePanelItem", "PictureCaptionState", "PicTextQuestion"),
            adapter.items.map { it.javaClass.simpleName }
        )
        // the question panel shows its sentence and waits for the sentence audio before its options
        AppRun.runUntil(2_000) { false }
        val question = screen.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView
        assertTrue(texts(question).contains("Hello."))
        assertEquals(false, screen.lessonButton.isEnabled)
    }

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

}
