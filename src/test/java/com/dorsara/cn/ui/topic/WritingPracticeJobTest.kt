package com.dorsara.cn.ui.topic

import android.app.Activity
import android.view.View
import app.config.GlobalPrefs
import app.databinding.FiftyToneWriteModel
import app.databinding.FragmentSingleKanaWriteBinding
import app.databinding.KanaWritingCardBinding
import app.databinding.PrivaDorWriteSelfExamBinding
import com.dorsara.cn.HomeSession
import app.kp.UserLearnSync
import app.talraria.ui.BaseQuestionFragment
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.lesson.talraRia.KanaLessonPlay
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import com.dorsara.cn.widget.CharacterView
import com.dorsara.cn.widget.KanaWritingCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/**
 * Writing practice from its settings screen (opened by the alphabet screen's writing button, from the Review tab), for
 * Korean letters (PrivaDorWriteExamSettingActivity →
 * PrivaDorWriteActivity): each letter is written stroke by stroke through the character view;
 * the first one is miswritten (six failed tries on its first stroke), which the check shows as
 * wrong and which brings it back later; the practice ends with its "done" toast.
 */
@Config(qualifiers = "w360dp-h800dp")
class WritingPracticeJobTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun koreanLetterWritingPractice() {
        val (_, alphabet) = Alphabet.open("ko_en_main")
        ScreenTouch.tapText(alphabet.get().window.decorView, app.getString(R.string.alphabet_write))
        val settings = HomeTabs.over(alphabet, PrivaDorWriteExamSettingActivity::class.java)
        val written = practise(HomeSession.bindingOf<PrivaDorWriteSelfExamBinding>(settings.get()).vowelCard, settings)
        assertTrue(written.contains("ㅏ"))
    }

    /**
     * Kana writing: once a kana lesson is passed, the kana topics show the writing button; the hiragana card of
     * FiftyToneWriteExamSettingActivity opens KanaWritingActivity with basic hiragana;
     * its results reach the server under the course's kana-writing section, whose time the app then keeps for the course.
     */
    @Test
    fun kanaWritingPractice() {
        val (_, alphabet) = Alphabet.open("ja_en_main")
        KanaLessonPlay().passFromAlphabet(alphabet)
        ScreenTouch.tapText(alphabet.get().window.decorView, app.getString(R.string.alphabet_write))
        val settings = HomeTabs.over(alphabet, FiftyToneWriteExamSettingActivity::class.java)
        val written = practise(HomeSession.bindingOf<FiftyToneWriteModel>(settings.get()).hiraButton, settings)
        assertTrue(written.toString(), written.all { it.single() in 'ぁ'..'ゖ' })
        val uid = GlobalPrefs.getInstance().sessionUserId
        assertTrue("letter SRS never synced", AppRun.runUntil(10_000) {
            val stored = SharedServer.server.learnData(uid, "ja_en_kana/write")
            stored != null && UserLearnSync().getUpdateTime("ja_en_main", listOf("letter-srs"))["letter-srs"] == stored.get("ts").asLong
        })
    }

    /** Starts the practice from [card] and writes every character; returns the characters asked. */
    private fun practise(card: KanaWritingCard, settings: org.robolectric.android.controller.ActivityController<out Activity>): List<String> {
        ScreenTouch.tap((card.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(card) as KanaWritingCardBinding).clickArea)
        val intent = AppRun.awaitStartedActivity()!!
        val practice = AppRun.follow(settings, intent)
        val activity = practice.get() as androidx.fragment.app.FragmentActivity
        val asked = mutableListOf<String>()
        var first = true
        var last: BaseQuestionFragment? = null
        repeat(80) {
            if (activity.isFinishing) return@repeat
            AppRun.runUntil(3_000) {
                activity.isFinishing || (activity.supportFragmentManager.findFragmentById(AppResources.id.question_container) as? BaseQuestionFragment)
                    ?.let { it.view != null && it.isResumed && it.curFragmentState == BaseQuestionFragment.STATE_ACTIVE } == true
            }
            if (activity.isFinishing) return@repeat
            val f = activity.supportFragmentManager.findFragmentById(AppResources.id.question_container) as BaseQuestionFragment
            assertTrue("no next page after $asked", f !== last && f.curFragmentState == BaseQuestionFragment.STATE_ACTIVE)
            last = f
            val binding = f.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(f) as FragmentSingleKanaWriteBinding
            val charView = AppRun.findAll(f.requireView(), CharacterView::class.java).single()
            asked += f.getAnswer()
            StrokeWriting.pageLoaded(charView)
            if (first) {
                repeat(6) { StrokeWriting.stroke(charView, "1") }
                repeat(charView.mGraphDatum!!.strokeNum - 1) { StrokeWriting.stroke(charView, "0") }
                assertEquals(false, charView.mWrittenHistory[0])
                assertTrue(binding.checkLayout.visibility == View.VISIBLE)
                ScreenTouch.tap(binding.moreBtn)
                first = false
            } else {
                repeat(charView.mGraphDatum!!.strokeNum) { StrokeWriting.stroke(charView, "0") }
                assertTrue(binding.checkLayout.visibility == View.VISIBLE)
                ScreenTouch.tap(binding.rightBtn)
            }
        }
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(AppResources.string.alphabettest_done), ShadowToast.getTextOfLatestToast())
        // The miswritten character came back and was written again.
        assertEquals(2, asked.count { it == asked.first() })
        assertFalse(asked.isEmpty())
        return asked
    }
}
