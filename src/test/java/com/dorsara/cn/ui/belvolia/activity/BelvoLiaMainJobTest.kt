package com.dorsara.cn.ui.belvolia.activity

import android.view.View
import app.belvolia.manager.BelvoLiaManager
import app.config.GlobalPrefs
import app.belvolia.ui.CharBasicLessonFragment
import app.kp.UserDataRepository2
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.laterDay
import com.dorsara.cn.ui.belvolia.studyToday
import com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The kanji course home: opened from the review tab's kanji card it syncs the learner's kanji data, loads the book list, shows the
 * choose-book card, then today's learn card for the picked book; the learn-goal setting dialog
 * changes today's task; the basics page lists the course topics. Once today's task is learned, the
 * learn card offers extra words, and the ones left in the book start a study. Turning writing off in
 * the setting dialog takes the writing cards out of today's review.
 */
@Config(qualifiers = "w360dp-h800dp")
class BelvoLiaMainJobTest : JobTest() {
    @After
    fun today() {
        app.util.TimeProvider.localCachedTsInMills = -1L
    }

    @Test
    fun courseHomeShowsTodaysCardsAndSettings() {
        val main = KanjiCourse.openMain()
        val act = main.get() as BelvoLiaMainActivity
        assertEquals(View.GONE, act.binding.progressBar.visibility)
        // Its first sync reached the server under the course's kanji sections.
        val uid = GlobalPrefs.getInstance().sessionUserId
        assertNotNull(SharedServer.server.learnData(uid, "ja_en_kanji/srs"))
        assertNotNull(SharedServer.server.learnData(uid, "ja_en_kanji/books"))
        val study = KanjiCourse.study(main)!!
        assertEquals(View.VISIBLE, study.binding.noBookCard.visibility)

        KanjiCourse.pickBook(main, "b1")
        assertEquals(View.VISIBLE, study.binding.bookCard.visibility)
        assertEquals("Kanji Step 1", study.binding.title.text.toString())
        assertEquals("5", study.binding.studyCount.text.toString())
        assertEquals("0/7", study.binding.learnedNum.text.toString())
        assertEquals(View.GONE, study.binding.reviewCard.visibility)

        // the learn-goal dialog: 10 a day; the book has 7 words, so today's task grows to 7
        ScreenTouch.tap(study.binding.studySettingBtn)
        val dialog = study.learnSettingDialog!!
        assertTrue(dialog.isShowing)
        val learnChoices = KanjiCourse.viewsOf<BelvoLiaCommonSelectView>(KanjiCourse.dialogRoot(dialog)).first()
        ScreenTouch.tap(learnChoices.views[1])
        AppRun.runUntil(1_000) { false }
        assertEquals(10, BelvoLiaManager.getLearningGoal("b1"))
        KanjiCourse.backKey(dialog)
        assertFalse(dialog.isShowing)
        assertEquals("7", study.binding.studyCount.text.toString())

        // the basics page lists the course's topics
        KanjiCourse.tab(main, 1)
        val basics = act.supportFragmentManager.fragments.filterIsInstance<CharBasicLessonFragment>().first()
        assertTrue("no topics", AppRun.runUntil(5_000) { basics.adapter.itemCount > 0 })
    }

    @Test
    fun extraLearnOnceTodaysTaskIsDone() {
        val lang = BelvoLiaManager.DBKey
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        val task = KanjiCourse.studyToday(main).task

        val study = KanjiCourse.study(main)!!
        ScreenTouch.tap(study.binding.studyCard)
        val dialog = study.extraLearnDialog!!
        assertTrue(dialog.isShowing)
        // ten more asked for; the book has two words left
        ScreenTouch.tap(KanjiCourse.viewsOf<BelvoLiaCommonSelectView>(KanjiCourse.dialogRoot(dialog)).first().views[1])
        ScreenTouch.tap(KanjiCourse.viewsOf<com.dorsara.cn.widget.LessonButton>(KanjiCourse.dialogRoot(dialog)).first())
        val started = AppRun.awaitStartedActivity(20_000)
        assertEquals(BelvoLiaStudyActivity::class.java.name, started?.component?.className)
        val rest = BelvoLiaManager.getBookWords("b1", lang) - task.ids.toSet()
        assertEquals(2, rest.size)
        assertEquals(rest.toSet(), started!!.getStringExtra("key_kp_id")!!.split(",").toSet())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun writingSwitchDropsTodaysWritingCards() {
        val lang = BelvoLiaManager.DBKey
        val main = KanjiCourse.openMain()
        KanjiCourse.pickBook(main, "b1")
        KanjiCourse.studyToday(main)
        KanjiCourse.laterDay(main)
        val before = BelvoLiaManager.getOrCreateDailyReviewTask("b1", lang).ids
        assertTrue(before.any { BelvoLiaManager.getUidType(it) == BelvoLiaManager.WORD_PREFIX })

        val study = KanjiCourse.study(main)!!
        ScreenTouch.tap(study.binding.studySettingBtn)
        val dialog = study.learnSettingDialog!!
        val switch = KanjiCourse.viewsOf<android.widget.CompoundButton>(KanjiCourse.dialogRoot(dialog)).first()
        assertTrue(switch.isChecked)
        ScreenTouch.tap(switch)
        assertFalse(BelvoLiaManager.isWritingIncluded("b1"))
        val after = UserDataRepository2().getDailyReviewTask("b1", lang)!!.ids
        assertEquals(before.filter { BelvoLiaManager.getUidType(it) != BelvoLiaManager.WORD_PREFIX }, after)
        KanjiCourse.backKey(dialog)
    }
}
