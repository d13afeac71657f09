package com.dorsara.cn.ui.review

import android.view.View
import android.widget.ImageView
import app.config.SettingsStore
import app.databinding.DifficultWordsListBinding
import app.kp.SRSRepository
import app.mastery.list.DifficultWordsFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Endless review of the difficult words: the Review tab's difficult card opens the list, whose settings sheet sets
 * word review to exercises (kept when the sheet closes), so the review button prepares the words and opens the endless
 * review instead of cards; it asks until its queue is used up, moving each word's SRS on, and opens the review
 * summary, whose continue opens the review pass page with the review's XP.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReviewEndlessJobTest : JobTest() {
    @Test
    fun difficultWordsAreAskedUntilTheQueueIsDoneAndPassWithTheirXp() {
        val home = ReviewStart.homeAfterLesson()
        ReviewStart.markDifficult(home, "w102", "w104")
        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.difficult_points))
        val list = HomeSession.next(home, DifficultKpListActivity::class.java)
        var words: DifficultWordsListBinding? = null
        assertTrue("difficult words listed", AppRun.runUntil(10_000) {
            words = ReviewStart.fragmentsOf(list).filterIsInstance<DifficultWordsFragment<*>>()
                .firstNotNullOfOrNull { ReviewStart.bindingIn<DifficultWordsListBinding>(it) }
                ?.takeIf { it.recyclerView.adapter?.itemCount == 2 }
            words != null
        })
        // Word review set to exercises in the list's settings sheet, which keeps the choice as it closes.
        ScreenTouch.tap(words!!.settingBtn)
        val sheet = ShadowDialog.getLatestDialog()
        ScreenTouch.tapText(sheet.window!!.decorView, list.get().getString(R.string.word_exe))
        ScreenTouch.tapText(sheet.window!!.decorView, sheet.context.getString(R.string.btn_done))
        assertFalse("sheet closed", sheet.isShowing)
        assertEquals(1, SettingsStore.getInstance().getWordReview(CourseManager.getLanguagePairId()))
        ScreenTouch.tap(words!!.reviewBtn)
        val endlessScreen = HomeSession.next(list, ReviewEndlessActivity::class.java)
        val endless = endlessScreen.get() as ReviewEndlessActivity<*>
        assertTrue(endless.viewModel.fromDifficult)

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

        // The summary's continue opens the pass page: two words reviewed give 2 XP.
        val summary = AppRun.follow(endlessScreen, next)
        // The header's picture shows after its reveal.
        val img = summary.get().findViewById<View>(R.id.lesson_header).findViewById<ImageView>(R.id.img)
        assertTrue("header picture shown", AppRun.runUntil(3_000) { img.isShown && img.alpha > 0f })
        assertTrue("header picture drawn", img.drawable.let { it != null && it.intrinsicWidth > 0 && it.intrinsicHeight > 0 })
        ScreenTouch.tap(summary.get().findViewById(R.id.button))
        val pass = HomeSession.next(summary, LessonPassActivity::class.java)
        ReviewStart.assertPassFigures(pass.get() as LessonPassActivity, R.string.review_complt, "2")
    }
}
