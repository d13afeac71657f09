package com.dorsara.cn.ui.topic

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpecialKanaLessonBinding
import app.databinding.ToneChartBinding
import app.course.CourseConfig
import com.dorsara.cn.HomeSession
import app.kana.chart.TopicAdapter
import app.kp.UserDataRepository
import app.me.KanaChartFragment
import app.me.ToneChartFragment
import app.me.TopicFragment
import app.privador.ui.PrivaDorCellView
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.lesson.talraRia.DownloadableTalraRiaSpecialPronLessonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The alphabet screen as the Review tab opens it: for Japanese the kana topic list of the kana
 * course (its first topic opens the downloadable sounds lesson, which runs to its end; the others
 * the lesson list) beside the kana chart, where a long press opens a kana's card; for Korean the
 * letter chart with the letter test and writing practice.
 */
class AlphaBetJobTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun alphabet(lang: String) =
        AppRun.launch(Intent(app, AlphaBetActivity::class.java).putExtra("intent_payload", lang))

    @Test
    fun kanaTopicsAndChart() {
        // Picking the course also fetches its kana course (the level screen does both).
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")
        val screen = alphabet("ja")
        val activity = screen.get() as AlphaBetActivity
        val topics = activity.supportFragmentManager.fragments.single() as TopicFragment
        var rv: RecyclerView? = null
        val found = AppRun.runUntil(15_000) {
            rv = AppRun.findAll(topics.requireView(), RecyclerView::class.java).firstOrNull { it.adapter is TopicAdapter }
            (rv?.adapter?.itemCount ?: 0) == 2 && rv?.findViewHolderForAdapterPosition(0) != null
        }
        assertTrue("kana topics: ${rv?.adapter?.itemCount} ${texts(topics.requireView())}", found)
        // The kana chart tab beside the list shows the kana.
        AppRun.findAll(topics.requireView(), androidx.viewpager.widget.ViewPager::class.java).first().currentItem = 1
        val chart = topics.childFragmentManager.fragments.filterIsInstance<KanaChartFragment>().single()
        assertTrue("kana chart", AppRun.runUntil(5_000) { texts(chart.requireView()).contains("あ") })
        // A long press on a kana of the chart opens its card.
        ScreenTouch.longPress(ScreenTouch.shownText(chart.requireView(), "あ"))
        val card = ShadowDialog.getLatestDialog()
        assertTrue("kana card: $card", card is app.dialog.ToneDialog && card.isShowing)
        card.dismiss()
        AppRun.findAll(topics.requireView(), androidx.viewpager.widget.ViewPager::class.java).first().currentItem = 0

        // A topic row once the list (found again, as the pager may lay it out anew) has it in view.
        fun row(position: Int): TopicAdapter.TopicViewHolder {
            var holder: RecyclerView.ViewHolder? = null
            assertTrue("topic row $position", AppRun.runUntil(5_000) {
                rv = AppRun.findAll(topics.requireView(), RecyclerView::class.java).first { it.adapter is TopicAdapter }
                rv!!.scrollToPosition(position)
                holder = rv!!.findViewHolderForAdapterPosition(position)
                holder != null
            })
            return holder as TopicAdapter.TopicViewHolder
        }

        // Any other topic opens the lesson list of the kana course.
        row(1).binding.mainContainer.performClick()
        val listIntent = AppRun.awaitStartedActivity()
        assertEquals(LessonListActivity::class.java.name, listIntent?.component?.className)
        assertEquals("ja_en_kana_t1", listIntent!!.getStringExtra("key_topic_id"))
        assertEquals("ja_en_kana", listIntent.getStringExtra("key_course_id"))

        // The first topic opens its lesson as a downloadable sounds lesson: the package and the kana
        // sounds come down, the sections are laid out, and at their end the button stores the lesson.
        row(0).binding.mainContainer.performClick()
        val spIntent = AppRun.awaitStartedActivity()
        assertEquals(DownloadableTalraRiaSpecialPronLessonActivity::class.java.name, spIntent?.component?.className)
        assertEquals("ja_en_kana_sp0", spIntent!!.getStringExtra("key_lesson_id"))
        val sp = AppRun.follow(screen, spIntent)
        val lesson = HomeSession.bindingOf<SpecialKanaLessonBinding>(sp.get())
        assertTrue("sounds lesson laid out", AppRun.runUntil(30_000) { sp.get().isFinishing || lesson.contentLayout.childCount > 3 })
        assertTrue("sounds lesson open", !sp.get().isFinishing)
        assertTrue(File(CourseConfig.createForCourse("ja_en_main").kanaItems("pa").first().path).isFile)
        lesson.scrollView.scrollTo(0, lesson.mainContainer.height)
        assertTrue("finish button", AppRun.runUntil(2_000) { lesson.button.isShown })
        lesson.button.performClick()
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_sp0")?.progress)
        assertTrue(sp.get().isFinishing)
    }

    @Test
    fun koreanLetterChart() {
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
        val screen = alphabet("ko")
        val chart = (screen.get() as AlphaBetActivity).supportFragmentManager.fragments.single() as ToneChartFragment
        val binding = chart.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(chart) as ToneChartBinding
        assertTrue(AppRun.runUntil(5_000) { binding.viewPager.adapter?.count == 2 })
        val letters = AppRun.findAll(binding.viewPager, PrivaDorCellView::class.java).flatMap { texts(it) }
        assertTrue(letters.toString(), letters.containsAll(listOf("ㅏ", "ㅓ", "ㄱ", "ㅃ")))

        binding.privaDorTest.performClick()
        assertEquals(PrivaDorSelfExamSettingsActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        binding.privaDorWrite.performClick()
        assertEquals(PrivaDorWriteExamSettingActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
    }

    private fun texts(root: View): List<String> =
        AppRun.findAll(root, TextView::class.java).map { it.text.toString() }
}
