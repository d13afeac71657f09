package com.dorsara.cn.ui.topic

import android.widget.TextView
import app.databinding.FiftyToneSelfExamBinding
import app.databinding.SelfExamActivityBinding
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.lesson.talraRia.KanaLessonPlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/**
 * The Korean letter self-exam from its settings screen (opened by the letter chart's test button, from the Review tab):
 * the basic vowels checked at first have their sounds fetched from the stand-in server, then each
 * is shown as a card, revealed and marked known; the first one is marked forgotten and comes back
 * at the end; the exam ends with its "done" toast.
 */
@Config(qualifiers = "w360dp-h800dp")
class SelfExamJobTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun koreanLetterSelfExam() {
        val (_, alphabet) = Alphabet.open("ko_en_main")
        ScreenTouch.tapText(alphabet.get().window.decorView, app.getString(R.string.alphabet_test))
        val settings = HomeTabs.over(alphabet, PrivaDorSelfExamSettingsActivity::class.java)
        ScreenTouch.tap(HomeSession.bindingOf<SelfExamActivityBinding>(settings.get()).start)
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
     * read through the course's language pair): once lesson l1 (あ, い, う) is played from the alphabet screen, the
     * screen shows its test button, whose settings' start button fetches their sounds and opens the flash cards with
     * exactly those kana.
     */
    @Test
    fun kanaSelfExamOffersTheLearnedKana() {
        val (_, alphabet) = Alphabet.open("ja_en_main")
        KanaLessonPlay().passFromAlphabet(alphabet)
        ScreenTouch.tapText(alphabet.get().window.decorView, app.getString(R.string.alphabet_test))
        val settings = HomeTabs.over(alphabet, FiftyToneSelfExamSettingsActivity::class.java)
        val screen = HomeSession.bindingOf<FiftyToneSelfExamBinding>(settings.get())
        assertTrue(screen.start.isEnabled)
        ScreenTouch.tap(screen.start)
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals("toast: ${ShadowToast.getTextOfLatestToast()}", FiftyToneFlashCardActivity::class.java.name, intent?.component?.className)
        assertEquals(listOf("あ", "い", "う"), intent!!.getStringExtra("key_fifty_tone")!!.split(","))
    }
}
