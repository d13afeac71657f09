package com.dorsara.cn.ui.review

import android.widget.RadioButton
import android.widget.RadioGroup
import app.config.SettingsStore
import app.databinding.DifficultWordsListBinding
import app.mastery.list.DifficultWordsFragment
import app.review.SettingsDialog
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity
import com.dorsara.cn.widget.DifficultKpCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The review settings of the difficult-word list: the Review tab's difficult card opens the list,
 * its settings button opens the settings sheet with the word-review choice, and the choice kept on
 * closing (SettingsStore) decides what the review button starts: exercises instead of cards.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReviewSettingsJobTest : JobTest() {
    @Test
    fun wordReviewChoiceDecidesTheDifficultReview() {
        val home = ReviewStart.homeAfterLesson()
        ReviewStart.markDifficult(home, "w101", "w103")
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

        words!!.settingBtn.performClick()
        val sheet = ShadowDialog.getLatestDialog() as SettingsDialog
        val choices = sheet.findViewById<android.view.ViewGroup>(R.id.content_container).let { findRadioGroup(it) }!!
        val exercise = (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }
            .first { it.text == list.get().getText(R.string.word_exe) }
        exercise.performClick()
        sheet.dismiss()
        AppRun.runUntil(500) { false }
        assertEquals(1, SettingsStore.getInstance().getWordReview(CourseManager.getLanguagePairId()))

        words!!.reviewBtn.performClick()
        val started = AppRun.awaitStartedActivity(20_000)
        assertEquals(ReviewEndlessActivity::class.java.name, started?.component?.className)
        assertTrue(started!!.getBundleExtra("intent_payload")!!.getBoolean("key_is_difficult"))
    }

    private fun findRadioGroup(v: android.view.View): RadioGroup? = when (v) {
        is RadioGroup -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRadioGroup(v.getChildAt(it)) }
        else -> null
    }
}
