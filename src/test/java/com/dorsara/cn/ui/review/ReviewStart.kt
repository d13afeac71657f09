package com.dorsara.cn.ui.review

import android.app.Activity
import androidx.fragment.app.Fragment
import app.adapter.TabAdapter
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.me.ReviewFragment
import app.model2.ReviewCard
import app.util.CourseManager
import app.util.SrsScheduler
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * The review jobs start from a course with a learned lesson: Home opens for a fresh guest on
 * ja_en_main, the first lesson is recorded as a passed new lesson records itself (LessonViewModel:
 * a progress row and one SRS card per knowledge point of the lesson, each scored once), and the
 * Review tab that Home then adds is selected.
 */
object ReviewStart {
    const val COURSE = "ja_en_main"
    const val LESSON = "ja_en_main_l1"

    /**
     * Records [LESSON] as passed, as a passed new lesson does (LessonViewModel): one SRS card per
     * knowledge point, scored once, its progress row and the course structure refreshed. Returns the
     * lesson's knowledge points (grammar, then words).
     */
    fun learnLesson(): List<String> {
        val kpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(listOf(LESSON), COURSE)
        val scored = kpids.map { ReviewCard(it).apply { SrsScheduler.applyResult(this, true) } }
        SRSRepository().insertSRSs(COURSE, scored.map { it.toSRSEntity(COURSE) })
        UserDataRepository().updateProgress(COURSE, LESSON, 1)
        CourseManager.getCourseInfo().courseStructureRepository.refresh(COURSE)
        return kpids
    }

    /** Home with [LESSON] learned, back in front so that it adds its Review tab. */
    fun homeAfterLesson(): ActivityController<out Activity> {
        val home = HomeSession.openHome()
        val kpids = learnLesson()
        assertTrue(kpids.isNotEmpty())
        home.pause().resume()
        AppRun.runUntil(2_000) { false }
        return home
    }

    /** Taps the Review tab of [home] (Home inserts it second) and returns its page. */
    fun openReviewTab(home: ActivityController<out Activity>): ReviewFragment {
        val tabs = (home.get() as HomeActivity).homeBinding.tabLayout
        tabs.scrollToPosition(1)
        AppRun.runUntil(3_000) { (tabs.findViewHolderForAdapterPosition(1) as? TabAdapter.TabViewHolder) != null }
        assertTrue("tabs ${tabs.adapter?.itemCount} laid out ${tabs.childCount} shown ${tabs.isShown}", tabs.findViewHolderForAdapterPosition(1) != null)
        (tabs.findViewHolderForAdapterPosition(1) as TabAdapter.TabViewHolder).mContainer.performClick()
        var page: Fragment? = null
        assertTrue("review tab", AppRun.runUntil(5_000) {
            page = (home.get() as HomeActivity).supportFragmentManager.fragments
                .firstOrNull { it is ReviewFragment && it.isResumed && it.view?.isShown == true }
            page != null
        })
        return page as ReviewFragment
    }

    /** The fragments that the activity of [screen] shows. */
    fun fragmentsOf(screen: ActivityController<out Activity>): List<Fragment> =
        (screen.get() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    /** The binding of type [B] that [fragment] holds, once its view exists. */
    inline fun <reified B> bindingIn(fragment: Fragment): B? =
        if (fragment.view == null) null
        else fragment.javaClass.declaredFields.firstOrNull { B::class.java.isAssignableFrom(it.type) }
            ?.apply { isAccessible = true }?.get(fragment) as B?
}
