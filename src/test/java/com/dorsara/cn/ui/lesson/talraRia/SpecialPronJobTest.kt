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
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.lesson.privaDor.LetterLessonPlay
import com.dorsara.cn.ui.lesson.privaDor.PrivaDorSpecialPronLessonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Special-pronunciation lessons from their lesson list (the kana topic's and the Korean letters
 * topic's second lesson): the package is downloaded, its sections (text, charts, tips, word cards,
 * sentences) are laid out, and the finish button stores the lesson as learned and closes the page.
 */
class SpecialPronJobTest : JobTest() {
    @Test
    fun kanaSpecialPronLesson() {
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main", "ja_en_kana")
        // The learner passes the topic's first lesson, which unlocks the next one.
        KanaLessonPlay().passFirstLesson()
        val binding = open("ja_en_kana", "ja_en_kana_t1", TalraRiaSpecialPronLessonActivity::class.java.name)
        val texts = texts(binding.contentLayout)
        assertTrue(texts.toString(), texts.containsAll(listOf("Voiced sounds", "Small ya, yu, yo")))
        assertTrue(texts.any { it.contains("make a kana voiced") })
        binding.button.performClick()
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_sp1")?.progress)
    }

    @Test
    fun koreanSpecialPronLesson() {
        LessonStart.signInWithCourse("ko_ja_main", "ko_ja_main")
        LetterLessonPlay().passFirstLesson()
        val binding = open("ko_ja_main", "ko_ja_main_letters", PrivaDorSpecialPronLessonActivity::class.java.name)
        val texts = texts(binding.contentLayout)
        assertTrue(texts.toString(), texts.containsAll(listOf("Final consonants", "Examples")))
        assertTrue(texts.toString(), texts.any { it.contains("한국") })
        binding.button.performClick()
        assertEquals(1, UserDataRepository().lessonProgressDao.getProgress("ko_ja_main", "ko_ja_main_ksp1")?.progress)
    }

    /** Taps the topic's second lesson and opens the page the app starts; returns its views. */
    private fun open(courseId: String, topicId: String, page: String): SpecialKanaLessonBinding {
        val list = AppRun.launch(LessonStart.lessonListIntent(courseId, topicId))
        val recycler = list.get().findViewById<RecyclerView>(R.id.rv)
        AppRun.runUntil(5_000) { (recycler.adapter?.itemCount ?: 0) > 1 }
        recycler.scrollToPosition(1)
        AppRun.runUntil(5_000) { recycler.findViewHolderForAdapterPosition(1) != null }
        (recycler.findViewHolderForAdapterPosition(1) as LessonListAdapter.LessonViewHolder).binding.mainLayout.performClick()
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(page, intent?.component?.className)
        val screen = AppRun.follow(list, intent!!)
        val binding = HomeSession.bindingOf<SpecialKanaLessonBinding>(screen.get())
        assertTrue("lesson laid out", AppRun.runUntil(5_000) { binding.contentLayout.childCount > 3 })
        assertTrue(!screen.get().isFinishing)
        return binding
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
