package com.dorsara.cn

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LessonListAdapter
import app.auth.AuthManager
import app.config.GlobalPrefs
import app.model2.DisplayState
import com.dorsara.cn.network.tasks.GetCourseStructTask
import com.dorsara.cn.network.tasks.GuestLoginTask
import com.dorsara.cn.ui.common.LessonListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Signs in as a guest on the stand-in server, fetches a course's structure and opens a topic's
 * lesson list the way Home does; tapping a lesson row downloads its package and the app starts the
 * lesson screen.
 */
object LessonStart {
    private val app get() = RuntimeEnvironment.getApplication()

    fun signInWithCourse(currentCourse: String, vararg structures: String) {
        // As on a device, the previous user signs out first (its session, caches and user database go).
        AuthManager.logout()
        runBlocking { GuestLoginTask().excute({ AuthManager.loginUser(app, it) }) }
        GlobalPrefs.getInstance().userCurrentCourseId = currentCourse
        structures.forEach { cid ->
            var done = false
            GetCourseStructTask(CoroutineScope(SupervisorJob()), cid, 1, 1).start({ done = true })
            assertTrue("course structure of $cid", AppRun.runUntil(10_000) { done })
        }
        // The app's own course switch (login, CourseJoiner) also loads the course's display setting.
        DisplayState.resetWhenCourseChange()
    }

    fun lessonListIntent(courseId: String, topicId: String): Intent =
        Intent(app, LessonListActivity::class.java)
            .putExtra("key_topic_id", topicId)
            .putExtra("key_course_id", courseId)

    /** Taps the first lesson row of the open lesson list; returns the intent the app starts. */
    fun tapFirstLesson(list: LessonListActivity): Intent? {
        val recycler = list.findViewById<RecyclerView>(R.id.rv)
        AppRun.runUntil(5_000) { recycler.findViewHolderForAdapterPosition(0) != null }
        val holder = recycler.findViewHolderForAdapterPosition(0) as? LessonListAdapter.LessonViewHolder
            ?: error("no lesson row: items=${recycler.adapter?.itemCount} h=${recycler.height} w=${recycler.width} finishing=${list.isFinishing} shown=${recycler.isShown}")
        holder.binding.mainLayout.performClick()
        return AppRun.awaitStartedActivity(20_000)
    }
}
