/*
 * Drives the difficult list end to end through ReviewStart's helpers, polling with AppRun.runUntil
 * at each step because the pager, its pages and their adapters fill in after the screens open.
 * Each page is found by scanning the list's fragments for a binding of the wanted type, pulled out
 * by reflection in ReviewStart.bindingIn, rather than by knowing which fragment is which. The
 * steps depend on their order: the marks come before the Review tab opens, and the word is deleted
 * before the tab switch.
 */
package com.dorsara.cn.ui.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TabAdapter
import app.databinding.DifficultGrammarListBinding
import app.databinding.DifficultKpListBinding
import app.databinding.DifficultWordsListBinding
import app.databinding.ReviewFragmentBinding
import app.kp.UserDataRepository
import app.review.adapter.KpGrammarsAdapter
import app.review.adapter.KpWordsAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The difficult points: a learned word and grammar point marked difficult are counted on the
 * Review tab's difficult card, which opens the difficult list; its words page lists the word,
 * whose delete button takes the mark away, and its grammar tab lists the grammar point.
 */
@Config(qualifiers = "w360dp-h800dp")
class DifficultKpListJobTest : JobTest() {
    @Test
    fun difficultCardListsTheMarkedPoints() {
        val home = ReviewStart.homeAfterLesson()
        ReviewStart.markDifficult(home, "w102", "g201")
        val review = ReviewStart.openReviewTab(home)
        // The total of 2 is the one word and the one grammar point marked just above.
        val card = ReviewStart.bindingIn<ReviewFragmentBinding>(review)!!.difficultCard
        assertEquals("2", card.binding.totalCount.text.toString())

        ScreenTouch.tap(card.binding.mainContainer)
        val list = HomeSession.next(home, DifficultKpListActivity::class.java)
        val listView = HomeSession.bindingOf<DifficultKpListBinding>(list.get())
        // Pages are looked up only once the pager has an adapter; a timeout makes runUntil return
        // false and fails the assert.
        assertTrue("pager", AppRun.runUntil(10_000) { listView.viewPager.adapter != null })
        var page: DifficultWordsListBinding? = null
        assertTrue("difficult word listed", AppRun.runUntil(10_000) {
            // A words page whose adapter has no rows yet is skipped, so polling goes on until the
            // marked word has loaded.
            page = ReviewStart.fragmentsOf(list).firstNotNullOfOrNull { f ->
                ReviewStart.bindingIn<DifficultWordsListBinding>(f)?.takeIf { (it.recyclerView.adapter?.itemCount ?: 0) > 0 }
            }
            page != null
        })
        val rows = page!!.recyclerView
        assertEquals(1, rows.adapter!!.itemCount)
        // The result of this wait is not asserted; if the holder never appears, the cast below
        // fails.
        AppRun.runUntil(2_000) { rows.findViewHolderForAdapterPosition(0) != null }
        val row = (rows.findViewHolderForAdapterPosition(0) as KpWordsAdapter.WordViewHolder).binding
        assertEquals("dog", row.wordTrans.text.toString())
        assertEquals(View.VISIBLE, page!!.reviewBtn.visibility)

        // Deleting takes the mark off w102 only, so the repository keeps g201 and the emptied page
        // shows its void cover.
        ScreenTouch.tap(row.deleteButton)
        AppRun.runUntil(2_000) { rows.adapter!!.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(listOf("g201"), UserDataRepository().getDifficultIds(ReviewStart.COURSE))
        assertEquals(View.VISIBLE, page!!.voidCover.visibility)

        // The tab strip is a RecyclerView, so the second tab is scrolled into view until its
        // holder exists, and only then tapped.
        listView.tabLayout.scrollToPosition(1)
        AppRun.runUntil(2_000) { listView.tabLayout.findViewHolderForAdapterPosition(1) != null }
        ScreenTouch.tap((listView.tabLayout.findViewHolderForAdapterPosition(1) as TabAdapter.TabViewHolder).mContainer)
        var grammars: RecyclerView? = null
        assertTrue("difficult grammar listed", AppRun.runUntil(10_000) {
            // Requiring isResumed picks the grammar page now in front, not a page whose view
            // merely still exists.
            grammars = ReviewStart.fragmentsOf(list).firstNotNullOfOrNull { f ->
                ReviewStart.bindingIn<DifficultGrammarListBinding>(f)?.recyclerView?.takeIf { f.isResumed && (it.adapter?.itemCount ?: 0) > 0 }
            }
            grammars != null
        })
        AppRun.runUntil(2_000) { grammars!!.findViewHolderForAdapterPosition(0) != null }
        // The title checked is the one that g201 shows elsewhere, since it is the only grammar
        // point marked.
        assertEquals("AはBです", (grammars!!.findViewHolderForAdapterPosition(0) as KpGrammarsAdapter.GrammarViewHolder)
            .binding.grammarTitle.text.toString())
    }
}
