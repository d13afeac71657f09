/*
 * Drives the course from home to a book's word list: picking b1 and studying today's task makes
 * five words learned, then the learned tab is sorted through its dialog. Each step that waits on
 * loading goes through AppRun.runUntil, which polls a condition up to a time limit and reports
 * whether it came true. The adapter's row list is read directly to check order, letters and header
 * flags.
 */
package com.dorsara.cn.ui.belvolia.activity

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CharWordAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.R
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.studyToday
import com.dorsara.cn.ui.belvolia.openAllWords
import com.dorsara.cn.ui.belvolia.wordList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The learned-words list of a book, sorted through its sort dialog by romaji: the words come in
 * alphabetical order under their initial letters.
 */
@Config(qualifiers = "w360dp-h800dp")
class BookAllWordJobTest : JobTest() {
    @Test
    fun learnedWordsSortByRomaji() {
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        // Studying today's task is what fills the learned list; without it the wait for five rows
        // would time out.
        KanjiCourse.studyToday(main)

        val all = KanjiCourse.openAllWords(main)
        val learned = KanjiCourse.wordList(all.get(), learned = true)
        assertTrue("learned words not listed", AppRun.runUntil(20_000) { learned.adapter.itemCount == 5 })
        ScreenTouch.tap(learned.binding.sortBtn)
        val dialog = learned.sortDialog!!
        assertTrue(dialog.isShowing)
        val options = dialog.findViewById<RecyclerView>(R.id.rv)
        // The romaji option is found by its label, not by a fixed position, so reordering the
        // dialog's options keeps the test working; first throws if no row shows the label.
        val romaji = (0 until options.adapter!!.itemCount).first { i ->
            KanjiCourse.viewsOf<android.widget.TextView>(KanjiCourse.row(options, i).itemView)
                .any { it.text.toString() == learned.getString(R.string.sort_romaji) }
        }
        ScreenTouch.tap(KanjiCourse.row(options, romaji).itemView)
        // The condition is true at once if the dialog is still up, so the assertion passes only if
        // the tap already closed it and it stays closed for that second.
        assertFalse(AppRun.runUntil(1_000) { dialog.isShowing })

        // The adapter's private items list is fetched again on each call, since sorting can
        // replace it after the dialog closes.
        val rows = { KanjiCourse.field<List<CharWordAdapter.WordItem>>(learned.binding.recyclerView.adapter!!, "items") }
        assertTrue("not sorted by romaji", AppRun.runUntil(5_000) { rows().map { it.res.romaji } == listOf("akarui", "hayashi", "hi", "ki", "tsuki") })
        assertEquals(listOf("A", "H", "H", "K", "T"), rows().map { it.title })
        // Only the first word under each letter is flagged: hayashi starts H, and hi, under the
        // same letter, gets false.
        assertEquals(listOf(true, true, false, true, true), rows().map { it.isFirstDiffirentTitle })
        assertEquals(0, learned.sortBy)
    }
}
