/*
 * Opens the Korean alphabet screen through Alphabet.open, then works on its chart fragment's
 * binding: it waits for both pager pages, checks letters from both pages, switches to the
 * consonants tab and long-presses ㄱ. The resulting dialog's card is checked for its shown texts
 * and speaker before the close button hides it.
 */
package com.dorsara.cn.ui.topic

import android.widget.TextView
import app.databinding.ToneChartBinding
import app.dialog.FortyToneDialog
import app.me.ToneChartFragment
import app.privador.ui.PrivaDorCellView
import app.ui.listeners.KoFcDetailView
import app.util.FileUtils
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.NoRippleAudioButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The Korean letter chart (from the Review tab) shows the vowels and consonants; the consonants' tab and a long press
 * on a consonant show its card
 * as a final (악, "ak") whose speaker fetches and plays the sound; close hides it.
 */
@Config(qualifiers = "w360dp-h800dp")
class LetterCardJobTest : JobTest() {
    @Test
    fun longPressShowsFinalSoundCard() {
        val app = RuntimeEnvironment.getApplication()
        // For a course id starting with "ko", Alphabet.open touches the Korean alphabet title on
        // the Review tab.
        val (_, screen) = Alphabet.open("ko_en_main")
        val chart = (screen.get() as AlphaBetActivity).supportFragmentManager.fragments.single() as ToneChartFragment
        val binding = HomeTabs.field<ToneChartBinding>(chart, "binding")
        // Waits up to 5 000 ms for the pager to hold its two pages, vowels and consonants.
        assertTrue(AppRun.runUntil(5_000) { binding.viewPager.adapter?.count == 2 })
        // Cells are gathered from the whole pager, so letters of both pages are checked before any
        // tab is switched.
        val letters = AppRun.findAll(binding.viewPager, PrivaDorCellView::class.java).flatMap { c -> AppRun.findAll(c, TextView::class.java).map { it.text.toString() } }
        assertTrue(letters.toString(), letters.containsAll(listOf("ㅏ", "ㅓ", "ㄱ", "ㅃ")))
        ScreenTouch.tapText(binding.tabLayout, app.getString(R.string.ko_consonants))
        assertTrue(AppRun.runUntil(2_000) { binding.viewPager.currentItem == 1 })
        // first throws if no cell shows ㄱ, failing the test there.
        val cell = AppRun.findAll(binding.viewPager, PrivaDorCellView::class.java).first { it.binding.privaDor.text == "ㄱ" }
        ScreenTouch.longPress(cell.binding.mainContainer)

        val dialog = ShadowDialog.getLatestDialog() as FortyToneDialog
        assertTrue(dialog.isShowing)
        val card = HomeTabs.find<KoFcDetailView>(dialog.findViewById(R.id.gallery_container))
        // Only shown text views count, so hidden parts of the card cannot satisfy the check.
        val texts = AppRun.findAll(card, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("ak", app.getString(R.string.ko_final_rule1, "악", "ㄱ"))))
        val speaker = HomeTabs.find<NoRippleAudioButton>(card)
        ScreenTouch.tap(speaker)
        // The tap passes only once the speaker's resource file exists on disk, which shows the
        // sound was fetched.
        assertTrue("sound not fetched", AppRun.runUntil(10_000) { FileUtils.exists2(speaker.resource!!.path) })

        ScreenTouch.tap(dialog.findViewById(R.id.close_btn))
        assertFalse(dialog.isShowing)
    }
}
