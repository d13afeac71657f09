/*
 * Drives the kanji course by touch under Robolectric, from the course home through book "b2"'s
 * all-words screen to a character's detail, a radical's component detail and that radical's
 * writing practice. KanjiCourse helpers do the steps. Each newly started screen is taken from its
 * parent's controller with HomeSession.next or AppRun.follow. A closed screen is destroyed and its
 * parent resumed before the next tap, so the touch lands on the screen in front.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.view.View
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.openAllWords
import com.dorsara.cn.ui.belvolia.tapWord
import com.dorsara.cn.ui.belvolia.wordList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the radicals book's word list: a character opens its detail with its meaning, components and
 * stroke cell (from the stroke-graph database), a radical opens the component detail, whose write
 * button opens the writing practice for it.
 */
@Config(qualifiers = "w360dp-h800dp")
class BelvoLiaDetailJobTest : JobTest() {
    @Test
    fun detailComponentsAndWriting() {
        // openMain leaves the study page shown, and pickBook needs that page's choose-book card.
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b2")
        val all = KanjiCourse.openAllWords(main)
        ScreenTouch.tap((all.get() as BookAllWordActivity).binding.tabLayout.getTabAt(1)!!.view)
        // The page is found by its learned flag, not by the tab index just tapped.
        val page = KanjiCourse.wordList(all.get(), learned = false)
        // The list fills after the tab shows, so its count is polled; a book with other than 5
        // unlearned words fails here.
        assertTrue("words not listed", AppRun.runUntil(20_000) { page.adapter.itemCount == 5 })

        // a character: its detail shows meaning, components and one stroke cell
        KanjiCourse.tapWord(page.binding.recyclerView, "c006") { it.wordCard }
        val detail = HomeSession.next(all, BelvoLiaDetailActivity::class.java)
        val d = detail.get() as BelvoLiaDetailActivity
        // The detail's text fills after the screen starts, so it is polled until it reads 休 before
        // the other views are checked.
        assertTrue("detail not shown", AppRun.runUntil(20_000) { d.binding.text.text.toString() == "休" })
        assertEquals(View.VISIBLE, d.binding.contentScrollLayout.visibility)
        assertEquals("rest", d.binding.wordTrans.text.toString())
        assertEquals(View.VISIBLE, d.binding.strokesLayout.visibility)
        // Exactly one stroke cell is expected for this character.
        assertEquals(1, d.binding.strokeLayout.childCount)
        assertTrue(KanjiCourse.viewsOf<android.widget.TextView>(d.binding.compoentsView).any { it.text.toString() == "亻" })
        ScreenTouch.back(d)
        assertTrue(d.isFinishing)
        // The finished detail is taken down and the word list resumed, so the next row tap reaches
        // a list in front.
        detail.pause().stop().destroy()
        KanjiCourse.resume(all)

        // a radical: the component detail, then its writing practice
        KanjiCourse.tapWord(page.binding.recyclerView, "r001") { it.wordCard }
        val comp = HomeSession.next(all, CharComponentDetailActivity::class.java)
        val c = comp.get() as CharComponentDetailActivity
        assertTrue("component not shown", AppRun.runUntil(20_000) { c.binding.text.text.toString() == "亻" })
        assertEquals("person (radical)", c.binding.transView.text.toString())
        ScreenTouch.tap(c.binding.writeButton)
        // The practice is checked by its started intent first; key_kp_id must carry the tapped
        // radical's uid.
        val writing = AppRun.awaitStartedActivity()
        assertEquals(CharWritingActivity::class.java.name, writing?.component?.className)
        assertEquals("r001", writing?.getStringExtra("key_kp_id"))

        // one write: every stroke of the radical traced on its page, then continue closes the practice
        val practice = AppRun.follow(comp, writing!!).get() as CharWritingActivity
        // Set inside the polling lambda; it holds the page the multi-character view shows now.
        var sheet: com.dorsara.cn.ui.belvolia.view.CharacterWritingView? = null
        assertTrue("no writing page", AppRun.runUntil(10_000) {
            val f = practice.supportFragmentManager.findFragmentById(com.dorsara.cn.R.id.question_container)
            sheet = f?.view?.let { KanjiCourse.viewsOf<com.dorsara.cn.ui.belvolia.view.MutipleCharacterWritingView>(it).firstOrNull() }?.currentOne
            sheet != null
        })
        // The fragment's binding is private, so it is read by reflection, which walks up the
        // superclasses.
        val shown = KanjiCourse.field<app.databinding.WritingFragmentBinding>(
            practice.supportFragmentManager.findFragmentById(com.dorsara.cn.R.id.question_container)!!, "binding")
        com.dorsara.cn.ui.lesson.talraRia.StrokeWriting.writeAll(KanjiCourse.viewsOf<com.dorsara.cn.widget.CharacterView>(sheet!!).first())
        assertTrue("written character not finished", sheet!!.nowFinished)
        // The button shows and enables only after the writing ends, so both are polled.
        assertTrue(AppRun.runUntil(3_000) { shown.button.isShown && shown.button.isEnabled })
        ScreenTouch.tap(shown.button)
        assertTrue("practice stays open", AppRun.runUntil(3_000) { practice.isFinishing })
    }
}
