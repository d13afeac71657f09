package com.dorsara.cn.ui.lesson.talraRia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LessonListAdapter
import app.databinding.SpecialKanaLessonBinding
import app.kp.UserDataRepository
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.topic.Alphabet
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.lesson.privaDor.LetterLessonPlay
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorSpecialPronLessonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Special-pronunciation lessons from their lesson list (the kana topic's and the Korean letters
 * topic's second lesson, once the first is passed): the package is downloaded, its sections (text, charts, tips, word cards,
 * sentences) show, and read to its end, the page's finish button stores the lesson as learned and closes the page.
 */
@Config(qualifiers = "w360dp-h800dp")
class SpecialPronJobTest : JobTest() {
    @Test
    fun kanaSpecialPronLesson() {
        // From the launcher and the Review tab's alphabet; the learner passes the kana topic's first lesson, which
        // unlocks the next one.
        val (_, alphabet) = Alphabet.open("ja_en_main")
        ScreenTouch.tapText(alphabet.get().window.decorView, "Start")
        val list = HomeTabs.over(alphabet, LessonListActivity::class.java)
        KanaLessonPlay().passFromList(list)
        val binding = open(list, TalraRiaSpecialPronLessonActivity::class.java.name)
        val texts = texts(binding.contentLayout)
        assertTrue(texts.toString(), texts.containsAll(listOf("Voiced sounds", "Small ya, yu, yo")))
        assertTrue(texts.any { it.contains("make a kana voiced") })
        finish(binding)
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_sp1")?.progress)
    }

    @Test
    fun koreanSpecialPronLesson() {
        // From the launcher, Home's Letters topic; the learner passes its first lesson.
        val home = HomeSession.fromLauncher("ko_ja_main")
        HomeTabs.tapTopic(home, "Letters")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        LetterLessonPlay().passFromList(list)
        val binding = open(list, PrivaDorSpecialPronLessonActivity::class.java.name)
        val texts = texts(binding.contentLayout)
        assertTrue(texts.toString(), texts.containsAll(listOf("Final consonants", "Examples")))
        assertTrue(texts.toString(), texts.any { it.contains("한국") })
        finish(binding)
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ko_ja_main", "ko_ja_main_ksp1")?.progress)
    }

    /** Taps the second lesson of the open lesson list [list] and opens the page the app starts; returns its views. */
    private fun open(list: Controller, page: String): SpecialKanaLessonBinding {
        val recycler = list.get().findViewById<RecyclerView>(R.id.rv)
        AppRun.runUntil(5_000) { (recycler.adapter?.itemCount ?: 0) > 1 }
        recycler.scrollToPosition(1)
        AppRun.runUntil(5_000) { recycler.findViewHolderForAdapterPosition(1) != null }
        ScreenTouch.tap((recycler.findViewHolderForAdapterPosition(1) as LessonListAdapter.LessonViewHolder).binding.mainLayout)
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(page, intent?.component?.className)
        val screen = AppRun.follow(list, intent!!)
        val binding = HomeSession.bindingOf<SpecialKanaLessonBinding>(screen.get())
        assertTrue("lesson laid out", AppRun.runUntil(5_000) { binding.contentLayout.childCount > 3 })
        assertTrue(!screen.get().isFinishing)
        return binding
    }

    /** Read to its end, the page shows its button, which the learner touches. */
    private fun finish(binding: SpecialKanaLessonBinding) {
        readToEnd(binding)
        ScreenTouch.tap(binding.button)
    }

    /** The texts shown under [root]. */
    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.width > 0) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

/** The special-pronunciation page [binding] read to its end as a learner reads it, a swipe up at a time, until its button shows. */
fun readToEnd(binding: SpecialKanaLessonBinding) {
    for (swipe in 0 until 40) {
        if (binding.button.isShown) return
        ScreenTouch.drag(binding.scrollView, -binding.scrollView.height / 2)
    }
    error("the button never showed: scrolled to ${binding.scrollView.scrollY} of ${binding.scrollView.getChildAt(0).height}")
}
