package com.dorsara.cn.ui.review

import app.databinding.KpMasteriedListFragmentBinding
import app.databinding.KpListEntranceBinding
import app.databinding.KpWordListBinding
import app.review.adapter.KpWordsAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The knowledge-point lists: from the Review tab the list button opens the entrance with the
 * learned counts, the word card opens the word list (its words fetched from the server), whose
 * known-words page lists the learned words; a row opens the word's detail.
 */
@Config(qualifiers = "w360dp-h800dp")
class KpListJobTest : JobTest() {
    @Test
    fun reviewTabListsLearnedWordsAndOpensOne() {
        val home = ReviewStart.homeAfterLesson()
        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.collection_learned))
        val entrance = HomeSession.next(home, KpListEntranceActivity::class.java)
        val entranceView = HomeSession.bindingOf<KpListEntranceBinding>(entrance.get())
        assertTrue(AppRun.runUntil(3_000) { entranceView.wordCount.text.toString() == "4/4" })

        ScreenTouch.tap(entranceView.wordCard)
        val list = HomeSession.next(entrance, KpWordList2Activity::class.java)
        val listView = HomeSession.bindingOf<KpWordListBinding>(list.get())
        AppRun.runUntil(10_000) { listView.viewPager.adapter != null }
        listView.viewPager.currentItem = 3
        var page: KpMasteriedListFragmentBinding? = null
        val listed = AppRun.runUntil(10_000) {
            page = ReviewStart.fragmentsOf(list).firstNotNullOfOrNull { f ->
                ReviewStart.bindingIn<KpMasteriedListFragmentBinding>(f)
                    ?.takeIf { (it.recyclerView.adapter?.itemCount ?: 0) > 0 }
            }
            page != null
        }
        val vm = (list.get() as KpWordList2Activity).wordListViewModel
        assertTrue("learned words listed: topics ${vm.topics.map { it.id + it.lessons.map { l -> l.id + "/" + l.lessonType + "/" + l.isPro() } }} uids ${vm.orderedLessonedUids} locked ${vm.orderedLessonLockedUids} words ${vm.uidsToIResourceWords.value?.keys} srs ${vm.uidsToSRSModelMap.value?.values?.map { it.uid + ":" + it.getMastery() }}", listed)
        val rows = page!!.recyclerView
        assertEquals(4, rows.adapter!!.itemCount)
        AppRun.runUntil(2_000) { rows.findViewHolderForAdapterPosition(0) != null }
        ScreenTouch.tap((rows.findViewHolderForAdapterPosition(0) as KpWordsAdapter.WordViewHolder).binding.mainContainer)
        val detail = HomeSession.next(list, KpWordActivity::class.java).get() as KpWordActivity
        assertTrue(detail.kpid in listOf("w101", "w102", "w103", "w104"))
        assertTrue(AppRun.runUntil(5_000) { detail.kpbinding.text.text.isNotEmpty() })
    }
}
