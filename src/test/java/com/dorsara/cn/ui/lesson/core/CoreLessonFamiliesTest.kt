package com.dorsara.cn.ui.lesson.core

import androidx.recyclerview.widget.RecyclerView
import app.adapter.PicWordAdapter
import app.lesson.question.AudioOptionsFragment
import app.lesson.question.BaseQuestionFragment
import app.lesson.question.InputQuestionFragment
import app.lesson.question.OptionQuestionFragment2
import app.lesson.question.Question6Fragment
import app.lesson.question.QuestionWriteFragment
import app.lesson.question.T44AFragment
import app.lesson.question.T50AFragment
import app.lesson.question.VideoQuestionFragment
import app.lesson.question.WordMatchFragment
import app.model.AnswerState
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.answerUntil
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.lastStep
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.openLesson
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.panel
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.proceed
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.strokeResults
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * Each question family of the core lesson, in the running lesson screen: its question is answered
 * wrong, the lesson asks it again later (the adaptive queue), and then it is answered right. The
 * status the fragment computes is what the lesson records for the step, and the check panel shows.
 */
class CoreLessonFamiliesTest : JobTest() {
    /** Returns the user answers recorded for the wrong and the right attempt. */
    private fun wrongThenRight(
        lesson: CoreLessonActivity<*>,
        target: (BaseQuestionFragment<*>) -> Boolean,
        answer: (BaseQuestionFragment<*>, Boolean) -> Unit,
    ): Pair<String?, String?> {
        val first = answerUntil(lesson, target)
        answer(first, false)
        if (first !is WordMatchFragment<*>) assertNotNull("check panel after a wrong answer", first.panel())
        assertEquals(AnswerState.STATUS_WRONG, lastStep(lesson).s)
        val wrong = lastStep(lesson).a
        proceed(first)
        val again = answerUntil(lesson, target)
        assertNotSame("asked again", first, again)
        answer(again, true)
        if (again !is WordMatchFragment<*>) assertNotNull("check panel after a right answer", again.panel())
        assertEquals(AnswerState.STATUS_STANDARD, lastStep(lesson).s)
        return wrong to lastStep(lesson).a
    }

    /** The lesson of the course's first topic, opened from its lesson list by a fresh guest. */
    private fun lessonOf(courseId: String): CoreLessonActivity<*> {
        LessonStart.signInWithCourse(courseId, courseId)
        return openLesson(courseId)
    }

    private fun ja() = lessonOf("ja_en_main")

    @Test
    fun choice() {
        val (wrong, _) = wrongThenRight(ja(), { it is OptionQuestionFragment2<*> }) { f, right ->
            CoreLessonDriver.answerChoice(f as OptionQuestionFragment2<*>, right)
        }
        assertTrue(wrong, wrong in listOf("猫", "山"))
    }

    @Test
    fun wordOrdering() {
        val (wrong, _) = wrongThenRight(ja(), { it is InputQuestionFragment<*> && it.question?.order == 2 }) { f, right ->
            CoreLessonDriver.answerOrdering(f as InputQuestionFragment<*>, right)
        }
        assertEquals("です 犬 は これ", wrong)
    }

    @Test
    fun typingJapanese() {
        wrongThenRight(ja(), { it is InputQuestionFragment<*> && it.question?.order == 3 }) { f, right ->
            CoreLessonDriver.answerTyping(f as InputQuestionFragment<*>, right, "これは猫です")
        }
    }

    @Test
    fun typingKorean() {
        val (wrong, _) = wrongThenRight(lessonOf("ko_en_main"), { it is InputQuestionFragment<*> }) { f, right ->
            CoreLessonDriver.answerTyping(f as InputQuestionFragment<*>, right, "이것은 물이에요.")
        }
        assertEquals(".요에이물 은것이", wrong)
    }

    @Test
    fun matching() {
        wrongThenRight(ja(), { it is WordMatchFragment<*> }) { f, right ->
            CoreLessonDriver.answerMatching(f as WordMatchFragment<*>, right)
        }
    }

    @Test
    fun cloze() {
        wrongThenRight(ja(), { it is T50AFragment<*> }) { f, right ->
            CoreLessonDriver.answerCloze(f as T50AFragment<*>, right)
        }
    }

