package com.dorsara.cn.ui.reading

import adapter.LessonListAdapter
import android.content.Intent
import app.model2.StoryCourse
import app.model5.JapaneseWord
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The course structure's story set becomes a stories topic, whose reading list (opened with the
 * extras Home's openTopic gives) shows the served reading lessons. A free lesson downloads its
 * package and opens on the reading screen; a lesson above the app's premium level (the code's gate,
 * isAlwaysEnabled, gives level 1) leads the unpaid user to the purchase screen.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReadingListJobTest : JobTest() {
    @Before
    fun signIn() {
        LessonStart.signInWithCourse("ja_ko_main", "ja_ko_main")
    }

    @Test
    fun readingListOpensReadingAndPurchase() {
        val groups = CourseManager.getCourseInfo("ja_ko_main").courseStructureRepository.getTopicGroups("ja_ko_main")
        val topic = groups.flatMap { it.topics }.filterIsInstance<StoryCourse>().single()
        // the intent Home's openTopic builds for a stories topic
        val list = AppRun.launch(
            Intent(RuntimeEnvironment.getApplication(), ReadingListActivity::class.java)
                .putExtra("key_topic_id", topic.id).putExtra("key_course_id", "ja_ko_main")
        )
        val screen = (list.get() as ReadingListActivity).binding
        AppRun.runUntil(5_000) { screen.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { screen.recyclerView.findViewHolderForAdapterPosition(it) as LessonListAdapter.ItemViewHolder }
        assertEquals(listOf("A Day in Town", "The Night Train"), rows.map { it.binding.cardView.binding.readingTitle.text.toString() })

        // The free lesson downloads and opens on the reading screen.
        rows[0].binding.cardView.binding.mainCard.performClick()
        val reading = HomeSession.next(list, ReadingActivity::class.java).get() as ReadingActivity
        val items = ReadingView::class.java.getDeclaredField("rectInfo").apply { isAccessible = true }
            .get(reading.binding.readingView) as List<*>
        val words = items.mapNotNull { ((it as ReadingView.ReadingItem).payload as? JapaneseWord)?.text }
        assertTrue(words.toString(), words.containsAll(listOf("朝", "公園")))
        reading.finish()

        // The lesson above the premium level leads the unpaid user to the purchase screen.
        rows[1].binding.cardView.binding.mainCard.performClick()
        assertEquals(GlobalPremiumPurchaseActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
    }
}
