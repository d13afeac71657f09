package com.dorsara.cn.ui.review

import android.content.DialogInterface
import android.media.MediaPlayer
import androidx.appcompat.app.AlertDialog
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
import com.dorsara.cn.util.AudioPlayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Walkman listening (Japanese): the Review tab's walkman card opens the topic list (the course's
 * sentence mapping fetched from the server), the learned topic is chosen and played; the walkman's
 * settings button opens its sheet, where the slowest speed is chosen, and the sentences play on at
 * that speed one after another to the last; Quit (after the leave prompt) closes the walkman and
 * sends the listening session for the topic.
 */
@Config(qualifiers = "w360dp-h800dp")
class WalkManJobTest : JobTest() {
    @Test
    fun learnedTopicPlaysAtTheChosenSpeedAndQuitSendsTheSession() {
        val home = ReviewStart.homeAfterLesson()
        val review = ReviewStart.openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.listening_fm))
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        assertTrue("topics listed", AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 })

        ScreenTouch.tapText(list.get().window.decorView, list.get().getString(R.string.select_all))
        ScreenTouch.tap(topics.reviewBtn)
        val walkman = HomeSession.next(list, WalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertEquals(4, player.recyclerView.adapter!!.itemCount)
        assertTrue("playing", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/4" })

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
}
