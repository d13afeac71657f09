package com.dorsara.cn.ui.course

import app.databinding.AddCourseBinding
import app.databinding.CourseSelectBinding2
import app.databinding.HomeFragmentBinding
import app.databinding.ISpeakBinding
import app.kp.UserDataRepository
import app.me.HomeFragment
import app.speak.SpeakAdapter
import app.util.CourseManager
import app.util.LanguageManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.common.UserLanguageLevelSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Home's add-course button lists the learner's courses; its add button opens the course choice for the learner's own
 * language, and a new course chosen there for another language at beginner level is joined on the server and Home opens
 * on it, in that language; the learner then switches back to the first course on the same screen.
 */
@Config(qualifiers = "w360dp-h800dp")
class AddCourseJobTest : JobTest() {
    @Test
    fun courseAddedFromHome() {
        val homeCtl = HomeSession.openHome()
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).addCourseBtn)
        val addCtl = HomeTabs.over(homeCtl, AddCourseActivity::class.java)
        val add = HomeSession.bindingOf<AddCourseBinding>(addCtl.get())
        val learned = add.recyclerView.adapter as CourseChangeAdapter
        assertEquals(listOf("ja_en_main"), learned.data.map { it.courseId })

        HomeTabs.tap(add.button)
        val selectCtl = HomeTabs.over(addCtl, CourseSelectActivity::class.java)
        val select = HomeSession.bindingOf<CourseSelectBinding2>(selectCtl.get())
        val courses = select.recyclerView.adapter as CourseSelectAdapter
        // It opens on the courses for the learner's own language, English; the learner picks "I speak 日本語" instead.
        assertEquals(listOf("ja_en_main", "ko_en_main"), courses.data.map { it.courseId })
        val speak = HomeTabs.fieldOf<ISpeakBinding>(select.speakButton)
        HomeTabs.tap(speak.motherLang)
        AppRun.runUntil(2_000) { speak.recyclerView.findViewHolderForAdapterPosition(3) != null }
        val groups = (0 until speak.recyclerView.adapter!!.itemCount).map { speak.recyclerView.findViewHolderForAdapterPosition(it) as SpeakAdapter.SpeakViewHolder }
        HomeTabs.tap(groups.single { it.binding.motherlang.text.toString() == "日本語" }.binding.itemMain)
        val added = courses.data.single().courseId
        assertEquals("ko_ja_main", added)
        HomeTabs.tap((select.recyclerView.findViewHolderForAdapterPosition(0) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer)
        HomeTabs.tap(select.button)

        val levelCtl = HomeTabs.over(selectCtl, UserLanguageLevelSelectActivity::class.java)
        HomeTabs.tap((levelCtl.get() as UserLanguageLevelSelectActivity).binding.completeNewCard)
        val newHome = HomeTabs.over(levelCtl, HomeActivity::class.java)
        assertEquals(added, CourseManager.getCurrentCourseId())
        assertEquals("ja", LanguageManager.getSAppCurrentLanguage())
        val joined = UserDataRepository().userInfo.formatUserSpecficInfo!!.courses!!.map { it.cid }
        assertTrue(joined.containsAll(listOf("ja_en_main", added)))

        // On the new course's Home, the add-course button lists both courses; a tap on the first one switches back to it.
        assertTrue("home data not ready", AppRun.runUntil(20_000) { (newHome.get() as HomeActivity).dataReady })
        val newPage = HomeTabs.openTab<HomeFragment>(newHome.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(newPage).addCourseBtn)
        val rows = HomeSession.bindingOf<AddCourseBinding>(HomeTabs.over(newHome, AddCourseActivity::class.java).get()).recyclerView
        val first = (rows.adapter as CourseChangeAdapter).data.indexOfFirst { it.courseId == "ja_en_main" }
        assertTrue(AppRun.runUntil(2_000) { rows.findViewHolderForAdapterPosition(first) != null })
        ScreenTouch.tap((rows.findViewHolderForAdapterPosition(first) as CourseChangeAdapter.CourseChangeHolder).binding.mainContainer)
        assertEquals(HomeActivity::class.java.name, AppRun.awaitStartedActivity(20_000)?.component?.className)
        assertEquals("ja_en_main", CourseManager.getCurrentCourseId())
        assertEquals("en", LanguageManager.getSAppCurrentLanguage())
    }
}
