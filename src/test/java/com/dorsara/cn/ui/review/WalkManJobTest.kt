package com.dorsara.cn.ui.review

import android.app.Activity
import android.content.DialogInterface
import android.media.MediaPlayer
import androidx.appcompat.app.AlertDialog
import app.adapter.LyricAdapter
import app.config.SettingsStore
import app.databinding.WalkmanBinding
import app.databinding.WalkmanListBinding
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.util.AudioEntryRegistry
import com.dorsara.cn.util.AudioPlayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/**
 * Walkman listening (Japanese): the Review tab's walkman card opens the topic list (the course's
 * sentence mapping fetched from the server), the learned topic is chosen and played; the walkman's
 * settings button opens its sheet, where the slowest speed is chosen, and the sentences play on at
 * that speed one after another to the last; Quit (after the leave prompt) closes the walkman and
 * sends the listening session for the topic.
 */
@Config(qualifiers = "w360dp-h800dp")
class WalkManJobTest : JobTest() {
    /** The walkman opened from the Review tab for the learned topic, playing its first of four sentences. */
    private fun openWalkman(): Pair<ActivityController<out Activity>, WalkmanBinding> {
        val home = ReviewStart.homeAfterLesson()
        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.listening_fm))
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        assertTrue("topics listed", AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 })
        assertFalse("no download overlay", topics.progress.isShown)

        ScreenTouch.tapText(list.get().window.decorView, list.get().getString(R.string.select_all))
        ScreenTouch.tap(topics.reviewBtn)
        val walkman = HomeSession.next(list, WalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertEquals(4, player.recyclerView.adapter!!.itemCount)
        assertTrue("playing", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/4" })
        return walkman to player
    }

    @Test
    fun learnedTopicPlaysAtTheChosenSpeedAndQuitSendsTheSession() {
        val (walkman, player) = openWalkman()

        // The settings sheet: the slowest speed, kept at once; playing goes on at it once the sheet closes.
        ScreenTouch.tapText(walkman.get().window.decorView, walkman.get().getString(R.string.settings))
        val sheet = ShadowDialog.getLatestDialog()
        ScreenTouch.tapText(sheet.window!!.decorView, "0.6x")
        assertEquals(0.6f, SettingsStore.getInstance().walkManSpeed)
        ScreenTouch.tapText(sheet.window!!.decorView, sheet.context.getString(R.string.btn_done))
        assertFalse("sheet closed", sheet.isShowing)
        fun speed() = AppRun.service(AudioPlayService::class.java)?.let { HomeTabs.field<MediaPlayer?>(it, "mediaPlayer") }?.playbackParams?.speed
        assertTrue("played at 0.6x: ${speed()}", AppRun.runUntil(15_000) { speed() == 0.6f })

        // Each sentence's sounds end in turn and the next sentence plays, up to the last; then the walkman is back at its start.
        val shown = mutableListOf(player.progressText.text.toString())
        assertTrue("played to the end: $shown", AppRun.runUntil(90_000) {
            player.progressText.text.toString().let { if (it != shown.last()) shown += it }
            shown.last() == "0/4"
        })
        assertEquals(listOf("1/4", "2/4", "3/4", "4/4", "0/4"), shown)

        val sent = SharedServer.server.reports["session"]?.size ?: 0
        ScreenTouch.back(walkman.get())
        ScreenTouch.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("closed", AppRun.runUntil(2_000) { walkman.get().isFinishing })
        fun walkmanSessions() = SharedServer.server.reports["session"].orEmpty().drop(sent).mapNotNull { it["data"] }
        assertTrue("session sent: ${walkmanSessions()}", AppRun.runUntil(10_000) { walkmanSessions().any { it.contains("\"tids\":[\"ja_en_main_t1\"]") } })
    }

    /**
     * Jumping: playing paused at the first sentence, the sentence list is dragged up until the third sentence stops at
     * the screen's middle, which marks it "Jump here"; a touch on the mark plays the third sentence, and the list plays
     * on from there.
     */
    @Test
    fun pausedListJumpsToTheSentenceDraggedToTheMiddle() {
        val (walkman, player) = openWalkman()
        ScreenTouch.tap(player.playButton)
        fun playing() = AppRun.service(AudioPlayService::class.java)?.let { HomeTabs.field<MediaPlayer?>(it, "mediaPlayer") }?.isPlaying == true
        assertTrue("paused", AppRun.runUntil(2_000) { !playing() })

        val rows = player.recyclerView
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i) as LyricAdapter.LyricViewHolder?
        // Dragged up a stretch at a time, as a finger does, until the third sentence stops at the screen's middle.
        val middle = walkman.get().window.decorView.height / 2
        for (stretch in 1..4) {
            val third = row(2)?.itemView
            val at = IntArray(2).also { third?.getLocationInWindow(it) }
            val off = if (third == null) -middle else middle - (at[1] + third.height / 2)
            if (third != null && abs(off) < third.height / 4) break
            ScreenTouch.drag(rows, maxOf(off, -middle / 2))
        }
        assertTrue("third sentence marked", AppRun.runUntil(3_000) { row(2)?.binding?.jumpButton?.isShown == true })
        assertEquals("1/4", player.progressText.text.toString())

        ScreenTouch.tapText(row(2)!!.itemView, walkman.get().getString(R.string.jump_here))
        assertTrue("playing: ${player.progressText.text}", AppRun.runUntil(5_000) { player.progressText.text.toString() != "1/4" && playing() })
        assertEquals("3/4", player.progressText.text.toString())
        val shown = mutableListOf("3/4")
        assertTrue("played on to the end: $shown", AppRun.runUntil(30_000) {
            player.progressText.text.toString().let { if (it != shown.last()) shown += it }
            shown.last() == "0/4"
        })
        assertEquals(listOf("3/4", "4/4", "0/4"), shown)
    }

    /** Turning the phone: the walkman is built anew, and the one it replaced no longer listens to the player. */
    @Test
    fun turnedWalkmanLeavesOnlyTheNewOneListening() {
        val (walkman, _) = openWalkman()
        val listening = AudioEntryRegistry.getInstance().countObservers()
        walkman.recreate()
        assertEquals(listening, AudioEntryRegistry.getInstance().countObservers())
    }
}
