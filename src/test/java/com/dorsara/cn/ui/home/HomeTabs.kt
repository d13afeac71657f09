package com.dorsara.cn.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.TabAdapter
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch

/** Reaches Home's tabs the way the user does: a tap on the tab bar, then the page's own views. */
typealias Controller = org.robolectric.android.controller.ActivityController<out android.app.Activity>

object HomeTabs {
    /** The field of type [T] that [owner] (a fragment, view or screen) holds. */
    inline fun <reified T> fieldOf(owner: Any): T {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            cls.declaredFields.firstOrNull { T::class.java.isAssignableFrom(it.type) }
                ?.let { return it.apply { isAccessible = true }.get(owner) as T }
            cls = cls.superclass
        }
        error("no ${T::class.java.simpleName} in ${owner.javaClass}")
    }

    /** The field [name] of [owner]. */
    fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** Taps the tab of Home's page [F] and returns that page once it is shown. */
    inline fun <reified F : Fragment> openTab(home: HomeActivity, tapped: Boolean = false): F =
        F::class.java.cast(openTab(home, F::class.java, tapped))

    fun openTab(home: HomeActivity, type: Class<out Fragment>, tapped: Boolean): Fragment {
        val pages = (home.homeBinding.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter)
        val index = (0 until pages.count).first { type.isInstance(pages.getItem(it)) }
        if (!tapped) tap(tabOf(home, index).mContainer)
        var page: Fragment? = null
        AppRun.runUntil(10_000) {
            page = home.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }
            page != null && home.homeBinding.viewPager.currentItem == index
        }
        val shown = page ?: error("tab ${type.simpleName} not shown")
        // The course page wires its buttons once its topic list has loaded.
        if (shown is app.me.HomeFragment) AppRun.runUntil(10_000) { fieldOf<app.databinding.HomeFragmentBinding>(shown).rv.adapter != null }
        return shown
    }

    /** The tab bar's item [index], scrolled into view. */
    fun tabOf(home: HomeActivity, index: Int): TabAdapter.TabViewHolder {
        val tabs = home.homeBinding.tabLayout
        tabs.scrollToPosition(index)
        AppRun.runUntil(5_000) { tabs.findViewHolderForAdapterPosition(index) != null }
        return tabs.findViewHolderForAdapterPosition(index) as TabAdapter.TabViewHolder
    }

    /**
     * Opens the "me" tab. While messages wait unread, its first tap opens the message list
     * instead: that list is shown and left, as the user would, and the tab tapped again.
     */
    fun openMeTab(homeCtl: org.robolectric.android.controller.ActivityController<out android.app.Activity>): app.me.CourseConfig {
        val home = homeCtl.get() as HomeActivity
        val meTab = tabOf(home, home.homeBinding.tabLayout.adapter!!.itemCount - 1)
        tap(meTab.mContainer)
        val started = AppRun.awaitStartedActivity(1_000)
        if (started != null) {
            homeCtl.pause()
            val list = AppRun.launch(started)
            // The list loads the waiting messages, which clears the unread count.
            AppRun.runUntil(10_000) { app.kp.UserDataRepository().getStuff("unread_msg_count")?.stuffValue == "0" }
            ScreenTouch.back(list.get())
            back(list, homeCtl)
            tap(meTab.mContainer)
        }
        return openTab<app.me.CourseConfig>(home, true)
    }

    /** The guest signs up (as "Kenta") from the "me" tab [me] of Home [homeCtl], and is back on Home. */
    fun signUp(homeCtl: Controller, me: app.databinding.UserCenterBindingBase) {
        ScreenTouch.tap(me.signup)
        signUpOver(homeCtl)
    }

    /** Fills the sign-up screen that the app opens over [homeCtl] (as "Kenta") and sends it; back on [homeCtl] once it closes. */
    fun signUpOver(homeCtl: Controller) {
        val signUpCtl = over(homeCtl, com.dorsara.cn.Login.SignUpActivity::class.java)
        (signUpCtl.get() as com.dorsara.cn.Login.SignUpActivity).binding.run {
            ScreenTouch.type(email, "user${System.nanoTime()}@example.com")
            ScreenTouch.type(password, "secret123")
            ScreenTouch.type(nickname, "Kenta")
            tap(loginBtn)
        }
        org.junit.Assert.assertTrue("sign-up never finished", AppRun.runUntil(20_000) { signUpCtl.get().isFinishing })
        back(signUpCtl, homeCtl)
    }

    /**
     * Opens the next screen the app starts over [from], which is only paused, as a screen is
     * that the user comes back to.
     */
    fun over(from: Controller, cls: Class<out android.app.Activity>): Controller {
        val intent = AppRun.awaitStartedActivity()
        org.junit.Assert.assertEquals(cls.name, intent?.component?.className)
        from.pause()
        return AppRun.launch(intent!!)
    }

    /** Leaves [top], which has finished, for [under], which shows again; [top] is then destroyed. */
    fun back(top: Controller, under: Controller) {
        top.pause()
        under.resume()
        top.stop()
        top.destroy()
        AppRun.runUntil(200) { false }
    }

    /** The first view of type [T] in [root]'s tree. */
    inline fun <reified T : View> find(root: View): T {
        val views = ArrayDeque(listOf(root))
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            if (v is T) return v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        error("no ${T::class.java.simpleName} shown")
    }

    /** Touches [view] where it shows and lets the main looper run the touch's work. */
    fun tap(view: View) = ScreenTouch.tap(view)

    /**
     * Taps the topic titled [title] on Home's course page, as a user finds it: a closed group is opened with a tap
     * on its header, and the list is scrolled on until the topic's row shows.
     */
    fun tapTopic(homeCtl: Controller, title: String) {
        val page = openTab<app.me.HomeFragment>(homeCtl.get() as HomeActivity)
        val rv = fieldOf<app.databinding.HomeFragmentBinding>(page).rv
        fun shown() = AppRun.findAll(rv, android.widget.TextView::class.java).firstOrNull { it.isShown && it.text.toString() == title }
        val found = AppRun.runUntil(10_000) {
            for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
                if (shown() != null) break
                rv.scrollToPosition(p)
                AppRun.runUntil(50) { false }
                val holders = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
                if (holders.none { it is app.adapter.TopicExpandableAdapter.TopicViewHolder }) {
                    holders.filterIsInstance<app.adapter.TopicExpandableAdapter.LeftGroupViewHolder>().firstOrNull()?.binding?.groupMain?.let { tap(it) }
                }
            }
            shown() != null
        }
        org.junit.Assert.assertTrue("topic $title shown: ${AppRun.findAll(rv, android.widget.TextView::class.java).map { it.text }}", found)
        tap(generateSequence<View>(shown()) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    /**
     * Passes the core lesson [lessonId] of the topic [topic] from Home as a learner does: the topic's lesson list, the
     * lesson's row, every question answered right, and each lesson-pass page left by its button; back on Home at the end.
     * A page that [stopAt] holds for is not left: it is returned, shown.
     */
    fun passLesson(homeCtl: Controller, topic: String, lessonId: String, stopAt: (android.app.Activity) -> Boolean = { false }): Controller? {
        // A device that plays any audio file the app hands its media player (as CoreLessonDriver's lessons).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0) }
        tapTopic(homeCtl, topic)
        val list = over(homeCtl, com.dorsara.cn.ui.common.LessonListActivity::class.java)
        var intent = tapLesson(list, lessonId)
        // A guest is asked to sign up first (PremiumPurchaseNavigator.shouldShowGuestPrompt); signed up, the lesson opens.
        if (intent?.component?.className == com.dorsara.cn.Login.ForceSignUpActivity::class.java.name) {
            list.pause()
            val force = AppRun.launch(intent!!)
            tap(com.dorsara.cn.HomeSession.bindingOf<app.databinding.ForceSignUpBinding>(force.get()).signup)
            signUpOver(force)
            back(force, list)
            intent = tapLesson(list, lessonId)
        }
        list.pause()
        val lessonCtl = AppRun.launch(intent ?: error("lesson not started"))
        val lesson = lessonCtl.get() as com.dorsara.cn.ui.lesson.core.CoreLessonActivity<*>
        while (true) {
            var question: app.lesson.question.BaseQuestionFragment<*>? = null
            org.junit.Assert.assertTrue("next question or the end", AppRun.runUntil(10_000) {
                question = (lesson.currentFragment as? app.lesson.question.BaseQuestionFragment<*>)
                    ?.takeIf { it.isResumed && it.view != null && AppRun.findAll(it.requireView(), com.dorsara.cn.widget.AnswerCheckPanel::class.java).isEmpty() }
                lesson.isFinishing || question != null
            })
            if (lesson.isFinishing) break
            AppRun.runUntil(400) { false }
            com.dorsara.cn.ui.lesson.core.CoreLessonDriver.answerRight(question!!)
            com.dorsara.cn.ui.lesson.core.CoreLessonDriver.proceed(question!!)
        }
        var page: Controller = lessonCtl
        while (true) {
            val next = AppRun.awaitStartedActivity(3_000) ?: break
            page = AppRun.follow(page, next)
            if (stopAt(page.get())) return page
            com.dorsara.cn.LessonStart.leavePage(page.get())
        }
        page.get().finish()
        list.get().finish()
        back(page, homeCtl)
        list.stop()
        list.destroy()
        return null
    }

    /** Taps the row of [lessonId] in the lesson list [list]; returns the intent of the screen the app starts. */
    private fun tapLesson(list: Controller, lessonId: String): android.content.Intent? {
        val recycler = list.get().findViewById<androidx.recyclerview.widget.RecyclerView>(com.dorsara.cn.R.id.rv)
        val adapter = recycler.adapter as app.adapter.LessonListAdapter
        AppRun.runUntil(5_000) { adapter.lessons.any { it.id == lessonId } }
        val pos = adapter.lessons.indexOfFirst { it.id == lessonId }
        recycler.scrollToPosition(pos)
        AppRun.runUntil(2_000) { recycler.findViewHolderForAdapterPosition(pos) != null }
        tap((recycler.findViewHolderForAdapterPosition(pos) as app.adapter.LessonListAdapter.LessonViewHolder).binding.mainLayout)
        return AppRun.awaitStartedActivity(20_000)
    }
}
