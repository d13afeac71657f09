package com.dorsara.cn.ui.review

import android.content.Intent
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.CourseSelectBinding2
import app.databinding.WalkmanBinding
import app.databinding.WalkmanListBinding
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.LanguageManager
import app.util.UserAccountManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.course.CourseSelectActivity
import com.dorsara.cn.ui.course.CourseSelectAdapter
import com.dorsara.cn.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Walkman listening (Korean): a guest on ko_en_main with its first lesson learned opens the
 * walkman from the Review tab; the topic list (sentence mapping from the server) opens the Korean
 * walkman, which plays the topic's sentences from the first.
 */
@Config(qualifiers = "w360dp-h800dp")
class KOWalkManJobTest : JobTest() {
    companion object {
        const val COURSE = "ko_en_main"
    }

    @Test
    fun learnedKoreanTopicPlays() {
        val prefs = GlobalPrefs.getInstance()
        prefs.clearSession()
        prefs.clearUncompleteAccount()
        UserAccountManager.getAllUserAccount().forEach { UserAccountManager.deleteAccount(it.uid) }
        LanguageManager.setSAppCurrentLanguage("en")
        runBlocking { GuestLoginTask().excute({ prefs.setUnCompleteAccount(UnCompleteAccount(it.uid, it.token, it.createdAt)) }) }
        assertTrue(AuthManager.resumeGuestSession())
        val select = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), CourseSelectActivity::class.java))
        val courses = HomeSession.bindingOf<CourseSelectBinding2>(select.get())
        val row = (courses.recyclerView.adapter as CourseSelectAdapter).data.indexOfFirst { it.courseId == COURSE }
        (courses.recyclerView.findViewHolderForAdapterPosition(row) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer.performClick()
        courses.button.performClick()
        val level = AppRun.follow(select, AppRun.awaitStartedActivity()!!)
        (level.get() as UserLanguageLevelSelectActivity).binding.completeNewCard.performClick()
        val home = AppRun.follow(level, AppRun.awaitStartedActivity()!!)
        assertTrue("home data", AppRun.runUntil(20_000) { (home.get() as HomeActivity).dataReady })
        assertEquals(COURSE, CourseManager.getCurrentCourseId())

        // The lesson recorded as passed, with a review card for its word (w501), as a passed lesson leaves them.
        val card = app.model2.ReviewCard("w501").apply { app.util.SrsScheduler.applyResult(this, true) }
        app.kp.SRSRepository().insertSRSs(COURSE, listOf(card.toSRSEntity(COURSE)))
        UserDataRepository().updateProgress(COURSE, "ko_en_main_l1", 1)
        CourseManager.getCourseInfo().courseStructureRepository.refresh(COURSE)
        com.dorsara.cn.data.database.global.GlobalDB.getInstance().courseVersionDao()
            .updateVersion(com.dorsara.cn.data.database.global.CourseVersionEntry(COURSE, 1))
        home.pause().resume()
        AppRun.runUntil(2_000) { false }

        val review = ReviewStart.openReviewTab(home)
        review.requireView().findViewById<android.view.View>(R.id.walk_man_card).performClick()
        val list = HomeSession.next(home, WalkManListActivity::class.java)
        val topics = HomeSession.bindingOf<WalkmanListBinding>(list.get())
        assertTrue("topics listed: ${topics.recyclerView.adapter?.itemCount} sids ${CourseManager.getCourseInfo().sentenceRepository.getSentenceIds(listOf("ko_en_main_l1"), COURSE)}",
            AppRun.runUntil(10_000) { (topics.recyclerView.adapter?.itemCount ?: 0) == 1 })

        topics.selectAllBtn.performClick()
        topics.reviewBtn.performClick()
        val walkman = HomeSession.next(list, KOWalkManActivity::class.java)
        val player = HomeSession.bindingOf<WalkmanBinding>(walkman.get())
        assertEquals(2, player.recyclerView.adapter!!.itemCount)
        assertTrue("playing ${player.progressText.text}", AppRun.runUntil(5_000) { player.progressText.text.toString() == "1/2" })
    }
}
