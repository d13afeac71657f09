package com.dorsara.cn.ui.review

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.databinding.WalkmanBinding
import app.databinding.WalkmanListBinding
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.util.AudioEntryRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Walkman listening (Korean): a new learner of ko_en_main passes its first lesson, which leaves review cards, so Home
 * shows the Review tab; its walkman card opens the topic list (sentence mapping from the server), which opens the
 * Korean walkman, which plays the learned sentences one after another; Quit (after the leave prompt) sends the listening
 * session for the topic.
 */
@Config(qualifiers = "w360dp-h800dp")
class KOWalkManJobTest : JobTest() {
    @Test
    fun learnedKoreanTopicPlaysAndQuitSendsTheSession() {
        val home = HomeSession.fromLauncher("ko_en_main")
        HomeTabs.passLesson(home, "Start", "ko_en_main_l1")

        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tap(review.requireView().findViewById(R.id.walk_man_card))
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        assertTrue("topics listed", AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 })

        ScreenTouch.tap(topics.selectAllBtn)
        ScreenTouch.tap(topics.reviewBtn)
        val walkman = HomeSession.next(list, KOWalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertEquals(2, player.recyclerView.adapter!!.itemCount)
        assertTrue("playing ${player.progressText.text}", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/2" })
        assertTrue("moved on: ${player.progressText.text}", AppRun.runUntil(15_000) { player.progressText.text.toString() == "2/2" })

        val sent = SharedServer.server.reports["session"]?.size ?: 0
        ScreenTouch.back(walkman.get())
        ScreenTouch.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("closed", AppRun.runUntil(2_000) { walkman.get().isFinishing })
        fun sessions() = SharedServer.server.reports["session"].orEmpty().drop(sent).mapNotNull { it["data"] }
        assertTrue("session sent: ${sessions()}", AppRun.runUntil(10_000) { sessions().any { it.contains("\"tids\":[\"ko_en_main_t1\"]") } })
    }

    /** Turning the phone: the walkman is built anew, and the one it replaced no longer listens to the player. */
    @Test
    fun turnedKoreanWalkmanLeavesOnlyTheNewOneListening() {
        val home = HomeSession.fromLauncher("ko_en_main")
        HomeTabs.passLesson(home, "Start", "ko_en_main_l1")
        ScreenTouch.tap(ReviewStart.openReviewTab(home).requireView().findViewById(R.id.walk_man_card))
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        assertTrue("topics listed", AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 })
        ScreenTouch.tap(topics.selectAllBtn)
        ScreenTouch.tap(topics.reviewBtn)
        val walkman = HomeSession.next(list, KOWalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertTrue("playing ${player.progressText.text}", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/2" })

        val listening = AudioEntryRegistry.getInstance().countObservers()
        walkman.recreate()
        assertEquals(listening, AudioEntryRegistry.getInstance().countObservers())
    }
}
