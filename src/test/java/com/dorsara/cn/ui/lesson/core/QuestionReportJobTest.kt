/*
 * Signs in, opens the core lesson, answers its first option question wrongly, then reports that
 * question twice from the check panel: once by picking the reason row of case 10, and once through
 * the case 100 row, which leaves an input dialog for typed words. Reports already on the server
 * are counted first, so the checks see only the two new ones, each naming the course, lesson and
 * question.
 */
package com.dorsara.cn.ui.lesson.core

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SimpleChooseAdapter
import app.dialog.InputDialog
import app.dialog.ReportDialog
import app.lesson.question.OptionQuestionFragment2
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.panel
import com.dorsara.cn.widget.LessonButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The check panel's report button in the core lesson: a reason picked from the report dialog, and
 * a text typed into its own-words entry, reach the server naming the lesson and the question.
 */
class QuestionReportJobTest : JobTest() {
    @Test
    fun answeredQuestionIsReported() {
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main")
        val lesson = CoreLessonDriver.openLesson("ja_en_main")
        val f = CoreLessonDriver.awaitQuestion(lesson) as OptionQuestionFragment2<*>
        CoreLessonDriver.answerChoice(f, false)
        // Later checks drop this many reports, so earlier ones cannot satisfy them.
        val sent = SharedServer.server.reports["question_report"]?.size ?: 0

        // Opens the report dialog from the check panel and taps its row whose case is [case].
        fun pick(case: Int) {
            assertTrue("check panel shown", AppRun.runUntil(5_000) { f.panel() != null })
            ScreenTouch.tap(f.panel()!!.binding.feedbackLayout)
            val rv = (ShadowDialog.getLatestDialog() as ReportDialog).findViewById<RecyclerView>(R.id.rv)
            // Gives the dialog's list time to bind its rows; an unbound row's view holder is null.
            AppRun.runUntil(500) { false }
            val pos = (rv.adapter as SimpleChooseAdapter).items.indexOfFirst { it.caseId == case }
            ScreenTouch.tap((rv.findViewHolderForAdapterPosition(pos) as SimpleChooseAdapter.ChoiceViewHolder).binding.mainContainer)
        }
        pick(10)
        pick(100)
        val input = ShadowDialog.getLatestDialog() as InputDialog
        // nanoTime makes the text unique, so a match can only come from this run's report.
        val text = "Both pictures show water ${System.nanoTime()}"
        ScreenTouch.type(input.findViewById<EditText>(R.id.problem), text)
        ScreenTouch.tap(input.findViewById<LessonButton>(R.id.send_btn))

        fun reports() = SharedServer.server.reports["question_report"].orEmpty().drop(sent)
        // Exactly two new reports are expected: the picked reason and the typed text.
        assertTrue("reports sent: ${reports()}", AppRun.runUntil(15_000) { reports().size == 2 })
        // "mid":8 is the question answered, as carried in each report's info JSON.
        assertTrue(reports().toString(), reports().all { it["cid"] == "ja_en_main" && it["lid"] == "ja_en_main_l1" && "\"mid\":8" in it["info"]!! })
        assertTrue(reports().toString(), reports().any { "\"case\":10" in it["info"]!! } && reports().any { text in it["info"]!! })
    }
}
