package com.dorsara.cn.ui.story.activity

import app.databinding.HskWordListBinding
import app.databinding.KpWordBinding
import app.databinding.LayoutFragmentHskWordPageBinding
import app.filter.SortDialog
import app.hsk.HskWordPageFragment
import app.image2.PopupManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.review.KpNoteEditActivity
import com.dorsara.cn.ui.story.StoryHome
import com.dorsara.cn.ui.story.WordCollectButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Words collected while reading: a tap on a word of the story shows it in a bubble, whose collect button adds it to
 * the word list; back on the stories tab, the word page opens that list, which fetches the served words and shows
 * them; its sort, edit, select-all and cancel buttons answer a touch; a word opens its HSK word detail, where a note
 * written in the note editor shows on return and in the editor reopened.
 */
@Config(qualifiers = "w360dp-h800dp")
class PremiumWordsJobTest : JobTest() {
    @Test
    fun wordsCollectedWhileReadingAreListed() {
        val opened = StoryHome.open()
        val summary = StoryHome.openSummary(opened, "At the Café")
        val readingCtl = StoryHome.readStory(summary)
        listOf("コーヒー", "店").forEach { collect(readingCtl.get() as ReadingActivity, it) }
        // Back from the story and its summary to the stories tab.
        StoryHome.back(readingCtl, summary)
        StoryHome.back(summary, opened.home)
        StoryHome.page(opened, 2)

        val page = opened.reading.childFragmentManager.fragments.filterIsInstance<HskWordPageFragment>().first()
        ScreenTouch.tap(StoryHome.fieldOf<LayoutFragmentHskWordPageBinding>(page).wordCard)
        val list = HomeSession.next(opened.home, PremiumWordsListActivity::class.java)
        val rv = StoryHome.fieldOf<HskWordListBinding>(list.get()).rv
        assertTrue("${rv.adapter?.itemCount} words listed", AppRun.runUntil(15_000) { (rv.adapter?.itemCount ?: 0) == 2 })
        AppRun.runUntil(5_000) { rv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(StoryHome.texts(rv).toString(), StoryHome.texts(rv).contains("coffee"))
        // The list's buttons, touched: sort offers its orders; edit shows select-all, which marks both
        // words for removal, and cancel, which leaves editing.
        val screen = list.get().window.decorView
        fun text(id: Int) = list.get().getString(id)
        ScreenTouch.tapText(screen, text(R.string.sort))
        val sort = ShadowDialog.getLatestDialog()
        assertTrue(sort is SortDialog && sort.isShowing)
        com.dorsara.cn.ui.belvolia.KanjiCourse.backKey(sort)
        assertTrue(!sort.isShowing)
        ScreenTouch.tapText(screen, text(R.string.edit))
        ScreenTouch.tapText(screen, text(R.string.all))
        ScreenTouch.shownText(screen, text(R.string.remove) + " (2)")
        ScreenTouch.tapText(screen, text(R.string.btn_cancel))
        ScreenTouch.shownText(screen, text(R.string.edit))
        StoryHome.tapText(rv, "coffee")
        val detail = HomeSession.next(list, HSKResourceWordDetailActivity::class.java)
        assertEquals("w101", detail.intent.getStringExtra("key_kp_id"))
        val word = StoryHome.fieldOf<KpWordBinding>(detail.get())
        assertTrue(AppRun.runUntil(10_000) { word.text.text.toString() == "コーヒー" })
        assertEquals("coffee", word.wordTrans.text.toString())

        // A note written for the word shows on the detail once saved, and again in the editor reopened from it.
        ScreenTouch.tap(word.writeFirstNote)
        val edit = HomeSession.next(detail, KpNoteEditActivity::class.java)
        val note = (edit.get() as KpNoteEditActivity).binding
        ScreenTouch.type(note.contentLayout, "kōhī, with milk")
        ScreenTouch.tap(note.saveBtn)
        assertTrue(edit.get().isFinishing)
        // Back on the detail, which was stopped under the editor.
        edit.pause()
        detail.restart().resume()
        edit.stop().destroy()
        assertEquals("kōhī, with milk", word.noteContent.text.toString())
        ScreenTouch.tap(word.writeNew)
        val reopened = HomeSession.next(detail, KpNoteEditActivity::class.java)
        assertEquals("kōhī, with milk", (reopened.get() as KpNoteEditActivity).binding.contentLayout.text.toString())
    }

    /** Touches the word [text] in the story and then the collect button of the bubble that shows it. */
    private fun collect(reading: ReadingActivity, text: String) {
        StoryHome.tapWord(reading, text)
        var button: WordCollectButton? = null
        assertTrue("bubble of $text shown", AppRun.runUntil(5_000) {
            button = PopupManager.currentBubble?.takeIf { it.isShowing }?.getContentView()
                ?.let { AppRun.findAll(it, WordCollectButton::class.java).firstOrNull { b -> b.isShown } }
            button != null
        })
        ScreenTouch.tap(button!!.binding.mainContainer)
    }
}
