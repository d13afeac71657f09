package com.dorsara.cn.ui.reading

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.story.StoryHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Once a story is read, its summary opens the story's quiz: the served questions (true/false
 * sentence and statement, mids 2001 and 2005) are asked in turn, and passing the quiz stores the
 * story as finished and opens the lesson pass page. The fourth quiz of a day gives no XP: it
 * ends on a page that says so.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReadingQuizJobTest : JobTest() {
    @Test
    fun quizAsksServedQuestionsAndStoresTheStoryFinished() {
        val summary = StoryHome.openSummary(StoryHome.open(), "At the Café")
        // The story is read and marked read: its quiz step opens.
        val reading = StoryHome.readStory(summary)
        ScreenTouch.tap(reading.get().findViewById(R.id.as_read_btn))
        assertTrue("story read", AppRun.runUntil(5_000) { ReadingRepository().getHSKReadingProgress(id = "r1") == 1 })
        StoryHome.back(reading, summary)
        repeat(3) { run ->
            var page = HomeSession.next(takeQuiz(summary), LessonPassActivity::class.java)
            if (run == 0) assertEquals(2, ReadingRepository().getHSKReadingProgress(id = "r1"))
            // The learner leaves the lesson pass pages and is back on the story.
            while (true) {
                LessonStart.leavePage(page.get())
                page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: break)
            }
            HomeTabs.back(page, summary)
        }
        // The fourth quiz of the day gives no XP, and its page says so.
        val noXp = HomeSession.next(takeQuiz(summary), ReadingSquizActivity::class.java)
        val texts = AppRun.findAll(noXp.get().window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(noXp.get().getString(R.string.noxp_quiz)))
        HomeTabs.tap(noXp.get().findViewById(R.id.continue_btn))
        assertTrue(noXp.get().isFinishing)
    }

    /** Opens the story's quiz from its summary and answers its two questions. */
    private fun takeQuiz(summary: Controller): Controller {
        HomeTabs.tap((summary.get() as ReadingSummaryActivity).binding.step2)
        val quizScreen = HomeTabs.over(summary, ReadingQuizActivity::class.java)
        val quiz = quizScreen.get() as ReadingQuizActivity<*>
        assertEquals("r1", quiz.getLessonId())
        val shown = mutableSetOf<Fragment>()
        StoryHome.answer(quiz, shown)
        StoryHome.answer(quiz, shown)
        return quizScreen
    }
}
