package com.dorsara.cn.ui.story.activity

import app.databinding.HskWordListBinding
import app.databinding.KpWordBinding
import app.databinding.LayoutFragmentHskWordPageBinding
import app.filter.SortDialog
import app.hsk.HskWordPageFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The words collected while reading: the word page opens their list, which fetches the served
 * words and shows them; its sort, edit, select-all and cancel buttons answer a touch; a word opens
 * its HSK word detail.
 */
@Config(qualifiers = "w360dp-h800dp")
class PremiumWordsJobTest : JobTest() {
    @Test
    fun collectedWordsListAndDetail() {
        val opened = StoryHome.open()
        // Two words collected from the first sentence of "At the Café".
        ReadingRepository().addHSKSRSOrEarseSRSFlag(id = "w101", useForSentence = "r1-s1")
        ReadingRepository().addHSKSRSOrEarseSRSFlag(id = "w102", useForSentence = "r1-s1")
        val page = opened.reading.childFragmentManager.fragments.filterIsInstance<HskWordPageFragment>().first()
        StoryHome.fieldOf<LayoutFragmentHskWordPageBinding>(page).wordCard.performClick()
        val list = HomeSession.next(opened.home, PremiumWordsListActivity::class.java)
        val rv = StoryHome.fieldOf<HskWordListBinding>(list.get()).rv
        val shown = AppRun.runUntil(15_000) { (rv.adapter?.itemCount ?: 0) == 2 }
        assertTrue("${rv.adapter?.itemCount} srs=${ReadingRepository().getAllHSKWordSRS().map { it.uid }} " +
            "words=${com.dorsara.cn.data.database.reading.HskReadingRepository().getWords(ids = listOf("w101", "w102")).map { it.uid }}", shown)
        AppRun.runUntil(5_000) { rv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(StoryHome.texts(rv).toString(), StoryHome.texts(rv).contains("coffee"))
        // The list's buttons, touched: sort offers its orders; edit shows select-all, which marks both
        // words for removal, and cancel, which leaves editing.
        val screen = list.get().window.decorView
        fun text(id: Int) = list.get().getString(id)
        ScreenTouch.tapText(screen, text(R.string.sort))
        val sort = ShadowDialog.getLatestDialog()
        assertTrue(sort is SortDialog && sort.isShowing)
        sort.dismiss()
        ScreenTouch.tapText(screen, text(R.string.edit))
        ScreenTouch.tapText(screen, text(R.string.all))
        ScreenTouch.shownText(screen, text(R.string.remove) + " (2)")
        ScreenTouch.tapText(screen, text(R.string.btn_cancel))
        ScreenTouch.shownText(screen, text(R.string.edit))
        assertTrue(StoryHome.clickText(rv, "coffee"))
        val detail = HomeSession.next(list, HSKResourceWordDetailActivity::class.java)
        assertEquals("w101", detail.intent.getStringExtra("key_kp_id"))
        val word = StoryHome.fieldOf<KpWordBinding>(detail.get())
        assertTrue(AppRun.runUntil(10_000) { word.text.text.toString() == "コーヒー" })
        assertEquals("coffee", word.wordTrans.text.toString())
    }
}
