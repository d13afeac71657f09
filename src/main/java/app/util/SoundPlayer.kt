/*
 * Process-wide sound-effect player on a single SoundPool: the constructor loads every raw clip
 * once and keeps the sample IDs SoundPool returns, and the play methods replay those IDs. The
 * instance comes from getInstance, created lazily under double-checked locking so loading happens
 * only once. Each play method first reads the sound switch from SettingsStore, so turning sound
 * off applies to the next call without reloading. SoundPool loads in the background, so a play
 * issued right after creation can stay silent until its sample is ready.
 */
package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes
import app.config.SettingsStore
import com.dorsara.cn.R

/**
 * The Context given on the first getInstance call is kept for the instance's whole life; contexts
 * passed later are ignored.
 */
class SoundPlayer private constructor(private val context: Context) {
    /**
     * These hold SoundPool sample IDs, not resource IDs; all are assigned in init, those with an
     * initializer start at 0 until then.
     */
    private var correctSoundId: Int
    private var wrongSoundId: Int
    private var shortcutFailedSoundId: Int
    private var shortcutPassedSoundId: Int
    private var lessonFinishSoundId = 0
    private var earnXpSoundId = 0
    private var onStreakSoundId = 0
    private var singleCoinSoundId = 0
    private var amountCoinSoundId = 0
    private var millstoneSoundId = 0
    private var receiveSoundId = 0
    private var sendSoundId = 0
    private var popupSoundId = 0

    private val correctResId = R.raw.correct
    private val wrongResId = R.raw.wrong
    private val shortcutFailedResId = R.raw.shortcutfailed
    private val shortcutPassedResId = R.raw.shortcutpassed
    private val lessonFinishResId = R.raw.lessonfinish
    private val earnXpResId = R.raw.earnxp
    private val onStreakResId = R.raw.onstreak
    private val singleCoinResId = R.raw.singlecoin
    private val amountCoinResId = R.raw.amountcoin
    private val millstoneResId = R.raw.millstone
    private val receiveResId = R.raw.receive
    private val sendResId = R.raw.send
    private val popupResId = R.raw.popup

    private val soundPool: SoundPool

    /**
     * Raw resources for the intro effects; the list order defines the index playKoIntro takes.
     */
    val koIntroEffect = listOf(
        R.raw.ko_1_1,
        R.raw.ko_1_2,
        R.raw.ko_2_1,
        R.raw.ko_2_2,
        R.raw.ko_3_1_1,
        R.raw.ko_3_2_1,
        R.raw.ko_3_3,
        R.raw.ko_4_1,
    )
    /**
     * Filled in init in the same order as koIntroEffect, so index i plays koIntroEffect[i]; with
     * eight clips valid indices are 0 to 7, and any other index makes playKoIntro throw
     * IndexOutOfBoundsException.
     */
    val koIntroEffectIndex: MutableList<Int> = arrayListOf()
    private val settings = SettingsStore.getInstance()

    fun loadSound(@RawRes sound: Int): Int {
        // Returns the sample ID that play expects; the clip keeps loading after this returns.
        return soundPool.load(context, sound, 1)
    }

    companion object PlayerProvider {
        /**
         * Up to 21 effects can sound at once; past that SoundPool stops a playing stream to make
         * room.
         */
        const val MAX_STREAMS = 21
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        fun getInstance(context: Context): SoundPlayer {
            // The unsynchronized read of the @Volatile field serves the common case; the second
            // check inside synchronized stops two threads from both constructing and loading every
            // clip.
            return instance ?: synchronized(this) {
                instance ?: SoundPlayer(context).also { instance = it }
            }
        }

        @Volatile
        private var instance: SoundPlayer? = null
    }

    /**
     * Takes a sample ID from loadSound, not a raw resource ID: full volume on both channels,
     * priority 0, no loop, normal rate.
     */
    fun playSound(id: Int) {
        if (!settings.soundSetting) return
        soundPool.play(id, 1f, 1f, 0, 0, 1f)
    }

    /**
     * Maps an answer result to the correct or wrong effect; both still honour the sound setting.
     */
    fun playResult(result: Boolean) {
        if (result) {
            playCorrect()
        } else {
            playWrong()
        }
    }

    /**
     * Property initializers and init run in textual order, so the resource IDs, soundPool builder
     * inputs, koIntroEffect and koIntroEffectIndex above are already set here; moving this block
     * above them would load from unset values.
     */
    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS) // 设置同时播放的音效数量
            .setAudioAttributes(audioAttributes)
            .build()

        // Load order does not matter for playback; each sample ID is stored in its own field.
        correctSoundId = loadSound(correctResId)
        wrongSoundId = loadSound(wrongResId)
        shortcutFailedSoundId = loadSound(shortcutFailedResId)
        lessonFinishSoundId = loadSound(lessonFinishResId)
        shortcutPassedSoundId = loadSound(shortcutPassedResId)
        receiveSoundId = loadSound(receiveResId)
        sendSoundId = loadSound(sendResId)
        popupSoundId = loadSound(popupResId)
        earnXpSoundId = loadSound(earnXpResId)
        onStreakSoundId = loadSound(onStreakResId)
        singleCoinSoundId = loadSound(singleCoinResId)
        amountCoinSoundId = loadSound(amountCoinResId)
        millstoneSoundId = loadSound(millstoneResId)
        // Appends one sample ID per intro clip, preserving the list order that playKoIntro relies
        // on.
        koIntroEffect.forEach {
            koIntroEffectIndex.add(loadSound(it))
        }
    }


    fun playCorrect() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(correctSoundId, 1f, 1f, 0, 0, 1f)
    }


    fun playAmountCoin() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(amountCoinSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playSingleCoin() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(singleCoinSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playKoIntro(i: Int) {
        if (!settings.soundSetting) {
            return
        }
        // Index i selects from koIntroEffectIndex, not from the raw resource list.
        soundPool.play(koIntroEffectIndex[i], 1f, 1f, 0, 0, 1f)
    }

    fun playLessonFinish() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(lessonFinishSoundId, 1f, 1f, 0, 0, 1f)
    }


    fun playMillstone() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(millstoneSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playPopup() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(popupSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playReceive() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(receiveSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playSend() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(sendSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playOnStreak() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(onStreakSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playWrong() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(wrongSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playEarnXp() {
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(earnXpSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playShortcutFailed() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(shortcutFailedSoundId, 1f, 1f, 0, 0, 1f)
    }

    fun playShortcutPassed() {
        if (soundPool == null) {
            return
        }
        if (!settings.soundSetting) {
            return
        }
        soundPool.play(shortcutPassedSoundId, 1f, 1f, 0, 0, 1f)
    }

}
