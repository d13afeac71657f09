package com.dorsara.cn.ui.topic

import android.content.Intent
import android.widget.TextView
import app.databinding.FiftyToneSelfExamBinding
import app.databinding.SelfExamActivityBinding
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.lesson.talraRia.KanaLessonPlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The Korean letter self-exam from its settings screen (opened by the letter chart's test button):
 * the basic vowels checked at first have their sounds fetched from the stand-in server, then each
 * is shown as a card, revealed and marked known; the first one is marked forgotten and comes back
 * at the end; the exam ends with its "done" toast.
 */
class SelfExamJobTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun koreanLetterSelfExam() {
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
        val settings = AppRun.launch(Intent(app, PrivaDorSelfExamSettingsActivity::class.java))
        HomeSession.bindingOf<SelfExamActivityBinding>(settings.get()).start.performClick()
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(FiftyToneFlashCardActivity::class.java.name, intent?.component?.className)
        val vowels = intent!!.getStringExtra("key_fifty_tone_vowel")!!.split(",")
        assertEquals(listOf("ㅣ", "ㅡ", "ㅏ", "ㅓ", "ㅗ", "ㅜ", "ㅐ", "ㅔ"), vowels)

        val exam = AppRun.follow(settings, intent)
        // The letter the card shows; its buttons are touched by their words.
        val views = exam.get().javaClass.getDeclaredField("views").apply { isAccessible = true }.get(exam.get())
        val letter = views.javaClass.getDeclaredField("letter").apply { isAccessible = true }.get(views) as TextView
        val screen = exam.get().window.decorView
        val shown = mutableListOf<String>()
        repeat(20) {
            if (exam.get().isFinishing) return@repeat
            shown += letter.text.toString()
            ScreenTouch.tapText(screen, app.getString(AppResources.string.flashcards_reveal))
            val answer = if (shown.size == 1) AppResources.string.flashcards_forgot else AppResources.string.flashcards_remember
            ScreenTouch.tapText(screen, app.getString(answer))
        }
        assertTrue(exam.get().isFinishing)
        assertEquals(vowels.size + 1, shown.size)
        assertEquals(shown.first(), shown.last())
        assertEquals(vowels.toSet(), shown.toSet())
        assertEquals(app.getString(AppResources.string.alphabettest_done), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The kana self-exam offers the kana of the kana lessons already passed (kana course ja_en_kana,
     * read through the course's language pair): once lesson l1 (あ, い, う) is played, its start button fetches
     * their sounds and opens the flash cards with exactly those kana.
     */
    @Test
    fun kanaSelfExamOffersTheLearnedKana() {
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")
        KanaLessonPlay().passFirstLesson()
        val settings = AppRun.launch(Intent(app, FiftyToneSelfExamSettingsActivity::class.java))
        val screen = HomeSession.bindingOf<FiftyToneSelfExamBinding>(settings.get())
        assertTrue(screen.start.isEnabled)
        screen.start.performClick()
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals("toast: ${ShadowToast.getTextOfLatestToast()}", FiftyToneFlashCardActivity::class.java.name, intent?.component?.className)
        assertEquals(listOf("あ", "い", "う"), intent!!.getStringExtra("key_fifty_tone")!!.split(","))
    }
}
