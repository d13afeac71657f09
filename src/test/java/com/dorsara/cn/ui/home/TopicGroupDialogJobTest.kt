/*
 * Opens Home, reaches its course page with HomeTabs.openTab, which also waits until the topic list
 * has an adapter, and polls the list's laid-out rows for the first LeftGroupViewHolder. Tapping
 * that group's info button must show a TopicGroupDialog whose title, description, word count and
 * grammar count match the course's first group; a tap on the dialog's main container closes it.
 */
package com.dorsara.cn.ui.home

import android.widget.TextView
import app.adapter.TopicExpandableAdapter
import app.databinding.HomeFragmentBinding
import app.dialog.TopicGroupDialog
import app.me.HomeFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The course tab's topic group info button shows the group's title, description and its words and grammar counted; a tap closes it. */
@Config(qualifiers = "w360dp-h800dp")
class TopicGroupDialogJobTest : JobTest() {
    @Test
    fun groupInfoDialogShowsGroup() {
        val homeCtl = HomeSession.openHome()
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        val rv = HomeTabs.fieldOf<HomeFragmentBinding>(page).rv
        var holder: TopicExpandableAdapter.LeftGroupViewHolder? = null
        // The rows are looked up inside the wait because having an adapter does not mean rows are
        // laid out yet; only children on screen are searched, so the group must sit in view.
        assertTrue("no topic group shown", AppRun.runUntil(5_000) {
            holder = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
                .filterIsInstance<TopicExpandableAdapter.LeftGroupViewHolder>().firstOrNull()
            holder != null
        })
        ScreenTouch.tap(holder!!.binding.infoBtn)

        // The newest dialog must be the one the info button opened; any other kind fails the cast.
        val dialog = ShadowDialog.getLatestDialog() as TopicGroupDialog
        assertTrue(dialog.isShowing)
        // ja_en_main's first group, "Basics".
        assertEquals("Basics", holder!!.binding.groupTitle.text.toString())
        assertEquals("Basics", dialog.findViewById<TextView>(R.id.topic_title).text.toString())
        assertEquals("The first steps", dialog.findViewById<TextView>(R.id.topic_info).text.toString())
        // The words and grammar of its lessons in the course's kp mapping.
        assertEquals("4", dialog.findViewById<TextView>(R.id.word_num).text.toString())
        assertEquals("1", dialog.findViewById<TextView>(R.id.grammar_num).text.toString())

        // A tap on the main container dismisses the dialog, and tap runs the looper's work so
        // isShowing is false right after.
        HomeTabs.tap(dialog.findViewById(R.id.main_container))
        assertFalse(dialog.isShowing)
    }
}
