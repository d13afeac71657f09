package com.dorsara.cn.ui.review

import android.view.View
import app.databinding.KpListEntranceBinding
import app.image2.PopupManager
import app.ja.word.WordDetailView
import app.kp.UserDataRepository
import app.review.adapter.KpWordsAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.WordLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The learned words and a word's detail: from the Review tab the learned button opens the entrance with the learned
 * counts, the word card the word list (its words fetched from the server), whose known page lists the learned words; a
 * row opens the word's detail with its translation and example sentence, where the lightning marks it difficult and the
 * note written in the note editor shows on return. A word of a Korean sentence shows its part of speech in its bubble.
 */
@Config(qualifiers = "w360dp-h800dp")
class KpWordDetailJobTest : JobTest() {
    /**
     * The detail of the learned word [uid], opened from the known page of the Review tab's word list; [learned] is the
     * entrance's count, [known] the words that the known page lists.
     */
    private fun openLearnedWord(home: Controller, uid: String, learned: String, known: Int): Pair<Controller, KpWordActivity> {
        val entrance = ReviewStart.openLearned(home)
        val counts = HomeSession.bindingOf<KpListEntranceBinding>(entrance.get())
        assertTrue("learned ${counts.wordCount.text}", AppRun.runUntil(3_000) { counts.wordCount.text.toString() == learned })
        val (list, rows) = ReviewStart.openKnown(entrance, words = true)
        assertEquals(known, rows.adapter!!.itemCount)
        ScreenTouch.tap((ReviewStart.rowOf(rows, uid) as KpWordsAdapter.WordViewHolder).binding.mainContainer)
        val detail = HomeTabs.over(list, KpWordActivity::class.java)
        val word = detail.get() as KpWordActivity
        assertTrue("word shown", AppRun.runUntil(10_000) { word.kpbinding.contentScrollLayout.isShown && word.kpbinding.text.text.isNotEmpty() })
        return detail to word
    }

    @Test
    fun learnedWordDetailMarksDifficultAndKeepsTheNote() {
        val home = ReviewStart.homeAfterLesson()
        val (detail, word) = openLearnedWord(home, "w102", "4/4", 4)
        assertEquals("犬", word.kpbinding.text.text.toString())
        assertEquals("dog", word.kpbinding.wordTrans.text.toString())
        assertEquals("This is a dog.",
            word.kpbinding.sentencesContainer.getChildAt(0).findViewById<android.widget.TextView>(R.id.sentence_trans).text.toString())

        ScreenTouch.tap(word.kpbinding.collect)
        assertTrue("w102" in UserDataRepository().getDifficultIds(ReviewStart.COURSE))

        ScreenTouch.tap(word.kpbinding.writeFirstNote)
        val edit = HomeTabs.over(detail, KpNoteEditActivity::class.java)
        val note = (edit.get() as KpNoteEditActivity).binding
        ScreenTouch.type(note.contentLayout, "  inu, like a puppy ")
        ScreenTouch.tap(note.saveBtn)
        assertTrue(edit.get().isFinishing)
        HomeTabs.back(edit, detail)
        assertEquals("inu, like a puppy", word.kpbinding.noteContent.text.toString())
        assertEquals(View.GONE, word.kpbinding.writeFirstNote.visibility)
    }

    /** A Korean learned word's example sentence: a word tapped there shows its bubble with its part of speech. */
    @Test
    fun koreanSentenceWordShowsItsPartOfSpeech() {
        val home = HomeSession.fromLauncher("ko_en_main")
        HomeTabs.passLesson(home, "Start", "ko_en_main_l1")
        val (_, word) = openLearnedWord(home, "w501", "2/2", 1)
        assertEquals("물", word.kpbinding.text.text.toString())
        ScreenTouch.tap(AppRun.findAll(word.kpbinding.sentencesContainer, WordLayout::class.java).single { it.wcModel?.word?.uid == "w501" })
        val bubble = AppRun.findAll(PopupManager.currentBubble!!.getContentView(), WordDetailView::class.java).single()
        val tag = bubble.binding.wordType.getChildAt(0)
        assertEquals("noun", HomeTabs.field<CharSequence>(HomeTabs.field<Any>(tag, "config"), "textSpan").toString())
    }
}
