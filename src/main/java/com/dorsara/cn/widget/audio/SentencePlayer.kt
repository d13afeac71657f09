/*
 * Drives playback of one sentence made of JapaneseWord items: each play request becomes the
 * sentence audio until it has been heard the configured number of times, then the translation
 * audio if that setting is on, and after that a CODE_SEEK without payload. The counters change
 * only in consume on CODE_COMPLETE and are read by buildPlayCommand through transform, so both
 * calls must reach the same instance. collectPlayResources lets a caller check which audio files
 * are absent before playing.
 */
package com.dorsara.cn.widget.audio

import app.config.SettingsStore
import app.data.MediaPathConfig
import app.data.PlaybackItem
import app.image2.WordTextFormatter
import app.model2.Lesson2
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.util.CourseManager
import app.util.FileUtils
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_AUTO_PLAY
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_COMPLETE
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_PLAY
import com.dorsara.cn.widget.audio.AudioPlaybackControl.Companion.CODE_SEEK
import com.dorsara.cn.widget.audio.AudioPlaybackControl.PlayRequest

class SentencePlayer(val sentence: Lesson2<JapaneseWord>): AudioItemProcessor {

    /**
     * Counts finished sentence plays; compared with walkManPlayTimesPerSentence on every request.
     */
    var sentencePlayedTimes = 0
    var inTransPendingPlayState = false
    var hasTransPlayed = false

    /**
     * Looked up in the current course at construction; null when nothing is found, and the cast
     * throws if the first item has another type.
     */
    val transRes: ResourceFile.PlainResource? = CourseManager.let {
        val res = it.getCourseInfo(CourseManager.getCurrentCourseId()).repo.transItems(sentence.transAudio)
        res?.firstOrNull() as ResourceFile.PlainResource?
    }

    val sentenceRes: ResourceFile.BasicResource? = CourseManager.let {
        val res = it.getCourseInfo(CourseManager.getCurrentCourseId()).repo.audioItems(sentence.audioFilename)
        res?.firstOrNull() as ResourceFile.BasicResource?
    }

    /**
     * With one play per sentence and translation on, the first completion takes the count to 1,
     * the next request chooses the translation, and the completion after that sets hasTransPlayed.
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
     * Only the two play codes are rebuilt; CODE_SEEK, CODE_STOP and the rest come back unchanged.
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

    fun isTransPlayEnabled(): Boolean {
        return SettingsStore.getInstance().walkManPlayTrans
    }

    /**
     * The translation file is checked only when isTransEnabled is true, so with it false a missing
     * translation file affects neither the flag nor the returned set.
     */
    fun collectPlayResources(isTransEnabled: Boolean): Pair<Boolean, Set<ResourceFile>> {
        val isSentenceExists = FileUtils.exists2(sentenceRes?.path ?: "")
        val resources = mutableSetOf<ResourceFile>()

        if(!isSentenceExists) {
            sentenceRes?.let {
                resources.add(it)
            }
        }
        if (isTransEnabled) {
            val isTransExists = FileUtils.exists2(transRes?.path ?: "")
            if(!isTransExists) {
                transRes?.let {
                    resources.add(it)
                }
            }
            return (isSentenceExists && isTransExists) to resources
        }
        return isSentenceExists to resources
    }

    /**
     * isPlay and fromUser only choose between CODE_PLAY and CODE_AUTO_PLAY: an automatic request
     * after one sentence play stays CODE_AUTO_PLAY, while the first request for a sentence is
     * always CODE_PLAY.
     */
    fun buildPlayCommand(isPlay: Boolean, fromUser: Boolean): PlayRequest {
        val playTimesPerSentence = getPlayTimesPerSentence()
        val isTransPlayEnabled = isTransPlayEnabled()

        // Once the translation has completed, only seeks are produced.
        if (hasTransPlayed) {
            val cmd = PlayRequest(CODE_SEEK)
            cmd.fromUser = fromUser
            return cmd
        }
        // Only an automatic request for an already played sentence stays automatic
        val codeType = if (isPlay || sentencePlayedTimes == 0 || fromUser) CODE_PLAY else CODE_AUTO_PLAY
        // Turning walkManPlayTrans off after the translation was chosen makes further requests
        // seek instead.
        if (inTransPendingPlayState) {
            if (isTransPlayEnabled) {
                inTransPendingPlayState = true
                val cmd = PlayRequest(codeType, createTransParam())
                cmd.fromUser = fromUser
                // Speed 1 for translation audio, whatever the speed setting.
                cmd.playParam?.playSpeed =  1f
                return cmd
            } else {
                val cmd = PlayRequest(CODE_SEEK)
                cmd.fromUser = fromUser
                return cmd
            }
        }
        // No speed override here, so sentence audio keeps the walkManSpeed copied into the
        // request.
        if (sentencePlayedTimes < playTimesPerSentence) {
            val cmd = PlayRequest(codeType, createSentenceParam())
            cmd.fromUser = fromUser
            return cmd
        }
        // A setting of zero or below lands here on the first request, so the sentence audio is
        // skipped.
        if (sentencePlayedTimes >= playTimesPerSentence) {
            if (isTransPlayEnabled) {
                inTransPendingPlayState = true
                val cmd = PlayRequest(codeType, createTransParam())
                cmd.fromUser = fromUser
                cmd.playParam?.playSpeed =  1f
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

    fun getPlayTimesPerSentence(): Int {
        return SettingsStore.getInstance().walkManPlayTimesPerSentence
    }

    fun createSentenceParam(): PlaybackItem {
        // Throws if audioFilename is null; the path falls back to empty when no resource was
        // found.
        return PlaybackItem(sentence.audioFilename!!, sentenceRes?.path ?: "").apply {
            title = WordTextFormatter.instance.joinWords(
                sentence.words,
                isFullRenderingText = WordTextFormatter.instance.isPhoneticCourse()
            )
            payload = sentenceRes
        }
    }

    fun createTransParam(): PlaybackItem {
        // Reuses the sentence audio file name as its key but points at the translation file path.
        return PlaybackItem(sentence.audioFilename!!, transRes?.path ?: "").apply {
            title = WordTextFormatter.instance.joinWords(
                sentence.words,
                isFullRenderingText = WordTextFormatter.instance.isPhoneticCourse()
            )
            payload = transRes
        }
    }
}
