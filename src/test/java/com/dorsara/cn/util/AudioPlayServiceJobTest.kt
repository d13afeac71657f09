package com.dorsara.cn.util

import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The audio service as the reading screen drives it: the story's audio plays in the foreground with a notification
 * whose button pauses and resumes it through the screen, and leaving the screen stops the service; while another
 * app holds the audio focus the story pauses, and it goes on once the focus is back.
 */
@Config(qualifiers = "w360dp-h800dp")
class AudioPlayServiceJobTest : JobTest() {
    /** The notification button's broadcast that the service set up under [requestCode]. */
    private fun notificationButton(service: AudioPlayService, requestCode: Int, action: String): PendingIntent =
        PendingIntent.getBroadcast(service, requestCode, Intent(action), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
            ?: error("no notification button for $action")

    /** Opens a story's reading screen and taps play; returns the screen and the service playing its audio. */
    private fun playStory(): Pair<ReadingActivity, AudioPlayService> {
        val opened = StoryHome.open()
        val reading = StoryHome.readStory(StoryHome.openSummary(opened, "At the Café")).get() as ReadingActivity
        ScreenTouch.tap(reading.binding.playAudio)
        assertTrue("playing", AppRun.runUntil(25_000) { reading.vm.isAudioPlaying() })
        return reading to AppRun.service(AudioPlayService::class.java)!!
    }

    @Test
    fun storyAudioPausesForCallsAndNotificationAndStopsOnLeaving() {
        val (reading, service) = playStory()
        assertNotNull("no foreground notification", shadowOf(service).lastForegroundNotification)

        // Another app takes the audio for a while (a call): the story pauses; once the audio is back it goes on.
        val focus = shadowOf(service.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
        assertNotNull("no audio focus asked", focus)
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertTrue("paused for the call", AppRun.runUntil(5_000) { !reading.vm.isAudioPlaying() })
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue("playing after the call", AppRun.runUntil(5_000) { reading.vm.isAudioPlaying() })

        // The notification's button while playing pauses, through the screen's controller.
        notificationButton(service, 1, AudioPlayController.ON_PAUSE).send()
        assertTrue("paused", AppRun.runUntil(5_000) { !reading.vm.isAudioPlaying() })

        // Paused, the button resumes.
        notificationButton(service, 2, AudioPlayController.ON_RESUME).send()
        assertTrue("playing again", AppRun.runUntil(5_000) { reading.vm.isAudioPlaying() })

        // Leaving the reading screen stops the service.
        ScreenTouch.back(reading)
        assertTrue("service not stopped", AppRun.runUntil(5_000) { AppRun.service(AudioPlayService::class.java) == null })
        assertFalse(reading.vm.isAudioPlaying())
        assertTrue(reading.isFinishing)
    }
}
