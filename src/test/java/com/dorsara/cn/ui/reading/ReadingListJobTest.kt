package com.dorsara.cn.ui.reading

import adapter.LessonListAdapter
import app.model5.JapaneseWord
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The course's story set is a topic on Home (ja_ko_main: the stories after "Start"), opened once the topic before it
 * is passed; its reading list shows the served reading lessons. A free lesson downloads its package and opens on the
 * reading screen; a lesson above the app's premium level (the code's gate, isAlwaysEnabled, gives level 1) leads the
 * unpaid user to the purchase screen.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReadingListJobTest : JobTest() {
    @Test
    fun storiesTopicOpensReadingAndPurchase() {
        val home = HomeSession.fromLauncher("ja_ko_main")
        HomeTabs.passLesson(home, "Start", "ja_ko_main_l1")
        HomeTabs.tapTopic(home, home.get().getString(R.string.title_stories))
        val list = HomeTabs.over(home, ReadingListActivity::class.java)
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
