package com.dorsara.cn.ui.review

import app.databinding.HomeFragmentBinding
import app.kp.SRSRepository
import app.lesson.question.BaseQuestionFragment
import app.me.HomeFragment
import app.util.DateHelper
import app.util.TimeProvider
import com.dorsara.cn.JobTest
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The daily AI review: Home's review entry opens the chooser with today's task (the learned
 * lesson's four words and one grammar point); the start button prepares the words and opens the
 * AI review lesson; each question answered right moves the word's SRS on, and the last one opens
 * the review summary, whose continue opens the review pass page with its figures.
 */
@Config(qualifiers = "w360dp-h800dp")
class AIReviewJobTest : JobTest() {
    @After
    fun resetState() {
        TimeProvider.localCachedTsInMills = -1L
    }

    @Test
    fun dailyWordReviewEndsOnThePassPage() {
        val home = ReviewStart.homeWithLessonRecorded()
        // A week later the learned words are due.
        val reviewDay = System.currentTimeMillis() + 7 * 86_400_000L
        TimeProvider.localCachedTsInMills = reviewDay
        val day = DateHelper.formatToday()
        val homePage = (home.get() as HomeActivity).supportFragmentManager.fragments.first { it is HomeFragment }
        val entry = ReviewStart.bindingIn<HomeFragmentBinding>(homePage)!!.aiReviewLayout
        assertTrue("review entry", AppRun.runUntil(10_000) { entry.isShown })
        ScreenTouch.tap(entry)
        val chooser = HomeSession.next(home, AIReviewChooseActivity::class.java)
        val choose = (chooser.get() as AIReviewChooseActivity).binding
        AppRun.runUntil(3_000) { choose.wordCount.text.toString() == "4" }
        assertEquals("4", choose.wordCount.text.toString())
        assertEquals("1", choose.grammarCount.text.toString())

        ScreenTouch.tap(choose.startBtn)
        val lessonScreen = HomeSession.next(chooser, AIReviewLessonActivity::class.java)
        val lesson = lessonScreen.get() as AIReviewLessonActivity<*>
        var next: android.content.Intent? = null
        var answered = 0
        while (next == null && answered < 6) {
            assertTrue("question shown", AppRun.runUntil(5_000) { (lesson.currentFragment as? BaseQuestionFragment<*>)?.view?.isShown == true })
            ReviewStart.answerRight(lesson.currentFragment as BaseQuestionFragment<*>)
            answered++
            next = AppRun.awaitStartedActivity(1_000)
        }
        assertEquals(4, answered)
        assertEquals(ReviewFinishActivity::class.java.name, next?.component?.className)
        val srs = SRSRepository().getSRSModels(ReviewStart.COURSE, listOf("w101", "w102", "w103", "w104"))
        assertTrue(srs.all { it.lastTs >= TimeProvider.localCachedTsInMills / 1000 - 60 && it.combo > 0 })
        // Today's word task (the day it was made) has nothing left.
        assertEquals(0, UserDB.getInstance().aiReviewProgressInfoDao().getProgress(ReviewStart.COURSE, 1, day)!!.infoEntity.reviewLeft())

        // The review's session reaches the server, whose answer sets the app's clock to the server's (this) day; the
        // learner is still on the review's day.
        assertTrue("session sent", AppRun.runUntil(10_000) { SharedServer.server.reports["session"].orEmpty().any { it["data"]?.contains("task-word-q") == true } })
        AppRun.runUntil(1_000) { false }
        TimeProvider.localCachedTsInMills = reviewDay

        // The summary opens and lists the four reviewed words; its continue opens the pass page while the grammar task
        // is left: the task gives its XP once it is done, so this pass shows 0.
        val finish = AppRun.follow(lessonScreen, next!!)
        val words = finish.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        assertEquals(4, words.adapter!!.itemCount)
        ScreenTouch.tap(finish.get().findViewById(R.id.button))
        val pass = HomeSession.next(finish, LessonPassActivity::class.java)
        ReviewStart.assertPassFigures(pass.get() as LessonPassActivity, R.string.reviewtask_done, "0")
    }
}
