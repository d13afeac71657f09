/*
 * The first test walks from the entrance through the grammar list and its known page to one
 * grammar's detail. It waits with runUntil at each screen because the counts, pages and detail
 * content all fill in after opening. The mastery percent read from the list row is carried to the
 * detail, so the two screens are checked to agree. The second test skips the lists and launches
 * the detail directly by intent, with an id that cannot be fetched, and expects the screen to give
 * up.
 */
package com.dorsara.cn.ui.review

import android.content.Intent
import android.view.View
import app.databinding.ActivityKpGrammarBinding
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
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The grammar list: the Review tab's learned button opens the entrance, whose grammar card opens
 * the grammar list, whose known page lists the grammar point learned in the lesson; its row opens
 * the grammar's detail with its title, example sentences and mastery, where the lightning marks it
 * difficult.
 */
@Config(qualifiers = "w360dp-h800dp")
class KpGrammarListJobTest : JobTest() {
    @Test
    fun grammarCardListsLearnedGrammarAndOpensOne() {
        val home = ReviewStart.homeAfterLesson()
        val entrance = ReviewStart.openLearned(home)
        val entranceView = HomeSession.bindingOf<KpListEntranceBinding>(entrance.get())
        // The count is polled until it reads 1/1, because it is filled only after the entrance has
        // opened.
        assertTrue("grammar count ${entranceView.grammarCount.text}", AppRun.runUntil(3_000) { entranceView.grammarCount.text.toString() == "1/1" })

        ScreenTouch.tap(entranceView.grammarCard)
        val list = HomeTabs.over(entrance, KpGrammarList2Activity::class.java)
        // The list opens on its topics page, which lists the lesson's topic.
        assertTrue("the lesson's topic listed", AppRun.runUntil(10_000) {
            ReviewStart.fragmentsOf(list).any { f ->
                ReviewStart.bindingIn<KpGrammarTopicedListFragmentBinding>(f)?.let { (it.recyclerView.adapter?.itemCount ?: 0) == 1 } == true
            }
        })
        // The known page is reached by tapping its tab text, the same way ReviewStart.openKnown
        // does.
        ScreenTouch.tapText(list.get().window.decorView, list.get().getString(R.string.mastery_easy))
        var page: KpMasteriedGrammarListFragmentBinding? = null
        assertTrue("learned grammar listed", AppRun.runUntil(10_000) {
            page = ReviewStart.fragmentsOf(list).firstNotNullOfOrNull { f ->
                ReviewStart.bindingIn<KpMasteriedGrammarListFragmentBinding>(f)
                    ?.takeIf { f.isResumed && (it.rv.adapter?.itemCount ?: 0) > 0 }
            }
            page != null
        })
        assertEquals(1, page!!.rv.adapter!!.itemCount)
        // rowOf finds g201's position through the adapter's items field and scrolls it into view
        // before returning its holder.
        val row = (ReviewStart.rowOf(page!!.rv, "g201") as KpGrammarsAdapter.GrammarViewHolder).binding
        // This is kept so the detail's label can be checked as the easy label, then " · ", then
        // this same percent.
        val percent = row.masteryLabel.mLabelTxt.text.toString()
        ScreenTouch.tap(row.mainContainer)
        val detail = HomeTabs.over(list, KpGrammarActivity::class.java)
        val grammar = HomeSession.bindingOf<ActivityKpGrammarBinding>(detail.get())
        // Title and content appear only after the detail has loaded, so both are polled before
        // anything is asserted.
        assertTrue("grammar shown", AppRun.runUntil(10_000) { grammar.contentScrollLayout.isShown && grammar.titleView.text.isNotEmpty() })
        assertEquals("AはBです", grammar.titleView.text.toString())
        assertEquals(View.VISIBLE, grammar.sentenceLayout.visibility)
        assertTrue(grammar.sentencesContainer.childCount > 0)
        assertEquals(detail.get().getString(R.string.mastery_easy) + " · " + percent, grammar.masteryLabel.mLabelTxt.text.toString())

        // The mark is read straight back from UserDataRepository's difficult ids for the course.
        ScreenTouch.tap(grammar.collectButton)
        assertTrue("g201" in UserDataRepository().getDifficultIds(ReviewStart.COURSE))
    }

    /** A grammar point that neither the device nor the server holds: the detail says so and closes. */
    @Test
    fun grammarDetailClosesWhenThePointCannotBeFetched() {
        // The sign-in comes first so that the detail starts with a learner on ja_en_main.
        LessonStart.signInWithCourse(ReviewStart.COURSE, ReviewStart.COURSE)
        val app = RuntimeEnvironment.getApplication()
        // The detail is opened straight from intent extras, not from a list; g999 is the id that
        // can't be fetched.
        val detail = AppRun.launch(Intent(app, KpGrammarActivity::class.java)
            .putExtra("key_course_id", ReviewStart.COURSE).putExtra("key_kp_id", "g999"))
        // After the failed fetch the screen finishes itself, and the last toast shows err_and_try.
        assertTrue("detail closed", AppRun.runUntil(10_000) { detail.get().isFinishing })
        assertEquals(app.getString(R.string.err_and_try), ShadowToast.getTextOfLatestToast())
    }
}
