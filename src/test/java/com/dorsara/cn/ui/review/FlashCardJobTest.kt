package com.dorsara.cn.ui.review

import app.databinding.DifficultWordsListBinding
import app.databinding.FlashcardBinding
import app.kp.SRSRepository
import app.mastery.list.DifficultWordsFragment
import app.review.SettingsDialog
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.LessonPassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Flash cards of the difficult words (word review on cards, the default), touched as a user does:
 * the Review tab's difficult card opens the list, whose review button opens the cards; each card is
 * revealed and answered. The first is remembered and slides away, the second is forgotten and comes
 * back, remembered it ends the session on the XP page; the answers went through the SRS. Settings, over the
 * cards, opens the display sheet, where Translation puts the word's translation on the card's front.
 */
@Config(qualifiers = "w360dp-h800dp")
class FlashCardJobTest : JobTest() {
    @Test
    fun twoCardsRememberedAndForgottenToTheEnd() {
        val home = ReviewStart.homeAfterLesson()
        ReviewStart.markDifficult(home, "w103", "w104")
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
        ScreenTouch.tap(words!!.reviewBtn)
        val cards = HomeSession.next(list, FlashCardActivity::class.java)
        val screen = cards.get().window.decorView
        assertTrue("card shown", AppRun.runUntil(3_000) { ScreenTouch.shownTextOrNull(screen, cards.get().getString(R.string.flashcards_reveal)) != null })
        ScreenTouch.tapText(screen, cards.get().getString(R.string.settings))
        val sheet = (ShadowDialog.getLatestDialog() as SettingsDialog).window!!.decorView
        ScreenTouch.tapText(sheet, cards.get().getString(R.string.option_show_translation))
        ScreenTouch.tapText(sheet, cards.get().getString(R.string.btn_done))
        val front = HomeSession.bindingOf<FlashcardBinding>(cards.get())
        assertTrue("translation on the front", front.fWordTrans.isShown && front.fWordTrans.text.isNotBlank() && !front.fWord.isShown)

        for (answer in listOf(R.string.flashcards_remember, R.string.flashcards_forgot, R.string.flashcards_remember)) {
            assertTrue("card shown", AppRun.runUntil(3_000) { runCatching { ScreenTouch.shownText(screen, cards.get().getString(R.string.flashcards_reveal)) }.isSuccess })
            ScreenTouch.tapText(screen, cards.get().getString(R.string.flashcards_reveal))
            val label = cards.get().getString(answer)
            assertTrue("card flipped", AppRun.runUntil(3_000) { runCatching { ScreenTouch.shownText(screen, label) }.isSuccess })
            ScreenTouch.tapText(screen, label)
        }
        val next = AppRun.awaitStartedActivity(5_000)
        assertEquals(LessonPassActivity::class.java.name, next?.component?.className)

        val srs = listOf("w103", "w104").map { SRSRepository().getSRSModel(ReviewStart.COURSE, it)!! }
        assertTrue(srs.all { it.lastTs > 0 })
        assertEquals(listOf(0, 1), srs.map { it.error }.sorted())
    }
}
