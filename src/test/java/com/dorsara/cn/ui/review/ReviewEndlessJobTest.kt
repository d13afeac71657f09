package com.dorsara.cn.ui.review

import app.databinding.DifficultWordsListBinding
import app.kp.SRSRepository
import app.mastery.list.DifficultWordsFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity
import com.dorsara.cn.widget.DifficultKpCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Endless review of the difficult words (word review set to exercises): the difficult list's
 * review button prepares the words and opens the endless review, which asks until its queue is
 * used up, moving each word's SRS on, and then opens the review summary.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReviewEndlessJobTest : JobTest() {
    @Test
    fun difficultWordsAreAskedUntilTheQueueIsDone() {
        val home = ReviewStart.homeAfterLesson()
        ReviewStart.markDifficult(home, "w102", "w104")
        val review = ReviewStart.openReviewTab(home)
        review.requireView().findViewById<DifficultKpCard>(R.id.difficult_card).binding.mainContainer.performClick()
        val list = HomeSession.next(home, DifficultKpListActivity::class.java)
        var words: DifficultWordsListBinding? = null
        assertTrue("difficult words listed", AppRun.runUntil(10_000) {
            words = ReviewStart.fragmentsOf(list).filterIsInstance<DifficultWordsFragment<*>>()
                .firstNotNullOfOrNull { ReviewStart.bindingIn<DifficultWordsListBinding>(it) }
                ?.takeIf { it.recyclerView.adapter?.itemCount == 2 }
            words != null
        })
        // Word review set to exercises in the list's settings sheet.
        ScreenTouch.tap(words!!.settingBtn)
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ScreenTouch.tapText(sheet.window!!.decorView, list.get().getString(R.string.word_exe))
        sheet.dismiss()
        AppRun.runUntil(500) { false }
        words!!.reviewBtn.performClick()
        val endless = HomeSession.next(list, ReviewEndlessActivity::class.java).get() as ReviewEndlessActivity<*>

        var next: android.content.Intent? = null
        var answered = 0
        while (next == null && answered < 6) {
            assertTrue("question shown", AppRun.runUntil(5_000) {
                (endless.currentFragment as? app.lesson.question.BaseQuestionFragment<*>)?.view?.isShown == true
            })
            ReviewStart.answerRight(endless.currentFragment as app.lesson.question.BaseQuestionFragment<*>)
            answered++
            next = AppRun.awaitStartedActivity(1_000)
        }
        assertEquals(2, answered)
        assertEquals(ReviewFinishActivity::class.java.name, next?.component?.className)
        assertEquals(ReviewFinishActivity.ENDLESS_REVIEW, next!!.getStringExtra("review_from"))
        val srs = SRSRepository().getSRSModels(ReviewStart.COURSE, listOf("w102", "w104"))
        assertTrue(srs.all { it.round == 1 && it.lastTs > 0 })
    }
}
