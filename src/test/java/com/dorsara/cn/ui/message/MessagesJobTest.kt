package com.dorsara.cn.ui.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MessageListAdapter
import app.kp.UserDataRepository
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.settings.FeedBackActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * With the server's message waiting unread, the "me" tab opens the message list, which loads
 * and shows it; tapping it opens the message and marks it read.
 */
@Config(qualifiers = "w360dp-h800dp")
class MessagesJobTest : JobTest() {
    @Test
    fun unreadMessageListedOpenedAndRead() {
        val homeCtl = HomeSession.openHome()
        val home = homeCtl.get() as HomeActivity
        val repo = UserDataRepository()
        // The user leaves the app and comes back: Home asks the server how many messages wait.
        homeCtl.pause()
        homeCtl.resume()
        assertTrue("unread count never fetched",
            AppRun.runUntil(10_000) { (repo.getStuff("unread_msg_count")?.intValue() ?: 0) > 0 })
        HomeTabs.tap(HomeTabs.tabOf(home, home.homeBinding.tabLayout.adapter!!.itemCount - 1).mContainer)
        val listCtl = HomeTabs.over(homeCtl, MessageListActivity::class.java)

        val rows = listCtl.get().findViewById<RecyclerView>(R.id.rv)
        assertTrue("message never listed",
            AppRun.runUntil(10_000) { rows.findViewHolderForAdapterPosition(0) is MessageListAdapter.MessageViewHolder })
        val row = rows.findViewHolderForAdapterPosition(0) as MessageListAdapter.MessageViewHolder
        assertEquals("Welcome", row.tv_title.text.toString())
        // The list's feedback button opens the feedback screen.
        ScreenTouch.tap(listCtl.get().findViewById(R.id.feedback_btn))
        assertEquals(FeedBackActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        HomeTabs.tap(row.itemView)
        val message = HomeTabs.over(listCtl, MessageActivity::class.java).get()
        assertEquals("Welcome", message.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(repo.getAllMessages().single().unread)
    }
}
