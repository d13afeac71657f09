package com.dorsara.cn.ui.topic

import app.me.ReviewFragment
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs

/**
 * The alphabet screen as a learner reaches it from the launcher: a new learner of [courseId] passes the course's first
 * lesson, after which Home shows its Review tab, and touches the tab's alphabet card. Returns Home and the screen.
 */
object Alphabet {
    fun open(courseId: String): Pair<Controller, Controller> {
        val home = HomeSession.fromLauncher(courseId)
        HomeTabs.passLesson(home, "Start", "${courseId}_l1")
        val review = HomeTabs.openTab<ReviewFragment>(home.get() as HomeActivity)
        val title = if (courseId.startsWith("ko")) R.string.alphabet_ko else R.string.alphabet_ja
        ScreenTouch.tapText(review.requireView(), review.getString(title))
        return home to HomeTabs.over(home, AlphaBetActivity::class.java)
    }
}
