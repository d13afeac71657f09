package com.dorsara.cn.ui.story

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.HskCategoryBinding
import app.databinding.HskLibraryPageBinding
import app.filter.LessonCategoryAdapter
import app.hsk.HskLibraryFragment
import app.hsk.HskReadingFragment
import app.hsk.HskStoryFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.reading.ReadingQuizActivity
import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity
import com.dorsara.cn.widget.AnswerCheckPanel
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * Opens Home for a new guest on ja_ko_main, from the launcher (a course whose tab mask has the stories tab; the
 * app's language is then Korean) and touches its stories tab, the way a user reaches the HSK reading
 * pages; waits until the reading fragment has shown its pages and the library its served
 * categories; the bookshelf page's "All stories" turns to the library.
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
        HomeTabs.openTab<HskStoryFragment>(activity)
        var reading: HskReadingFragment? = null
        assertTrue("stories page shown", AppRun.runUntil(20_000) {
            reading = activity.supportFragmentManager.fragments.filterIsInstance<HskStoryFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<HskReadingFragment>()?.firstOrNull()
            reading?.dataLoaded == true && reading!!.childFragmentManager.fragments.any { it is HskLibraryFragment }
        })
        val opened = Opened(home, reading!!)
        assertTrue("library shown", AppRun.runUntil(20_000) { texts(opened.libraryView).contains("Travel") })
        // The bookshelf page's "All stories" button turns to the library (the app reopens the page last turned to,
        // NavigationLiveData.storyTab, which is the library once a story was opened from it).
        val pages = fieldOf<app.databinding.LayoutFragmentHskReadingBinding>(reading!!).viewpager
        AppRun.runUntil(500) { false }
        if (pages.currentItem != 1) {
            val shelf = reading!!.childFragmentManager.fragments.filterIsInstance<app.hsk.StoryBookshelfFragment>().first()
            ScreenTouch.tapText(shelf.requireView(), activity.getString(com.dorsara.cn.R.string.story_all))
        }
        assertTrue("library page shown", AppRun.runUntil(5_000) { pages.currentItem == 1 })
        return opened
    }

    /** Touches the stories page's tab [index] (0 the bookshelf, 1 the library, 2 the words) and waits for its page. */
    fun page(opened: Opened, index: Int) {
        val tabs = fieldOf<app.databinding.LayoutFragmentHskReadingBinding>(opened.reading)
        AppRun.runUntil(5_000) { tabs.recyclerView.findViewHolderForAdapterPosition(index) != null }
        ScreenTouch.tap(tabs.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
        assertTrue("page $index shown", AppRun.runUntil(5_000) { tabs.viewpager.currentItem == index })
        AppRun.runUntil(500) { false }
    }

    /** The library's category rows. */
    fun categories(opened: Opened): List<HSKCategoryView> =
        findAll(opened.libraryView) { it is HSKCategoryView }.map { it as HSKCategoryView }

    /** The stories the library's category rows hold, by title. */
    fun storyTitles(opened: Opened): List<String> = categories(opened).flatMap { row ->
        (fieldOf<HskCategoryBinding>(row).recyclerView.adapter as LessonCategoryAdapter?)?.data?.map { it.title } ?: emptyList()
    }

    /** Swipes a category row of the library to the story card titled [title] and touches it. */
    fun tapStory(opened: Opened, title: String) {
        assertTrue("card $title in ${storyTitles(opened)}", AppRun.runUntil(10_000) { title in storyTitles(opened) })
        val row = categories(opened).first { r -> (fieldOf<HskCategoryBinding>(r).recyclerView.adapter as LessonCategoryAdapter?)?.data?.any { it.title == title } == true }
        val list = fieldOf<HskCategoryBinding>(row).recyclerView
        val index = (list.adapter as LessonCategoryAdapter).data.indexOfFirst { it.title == title }
        list.scrollToPosition(index)
        AppRun.runUntil(5_000) { list.findViewHolderForAdapterPosition(index) != null }
        tapText(list.findViewHolderForAdapterPosition(index)!!.itemView, title)
    }

    /** Touches the story card titled [title] in the library and follows to its summary. */
    fun openSummary(opened: Opened, title: String): ActivityController<out Activity> {
        tapStory(opened, title)
        return HomeSession.next(opened.home, ReadingSummaryActivity::class.java)
    }

    /** From a story's summary, touches "start story" and follows to the reading screen once the story has downloaded. */
    fun readStory(summary: ActivityController<out Activity>): ActivityController<out Activity> {
        ScreenTouch.tap((summary.get() as ReadingSummaryActivity).binding.step1)
        return HomeSession.next(summary, com.dorsara.cn.ui.reading.ReadingActivity::class.java)
    }

    /** Touches [choice] (the "true" card unless told) on the next quiz question shown, its check button, then continue. */
    fun answer(quiz: ReadingQuizActivity<*>, shown: MutableSet<Fragment>,
               choice: String = quiz.getString(R.string.str_true)) {
        var question: Fragment? = null
        assertTrue("next question shown", AppRun.runUntil(10_000) {
            question = quiz.supportFragmentManager.findFragmentById(R.id.question_container)
            question != null && question !in shown && question!!.isResumed
        })
        shown += question!!
        val screen = question!!.requireView()
        ScreenTouch.tapText(screen, choice)
        ScreenTouch.tapText(screen, quiz.getString(R.string.btn_check))
        var panel: AnswerCheckPanel? = null
        assertTrue("answer checked", AppRun.runUntil(5_000) {
            panel = find(screen) { it is AnswerCheckPanel } as AnswerCheckPanel?
            panel != null
        })
        ScreenTouch.tap(panel!!.binding.continueBtn)
    }

    /**
     * Touches the word [text] of the story shown on [reading], where the reading view draws it: the touch goes to the
     * window at that point, as a finger's does.
     */
    fun tapWord(reading: com.dorsara.cn.ui.reading.ReadingActivity, text: String) {
        val view = reading.binding.readingView
        ScreenTouch.draw(view)
        val items = com.dorsara.cn.ui.reading.ReadingView::class.java.getDeclaredField("rectInfo").apply { isAccessible = true }.get(view) as List<*>
        val rect = items.map { it as com.dorsara.cn.ui.reading.ReadingView.ReadingItem }.first { (it.payload as? app.model5.JapaneseWord)?.text == text }.rect
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + rect.exactCenterX() - view.scrollX
        val y = at[1] + rect.exactCenterY() - view.scrollY
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(t, t, action, x, y, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        AppRun.runUntil(300) { false }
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

    /** Leaves [top] with the back key, as a user does, for [under], the screen it was opened over. */
    fun back(top: ActivityController<out Activity>, under: ActivityController<out Activity>) {
        ScreenTouch.back(top.get())
        assertTrue("${top.get().javaClass.simpleName} stays open", AppRun.runUntil(5_000) { top.get().isFinishing })
        top.pause()
        under.restart().resume()
        top.stop().destroy()
        AppRun.runUntil(300) { false }
    }

    /** Touches the text [text] shown under [root] (the touch lands on whatever shows there, its card or row). */
    fun tapText(root: View, text: String) = ScreenTouch.tapText(root, text)

    fun findAll(root: View, test: (View) -> Boolean): List<View> =
        (if (test(root)) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), test) } } ?: emptyList())

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
