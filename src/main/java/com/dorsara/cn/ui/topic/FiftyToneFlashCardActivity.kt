package com.dorsara.cn.ui.topic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.FiftyToneFlashCardBinding
import app.databinding.PrivaDorFlashCardBinding
import app.intent.IntentExtras
import app.kana.KanaToneHelper
import app.lesson2.FlashcardKanaLesson
import app.lesson2.Lesson
import app.model.AnswerState
import app.model6.ResourceFile
import app.splitview.KoreanLetters
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.JsonUtils
import app.util.TimeProvider
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.widget.HeaderBar
import com.dorsara.cn.widget.NoRippleAudioButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The alphabet self-exam that FiftyToneSelfExamSettingsActivity (kana, "key_fifty_tone") and
 * PrivaDorSelfExamSettingsActivity (Korean letters, "key_fifty_tone_vowel" and
 * "key_fifty_tone_consonant") open: one card per letter, shown as text or only played
 * ("key_fifty_tone_mode"); the learner reveals it and says whether they knew it. A forgotten card
 * comes back at the end; the exam ends when every card is remembered.
 */
class FiftyToneFlashCardActivity : MainActivity() {

    private class Card(val text: String, val roman: String, val audio: ResourceFile?)

    /** The views a card uses, from the kana or the Korean letter layout. */
    private class CardViews(
        val header: HeaderBar, val letter: TextView, val roman: TextView, val speaker: NoRippleAudioButton,
        val reveal: View, val check: View, val remember: View, val forget: View
    )

    private lateinit var views: CardViews
    private val cards = mutableListOf<Card>()
    private var isCharacter = true
    private var isHiragana = true
    private var isKorean = false
    private var total = 0
    private var remembered = 0
    private val startAt = TimeProvider.getCurrentTimeMillis() / 1000
    private val process = mutableListOf<FlashcardKanaLesson.FlashcardKanaStep>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCharacter = intent.getBooleanExtra(IntentExtras.KEY_FIFTY_TONE_MODE, true)
        val kana = intent.getStringExtra(IntentExtras.KEY_FIFTY_TONE)
        if (kana != null) {
            isHiragana = intent.getBooleanExtra(IntentExtras.KEY_FIFTY_TONE_DISPLAY, true)
            cards.addAll(kanaCards(kana.split(",").filter { it.isNotEmpty() }))
            val binding: FiftyToneFlashCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_fifty_tone_flash_card)
            views = CardViews(
                binding.header, binding.kana, binding.kanaRomaji, binding.kanaSpeaker,
                binding.revealButton, binding.checkLayout, binding.rememberLayout, binding.forgetLayout
            )
        } else {
            isKorean = true
            val letters = listOfNotNull(
                intent.getStringExtra(IntentExtras.KEY_FIFTY_TONE_VOWEL),
                intent.getStringExtra(IntentExtras.KEY_FIFTY_TONE_CONSONANT)
            ).flatMap { it.split(",") }.filter { it.isNotEmpty() }
            cards.addAll(letterCards(letters))
            val binding: PrivaDorFlashCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_ko_letter_flash_card)
            views = CardViews(
                binding.header, binding.kana, binding.kanaRomaji, binding.kanaSpeaker,
                binding.revealButton, binding.checkLayout, binding.rememberLayout, binding.forget
            )
        }
        cards.shuffle()
        total = cards.size
        views.header.setButtons { quit() }
        views.reveal.setOnClickListener { reveal() }
        views.remember.setOnClickListener { answer(true) }
        views.forget.setOnClickListener { answer(false) }
        showCard()
    }

    override fun onBackPressed() {
        quit()
    }

    private fun kanaCards(kana: List<String>): List<Card> {
        val repo = CourseManager.getCourseInfo(CourseManager.getLanguagePairId() + "_kana").repo
        val items = KanaToneHelper.filterTonesByNeed(CourseManager.getCurrentCourseId(), kana, isHiragana)
            .associateBy { if (isHiragana) it.hiragana else it.katagana }
        return kana.map { text ->
            val romaji = items[text]?.romaji ?: ""
            Card(text, romaji, repo.kanaItems(romaji).firstOrNull())
        }
    }

    private fun letterCards(letters: List<String>): List<Card> {
        val repo = CourseManager.getCourseInfo().repo
        return letters.map { text ->
            val roman = KoreanLetters.getVowelPron(text) ?: KoreanLetters.getConsonantPron(text) ?: ""
            Card(text, roman, repo.wordItems(roman).firstOrNull())
        }
    }

    /**
     * The front: the letter as text, or in listening mode only its sound.
     */
    private fun showCard() {
        val card = cards.firstOrNull() ?: return finishExam()
        views.header.setTitle("${remembered + 1} / $total")
        views.letter.text = card.text
        views.roman.text = card.roman
        views.speaker.setResource(card.audio)
        if (isCharacter) views.letter.show() else views.letter.hide()
        views.roman.hide()
        views.check.hide()
        views.reveal.show()
        if (!isCharacter) {
            views.speaker.playOrDownloadIfAbsent()
        }
    }

    private fun reveal() {
        views.letter.show()
        views.roman.show()
        views.reveal.hide()
        views.check.show()
        views.speaker.playOrDownloadIfAbsent()
    }

    private fun answer(remember: Boolean) {
        val card = cards.removeFirstOrNull() ?: return
        process.add(FlashcardKanaLesson.FlashcardKanaStep().apply {
            k = card.text
            s = if (remember) AnswerState.STATUS_STANDARD else AnswerState.STATUS_NOT_REMEBER
        })
        if (remember) {
            remembered++
        } else {
            cards.add(card)
        }
        showCard()
    }

    private fun finishExam() {
        submitRecord(1)
        showToastRes(R.string.alphabettest_done, true)
        ActivityNavigator.finishActivities(FiftyToneFlashCardActivity::class.java)
    }

    private fun quit() {
        if (process.isNotEmpty()) {
            submitRecord(0)
        }
        ActivityNavigator.finishActivities(FiftyToneFlashCardActivity::class.java)
    }

    /**
     * Uploads the session: 1 finished, 0 quit. k is 0 for hiragana and 1 for katakana (kana only),
     * q 0 for text cards and 1 for sound cards.
     */
    private fun submitRecord(state: Int) {
        val lesson = FlashcardKanaLesson()
        lesson.info = Lesson.LessonInfo().apply {
            if (!isKorean) {
                k = if (isHiragana) 0 else 1
            }
            q = if (isCharacter) 0 else 1
        }
        lesson.state = state
        lesson.settings = Lesson.LessonSettings().apply {
            val store = SettingsStore.getInstance()
            ar = store.audioSpeed
            se = if (store.soundSetting) 1 else 0
        }
        val endAt = TimeProvider.getCurrentTimeMillis() / 1000
        lesson.start_time = startAt
        lesson.end_time = endAt
        lesson.duration = endAt - startAt
        lesson.process = process
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(lesson)).getCode(onExceptionBlock = {})
        }
    }
}
