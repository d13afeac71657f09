package com.dorsara.cn.ui.lesson.talraRia

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.widget.AnswerCheckPanel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The kana lesson: a tap on the kana topic's first lesson downloads its package and opens
 * TalraRiaLessonActivity; every question page (mids 1–10, the writing page driven through the
 * character view's recognition callback) is answered, each choice page first wrongly, which puts
 * it back into the queue; the lesson ends on TalraRiaFinishActivity with the kana learned, stores
 * the lesson's progress and goes on to the lesson pass.
 */
@RunWith(RobolectricTestRunner::class)
class TalraRiaLessonJobTest {
    @Before
    fun signIn() {
        com.dorsara.cn.SharedServer.server
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")
    }

    @After
    fun closeScreens() = AppRun.closeAll()

    private val answeredWrong = mutableSetOf<Int>()
    private val seenMids = mutableSetOf<Int>()

    @Test
    fun kanaLessonIsAnsweredToTheLessonPass() {
        val list = AppRun.launch(LessonStart.lessonListIntent("ja_en_kana", "ja_en_kana_t1"))
        val intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(TalraRiaLessonActivity::class.java.name, intent?.component?.className)
        val lesson = AppRun.follow(list, intent!!).get() as TalraRiaLessonActivity

        var finish: android.content.Intent? = null
        repeat(40) {
            if (finish != null) return@repeat
            val fragment = currentQuestion(lesson) ?: run {
                finish = AppRun.awaitStartedActivity(5_000)
                assertNotNull("no page and no end after mids $seenMids: " +
                    lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container), finish)
                return@repeat
            }
            answer(fragment)
        }
        assertEquals(setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), seenMids)
        assertEquals(setOf(4, 5, 6, 7, 9, 10), answeredWrong)
        assertEquals(TalraRiaFinishActivity::class.java.name, finish?.component?.className)
        val result = finish!!.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        assertEquals(listOf("あ", "い"), (result.payload as Set<*>).map { (it as com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar).text })
        assertTrue(result.xpBasic > 0)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_l1"))

        val finishScreen = AppRun.launch(finish!!)
        findAll(finishScreen.get().window.decorView, com.dorsara.cn.widget.LessonButton::class.java).single().performClick()
        val pass = AppRun.awaitStartedActivity(5_000)
        assertEquals(LessonPassActivity::class.java.name, pass?.component?.className)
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
                continueFromPanel(f)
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
                val rv = findAll(f.requireView(), RecyclerView::class.java).first { it.adapter?.itemCount == options.size }
                rv.scrollToPosition(pick)
                AppRun.runUntil(2_000) { rv.findViewHolderForAdapterPosition(pick) != null }
                val holder = rv.findViewHolderForAdapterPosition(pick)
                assertNotNull("mid $mid option $pick of ${options.size}: h=${rv.height} children=${rv.childCount}", holder)
                holder!!.itemView.performClick()
                button.performClick()
                continueFromPanel(f)
            }
        }
        AppRun.runUntil(1_000) { false }
    }

    /** The check panel shows the verdict; its continue button moves on. */
    private fun continueFromPanel(f: BaseQuestionFragment) {
        val panel = findAll(f.requireView(), AnswerCheckPanel::class.java).single()
        panel.binding.continueBtn.performClick()
    }

    private fun <T : View> findAll(root: View, cls: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (cls.isInstance(v)) out += cls.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
