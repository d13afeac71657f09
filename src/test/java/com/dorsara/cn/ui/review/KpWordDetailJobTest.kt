package com.dorsara.cn.ui.review

import android.content.Intent
import android.view.View
import app.image2.PopupManager
import app.ja.word.WordDetailView
import app.kp.UserDataRepository
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.WordLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A learned word's detail, opened as the lists open it: the word is fetched from the server and
 * shown with its translation and example sentence; the lightning marks it difficult, and the note
 * written in the note editor shows on return. A word of a Korean sentence shows its part of speech in its bubble.
 */
@Config(qualifiers = "w360dp-h800dp")
class KpWordDetailJobTest : JobTest() {
    @Test
    fun wordDetailMarksDifficultAndKeepsTheNote() {
        val home = ReviewStart.homeAfterLesson()
        val intent = Intent(RuntimeEnvironment.getApplication(), KpWordActivity::class.java)
            .putExtra("key_course_id", ReviewStart.COURSE).putExtra("key_kp_id", "w102")
        val detail = AppRun.follow(home, intent)
        val word = detail.get() as KpWordActivity
        AppRun.runUntil(10_000) { word.kpbinding.text.text.toString() == "犬" }
        assertEquals("word shown (finishing ${word.isFinishing}, toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})", "犬", word.kpbinding.text.text.toString())
        assertEquals("dog", word.kpbinding.wordTrans.text.toString())
        assertEquals(View.VISIBLE, word.kpbinding.sentenceLayout.visibility)
        assertEquals("This is a dog.",
            word.kpbinding.sentencesContainer.getChildAt(0).findViewById<android.widget.TextView>(R.id.sentence_trans).text.toString())

        word.kpbinding.collect.performClick()
        assertTrue("w102" in UserDataRepository().getDifficultIds(ReviewStart.COURSE))

        word.kpbinding.writeFirstNote.performClick()
        val edit = HomeSession.next(detail, KpNoteEditActivity::class.java)
        val note = (edit.get() as KpNoteEditActivity).binding
        note.contentLayout.setText("  inu, like a puppy ")
        note.saveBtn.performClick()
        assertTrue(edit.get().isFinishing)
        edit.pause().stop().destroy()
        detail.restart().start().resume()
        assertEquals("inu, like a puppy", word.kpbinding.noteContent.text.toString())
        assertEquals(View.GONE, word.kpbinding.writeFirstNote.visibility)
    }

    /** A Korean word's example sentence: a word tapped there shows its bubble with its part of speech. */
    @Test
    fun koreanSentenceWordShowsItsPartOfSpeech() {
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
        val intent = Intent(RuntimeEnvironment.getApplication(), KpWordActivity::class.java)
            .putExtra("key_course_id", "ko_en_main").putExtra("key_kp_id", "w501")
        val word = AppRun.launch(intent).get() as KpWordActivity
        assertTrue("word shown", AppRun.runUntil(10_000) { word.kpbinding.text.text.toString() == "물" })
        HomeTabs.tap(AppRun.findAll(word.kpbinding.sentencesContainer, WordLayout::class.java).single { it.wcModel?.word?.uid == "w501" })
        val bubble = AppRun.findAll(PopupManager.currentBubble!!.getContentView(), WordDetailView::class.java).single()
        val tag = bubble.binding.wordType.getChildAt(0)
        assertEquals("noun", HomeTabs.field<CharSequence>(HomeTabs.field<Any>(tag, "config"), "textSpan").toString())
    }
}
