package com.dorsara.cn.ui.common

import account.StreakItem
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.data.UnCompleteAccount
import app.databinding.XpAmpBinding
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.lesson.core.CoreLessonActivity
import com.dorsara.cn.ui.purchase.DiscountPremiumPurchaseActivity
import com.dorsara.cn.ui.purchase.GlobalPremiumPurchaseActivity
import com.dorsara.cn.ui.statics.XpAmpNoticeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The lesson list of a topic: a premium lesson is locked for a learner without premium and its tap
 * opens the purchase page instead of downloading it; with an XP amplifier running, its notice comes
 * before the downloaded lesson opens; a guest due to sign up is sent to sign-up.
 */
class LessonListJobTest : JobTest() {
    private val cid = "ja_en_main"

    @Before
    fun signIn() {
        LessonStart.signInWithCourse(cid, cid)
    }

    private fun openList(topicId: String) =
        AppRun.launch(LessonStart.lessonListIntent(cid, topicId)).get() as LessonListActivity

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    fun premiumLessonOpensThePurchasePage() {
        // Lesson 1 passed from Home: its "Food" topic opens with its premium lesson first.
        val home = HomeSession.fromLauncher(cid)
        HomeTabs.passLesson(home, "Start", "ja_en_main_l1")
        HomeTabs.tapTopic(home, "Food")
        val intent = LessonStart.tapFirstLesson(HomeTabs.over(home, LessonListActivity::class.java).get() as LessonListActivity)
        // The standard page, or the discount page when a sale is on.
        assertTrue(
            intent?.component?.className,
            intent?.component?.className in
                listOf(GlobalPremiumPurchaseActivity::class.java.name, DiscountPremiumPurchaseActivity::class.java.name)
        )
        // Nothing of the locked lesson is downloaded.
        assertTrue(CourseManager.getCourseInfo(cid).lessonPackageRepository.getLessonPackage(cid, "ja_en_main_l3")!!.localv < 1)
    }

    @Test
    fun activeXpAmplifierIsNoticedBeforeTheLessonOpens() {
        UserDataRepository().insertUserItem(StreakItem.generateXPAmp("amp1", 1))
        val list = AppRun.launch(LessonStart.lessonListIntent(cid, "ja_en_main_t1"))
        val noticeIntent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(XpAmpNoticeActivity::class.java.name, noticeIntent?.component?.className)
        val notice = AppRun.follow(list, noticeIntent!!)
        ScreenTouch.tap(HomeSession.bindingOf<XpAmpBinding>(notice.get()).xpAmp.binding.btnContinue)
        val lessonIntent = AppRun.awaitStartedActivity()
        assertEquals(CoreLessonActivity::class.java.name, lessonIntent?.component?.className)
        assertEquals("ja_en_main_l1", lessonIntent!!.getBundleExtra("intent_payload")!!.getString("key_lesson_id"))
    }

    @Test
    fun guestWhoseTrialWeekIsOverIsSentToSignUp() {
        // A guest session, as the start screen resumes it.
        val prefs = GlobalPrefs.getInstance()
        runBlocking { GuestLoginTask().excute({ prefs.setUnCompleteAccount(UnCompleteAccount(it.uid, it.token, it.createdAt)) }) }
        assertTrue(AuthManager.resumeGuestSession())
        prefs.userPullAuthMillis = TimeProvider.getCurrentTimeMillis() - 8L * 24 * 3600 * 1000
        val intent = LessonStart.tapFirstLesson(openList("ja_en_main_t1"))
        assertEquals(ForceSignUpActivity::class.java.name, intent?.component?.className)
    }
}
