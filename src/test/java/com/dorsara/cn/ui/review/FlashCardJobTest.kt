package com.dorsara.cn.ui.review

import app.databinding.DifficultWordsListBinding
import app.databinding.FlashcardBinding
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.mastery.list.DifficultWordsFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.widget.DifficultKpCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Flash cards of a difficult word (word review on cards, the default): the difficult list's review
 * button opens the cards; the card is revealed and marked remembered, the answer goes through the
 * SRS, and the finished session opens the XP page.
 */
@Config(qualifiers = "w360dp-h800dp")
class FlashCardJobTest : JobTest() {
    @Test
    fun rememberedCardUpdatesTheSrs() {
        val home = ReviewStart.homeAfterLesson()
        UserDataRepository().addDifficult(ReviewStart.COURSE, "w103")
        val review = ReviewStart.openReviewTab(home)
        review.requireView().findViewById<DifficultKpCard>(R.id.difficult_card).binding.mainContainer.performClick()
        val list = HomeSession.next(home, DifficultKpListActivity::class.java)
        var words: DifficultWordsListBinding? = null
        assertTrue("difficult words listed", AppRun.runUntil(10_000) {
            words = ReviewStart.fragmentsOf(list).filterIsInstance<DifficultWordsFragment<*>>()
                .firstNotNullOfOrNull { ReviewStart.bindingIn<DifficultWordsListBinding>(it) }
                ?.takeIf { it.recyclerView.adapter?.itemCount == 1 }
            words != null
        })
        val before = SRSRepository().getSRSModel(ReviewStart.COURSE, "w103")!!
        words!!.reviewBtn.performClick()
        val cards = HomeSession.next(list, FlashCardActivity::class.java)
        val card = HomeSession.bindingOf<FlashcardBinding>(cards.get())

        AppRun.runUntil(1_000) { false }
        card.revealButton.performClick()
        AppRun.runUntil(1_000) { false }
        card.remeber.performClick()
        val next = AppRun.awaitStartedActivity(5_000)
        assertEquals(LessonPassActivity::class.java.name, next?.component?.className)

        val srs = SRSRepository().getSRSModel(ReviewStart.COURSE, "w103")!!
        assertEquals(1, srs.round)
        assertTrue(srs.lastTs > 0)
        assertEquals(before.correct + 1, srs.correct)
        assertEquals(before.error, srs.error)
    }
}
