package com.dorsara.cn.ui.course

import app.databinding.AddCourseBinding
import app.databinding.CourseSelectBinding2
import app.databinding.HomeFragmentBinding
import app.kp.UserDataRepository
import app.me.HomeFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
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
 * Home's add-course button lists the learner's courses; its add button opens the course choice,
 * and a new course chosen there at beginner level is joined on the server and Home opens on it.
 */
@Config(qualifiers = "w360dp-h800dp")
class AddCourseJobTest : JobTest() {
    @Test
    fun courseAddedFromHome() {
        val homeCtl = HomeSession.openHome()
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        AppRun.tapShown(HomeTabs.fieldOf<HomeFragmentBinding>(page).addCourseBtn)
        val addCtl = HomeTabs.over(homeCtl, AddCourseActivity::class.java)
        val add = HomeSession.bindingOf<AddCourseBinding>(addCtl.get())
        val learned = add.recyclerView.adapter as CourseChangeAdapter
        assertEquals(listOf("ja_en_main"), learned.data.map { it.courseId })

        HomeTabs.tap(add.button)
        val selectCtl = HomeTabs.over(addCtl, CourseSelectActivity::class.java)
        val select = HomeSession.bindingOf<CourseSelectBinding2>(selectCtl.get())
        val courses = select.recyclerView.adapter as CourseSelectAdapter
        // The first course offered for the app's language, which the learner has not yet.
        val added = courses.data.first().courseId
        assertTrue(added != "ja_en_main")
        HomeTabs.tap((select.recyclerView.findViewHolderForAdapterPosition(0) as CourseSelectAdapter.CourseSelectHolder).binding.mainContainer)
        HomeTabs.tap(select.button)

        val levelCtl = HomeTabs.over(selectCtl, UserLanguageLevelSelectActivity::class.java)
        HomeTabs.tap((levelCtl.get() as UserLanguageLevelSelectActivity).binding.completeNewCard)
        val next = AppRun.awaitStartedActivity(20_000)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals(added, CourseManager.getCurrentCourseId())
        val joined = UserDataRepository().userInfo.formatUserSpecficInfo!!.courses!!.map { it.cid }
        assertTrue(joined.containsAll(listOf("ja_en_main", added)))
    }
}
