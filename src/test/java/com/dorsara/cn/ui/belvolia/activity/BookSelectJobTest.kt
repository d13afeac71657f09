/*
 * Takes a book twice through one course home. The first pick, from the no-book card, finishes the
 * select screen at once. The second, reached through the book-setting dialog's change-book entry,
 * goes through a confirm dialog first. Between the two, the finished select activity's controller
 * is driven through pause, stop and destroy, and the home is resumed. Results are read back
 * through UserDataRepository2's learned-book ids and BelvoLiaManager's book words.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.content.DialogInterface
import android.view.View
import app.kp.UserDataRepository2
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.R
import app.belvolia.manager.BelvoLiaManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.belvolia.KanjiCourse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The book select, opened from the course home's choose-book card, lists the served books and a
 * tap takes a book as the current one; opened again from the book-setting dialog it lists the
 * current book first, and taking another book asks first, then records it as well. A card's intro
 * area shows the book's intro, which closes without taking the book.
 */
@Config(qualifiers = "w360dp-h800dp")
class BookSelectJobTest : JobTest() {
    @Test
    fun bookSelectTakesAndChangesTheBook() {
        val main = KanjiCourse.openMain()
        val lang = BelvoLiaManager.DBKey
        // With no book taken yet, the home shows the no-book card, which opens the select screen.
        ScreenTouch.tap(KanjiCourse.study(main)!!.binding.noBookCard)
        val select = HomeSession.next(main, BookSelectActivity::class.java)
        val screen = select.get() as BookSelectActivity
        // The stub server lists three books; taps only start once all three are bound.
        assertTrue("books not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount == 3 })
        ScreenTouch.tap(KanjiCourse.bookCard(screen, "b2"))
        // A first pick needs no confirm and closes the screen; the wait fails if it stays open.
        assertTrue("book select stays open", AppRun.runUntil(20_000) { screen.isFinishing })
        assertEquals(listOf("b2"), UserDataRepository2().getAllLearnedBookId(lang))
        assertEquals(5, BelvoLiaManager.getBookWords("b2", lang).size)
        // The finished select activity is torn down by hand and the home resumed, so the home is
        // the front activity again before its book-setting button is tapped.
        select.pause().stop().destroy()
        KanjiCourse.resume(main)

        // change book from the book-setting dialog
        val study = KanjiCourse.study(main)!!
        ScreenTouch.tap(study.binding.bookSettingBtn)
        ScreenTouch.tap(KanjiCourse.dialogRoot(study.bookSettingDialog).findViewById(R.id.change_book))
        val again = HomeSession.next(main, BookSelectActivity::class.java)
        val screen2 = again.get() as BookSelectActivity
        assertTrue("books not listed", AppRun.runUntil(20_000) { screen2.adapter.itemCount == 3 })
        // On the second open the current book, b2, heads the list.
        assertEquals("b2", screen2.data.first().id)
        ScreenTouch.tap(KanjiCourse.bookCard(screen2, "b1"))
        // Taking a different book from here raises a confirm dialog instead of closing, and the
        // screen stays open until it is answered.
        val confirm = screen2.mResetDialog!!
        assertTrue(confirm.isShowing)
        assertFalse(screen2.isFinishing)
        ScreenTouch.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("book select stays open", AppRun.runUntil(20_000) { screen2.isFinishing })
        // The set check shows the change adds b1 alongside b2 rather than replacing it.
        assertEquals(setOf("b1", "b2"), UserDataRepository2().getAllLearnedBookId(lang).toSet())
        assertEquals(7, BelvoLiaManager.getBookWords("b1", lang).size)
    }

    @Test
    fun bookIntroShowsAndClosesWithoutTakingTheBook() {
        val main = KanjiCourse.openMain()
        ScreenTouch.tap(KanjiCourse.study(main)!!.binding.noBookCard)
        val screen = HomeSession.next(main, BookSelectActivity::class.java).get() as BookSelectActivity
        assertTrue("books not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount == 3 })
        // The intro button's binding belongs to the enclosing BookCard, so the walk climbs parents
        // from b3's view until it reaches one; first throws if no parent is a BookCard.
        val card = generateSequence(KanjiCourse.bookCard(screen, "b3")) { it.parent as? View }
            .first { it is com.dorsara.cn.ui.belvolia.view.BookCard }
        ScreenTouch.tap(KanjiCourse.field<app.databinding.LayoutBookCardBinding>(card, "binding").introBtnRange)
        val intro = screen.dialog!!
        assertTrue(intro.isShowing)
        val shown = KanjiCourse.dialogRoot(intro)
        assertEquals("Kanji Step 2", shown.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals("Mountains and rivers.", shown.findViewById<android.widget.TextView>(R.id.intro).text.toString())
        // the whole card closes it
        ScreenTouch.tap(shown.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertFalse(intro.isShowing)
        assertFalse(screen.isFinishing)
        // No learned books means closing the intro did not take b3.
        assertTrue(UserDataRepository2().getAllLearnedBookId(BelvoLiaManager.DBKey).isEmpty())
    }
}
