package com.dorsara.cn.ui.topic

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KanaWritingDisplayViewBinding
import app.databinding.SpecialKanaLessonBinding
import app.kana2.KanaWritingDisplayView
import app.kana.chart.TopicAdapter
import app.kp.UserDataRepository
import app.me.KanaChartFragment
import app.me.TopicFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.lesson.talraRia.DownloadableTalraRiaSpecialPronLessonActivity
import com.dorsara.cn.ui.lesson.talraRia.readToEnd
import com.dorsara.cn.widget.CharacterView
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The alphabet screen as a learner reaches it from the launcher: once the course's first lesson is passed, Home's
 * Review tab shows the alphabet card. For Japanese it opens the kana course's topics beside the kana chart: the first
 * topic, "Sounds", opens the downloadable sounds lesson, whose sections show and which is read to its end and
 * finished; a long press on a kana of the chart opens its card, whose tabs replay the shown kana's writing and whose
 * arrows move to the neighbouring kana.
 */
@Config(qualifiers = "w360dp-h800dp")
class AlphaBetJobTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun kanaSoundsLessonAndChartCard() {
        val (_, screen) = Alphabet.open("ja_en_main")
        val topics = (screen.get() as AlphaBetActivity).supportFragmentManager.fragments.single() as TopicFragment
        val found = AppRun.runUntil(15_000) {
            AppRun.findAll(topics.requireView(), RecyclerView::class.java).firstOrNull { it.adapter is TopicAdapter }?.adapter?.itemCount == 2
        }
        assertTrue("kana topics: ${texts(topics.requireView())}", found)

        // "Sounds" opens its lesson at once: the package and the kana sounds come down and the sections show.
        ScreenTouch.tapText(topics.requireView(), "Sounds")
        val sp = HomeTabs.over(screen, DownloadableTalraRiaSpecialPronLessonActivity::class.java)
        val lesson = HomeSession.bindingOf<SpecialKanaLessonBinding>(sp.get())
        assertTrue("sounds lesson laid out", AppRun.runUntil(30_000) { sp.get().isFinishing || lesson.contentLayout.childCount > 3 })
        assertFalse("sounds lesson open", sp.get().isFinishing)
        for (text in listOf("Five vowels", "Every kana ends in one of five vowels: a i u e o.", "love", "Hiragana and katakana share their sounds.")) {
            val view = AppRun.findAll(lesson.contentLayout, TextView::class.java).firstOrNull { it.text.toString() == text }
            assertTrue("\"$text\" shown: $view", view != null && view.isShown && view.width > 0)
        }
        // Read to its end, the lesson shows its button; the button stores it as learned.
        readToEnd(lesson)
        ScreenTouch.tap(lesson.button)
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_sp0")?.progress)
        assertTrue(sp.get().isFinishing)
        HomeTabs.back(sp, screen)

        // The chart tab: a long press on あ opens its card; the arrows read and move to its neighbours.
        ScreenTouch.tapText(topics.requireView(), app.getString(R.string.kana50_table))
        val chart = topics.childFragmentManager.fragments.filterIsInstance<KanaChartFragment>().single()
        assertTrue("kana chart", AppRun.runUntil(5_000) { ScreenTouch.shownTextOrNull(chart.requireView(), "あ") != null })
        ScreenTouch.longPress(ScreenTouch.shownText(chart.requireView(), "あ"))
        val card = ShadowDialog.getLatestDialog()
        assertTrue("kana card: $card", card is app.dialog.ToneDialog && card.isShowing)
        val left = card.findViewById<TextView>(R.id.left_arrow_text)
        val right = card.findViewById<TextView>(R.id.right_arrow_text)
        assertEquals("い/イ", right.text.toString())
        fun shownKana() = texts(card.findViewById(R.id.gallery_container))
        assertTrue(shownKana().toString(), shownKana().contains("あ"))
        // Back from the katakana tab, the hiragana tab's writing grid plays its strokes again.
        val display = AppRun.findAll(card.findViewById(R.id.gallery_container), KanaWritingDisplayView::class.java).single()
        val tabs = display.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(display) as KanaWritingDisplayViewBinding
        ScreenTouch.tap(tabs.kata)
        ScreenTouch.tap(tabs.hira)
        val hiraChar = AppRun.findAll(tabs.hiraGallery, CharacterView::class.java).single()
        assertEquals("javascript:canvas.demonstrateStrokes()", shadowOf(hiraChar.mWebView).lastEvaluatedJavascript)
        ScreenTouch.tap(card.findViewById(R.id.next_btn))
        assertTrue(shownKana().toString(), shownKana().contains("い"))
        assertEquals("あ/ア", left.text.toString())
        assertEquals("う/ウ", right.text.toString())
        ScreenTouch.tap(card.findViewById(R.id.last_btn))
        assertTrue(shownKana().toString(), shownKana().contains("あ"))
        ScreenTouch.tap(card.findViewById(R.id.close_btn))
        assertFalse(card.isShowing)

        // A first tap on a kana plays it and shows the long-press hint, whose text reads on its background.
        ScreenTouch.tap(ScreenTouch.shownText(chart.requireView(), "あ"))
        val hint = AppRun.findAll(chart.requireActivity().window.decorView, TextView::class.java)
            .single { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }
        val bar = generateSequence(hint.parent as View) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
        val tint = bar.javaClass.superclass.getDeclaredField("backgroundTint").apply { isAccessible = true }.get(bar) as ColorStateList
        assertTrue("hint text on its background", ColorUtils.calculateContrast(hint.currentTextColor, tint.defaultColor or 0xFF000000.toInt()) >= 4.5)
    }

    private fun texts(root: View): List<String> =
        AppRun.findAll(root, TextView::class.java).map { it.text.toString() }
}
