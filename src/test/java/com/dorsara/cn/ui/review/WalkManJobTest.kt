package com.dorsara.cn.ui.review

import app.databinding.WalkmanBinding
import app.databinding.WalkmanListBinding
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.SharedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Walkman listening (Japanese): the Review tab's walkman card opens the topic list (the course's
 * sentence mapping fetched from the server), the learned topic is chosen and played; the walkman
 * plays the topic's sentences one after another to the last; Quit (after the leave prompt) closes the walkman and sends
 * the listening session for the topic.
 */
@Config(qualifiers = "w360dp-h800dp")
class WalkManJobTest : JobTest() {
    @Test
    fun learnedTopicPlaysAndQuitSendsTheSession() {
        val home = ReviewStart.homeAfterLesson()
        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.listening_fm))
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        val listed = AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 }
        assertTrue("topics listed: ${topics.recyclerView.adapter?.itemCount} finishing ${list.get().isFinishing} toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} sids ${app.util.CourseManager.getCourseInfo().sentenceRepository.getSentenceIds(listOf(ReviewStart.LESSON), ReviewStart.COURSE)}", listed)

        ScreenTouch.tapText(list.get().window.decorView, list.get().getString(R.string.select_all))
        topics.reviewBtn.performClick()
        val walkman = HomeSession.next(list, WalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertEquals(4, player.recyclerView.adapter!!.itemCount)
        assertTrue("playing", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/4" })
        // Each sentence's sounds end in turn and the next sentence plays, up to the last; then the walkman is back at its start.
        val shown = mutableListOf("1/4")
        assertTrue("played to the end: $shown", AppRun.runUntil(60_000) {
            player.progressText.text.toString().let { if (it != shown.last()) shown += it }
            shown.last() == "0/4"
        })
        assertEquals(listOf("1/4", "2/4", "3/4", "4/4", "0/4"), shown)

        val sent = SharedServer.server.reports["session"]?.size ?: 0
        walkman.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("closed", AppRun.runUntil(2_000) { walkman.get().isFinishing })
        fun walkmanSessions() = SharedServer.server.reports["session"].orEmpty().drop(sent).mapNotNull { it["data"] }
        val arrived = AppRun.runUntil(10_000) { walkmanSessions().any { it.contains("\"tids\":[\"ja_en_main_t1\"]") } }
        assertTrue("session sent: ${walkmanSessions()} all ${SharedServer.server.reports["session"]}", arrived)
    }
}
