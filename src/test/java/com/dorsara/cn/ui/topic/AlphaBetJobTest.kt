package com.dorsara.cn.ui.topic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpecialKanaLessonBinding
import app.databinding.ToneChartBinding
import com.dorsara.cn.HomeSession
import app.kana.chart.TopicAdapter
import app.kp.UserDataRepository
import app.me.KanaChartFragment
import app.me.ToneChartFragment
import app.me.TopicFragment
import app.privador.ui.PrivaDorCellView
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.lesson.talraRia.DownloadableTalraRiaSpecialPronLessonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The alphabet screen as the Review tab opens it for Korean: the letter chart (vowel and consonant
 * pages of letter cells) with its buttons to the letter test and the writing practice.
 */
@RunWith(RobolectricTestRunner::class)
class AlphaBetJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = AppRun.closeAll()

    private fun alphabet(lang: String) =
        AppRun.launch(Intent(app, AlphaBetActivity::class.java).putExtra("intent_payload", lang))

    @Test
    fun koreanLetterChart() {
        com.dorsara.cn.SharedServer.server
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
        val screen = alphabet("ko")
        val chart = (screen.get() as AlphaBetActivity).supportFragmentManager.fragments.single() as ToneChartFragment
        val binding = chart.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(chart) as ToneChartBinding
        assertTrue(AppRun.runUntil(5_000) { binding.viewPager.adapter?.count == 2 })
        val letters = findAll(binding.viewPager, PrivaDorCellView::class.java).flatMap { texts(it) }
        assertTrue(letters.toString(), letters.containsAll(listOf("ㅏ", "ㅓ", "ㄱ", "ㅃ")))

        binding.privaDorTest.performClick()
        assertEquals(PrivaDorSelfExamSettingsActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        binding.privaDorWrite.performClick()
        assertEquals(PrivaDorWriteExamSettingActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
    }

    private fun texts(root: View): List<String> =
        findAll(root, TextView::class.java).map { it.text.toString() }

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