    @Test
    fun listening() {
        val (wrong, _) = wrongThenRight(ja(), { it is AudioOptionsFragment<*> }) { f, right ->
            CoreLessonDriver.answerListening(f as AudioOptionsFragment<*>, right, "water")
        }
        assertTrue(wrong, wrong in listOf("dog", "cat"))
    }

    /**
     * The pictures came down with the lesson to where its cards read them, and show; the one the
     * server lacks (the mountain's) was reported to it (missing_rs) and the lesson went on.
     */
    @Test
    fun picture() {
        fun reports() = SharedServer.server.reports["missing_rs"].orEmpty().count { it["keys"] == "image/ja/w104.png" }
        val reported = reports()
        val lesson = ja()
        val (wrong, _) = wrongThenRight(lesson, { it is Question6Fragment<*> }) { f, right ->
            if (!right) {
                val rv = CoreLessonDriver.find<RecyclerView>(f.requireView())
                val dog = (rv.adapter as PicWordAdapter<*>).items.indexOfFirst { it.first.picFilename == "w102.png" }
                assertTrue(File(lesson.resourceRepo.imageItems("w102.png").first().path).isFile)
                assertTrue("the dog's picture shows", AppRun.runUntil(20_000) {
                    (rv.findViewHolderForAdapterPosition(dog) as? PicWordAdapter.PicWordViewHolder)?.binding?.picImage?.drawable != null
                })
                assertTrue("missing picture reported", AppRun.runUntil(5_000) { reports() > reported })
            }
            CoreLessonDriver.answerPicture(f as Question6Fragment<*>, right, "犬")
        }
        assertTrue(wrong, wrong in listOf("猫", "山"))
    }

    @Test
    fun video() {
        val (wrong, _) = wrongThenRight(ja(), { it is VideoQuestionFragment<*> }) { f, right ->
            CoreLessonDriver.answerVideo(f as VideoQuestionFragment<*>, right)
        }
        assertTrue(wrong, wrong!!.contains("猫") || wrong.contains("山"))
    }

    @Test
    fun videoOrdering() {
        val (wrong, _) = wrongThenRight(ja(), { it is T44AFragment<*> }) { f, right ->
            CoreLessonDriver.answerVideoOrdering(f as T44AFragment<*>, right)
        }
        assertEquals("です 犬 は これ", wrong)
    }

    /**
     * Writing (mid 38 → 10038): a stroke the page refuses six times is marked wrong and the next
     * stroke is asked; written again from the start, every stroke right, the continue button moves
     * on and the lesson records the step as answered (the writing question is never failed).
     */
    @Test
    fun writing() {
        val lesson = ja()
        val f = answerUntil(lesson) { it is QuestionWriteFragment<*> } as QuestionWriteFragment<*>
        val b = CoreLessonDriver.writing(f)
        val view = b.charView
        assertEquals(3, view.mGraphDatum!!.strokeNum)
        StrokeWriting.pageLoaded(view)
        repeat(5) { StrokeWriting.stroke(view, "1") }
        assertEquals("still on the first stroke", 0, view.mCurrentStrokeIndex)
        StrokeWriting.stroke(view, "1")
        assertEquals(1, view.mCurrentStrokeIndex)
        repeat(2) { StrokeWriting.stroke(view, "0") }
        assertEquals(listOf(false, true, true), strokeResults(view))
        assertTrue("finished", f.writtenFinished)
        b.swipeBtn.performClick()
        AppRun.runUntil(200) { false }
        assertEquals(emptyList<Boolean>(), strokeResults(view))
        repeat(3) { StrokeWriting.stroke(view, "0") }
        assertEquals(listOf(true, true, true), strokeResults(view))
        b.button.performClick()
        AppRun.runUntil(300) { false }
        assertEquals(AnswerState.STATUS_STANDARD, lesson.viewModel.lessonProcess.single { it.m == 10038 }.s)
        assertTrue("moved on", AppRun.runUntil(5_000) { lesson.isFinishing || lesson.currentFragment !== f })
    }
}
