package com.dorsara.cn.ui.lesson.privaDor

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
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The Korean letter lesson: a tap on the letters topic's first lesson downloads its package and
 * opens PrivaDorLessonActivity; the new letter, its writing page (driven through the character
 * view's recognition callback), the letter and word choices, the word for a picture and the
 * word's blank letters (each first answered wrongly, which puts it back into the queue), the letter
 * matching, the letters' note and the note page are answered; the lesson ends on PrivaDorFinishActivity, stores the
 * lesson's progress and goes on to the lesson pass.
 */
class PrivaDorLessonJobTest : JobTest() {
    @Before
    fun signIn() {
        LessonStart.signInWithCourse("ko_ja_main", "ko_ja_main")
    }

    private val play = LetterLessonPlay()

    @Test
    fun letterLessonIsAnsweredToTheLessonPass() {
        val list = AppRun.launch(LessonStart.lessonListIntent("ko_ja_main", "ko_ja_main_letters"))
        val intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(PrivaDorLessonActivity::class.java.name, intent?.component?.className)
        val lesson = AppRun.follow(list, intent!!).get() as PrivaDorLessonActivity

        val finish = play.toEnd(lesson)
        // The new letter is followed by its writing page; the choices come back after a wrong answer.
        assertEquals(listOf(1, 9, 2, 3, 4, 2, 5, 4, 6, 5, 7, 6, 8), play.seenMids)
        assertEquals(PrivaDorFinishActivity::class.java.name, finish.component?.className)
        val result = finish.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        assertTrue(result.xpBasic > 0)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ko_ja_main", "ko_ja_main_kl1"))

        assertEquals(LessonPassActivity::class.java.name, LessonStart.passFinish(finish)?.component?.className)
    }
}

/**
 * Plays a Korean letter lesson as a learner does, each choice first answered wrongly; [passFirstLesson] passes the
 * letters topic's first lesson from its lesson list this way and leaves its finish page by its button.
 */
class LetterLessonPlay {
    val answeredWrong = mutableSetOf<Int>()
    val seenMids = mutableListOf<Int>()

    /** Answers every page of [lesson]; returns the intent of the finish page it ends on. */
    fun toEnd(lesson: PrivaDorLessonActivity) = LessonStart.answerToEnd(30, { currentQuestion(lesson) }, this::answer) {
        "mids $seenMids, " + lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container)
    }

    fun passFirstLesson() {
        val list = AppRun.launch(LessonStart.lessonListIntent("ko_ja_main", "ko_ja_main_letters"))
        val lesson = AppRun.follow(list, LessonStart.tapFirstLesson(list.get() as LessonListActivity)!!)
        LessonStart.passFinish(toEnd(lesson.get() as PrivaDorLessonActivity))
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
            is KoKanaFragment -> f.binding.button.performClick()
            is PrivaDorInterceptFragment -> f.binding.button.performClick()
            is PrivaDorWriteFragment -> {
                StrokeWriting.writeAll(f.binding.charView)
                f.binding.button.performClick()
            }
            is LetterMatchFragment -> {
                val left = f.q3Vm.leftMatchItemState
                val right = f.q3Vm.rightMatchItemState
                left.forEachIndexed { li, item ->
                    val ri = right.indexOfFirst { it.payload == item.payload }
                    f.binding.leftContainer.getChildAt(li).performClick()
                    f.binding.rightContainer.getChildAt(ri).performClick()
                    AppRun.runUntil(1_000) { false }
                }
                AppRun.runUntil(3_000) { f.isSubmitted() }
                f.binding.button.performClick()
            }
            is Q1Fragment -> {
                val pick = f.q1Vm.options.indexOfFirst { (it.text == f.q1Vm.answer.text) != wrong }
                LessonStart.pickOption(f, f.q1Vm.options.size, pick)
                f.binding.lessonButton.performClick()
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion10Fragment -> {
                val word = f.q10Vm.question.word
                val pick = f.q10Vm.options.indexOfFirst { (it.text == word.text) != wrong }
                LessonStart.pickOption(f, f.q10Vm.options.size, pick)
                f.binding.lessonButton.performClick()
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion4Fragment -> {
                val word = f.q4Vm.question.word
                LessonStart.pickOption(f, f.q4Vm.options.size, f.q4Vm.options.indexOfFirst { (it.text == word.text) != wrong })
                f.binding.button.performClick()
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion5Fragment -> {
                // The blank's letter, or the other offered one, from the letter cards.
                val letter = f.q5Vm.manager.allKeys.single()
                CoreLessonDriver.tapCards(f, listOf(if (wrong) f.q5Vm.options.first { it != letter } else letter))
                f.binding.lessonButton.performClick()
                LessonStart.continueFromPanel(f)
            }
            is PrivaDorQuestion7Fragment -> f.binding.button.performClick()
            else -> error("no page for mid $mid: ${f.javaClass}")
        }
        AppRun.runUntil(1_000) { false }
    }
}
