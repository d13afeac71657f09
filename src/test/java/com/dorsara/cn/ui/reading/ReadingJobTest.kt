package com.dorsara.cn.ui.reading

import android.view.View
import app.model5.JapaneseWord
import app.reading.AudioPlayer
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The reading screen, opened from a story's summary, shows the served story, plays its audio
 * through the app's audio service with the playing sentence following it, and "mark as read"
 * stores the reading progress; opening the story records it in the reading history.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReadingJobTest : JobTest() {
    @Test
    fun readingShowsPlaysAndStoresProgress() {
        val opened = StoryHome.open()
        val reading = StoryHome.readStory(StoryHome.openSummary(opened, "At the Café")).get() as ReadingActivity
        val items = ReadingView::class.java.getDeclaredField("rectInfo").apply { isAccessible = true }
            .get(reading.binding.readingView) as List<*>
        val words = items.mapNotNull { ((it as ReadingView.ReadingItem).payload as? JapaneseWord)?.text }
        assertTrue(words.toString(), words.containsAll(listOf("コーヒー", "店", "友達")))
        assertEquals(listOf("r1"), ReadingRepository().getAllHSKReadingHistory())

        // The play button downloads the story's audio, then plays it through the audio service.
        ScreenTouch.tap(reading.binding.playAudio)
        assertTrue("playing", AppRun.runUntil(25_000) { reading.vm.isAudioPlaying() })
        assertTrue("second sentence reached", AppRun.runUntil(10_000) {
            reading.vm.audioHelper.currentId.value?.id == "r1-s2"
        })

        ScreenTouch.tap(reading.binding.markButton.findViewById<View>(R.id.as_read_btn))
        assertTrue("progress stored", AppRun.runUntil(5_000) { ReadingRepository().getHSKReadingProgress(id = "r1") == 1 })
    }

    /** Leaving the reading screen frees the player that plays single sentences. */
    @Test
    fun leftReadingFreesItsSentencePlayer() {
        val screen = StoryHome.readStory(StoryHome.openSummary(StoryHome.open(), "At the Café"))
        val reading = screen.get() as ReadingActivity
        val player = ReadingVM::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(reading.vm) as AudioPlayer
        ScreenTouch.back(reading)
        assertTrue("closed", reading.isFinishing)
        screen.close()
        assertEquals(ShadowMediaPlayer.State.END, Shadow.extract<ShadowMediaPlayer>(player.mMediaPlayer).state)
    }
}
