/*
 * Rewrites generic play requests for one sentence into concrete ones: the sentence audio, repeated
 * up to walkManPlayTimesPerSentence times, then its translation audio when walkManPlayTrans is on,
 * then a bare CODE_SEEK. transform sends CODE_PLAY and CODE_AUTO_PLAY through buildPlayCommand,
 * while consume advances progress on each CODE_COMPLETE. Progress lives in the three mutable
 * fields, so one instance must see both the transforms and the completions of its sentence.
 * collectPlayResources separately reports which needed audio files are missing.
 */
package com.dorsara.cn.widget.audio

import app.config.SettingsStore
import app.data.MediaPathConfig
import app.data.PlaybackItem
import app.image2.WordTextFormatter
import app.model2.Lesson2
import app.model5.Word
import app.model6.ResourceFile
import app.util.CourseManager
import app.util.FileUtils
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_AUTO_PLAY
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_COMPLETE
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_PLAY
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_SEEK
import com.dorsara.cn.widget.audio.AudioPlaybackControl.PlayRequest

class SecondarySentencePlayer(val sentence: Lesson2<Word>) : AudioItemProcessor {
    var sentencePlayedTimes = 0
    /**
     * Set true once the translation is chosen and never reset in this class, so later requests
     * keep returning the translation.
     */
    var inTransPendingPlayState = false
    /**
     * Set by consume when the translation finishes; from then on buildPlayCommand returns only
     * CODE_SEEK.
     */
    var hasTransPlayed = false

    /**
     * First entry for sentence.transAudio in the current course repository; null when the list is
     * null or empty, while a first entry of another type makes the cast throw.
     */
    val transRes: ResourceFile.PlainResource? = CourseManager.let {
        val res = it.getCourseInfo(CourseManager.getCurrentCourseId()).repo.transItems(sentence.transAudio)
        res?.firstOrNull() as ResourceFile.PlainResource?
    }

    val sentenceRes: ResourceFile.BasicResource? = CourseManager.let {
        val res = it.getCourseInfo(CourseManager.getCurrentCourseId()).repo.audioItems(sentence.audioFilename)
        res?.firstOrNull() as ResourceFile.BasicResource?
    }

    private fun isTransPlayEnabled(): Boolean {
        return SettingsStore.getInstance().walkManPlayTrans
    }

    /**
     * Returns whether every needed file exists, plus the resources whose files are missing. With
     * translation enabled, the sentence file present and the translation file absent, it yields
     * false and a set holding only transRes. A null resource is never added.
     */
    fun collectPlayResources(isTransEnabled: Boolean): Pair<Boolean, Set<ResourceFile>> {
        val isSentenceExists = FileUtils.exists2(sentenceRes?.path ?: "")
        val resources = mutableSetOf<ResourceFile>()

        if (!isSentenceExists) {
            sentenceRes?.let {
                resources.add(it)
            }
        }
        if (isTransEnabled) {
            val isTransExists = FileUtils.exists2(transRes?.path ?: "")

            if (!isTransExists) {
                transRes?.let {
                    resources.add(it)
                }
            }
            return (isSentenceExists && isTransExists) to resources
        }
        return isSentenceExists to resources
    }

    /**
     * With three plays per sentence and translation on, requests at counts 0, 1 and 2 get the
     * sentence, at 3 the translation is chosen, and once it completes every call yields CODE_SEEK.
     */
    private fun buildPlayCommand(isPlay: Boolean, fromUser: Boolean): PlayRequest {
        val playTimesPerSentence = getPlayTimesPerSentence()
        val isTransPlayEnabled = isTransPlayEnabled()

        if (hasTransPlayed) {
            val cmd = PlayRequest(CODE_SEEK)
            cmd.fromUser = fromUser
            return cmd
        }
        // Only an automatic request for an already played sentence stays automatic
        val codeType =
            if (isPlay || sentencePlayedTimes == 0 || fromUser) CODE_PLAY else CODE_AUTO_PLAY
        if (inTransPendingPlayState) {
            if (isTransPlayEnabled) {
                inTransPendingPlayState = true
                val cmd = PlayRequest(codeType, createTransParam())
                cmd.fromUser = fromUser
                // Translation always plays at speed 1, overriding the walkManSpeed copied into the
                // request.
                cmd.playParam?.playSpeed = 1f
                return cmd
            } else {
                val cmd = PlayRequest(CODE_SEEK)
                cmd.fromUser = fromUser
                return cmd
            }
        }
        if (sentencePlayedTimes < playTimesPerSentence) {
            val cmd = PlayRequest(codeType, createSentenceParam())
            cmd.fromUser = fromUser
            return cmd
        }
        // Also reached on the first request when the setting is 0 or less, since 0 < 0 fails and
        // the sentence audio is skipped.
        if (sentencePlayedTimes >= playTimesPerSentence) {
            if (isTransPlayEnabled) {
                inTransPendingPlayState = true
                val cmd = PlayRequest(codeType, createTransParam())
                cmd.fromUser = fromUser
                cmd.playParam?.playSpeed = 1f
                return cmd
            } else {
                val cmd = PlayRequest(CODE_SEEK)
                cmd.fromUser = fromUser
                return cmd
            }
        }
        val cmd = PlayRequest(CODE_SEEK)
        cmd.fromUser = fromUser
        return cmd
    }

    private fun getPlayTimesPerSentence(): Int {
        return SettingsStore.getInstance().walkManPlayTimesPerSentence
    }

    private fun createSentenceParam(): PlaybackItem {
        // audioFilename must be non-null or !! throws; a missing resource gives an empty path, and
        // the title joins the sentence words, fully rendered for a phonetic course.
        return PlaybackItem(sentence.audioFilename!!, sentenceRes?.path ?: "").apply {
            title = WordTextFormatter.instance.joinWords(
                sentence.words,
                isFullRenderingText = WordTextFormatter.instance.isPhoneticCourse()
            )
            payload = sentenceRes
        }
    }

    private fun createTransParam(): PlaybackItem {
        return PlaybackItem(sentence.audioFilename!!, transRes?.path ?: "").apply {
            title = WordTextFormatter.instance.joinWords(
                sentence.words,
                isFullRenderingText = WordTextFormatter.instance.isPhoneticCourse()
            )
            payload = transRes
        }
    }

    /**
     * Completions count as sentence plays until the translation is chosen, and then mark it
     * played; other codes change nothing.
     */
    override fun consume(action: PlayRequest) {
        if (action.code == CODE_COMPLETE) {
            if (inTransPendingPlayState) {
                hasTransPlayed = true
            } else {
                hasTransPlayed = false
                sentencePlayedTimes += 1
            }
        }
    }

    /**
     * Codes other than the two play codes are returned as the same instance.
     */
    override fun transform(request: PlayRequest): PlayRequest {
        var result = request
        when (request.code) {
            CODE_PLAY -> {
                result = buildPlayCommand(true, request.isFromUser())
            }
            CODE_AUTO_PLAY -> {
                result = buildPlayCommand(false, request.isFromUser())
            }
        }
        return result
    }
}
