package com.dorsara.cn.ui.story

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.HskCategoryBinding
import app.databinding.HskLibraryPageBinding
import app.filter.LessonCategoryAdapter
import app.hsk.HskLibraryFragment
import app.hsk.HskReadingFragment
import app.hsk.HskStoryFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity
import app.adapter.TabAdapter
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * Opens Home for a new guest on ja_ko_main, from the launcher (a course whose tab mask has the stories tab; the
 * app's language is then Korean) and taps its stories tab, the way a user reaches the HSK reading
 * pages; waits until the reading fragment has shown its pages and the library its served
 * categories.
 */
object StoryHome {
    class Opened(val home: ActivityController<out Activity>, val reading: HskReadingFragment) {
        val library: HskLibraryFragment
            get() = reading.childFragmentManager.fragments.filterIsInstance<HskLibraryFragment>().first()
        val libraryView: View
            get() = fieldOf<HskLibraryPageBinding>(library).categoryLayout
    }

    fun open(): Opened {
        val home = HomeSession.fromLauncher("ja_ko_main")
        val activity = home.get() as HomeActivity
        val tabs = activity.homeBinding.tabLayout
        val pages = activity.homeBinding.viewPager.adapter as FragmentPagerAdapter
        val index = (0 until pages.count).first { pages.getItem(it) is HskStoryFragment }
        tabs.scrollToPosition(index)
        AppRun.runUntil(5_000) { tabs.findViewHolderForAdapterPosition(index) != null }
        (tabs.findViewHolderForAdapterPosition(index) as TabAdapter.TabViewHolder).mContainer.performClick()
        var reading: HskReadingFragment? = null
        assertTrue("stories page shown", AppRun.runUntil(20_000) {
            reading = activity.supportFragmentManager.fragments.filterIsInstance<HskStoryFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<HskReadingFragment>()?.firstOrNull()
            reading?.dataLoaded == true && reading!!.childFragmentManager.fragments.any { it is HskLibraryFragment }
        })
        val opened = Opened(home, reading!!)
        assertTrue("library shown", AppRun.runUntil(20_000) { texts(opened.libraryView).contains("Travel") })
        return opened
    }

    /** The library's category rows. */
    fun categories(opened: Opened): List<HSKCategoryView> =
        findAll(opened.libraryView) { it is HSKCategoryView }.map { it as HSKCategoryView }

    /** The stories the library's category rows hold, by title. */
    fun storyTitles(opened: Opened): List<String> = categories(opened).flatMap { row ->
        (fieldOf<HskCategoryBinding>(row).recyclerView.adapter as LessonCategoryAdapter?)?.data?.map { it.title } ?: emptyList()
    }

    /** Scrolls a category row to the story card titled [title] and taps it. */
    fun tapStory(opened: Opened, title: String): Boolean {
        for (row in categories(opened)) {
            val list = fieldOf<HskCategoryBinding>(row).recyclerView
            val index = (list.adapter as LessonCategoryAdapter?)?.data?.indexOfFirst { it.title == title } ?: -1
            if (index < 0) continue
            list.scrollToPosition(index)
            AppRun.runUntil(5_000) { list.findViewHolderForAdapterPosition(index) != null }
            val card = list.findViewHolderForAdapterPosition(index)?.itemView ?: return false
            return clickText(card, title)
        }
        return false
    }

    /** Taps the story card titled [title] in the library and follows to its summary. */
    fun openSummary(opened: Opened, title: String): ActivityController<out Activity> {
        assertTrue("card $title in ${storyTitles(opened)}", AppRun.runUntil(10_000) { tapStory(opened, title) })
        return HomeSession.next(opened.home, ReadingSummaryActivity::class.java)
    }

    /** From a story's summary, taps "start story" and follows to the reading screen once the story has downloaded. */
    fun readStory(summary: ActivityController<out Activity>): ActivityController<out Activity> {
        (summary.get() as ReadingSummaryActivity).binding.step1.performClick()
        return HomeSession.next(summary, com.dorsara.cn.ui.reading.ReadingActivity::class.java)
    }

    /** The field of type [B] that [owner] holds (a screen's binding). */
    inline fun <reified B> fieldOf(owner: Any): B =
        owner.javaClass.declaredFields.first { B::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(owner) as B

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the nearest clickable view holding the text [text] under [root]; false if none. */
    fun clickText(root: View, text: String): Boolean {
        val view = find(root) { it is TextView && it.text.toString() == text } ?: return false
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v?.performClick() ?: return false
        return true
    }

    fun findAll(root: View, test: (View) -> Boolean): List<View> =
        (if (test(root)) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), test) } } ?: emptyList())

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
