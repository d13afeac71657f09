/*
 * Opens Home from the launcher for the course ja_en_main, taps the course page's streak button
 * and, on the StreakDetailActivity that follows, taps the shield row. The newest dialog must be a
 * showing ShieldIntroDialog whose title and help lines match string resources, and a tap on its
 * close button must hide it.
 */
package com.dorsara.cn.ui.home

import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.HomeFragmentBinding
import app.dialog.ShieldIntroDialog
import app.me.HomeFragment
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.StreakDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The streak page's shield row explains the streak shield in a sheet; its close button hides it. */
@Config(qualifiers = "w360dp-h800dp")
class ShieldIntroJobTest : JobTest() {
    @Test
    fun shieldRowExplainsShield() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).streakBtn)
        val detail = HomeSession.next(homeCtl, StreakDetailActivity::class.java).get() as StreakDetailActivity
        HomeTabs.tap(detail.binding.sheildDelegate)

        // getLatestDialog returns whichever dialog was shown last, so this cast fails if the
        // shield tap opened none or a different kind.
        val dialog = ShadowDialog.getLatestDialog() as ShieldIntroDialog
        assertTrue(dialog.isShowing)
        assertEquals(detail.getString(R.string.shield), dialog.findViewById<TextView>(R.id.title).text.toString())
        val helps = dialog.findViewById<ViewGroup>(R.id.helps_layout)
        // The help layout must hold exactly these three lines in this order; a child that is
        // missing, extra or not a TextView fails here.
        assertEquals(
            listOf(R.string.shield_help_2, R.string.shield_help_3, R.string.shield_help_5).map { detail.getString(it) },
            (0 until helps.childCount).map { (helps.getChildAt(it) as TextView).text.toString() },
        )
        // tap lets the main looper run the touch's work, so the dialog's state can be checked at
        // once with no wait.
        HomeTabs.tap(dialog.findViewById(R.id.close_btn))
        assertFalse(dialog.isShowing)
    }
}
