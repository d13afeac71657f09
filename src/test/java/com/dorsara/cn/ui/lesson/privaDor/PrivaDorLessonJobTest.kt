package com.dorsara.cn.ui.lesson.privaDor

import android.graphics.Rect
import app.kp.UserDataRepository
import app.model.LessonResult
import androidx.fragment.app.Fragment
import app.talraria.ui.BaseQuestionFragment
import app.ui.privador.BaseLetterFragment
import app.ui.privador.KoKanaFragment
import app.ui.privador.LetterMatchFragment
import app.ui.privador.PrivaDorInterceptFragment
import app.ui.privador.PrivaDorQuestion10Fragment
import app.ui.privador.PrivaDorQuestion4Fragment
import app.ui.privador.PrivaDorQuestion5Fragment
import app.ui.privador.PrivaDorQuestion7Fragment
import app.ui.privador.PrivaDorWriteFragment
import app.ui.privador.Q1Fragment
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.WordCardView
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import com.dorsara.cn.ui.lesson.talraRia.firstLessonIntent
import com.dorsara.cn.ui.lesson.talraRia.leaveFinish
import com.dorsara.cn.ui.home.Controller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Korean letter lesson: a tap on the letters topic's first lesson downloads its package and
 * opens PrivaDorLessonActivity; the new letter, its writing page (driven through the character
 * view's recognition callback), the letter and word choices, the word for a picture and the
 * word's blank letters (each first answered wrongly, which puts it back into the queue), the letter
 * matching, the letters' note and the note page are answered; the lesson ends on PrivaDorFinishActivity, stores the
 * lesson's progress and goes on to the lesson pass.
 */
@Config(qualifiers = "w360dp-h800dp")
class PrivaDorLessonJobTest : JobTest() {
    private val play = LetterLessonPlay(skipWriting = true)

    @Test
    fun letterLessonIsAnsweredToTheLessonPass() {
        // From the launcher: a new learner of ko_ja_main, the Letters topic on Home, its first lesson.
        val home = HomeSession.fromLauncher("ko_ja_main")
        HomeTabs.tapTopic(home, "Letters")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        val intent = firstLessonIntent(list)
        assertEquals(PrivaDorLessonActivity::class.java.name, intent.component?.className)
        val lesson = AppRun.follow(list, intent).get() as PrivaDorLessonActivity

        val finish = play.toEnd(lesson)
        // Each new letter (ㅏ, then ㅓ with only its homophone line) is followed by its writing page (skipped); the
        // choices come back after a wrong answer.
        assertEquals(listOf(1, 9, 1, 9, 2, 3, 4, 2, 5, 4, 6, 5, 7, 6, 8), play.seenMids)
        assertEquals(PrivaDorFinishActivity::class.java.name, finish.component?.className)
        val result = finish.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        assertTrue(result.xpBasic > 0)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ko_ja_main", "ko_ja_main_kl1"))

        assertEquals(LessonPassActivity::class.java.name, LessonStart.passFinish(finish)?.component?.className)
    }
}

/**
 * Plays a Korean letter lesson as a learner does, by touch, each choice first answered wrongly; the writing page is
 * written stroke by stroke, or skipped with [skipWriting]. [passFromList] passes a lesson list's first lesson this way
 * and leaves its finish and lesson-pass pages by their buttons.
 */
class LetterLessonPlay(private val skipWriting: Boolean = false) {
    val answeredWrong = mutableSetOf<Int>()
    val seenMids = mutableListOf<Int>()

    /** Answers every page of [lesson]; returns the intent of the finish page it ends on. */
    fun toEnd(lesson: PrivaDorLessonActivity) = LessonStart.answerToEnd(30, { currentQuestion(lesson) }, this::answer) {
        "mids $seenMids, " + lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container)
    }

    /** The first lesson of the open lesson list [list] played and passed; back on the list at the end. */
    fun passFromList(list: Controller) {
        val intent = firstLessonIntent(list)
        list.pause()
        val lesson = AppRun.launch(intent)
        leaveFinish(lesson, toEnd(lesson.get() as PrivaDorLessonActivity), list)
    }

    /** The shown page once it waits for an answer (letter pages and the kana-style new-letter page). */
    private fun currentQuestion(lesson: PrivaDorLessonActivity): Fragment? {
        fun current() = lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container)
        fun open(f: Fragment?) = f != null && f.view != null && when (f) {
            is BaseLetterFragment -> !f.isSubmitted()
            is BaseQuestionFragment -> f.curFragmentState == BaseQuestionFragment.STATE_ACTIVE
            else -> false
        }
        AppRun.runUntil(3_000) { current()?.let { open(it) && it.isResumed } == true }
        return current()?.takeIf { open(it) }
    }

    private fun answer(f: Fragment) {
        val mid = ((f as? BaseLetterFragment)?.question ?: (f as BaseQuestionFragment).question)!!.mid
        seenMids += mid
        val wrong = mid !in answeredWrong && mid in setOf(2, 4, 5, 6)
        if (wrong) answeredWrong += mid
        when (f) {
            is KoKanaFragment -> {
                // ㅓ has only a homophone line: its grid, both lines and Continue are on the screen, whole.
                if (f.getAnswer() == "ㅓ") {
                    assertEquals("eo like a sleepy sigh", f.binding.meme.text.toString())
                    listOf(f.binding.grid, f.binding.meme, f.binding.charHint, f.binding.button).forEach { v ->
                        ScreenTouch.draw(v)
                        val seen = Rect()
                        assertTrue("$v: $seen", v.isShown && v.getGlobalVisibleRect(seen) && v.height > 0 && seen.height() == v.height)
                    }
                }
                ScreenTouch.tap(f.binding.button)
            }
            is PrivaDorInterceptFragment -> ScreenTouch.tap(f.binding.button)
            is PrivaDorWriteFragment -> {
                // "Write again" shows its word on its button (a frame, whose own text shows nothing).
                assertEquals(f.getString(AppResources.string.write_again), CoreLessonDriver.shownTexts(f.binding.swipeButton))
                if (skipWriting) ScreenTouch.tap(f.binding.skipButton) else {
                    StrokeWriting.writeAll(f.binding.charView)
                    ScreenTouch.tap(f.binding.button)
                }
            }
            is LetterMatchFragment -> {
                val left = f.q3Vm.leftMatchItemState
                val right = f.q3Vm.rightMatchItemState
                left.forEachIndexed { li, item ->
                    val ri = right.indexOfFirst { it.payload == item.payload }
                    ScreenTouch.tap(f.binding.leftContainer.getChildAt(li))
                    ScreenTouch.tap(f.binding.rightContainer.getChildAt(ri))
                    AppRun.runUntil(1_000) { false }
                }
                AppRun.runUntil(3_000) { f.isSubmitted() }
                ScreenTouch.tap(f.binding.button)
            }
            is Q1Fragment -> {
                // The letter's reading, as the question gives it, stands in the title.
                val title = f.q1Vm.title
                assertTrue("title '$title'", !title.isNullOrEmpty() && f.binding.titleView.isShown)
                assertEquals(title, f.binding.titleView.text.toString())
                val pick = f.q1Vm.options.indexOfFirst { (it.text == f.q1Vm.answer.text) != wrong }
                LessonStart.pickOption(f, f.q1Vm.options.size, pick)
                ScreenTouch.tap(f.binding.lessonButton)
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion10Fragment -> {
                val word = f.q10Vm.question.word
                val pick = f.q10Vm.options.indexOfFirst { (it.text == word.text) != wrong }
                LessonStart.pickOption(f, f.q10Vm.options.size, pick)
                ScreenTouch.tap(f.binding.lessonButton)
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion4Fragment -> {
                val word = f.q4Vm.question.word
                LessonStart.pickOption(f, f.q4Vm.options.size, f.q4Vm.options.indexOfFirst { (it.text == word.text) != wrong })
                ScreenTouch.tap(f.binding.button)
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion5Fragment -> {
                // The blank's letter, or the other offered one, from the letter cards.
                val letter = f.q5Vm.manager.allKeys.single()
                val pick = if (wrong) f.q5Vm.options.first { it != letter } else letter
                val card = AppRun.findAll(f.requireView(), WordCardView::class.java).first { it.isShown && CoreLessonDriver.shownTexts(it) == pick }
                // The card's own frame, or the card where the question listens on it.
                ScreenTouch.tap(if (card.binding.bgContainer.hasOnClickListeners()) card.binding.bgContainer else card)
                ScreenTouch.tap(f.binding.lessonButton)
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion7Fragment -> ScreenTouch.tap(f.binding.button)
            else -> error("no page for mid $mid: ${f.javaClass}")
        }
        AppRun.runUntil(1_000) { false }
    }
}
