/*
 * Covers two uses of a starred word. Each test studies b1's task for today, stars c003 from the
 * learned list, and leaves the all-words screen through leave. It then opens the starred-words
 * screen from the home's difficult card. The first test checks the lists, the mask, the row
 * speaker and delete. The second trims the practice modes and checks what the started review asks.
 * tapWord is given a word id and a lambda that picks which view of that word's row to use.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.view.View
import app.belvolia.manager.BelvoLiaManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.openAllWords
import com.dorsara.cn.ui.belvolia.tapWord
import com.dorsara.cn.ui.belvolia.studyToday
import com.dorsara.cn.ui.belvolia.wordList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The book's word lists split learned and not-learned words; a learned word is starred from its row,
 * the starred-words screen (the course home's difficult card) lists it behind its mask, the eye
 * shows all, and delete removes the word from the list and from the stars.
 */
@Config(qualifiers = "w360dp-h800dp")
class StarWordJobTest : JobTest() {
    @Test
    fun listStarAndRemoveWords() {
        val lang = BelvoLiaManager.DBKey
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        KanjiCourse.studyToday(main)

        val all = KanjiCourse.openAllWords(main)
        val learned = KanjiCourse.wordList(all.get(), learned = true)
        val notLearned = KanjiCourse.wordList(all.get(), learned = false)
        // Today's task makes five of b1's seven words learned, which leaves two for the
        // not-learned list checked below.
        assertTrue("learned words not listed", AppRun.runUntil(20_000) { learned.adapter.itemCount == 5 })
        KanjiCourse.tapWord(learned.binding.recyclerView, "c003") { it.collect }
        // Reading the star back through BelvoLiaManager shows it was stored, not only drawn on the
        // row.
        assertTrue(BelvoLiaManager.isWordCollected("c003"))
        ScreenTouch.tap((all.get() as BookAllWordActivity).binding.tabLayout.getTabAt(1)!!.view)
        // The not-learned list is checked only after switching to the second tab.
        assertTrue("words to learn not listed", AppRun.runUntil(20_000) { notLearned.adapter.itemCount == 2 })
        leave(all, main)

        ScreenTouch.tap(KanjiCourse.study(main)!!.binding.difficultCard)
        val starred = HomeSession.next(main, StarWordActivity::class.java)
        val screen = starred.get() as StarWordActivity
        // c003 is the only word starred, so the list holds exactly one row.
        assertTrue("starred word not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount == 1 })
        // The mask starts filled, and the eye button empties it.
        assertFalse(screen.adapter.isMaskEmpty())
        ScreenTouch.tap(screen.binding.eyeBtn)
        assertTrue(screen.adapter.isMaskEmpty())
        // The row's speaker shows its icon inside the button that the row gives it.
        KanjiCourse.tapWord(screen.binding.recyclerView, "c003") { row ->
            val icon = row.speaker.audioImage
            // Both sides of the icon must be at least 1 and no larger than the speaker button, so
            // a zero-sized or overflowing icon fails, with its measured sizes in the message.
            assertTrue("speaker icon ${icon.width}x${icon.height} in a ${row.speaker.width}x${row.speaker.height} button",
                icon.drawable != null && icon.height in 1..row.speaker.height && icon.width in 1..row.speaker.width)
            // Returning the speaker after the checks makes it the row view that tapWord acts on.
            row.speaker
        }

        KanjiCourse.tapWord(screen.binding.recyclerView, "c003") { it.delete }
        // Removal is polled for, since the list may update after the tap returns.
        assertTrue("word not removed", AppRun.runUntil(5_000) { screen.adapter.itemCount == 0 })
        // Delete also clears the stored star, not just the row.
        assertFalse(BelvoLiaManager.isWordCollected("c003"))
        // With no rows left, the screen shows its empty layout.
        assertEquals(View.VISIBLE, screen.binding.noWordsLayout.visibility)
    }

    @Test
    fun practiceAsksOnlyTheModesKept() {
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        KanjiCourse.studyToday(main)
        val all = KanjiCourse.openAllWords(main)
        val learned = KanjiCourse.wordList(all.get(), learned = true)
        assertTrue("learned words not listed", AppRun.runUntil(20_000) { learned.adapter.itemCount == 5 })
        KanjiCourse.tapWord(learned.binding.recyclerView, "c003") { it.collect }
        leave(all, main)

        ScreenTouch.tap(KanjiCourse.study(main)!!.binding.difficultCard)
        val starred = HomeSession.next(main, StarWordActivity::class.java)
        val screen = starred.get() as StarWordActivity
        assertTrue("starred word not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount == 1 })
        ScreenTouch.tap(screen.binding.settingBtn)
        val dialog = screen.practiceSettingDialog!!
        val modes = KanjiCourse.viewsOf<com.dorsara.cn.ui.story.HSKUnderlienFilter>(KanjiCourse.dialogRoot(dialog))
        // All three practice modes start checked.
        assertEquals(listOf(true, true, true), modes.map { it.checked })
        // meaning and pronunciation off; the last mode left cannot be turned off
        modes.forEach { ScreenTouch.tap(it.binding.mainLayout) }
        // Tapping the three in order turns the first two off, but the third stays on because it is
        // the last one left.
        assertEquals(listOf(false, false, true), modes.map { it.checked })
        KanjiCourse.backKey(dialog)

        ScreenTouch.tap(screen.binding.reviewBtn)
        // The review is started from the starred screen's controller, not from the home's.
        val practice = HomeSession.next(starred, BelvoLiaReviewActivity::class.java).get() as BelvoLiaReviewActivity
        // The practice task holds a single id for c003, the card of the one mode kept; the modes
        // turned off add nothing.
        assertEquals(listOf("c003/w"), practice.task.ids)
    }

    /** Leaves the all-words screen [all] with the back key, back on the course home [main]. */
    private fun leave(all: org.robolectric.android.controller.ActivityController<out android.app.Activity>,
                      main: org.robolectric.android.controller.ActivityController<out android.app.Activity>) {
        // The back key alone should finish the screen; the wait fails if it is still open after
        // three seconds.
        ScreenTouch.back(all.get())
        assertTrue("all words stay open", AppRun.runUntil(3_000) { all.get().isFinishing })
        // Tearing the finished controller down before resuming leaves the course home as the front
        // activity for the next tap.
        all.pause().stop().destroy()
        KanjiCourse.resume(main)
    }
}
