package com.dorsara.cn.ui.review

import android.content.Intent
import android.view.View
import app.databinding.ActivityKpGrammarBinding
import app.databinding.KpGrammarListBinding
import app.databinding.KpGrammarTopicedListFragmentBinding
import app.databinding.KpListEntranceBinding
import app.databinding.KpMasteriedGrammarListFragmentBinding
import app.kp.UserDataRepository
import app.review.adapter.KpGrammarsAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The grammar list: the entrance's grammar card opens the grammar list, whose known page lists the
 * grammar point learned in the lesson; its row opens the grammar's detail with its title, example
 * sentences and mastery, where the lightning marks it difficult.
 */
@Config(qualifiers = "w360dp-h800dp")
class KpGrammarListJobTest : JobTest() {
    @Test
    fun grammarCardListsLearnedGrammarAndOpensOne() {
        val home = ReviewStart.homeAfterLesson()
        val review = ReviewStart.openReviewTab(home)
        review.requireView().findViewById<View>(R.id.list_btn).performClick()
        val entrance = HomeSession.next(home, KpListEntranceActivity::class.java)
        val entranceView = HomeSession.bindingOf<KpListEntranceBinding>(entrance.get())
        assertTrue("grammar count ${entranceView.grammarCount.text}", AppRun.runUntil(3_000) { entranceView.grammarCount.text.toString() == "1/1" })

        entranceView.grammarCard.performClick()
        val list = HomeSession.next(entrance, KpGrammarList2Activity::class.java)
        val listView = HomeSession.bindingOf<KpGrammarListBinding>(list.get())
        assertTrue("pager", AppRun.runUntil(10_000) { listView.viewPager.adapter != null })
        assertTrue("the lesson's topic listed", AppRun.runUntil(10_000) {
            ReviewStart.fragmentsOf(list).any { f ->
                ReviewStart.bindingIn<KpGrammarTopicedListFragmentBinding>(f)?.let { (it.recyclerView.adapter?.itemCount ?: 0) == 1 } == true
            }
        })
        listView.viewPager.currentItem = 3
        var page: KpMasteriedGrammarListFragmentBinding? = null
        assertTrue("learned grammar listed", AppRun.runUntil(10_000) {
            page = ReviewStart.fragmentsOf(list).firstNotNullOfOrNull { f ->
                ReviewStart.bindingIn<KpMasteriedGrammarListFragmentBinding>(f)
                    ?.takeIf { f.isResumed && (it.rv.adapter?.itemCount ?: 0) > 0 }
            }
            page != null
        })
        val rows = page!!.rv
        assertEquals(1, rows.adapter!!.itemCount)
        AppRun.runUntil(2_000) { rows.findViewHolderForAdapterPosition(0) != null }
        val row = (rows.findViewHolderForAdapterPosition(0) as KpGrammarsAdapter.GrammarViewHolder).binding
        val percent = row.masteryLabel.mLabelTxt.text.toString()
        row.mainContainer.performClick()
        val detail = HomeSession.next(list, KpGrammarActivity::class.java)
        val grammar = HomeSession.bindingOf<ActivityKpGrammarBinding>(detail.get())
        assertTrue("grammar shown", AppRun.runUntil(10_000) { grammar.titleView.text.isNotEmpty() })
        assertEquals("AはBです", grammar.titleView.text.toString())
        assertEquals(View.VISIBLE, grammar.sentenceLayout.visibility)
        assertTrue(grammar.sentencesContainer.childCount > 0)
        assertEquals(detail.get().getString(R.string.mastery_easy) + " · " + percent, grammar.masteryLabel.mLabelTxt.text.toString())

        grammar.collectButton.performClick()
        assertTrue("g201" in UserDataRepository().getDifficultIds(ReviewStart.COURSE))
    }

    /** A grammar point that neither the device nor the server holds: the detail says so and closes. */
    @Test
    fun grammarDetailClosesWhenThePointCannotBeFetched() {
        LessonStart.signInWithCourse(ReviewStart.COURSE, ReviewStart.COURSE)
        val app = RuntimeEnvironment.getApplication()
        val detail = AppRun.launch(Intent(app, KpGrammarActivity::class.java)
            .putExtra("key_course_id", ReviewStart.COURSE).putExtra("key_kp_id", "g999"))
        assertTrue("detail closed", AppRun.runUntil(10_000) { detail.get().isFinishing })
        assertEquals(app.getString(R.string.err_and_try), ShadowToast.getTextOfLatestToast())
    }
}
