package com.dorsara.cn.util

import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.reading.ReadingActivity
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The audio service as the reading screen drives it: the story's audio plays in the foreground with a notification
 * whose button pauses and resumes it through the screen, and leaving the screen stops the service; while another
 * app holds the audio focus the story pauses, and it goes on once the focus is back.
 */
@Config(qualifiers = "w360dp-h800dp")
class AudioPlayServiceJobTest : JobTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Hands the next command the app sends to the running [service], as the system would. */
    private fun deliverNext(service: ServiceController<AudioPlayService>): Intent {
        assertTrue("no command sent", AppRun.runUntil(10_000) { app.peekNextStartedService() != null })
        val command = app.nextStartedService
        assertEquals(AudioPlayService::class.java.name, command.component?.className)
        service.withIntent(command).startCommand(0, 2)
        return command
    }

    /** Hands the service the commands sent to it, in order, through the one with [action]. */
    private fun deliverThrough(service: ServiceController<AudioPlayService>, action: String): Intent {
        var command: Intent
        do { command = deliverNext(service) } while (command.action != action)
        return command
    }

    /** The notification button's broadcast that the service set up under [requestCode]. */
    private fun notificationButton(service: AudioPlayService, requestCode: Int, action: String): PendingIntent =
        PendingIntent.getBroadcast(service, requestCode, Intent(action), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
            ?: error("no notification button for $action")

    /** Opens a story's reading screen and taps play; returns the screen and the service playing its audio. */
    private fun playStory(): Pair<ReadingActivity, ServiceController<AudioPlayService>> {
        val opened = StoryHome.open()
        // A long story audio, so that it still plays while the test acts on it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val reading = StoryHome.readStory(StoryHome.openSummary(opened, "At the Café")).get() as ReadingActivity
        reading.binding.playAudio.performClick()
        assertTrue("audio service started", AppRun.runUntil(15_000) { app.peekNextStartedService() != null })
        val service = Robolectric.buildService(AudioPlayService::class.java, app.nextStartedService).create()
        service.startCommand(0, 1)
        assertTrue("playing", AppRun.runUntil(10_000) { reading.vm.isAudioPlaying() })
        return reading to service
    }

    @Test
    fun storyAudioPausesForCallsAndNotificationAndStopsOnLeaving() {
        val (reading, service) = playStory()
        assertNotNull("no foreground notification", shadowOf(service.get()).lastForegroundNotification)

        // Another app takes the audio for a while (a call): the story pauses; once the audio is back it goes on.
        val focus = shadowOf(service.get().getSystemService(AudioManager::class.java)).lastAudioFocusRequest
        assertNotNull("no audio focus asked", focus)
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertTrue("paused for the call", AppRun.runUntil(5_000) { !reading.vm.isAudioPlaying() })
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue("playing after the call", AppRun.runUntil(5_000) { reading.vm.isAudioPlaying() })

        // The notification's button while playing pauses, through the screen's controller.
        notificationButton(service.get(), 1, AudioPlayController.ON_PAUSE).send()
        deliverThrough(service, "com.dorsara.global.audio.action_media_pause")
        assertTrue("paused", AppRun.runUntil(5_000) { !reading.vm.isAudioPlaying() })

        // Paused, the button resumes.
        notificationButton(service.get(), 2, AudioPlayController.ON_RESUME).send()
        deliverThrough(service, "com.dorsara.global.audio.action_media_continue")
        assertTrue("playing again", AppRun.runUntil(5_000) { reading.vm.isAudioPlaying() })

        // Leaving the reading screen stops the service.
        reading.onBackPressed()
        var stopped: Intent? = null
        assertTrue("service not stopped", AppRun.runUntil(5_000) { stopped = app.nextStoppedService; stopped != null })
        assertEquals(AudioPlayService::class.java.name, stopped?.component?.className)
        service.destroy()
        assertFalse(reading.vm.isAudioPlaying())
        assertTrue(reading.isFinishing)
    }
}
