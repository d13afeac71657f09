package com.dorsara.cn.ui.belvolia.activity

import android.view.View
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.ui.CharBasicLessonFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.ui.belvolia.KanjiCourse
import com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The kanji course home: opened from the review tab's kanji card it loads the book list, shows the
 * choose-book card, then today's learn card for the picked book; the learn-goal setting dialog
 * changes today's task; the basics page lists the course topics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BelvoLiaMainJobTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun courseHomeShowsTodaysCardsAndSettings() {
        com.dorsara.cn.SharedServer.server
        val main = KanjiCourse.openMain()
        val act = main.get() as BelvoLiaMainActivity
        assertEquals(View.GONE, act.binding.progressBar.visibility)
        val study = KanjiCourse.study(main)!!
        assertEquals(View.VISIBLE, study.binding.noBookCard.visibility)

        KanjiCourse.pickBook(main, "b1")
        assertEquals(View.VISIBLE, study.binding.bookCard.visibility)
        assertEquals("Kanji Step 1", study.binding.title.text.toString())
        assertEquals("5", study.binding.studyCount.text.toString())
        assertEquals("0/7", study.binding.learnedNum.text.toString())
        assertEquals(View.GONE, study.binding.reviewCard.visibility)

        // the learn-goal dialog: 10 a day; the book has 7 words, so today's task grows to 7
        study.binding.studySettingBtn.performClick()
        val dialog = study.learnSettingDialog!!
        assertTrue(dialog.isShowing)
        val learnChoices = KanjiCourse.viewsOf<BelvoLiaCommonSelectView>(KanjiCourse.dialogRoot(dialog)).first()
        learnChoices.views[1].performClick()
        AppRun.runUntil(1_000) { false }
        assertEquals(10, BelvoLiaManager.getLearningGoal("b1"))
        assertEquals("7", study.binding.studyCount.text.toString())
        dialog.dismiss()

        // the basics page lists the course's topics
        act.binding.tabLayout.getTabAt(1)!!.select()
        val basics = act.supportFragmentManager.fragments.filterIsInstance<CharBasicLessonFragment>().first()
        assertTrue("no topics", AppRun.runUntil(5_000) { basics.adapter.itemCount > 0 })
    }
}
