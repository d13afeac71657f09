package com.dorsara.cn.ui.common

import account.StreakItem
import app.databinding.XpAmpBinding
import app.kp.UserDataRepository
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.ui.lesson.core.CoreLessonActivity
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver
import com.dorsara.cn.ui.statics.XpAmpNoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The lesson list of a topic opened from Home (a locked premium lesson's tap: PremiumPurchaseJobTest).
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class LessonListJobTest : JobTest() {
    private val cid = "ja_en_main"

    /**
     * A new guest's tap on a lesson asks them to sign up first; signed up, with an XP amplifier running, its notice comes
     * before the lesson opens.
     */
    @Test
    fun guestSignsUpAndARunningXpAmplifierIsNoticedBeforeTheLesson() {
        val home = HomeSession.fromLauncher(cid)
        HomeTabs.tapTopic(home, "Start")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        val asked = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(ForceSignUpActivity::class.java.name, asked?.component?.className)
        CoreLessonDriver.signUpFromLessonList(list, asked!!)
        UserDataRepository().insertUserItem(StreakItem.generateXPAmp("amp1", 1))
        val noticeIntent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
        assertEquals(XpAmpNoticeActivity::class.java.name, noticeIntent?.component?.className)
        val notice = AppRun.follow(list, noticeIntent!!)
        ScreenTouch.tap(HomeSession.bindingOf<XpAmpBinding>(notice.get()).xpAmp.binding.btnContinue)
        val lessonIntent = AppRun.awaitStartedActivity()
        assertEquals(CoreLessonActivity::class.java.name, lessonIntent?.component?.className)
        assertEquals("ja_en_main_l1", lessonIntent!!.getBundleExtra("intent_payload")!!.getString("key_lesson_id"))
    }
}
