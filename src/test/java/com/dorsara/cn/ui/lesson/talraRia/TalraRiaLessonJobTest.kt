package com.dorsara.cn.ui.lesson.talraRia

import app.kp.UserDataRepository
import app.model.LessonResult
import app.talraria.ui.BaseQuestionFragment
import app.talraria.ui.KanaMatchFragment
import app.talraria.ui.KanaQ4Fragment
import app.talraria.ui.KanaQ5Fragment
import app.talraria.ui.KanaQ6Fragment
import app.talraria.ui.KanaS1Fragment
import app.talraria.ui.KanaWriteDisplayFragment
import app.talraria.ui.KanaWriteFragment
import app.talraria.ui.TalraRiaQ10Fragment
import app.talraria.ui.TalraRiaQ1Fragment
import app.talraria.ui.TalraRiaQ2Fragment
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The kana lesson: a tap on the kana topic's first lesson downloads its package and opens
 * TalraRiaLessonActivity; every question page (mids 1–10, the writing page driven through the
 * character view's recognition callback) is answered, each choice page first wrongly, which puts
 * it back into the queue; the lesson ends on TalraRiaFinishActivity with the kana learned, stores
 * the lesson's progress and goes on to the lesson pass.
 */
class TalraRiaLessonJobTest : JobTest() {
    @Before
    fun signIn() {
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")
    }

    private val play = KanaLessonPlay()

    @Test
    fun kanaLessonIsAnsweredToTheLessonPass() {
        val list = AppRun.launch(LessonStart.lessonListIntent("ja_en_kana", "ja_en_kana_t1"))
        val intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(TalraRiaLessonActivity::class.java.name, intent?.component?.className)
        val lesson = AppRun.follow(list, intent!!).get() as TalraRiaLessonActivity

        val finish = play.toEnd(lesson)
        assertEquals(setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), play.seenMids)
        assertEquals(setOf(4, 5, 6, 7, 9, 10), play.answeredWrong)
        assertEquals(TalraRiaFinishActivity::class.java.name, finish.component?.className)
        val result = finish.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        assertEquals(listOf("あ", "い"), (result.payload as Set<*>).map { (it as com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar).text })
        assertTrue(result.xpBasic > 0)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_l1"))

        assertEquals(LessonPassActivity::class.java.name, LessonStart.passFinish(finish)?.component?.className)
    }
}

/**
 * Plays a kana lesson as a learner does, each choice page first answered wrongly; [passFirstLesson] passes the kana
 * topic's first lesson from its lesson list this way and leaves its finish page by its button.
 */
class KanaLessonPlay {
    val answeredWrong = mutableSetOf<Int>()
    val seenMids = mutableSetOf<Int>()

    /** Answers every page of [lesson]; returns the intent of the finish page it ends on. */
    fun toEnd(lesson: TalraRiaLessonActivity) = LessonStart.answerToEnd(40, { currentQuestion(lesson) }, this::answer) {
        "mids $seenMids, " + lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container)
    }

    fun passFirstLesson() {
        val list = AppRun.launch(LessonStart.lessonListIntent("ja_en_kana", "ja_en_kana_t1"))
        val lesson = AppRun.follow(list, LessonStart.tapFirstLesson(list.get() as LessonListActivity)!!)
        LessonStart.passFinish(toEnd(lesson.get() as TalraRiaLessonActivity))
    }

    private fun currentQuestion(lesson: TalraRiaLessonActivity): BaseQuestionFragment? {
        AppRun.runUntil(3_000) {
            (lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container) as? BaseQuestionFragment)
                ?.let { it.view != null && it.isResumed && it.curFragmentState == BaseQuestionFragment.STATE_ACTIVE } == true
        }
        val f = lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container) as? BaseQuestionFragment
        return f?.takeIf { it.curFragmentState == BaseQuestionFragment.STATE_ACTIVE && it.view != null }
    }

    /** Answers the page; a choice page is answered wrongly the first time its mid comes up. */
    private fun answer(f: BaseQuestionFragment) {
        val mid = f.question!!.mid
        seenMids += mid
        val wrong = mid !in answeredWrong && mid in setOf(4, 5, 6, 7, 9, 10)
        if (wrong) answeredWrong += mid
        when (f) {
            is KanaS1Fragment -> f.binding.lessonButton.performClick()
            is KanaWriteDisplayFragment -> f.binding.button.performClick()
            is KanaWriteFragment -> {
                val charView = f.binding.charView
                StrokeWriting.writeAll(charView)
                val strokes = charView.mGraphDatum!!.strokeNum
                assertEquals(List(strokes) { true }, List(strokes) { charView.mWrittenHistory[it] })
                f.binding.lessonButton.performClick()
            }
            is KanaMatchFragment -> {
                val left = f.q3Vm.leftMatchItemState
                val right = f.q3Vm.rightMatchItemState
                left.forEachIndexed { li, item ->
                    val ri = right.indexOfFirst { it.payload == item.payload }
                    f.binding.leftContainer.getChildAt(li).performClick()
                    f.binding.rightContainer.getChildAt(ri).performClick()
                    AppRun.runUntil(2_000) { false }
                }
                AppRun.runUntil(3_000) { f.binding.button.isEnabled }
                f.binding.button.performClick()
            }
            is KanaQ6Fragment -> {
                val target = if (wrong) f.q6Vm.question.word.romaji!!.reversed() else f.q6Vm.question.word.romaji!!
                val keys = f.binding.inputLayout
                var rest = target
                while (rest.isNotEmpty()) {
                    val i = f.q6Vm.options.indexOfFirst { rest.startsWith(it.romaji) }
                    assertTrue("no key for $rest", i >= 0)
                    (keys.getChildAt(i) as com.dorsara.cn.widget.WordCardView).binding.bgContainer.performClick()
                    rest = rest.removePrefix(f.q6Vm.options[i].romaji)
                }
                f.binding.lessonButton.performClick()
                LessonStart.continueFromPanel(f)
            }
            else -> {
                val (options, right, button) = when (f) {
                    is KanaQ4Fragment -> Triple(f.q4Vm.options, f.q4Vm.question.word, f.binding.lessonButton)
                    is KanaQ5Fragment -> Triple(f.q5Vm.options, f.q5Vm.question.kana, f.binding.button)
                    is TalraRiaQ1Fragment -> Triple(f.q1Vm.options, f.q1Vm.question.kana, f.binding.button)
                    is TalraRiaQ2Fragment -> Triple(f.q2Vm.options, f.q2Vm.question.kana, f.binding.button)
                    is TalraRiaQ10Fragment -> Triple(f.q10Vm.options, f.q10Vm.question.word, f.binding.buttonView)
                    else -> error("no page for mid $mid: ${f.javaClass}")
                }
                val pick = if (wrong) options.indexOfFirst { it != right } else options.indexOf(right)
                LessonStart.pickOption(f, options.size, pick)
                button.performClick()
                LessonStart.continueFromPanel(f)
            }
        }
        AppRun.runUntil(1_000) { false }
    }
}
