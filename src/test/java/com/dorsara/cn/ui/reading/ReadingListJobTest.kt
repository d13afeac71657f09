package com.dorsara.cn.ui.reading

import adapter.LessonListAdapter
import app.model5.JapaneseWord
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The course's story set is a topic on Home (ja_ko_main: the stories after "Start"), opened once the topic before it
 * is passed; its reading list shows the served reading lessons. A free lesson downloads its package and its picture and
 * opens on the reading screen, which draws the picture; marked as read, its card shows the quiz button, whose touch opens the story's quiz. A lesson above
 * the app's premium level (the code's gate, isAlwaysEnabled, gives level 1) leads the unpaid user to the purchase
 * screen.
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
        assertTrue("no download overlay", !screen.progressMask.isShown)

        // The free lesson downloads and opens on the reading screen.
        ScreenTouch.tap(rows[0].binding.cardView.binding.mainCard)
        val readingScreen = HomeTabs.over(list, ReadingActivity::class.java)
        val reading = readingScreen.get() as ReadingActivity
        val items = ReadingView::class.java.getDeclaredField("rectInfo").apply { isAccessible = true }
            .get(reading.binding.readingView) as List<*>
        val words = items.mapNotNull { ((it as ReadingView.ReadingItem).payload as? JapaneseWord)?.text }
        assertTrue(words.toString(), words.containsAll(listOf("朝", "公園")))
        // The story's picture came with its download: the screen draws it from its file.
        val pictures = items.map { it as ReadingView.ReadingItem }.filter { it.type == ReadingView.ReadingItem.TYPE_SIX }.map { it.payload as String }
        assertTrue(pictures.toString(), pictures.isNotEmpty() && pictures.all { java.io.File(it).isFile })
        ScreenTouch.draw(reading.binding.readingView)

        // Marked as read, the story's card shows its quiz button, and a touch on it opens the story's quiz.
        ScreenTouch.tap(reading.binding.markButton.findViewById(R.id.as_read_btn))
        ScreenTouch.back(reading)
        assertTrue("reading stays open", AppRun.runUntil(3_000) { reading.isFinishing })
        HomeTabs.back(readingScreen, list)
        fun card(position: Int) = (screen.recyclerView.findViewHolderForAdapterPosition(position) as LessonListAdapter.ItemViewHolder?)?.binding?.cardView?.binding
        assertTrue("quiz button shown", AppRun.runUntil(5_000) { card(0)?.testLayout?.isShown == true })
        ScreenTouch.tap(card(0)!!.testLayout)
        val quizScreen = HomeTabs.over(list, ReadingQuizActivity::class.java)
        assertEquals("ja_ko_main_rd1", (quizScreen.get() as ReadingQuizActivity<*>).getLessonId())
        // The learner leaves the quiz: the back key asks first, and OK closes it.
        ScreenTouch.back(quizScreen.get())
        ScreenTouch.tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertTrue("quiz stays open", AppRun.runUntil(3_000) { quizScreen.get().isFinishing })
        HomeTabs.back(quizScreen, list)

        // The lesson above the premium level leads the unpaid user to the purchase screen.
        ScreenTouch.tap(card(1)!!.mainCard)
        assertEquals(GlobalPremiumPurchaseActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
    }
}
