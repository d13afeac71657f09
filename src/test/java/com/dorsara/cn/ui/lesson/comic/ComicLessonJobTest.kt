package com.dorsara.cn.ui.lesson.comic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.comic.message.ComicMessageAdapter
import app.comic.message.LessonListAdapter
import app.databinding.ComicLessonBinding2
import app.databinding.ReadingListBinding
import app.kp.UserDataRepository
import app.model2.ComicTopic
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.widget.comic.ComicDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.io.File

/**
 * The comic job: the course structure's comic chapter becomes a comic topic, whose lesson list
 * (opened with the extras Home's openTopic gives) downloads the chapter from the stand-in server and
 * opens ComicLessonActivity through StreakGuardManager. Its header's translation, settings and close
 * buttons answer a touch. Next runs the cover, text, picture and caption
 * panels; each question panel plays its sentence and shows its options once the audio ends; a wrong
 * option is tapped first where the panel has one, then the others until the right one lets Next on;
 * culture and ending pages follow, and the last Next opens the lesson pass with the lesson stored.
 */
@Config(qualifiers = "w360dp-h800dp")
class ComicLessonJobTest : JobTest() {
    @Before
    fun signIn() {
        LessonStart.signInWithCourse("ko_en_main", "ko_en_main")
    }

    @Test
    fun comicListOpensTheChapterWhosePanelsRunToTheLessonPass() {
        val groups = CourseManager.getCourseInfo("ko_en_main").courseStructureRepository.getTopicGroups("ko_en_main")
        val topic = groups.flatMap { it.topics }.filterIsInstance<ComicTopic>().single()
        // the intent Home's openTopic builds for a comic topic
        val app = RuntimeEnvironment.getApplication()
        val list = AppRun.launch(
            Intent(app, ComicListActivity::class.java)
                .putExtra("key_topic_id", topic.id).putExtra("key_course_id", "ko_en_main")
        )
        val rv = HomeSession.bindingOf<ReadingListBinding>(list.get()).recyclerView
        AppRun.runUntil(5_000) { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0) as LessonListAdapter.ItemViewHolder
        // The chapter's cover is served (stubs/server/media/image/ko-comic) and shows on its card.
        assertTrue("cover shown", AppRun.runUntil(5_000) { row.binding.cardView.binding.readingCover.drawable != null })
        ScreenTouch.tap(row.binding.cardView.binding.mainCard)
        val intent = AppRun.awaitStartedActivity(20_000)
        assertEquals(ComicLessonActivity::class.java.name, intent?.component?.className)
        val lessonId = intent!!.getBundleExtra("intent_payload")!!.getString("key_lesson_id")!!
        val lesson = AppRun.follow(list, intent)
        val screen = HomeSession.bindingOf<ComicLessonBinding2>(lesson.get())
        val adapter = screen.recyclerView.adapter as ComicMessageAdapter<*>
        // The header's buttons, touched: translation on and off, settings and close open their dialogs.
        ScreenTouch.tap(screen.transBtn)
        assertEquals(true, screen.vm!!.showTrans.value)
        ScreenTouch.tap(screen.transBtn)
        assertEquals(false, screen.vm!!.showTrans.value)
        for (button in listOf(screen.settingsBtn, screen.closeBtn)) {
            ScreenTouch.tap(button)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue("dialog of $button", dialog?.isShowing == true)
            // The back key closes it, as on a device.
            val window = dialog.window!!.decorView
            window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
            assertTrue("dialog of $button closed", AppRun.runUntil(1_000) { !dialog.isShowing })
        }
        val started = shadowOf(app)
        val tapped = mutableSetOf<View>()
        var last: View? = null
        var pass: Intent? = null
        // Next while it is enabled; else a tap in the newest panel: an option not yet tapped, a wrong one first
        for (step in 0 until 150) {
            AppRun.runUntil(1_500) { screen.lessonButton.isEnabled || started.peekNextStartedActivity() != null }
            if (started.peekNextStartedActivity() != null) { pass = started.nextStartedActivity; break }
            if (screen.lessonButton.isEnabled) {
                ScreenTouch.tap(screen.lessonButton)
                // Next takes one tap per half second (ThrottledClickListener)
                AppRun.runUntil(600) { false }
                continue
            }
            val panel = screen.recyclerView.findViewHolderForAdapterPosition(adapter.items.size - 1)?.itemView ?: continue
            val options = clickables(panel).filter { it.isShown && it !== last }
            val target = options.firstOrNull { it !in tapped && texts(it).any { t -> t in wrongs } }
                ?: options.firstOrNull { it !in tapped } ?: options.firstOrNull() ?: continue
            tapped += target
            last = target
            ScreenTouch.tap(target)
        }
        assertEquals(LessonPassActivity::class.java.name, pass?.component?.className)
        // every panel of the chapter was shown: cover, text, picture, caption, the eight question kinds, culture, ending
        assertEquals(
            listOf("ComicChapterState", "TextPanelItem", "PicturePanelItem", "PictureCaptionState", "PicTextQuestion",
                "ListAnswerQuestion", "SentenceAnswerQuestion", "SentenceOptionsState", "BlankFillState",
                "AskingAnswerState", "PictureChoiceState", "WordArrangeState", "CultureViewModel", "ClEndingVm"),
            adapter.items.map { it.javaClass.simpleName }
        )
        assertTrue("wrong picks recorded", screen.vm!!.lessonProcess.isNotEmpty())
        // every picture the chapter names was served and fetched to where its panel reads it
        val pictures = listOf("c1_cover", "c1_end") + (1..10).map { "c1_p$it" }
        val repo = CourseManager.getCourseInfo("ko_en_main").repo
        assertEquals(emptyList<String>(), pictures.filterNot { File(repo.imageItems("$it.png").single().path).isFile })
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ko_en_main", lessonId))
    }

    /** Wrong options shown as plain text (stubs/server/comic/ko_en_main/ko_en_main_c1.json); word-row options are tapped in turn. */
    private val wrongs = listOf("Goodbye", "Water")

    /** The views that take a tap, outside the panels' speech bubbles (whose taps replay the audio). */
    private fun clickables(v: View): List<View> =
        if (v is ComicDialog) emptyList()
        else (if (v.hasOnClickListeners() && v.isEnabled) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

}
