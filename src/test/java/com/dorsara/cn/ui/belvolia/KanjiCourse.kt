package com.dorsara.cn.ui.belvolia

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BookSelectAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.ui.BelvoLiaStudyFragment
import app.databinding.LayoutBookCardBinding
import app.me.ReviewFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity
import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * Test setup shared by the kanji-course job tests: the course home opened the way the review tab's
 * kanji card opens it, and a book picked through the study page's choose-book card.
 */
object KanjiCourse {
    /** Opens Home for a fresh guest, then the kanji course home as the review tab's kanji card does. */
    fun openMain(): ActivityController<out Activity> {
        val home = HomeSession.openHome()
        assertTrue("kanji card hidden for this course", BelvoLiaManager.isSupportedCourse())
        ReviewFragment.startBelvoLiaMain(home.get().window.decorView)
        val main = HomeSession.next(home, BelvoLiaMainActivity::class.java)
        val act = main.get() as BelvoLiaMainActivity
        assertTrue("course home not set up", AppRun.runUntil(20_000) {
            act.userInitialized && study(main)?.view != null
        })
        return main
    }

    fun study(main: ActivityController<out Activity>): BelvoLiaStudyFragment? =
        (main.get() as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<BelvoLiaStudyFragment>().firstOrNull()

    /** Brings [controller] back to the front after the screen it opened has closed. */
    fun resume(controller: ActivityController<out Activity>) {
        controller.restart().resume()
        AppRun.runUntil(2_000) { false }
    }

    /** The book card of [bookId] in the book select list. */
    fun bookCard(select: BookSelectActivity, bookId: String): View {
        val pos = select.data.indexOfFirst { it.id == bookId }
        assertTrue("book $bookId not listed", pos >= 0)
        val list = select.binding.recyclerView
        list.scrollToPosition(pos)
        AppRun.runUntil(2_000) { list.findViewHolderForAdapterPosition(pos) != null }
        val holder = list.findViewHolderForAdapterPosition(pos) as BookSelectAdapter.BookViewHolder
        return field<LayoutBookCardBinding>(holder.binding.bookCard, "binding").cardView
    }

    /** Picks [bookId] through the study page's choose-book card; the course home shows again. */
    fun pickBook(main: ActivityController<out Activity>, bookId: String) {
        study(main)!!.binding.noBookCard.performClick()
        val select = HomeSession.next(main, BookSelectActivity::class.java)
        val screen = select.get() as BookSelectActivity
        assertTrue("books not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount >= 2 })
        bookCard(screen, bookId).performClick()
        assertTrue("book select stays open", AppRun.runUntil(20_000) { screen.isFinishing })
        select.pause().stop().destroy()
        resume(main)
        assertEquals(bookId, BelvoLiaManager.getFirstLearnedBookSummary()?.id)
    }

    /** Every view of type [T] under [root], in layout order. */
    inline fun <reified T : View> viewsOf(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    fun dialogRoot(dialog: Dialog?): View = dialog!!.window!!.decorView

    /** The row view of [pos] in [list], laid out. */
    fun row(list: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(pos)
        AppRun.runUntil(2_000) { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> field(target: Any, name: String): T {
        var cls: Class<*>? = target.javaClass
        while (cls != null) {
            try {
                return cls.getDeclaredField(name).apply { isAccessible = true }.get(target) as T
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass
            }
        }
        error("no field $name")
    }
}

/** The book's all-words screen, opened from the course home's book-setting dialog. */
fun KanjiCourse.openAllWords(main: ActivityController<out Activity>): ActivityController<out Activity> {
    val study = study(main)!!
    study.binding.bookSettingBtn.performClick()
    dialogRoot(study.bookSettingDialog).findViewById<View>(com.dorsara.cn.R.id.all_word).performClick()
    return HomeSession.next(main, com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity::class.java)
}

/** The word-list page of [screen] for learned ([learned]) or not yet learned words. */
fun KanjiCourse.wordList(screen: Activity, learned: Boolean): app.belvolia.ui.BelvoliaWordListFragment =
    (screen as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<app.belvolia.ui.BelvoliaWordListFragment>().first { it.learned == learned }

/** Taps [part] of the row of [uid] in a word list. */
fun KanjiCourse.tapWord(list: RecyclerView, uid: String, part: (app.databinding.ItemCharWordListBinding) -> View) {
    val items = field<List<app.adapter2.CharWordAdapter.WordItem>>(list.adapter!!, "items")
    val pos = items.indexOfFirst { it.res.uid == uid }
    assertTrue("$uid not listed", pos >= 0)
    part((row(list, pos) as app.adapter2.CharWordAdapter.CharWordViewHolder).binding).performClick()
}

/**
 * Today's study of the picked book, from the course home's learn card: every question the step scheduler builds is
 * answered as its screen reports it to its host (the study and tracing cards pass on, the others are right, but the first
 * of mid [wrongMid] wrong); each word reaching its last step is learned. The course home shows again; returns the study.
 */
fun KanjiCourse.studyToday(main: ActivityController<out Activity>, wrongMid: Int? = null): com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity {
    study(main)!!.binding.studyCard.performClick()
    val lesson = HomeSession.next(main, com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity::class.java)
    val s = lesson.get() as com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity
    var wrong = wrongMid
    var answered = 0
    while (!s.isFinishing && answered++ < 400) {
        val q = s.lessonQueue.curQuestion ?: break
        assertTrue("no screen for mid ${q.mid}", s.supportFragmentManager.findFragmentById(com.dorsara.cn.R.id.question_container) != null)
        s.setLessonListener(when (q.mid) {
            3025, 3026, 3027 -> app.model.AnswerState(true, app.model.AnswerState.STATUS_SKIP)
            wrong -> app.model.AnswerState(false, app.model.AnswerState.STATUS_WRONG).also { wrong = null }
            else -> app.model.AnswerState()
        })
        s.nextQuestion(false)
        AppRun.runUntil(0) { false }
    }
    assertTrue("study never ends", s.isFinishing)
    assertTrue("mid $wrongMid never asked", wrong == null)
    // The learner leaves the pages that follow the study.
    var page: ActivityController<out Activity> = lesson
    while (true) {
        page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: break)
        com.dorsara.cn.LessonStart.leavePage(page.get())
    }
    page.pause().stop().destroy()
    resume(main)
    return s
}

/**
 * The learner comes back to the course home two days later, offline (with no server's time to take, the app keeps the
 * device's, which the daily tasks read).
 */
fun KanjiCourse.laterDay(main: ActivityController<out Activity>) {
    org.robolectric.Shadows.shadowOf(main.get().getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    app.util.TimeProvider.localCachedTsInMills = System.currentTimeMillis() + 2 * 86_400_000L
    main.pause().stop()
    resume(main)
}
