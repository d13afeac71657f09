package com.dorsara.cn.ui.belvolia.activity

import android.view.View
import app.belvolia.manager.BelvoLiaManager
import app.kp.UserDataRepository2
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaModel
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.MediaLengthShadow
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.R
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.laterDay
import com.dorsara.cn.ui.belvolia.studyToday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/**
 * Today's study of a book, started from the course home's learn card: every question the step
 * scheduler builds is answered by touch (one of them wrong, which sends its word back a step); each word reaching
 * the last step is stored in the
 * SRS and marked learned in today's task, and the course home then shows today's learning done.
 */
@Config(qualifiers = "w360dp-h800dp")
class BelvoLiaStudyJobTest : JobTest() {
    @After
    fun today() {
        app.util.TimeProvider.localCachedTsInMills = -1L
    }

    @Test
    fun studyStoresLearnedWordsInSrs() {
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        val lang = BelvoLiaManager.DBKey
        val study = KanjiCourse.study(main)!!
        // the book's cover is served (stubs/server/media/image/kanji) and shows on the learn card
        assertTrue("cover shown", AppRun.runUntil(5_000) { study.binding.cover.drawable != null })
        val s = KanjiCourse.studyToday(main, wrongMid = 3029)
        assertEquals(5, s.task.ids.size)
        // each word's reading was served (stubs/server/media/pron/ja-reading) and has a length to play
        val sounds = BelvoLiaManager.getCharWords(s.task.ids, lang).map { File(BelvoLiaModel.getPronResource(it.romaji).single().path) }
        assertTrue(sounds.toString(), sounds.size == 5 && sounds.all { it.isFile && (MediaLengthShadow.lengthMs(it.readBytes()) ?: 0) > 0 })
        assertEquals(5 * 8, s.progressMax)
        val srs = UserDataRepository2().getAllSRSGroupIds(lang)
        assertTrue(srs.containsAll(s.task.ids))
        val stored = UserDataRepository2().getDailyLearnTask("b1", lang)!!
        assertEquals(s.task.ids.toSet(), stored.learnedIds.toSet())
        assertTrue(BelvoLiaManager.isLearnTaskComplete("b1", stored))
        assertEquals(View.VISIBLE, study.binding.studyFinish.visibility)
        assertEquals("5/7", study.binding.learnedNum.text.toString())
        assertEquals(View.VISIBLE, study.binding.reviewCard.visibility)
        assertEquals(study.getString(R.string.writing_review_title_3), study.binding.reviewTitle.text.toString())
    }

    /** The study's first card is the word's: a tap on its speaker plays the word's reading. */
    @Test
    fun wordCardSpeakerPlaysWord() {
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        ScreenTouch.tap(KanjiCourse.study(main)!!.binding.studyCard)
        val s = HomeSession.next(main, BelvoLiaStudyActivity::class.java).get() as BelvoLiaStudyActivity
        var card: app.lesson.question.WordComponentFragment<*>? = null
        assertTrue("word card shown", AppRun.runUntil(10_000) {
            card = s.supportFragmentManager.findFragmentById(R.id.question_container) as? app.lesson.question.WordComponentFragment<*>
            card?.isResumed == true && card?.view != null
        })
        // the card plays the word by itself first
        AppRun.runUntil(3_000) { false }
        val b = org.robolectric.util.ReflectionHelpers.getField<app.databinding.Q3025Binding>(card, "binding")
        assertTrue("the speaker plays", ScreenTouch.playsOnTouch(b.btnSpeaker) { b.wordAudio.externalPlayStateListener = it })
    }

    @Test
    fun dailyReviewMovesSrsCards() {
        val lang = BelvoLiaManager.DBKey
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        val learned = KanjiCourse.studyToday(main).task.ids
        KanjiCourse.laterDay(main)
        val study = KanjiCourse.study(main)!!
        assertEquals(View.VISIBLE, study.binding.reviewCard.visibility)
        AppRun.runUntil(10_000) { study.binding.reviewTitle.text.toString() == study.getString(R.string.writing_review_title_1) }
        assertEquals(study.getString(R.string.writing_review_title_1), study.binding.reviewTitle.text.toString())
        // nothing reviewed yet: the subtitle counts the characters to review, not those "left"
        assertEquals("15 characters to review", study.binding.reviewSubtitle.text.toString())
        val before = learned.associateWith { UserDataRepository2().getSRS(it, lang)!! }

        ScreenTouch.tap(study.binding.reviewCard)
        val review = HomeSession.next(main, BelvoLiaReviewActivity::class.java)
        val r = review.get() as BelvoLiaReviewActivity
        // the first card with options is answered wrong, every other one right
        var wrongKp: String? = null
        val asked = KanjiCourse.answerAll(r) { f ->
            (wrongKp == null && KanjiCourse.hasOptions(f)).also { if (it) wrongKp = f.question!!.primaryKps.first() }
        }.map { it.question!!.primaryKps.first() }
        assertTrue("review never ends", r.isFinishing)
        val task = UserDataRepository2().getDailyReviewTask("b1", lang)!!
        assertTrue(task.reviewedIds.isNotEmpty())
        assertTrue(task.reviewedIds.all { it in asked })
        val first = wrongKp!!
        val after = UserDataRepository2().getSRS(BelvoLiaManager.getUidGroup(first), lang)!!
        val old = before.getValue(BelvoLiaManager.getUidGroup(first))
        val track = { v: app.model3.VocabItem -> when (BelvoLiaManager.getUidType(first)) { "m" -> v.meaning; "p" -> v.pron; else -> v.writing } }
        assertEquals(track(old).error + 1, track(after).error)
        // the wrong answer schedules the card again, a day from the review
        assertEquals(listOf(1L, 86_400L), track(after).run { listOf(round.toLong(), interval) })
        assertTrue(track(after).lastTs > track(old).lastTs)
    }
}
