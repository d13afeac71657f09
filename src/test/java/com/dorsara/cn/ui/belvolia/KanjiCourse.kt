package com.dorsara.cn.ui.belvolia

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BookSelectAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.ui.BelvoLiaStudyFragment
import app.databinding.LayoutBookCardBinding
import app.exercise.ChoiceQuestion
import app.exercise.WordChoice
import app.exercise.WordSpelling
import app.lesson.question.BaseQuestionFragment
import app.me.ReviewFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity
import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LessonButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * Test setup shared by the kanji-course job tests: the course home opened from the launcher by the review tab's kanji
 * card, a book picked through the study page's choose-book card, and the course's questions answered by touch.
 */
object KanjiCourse {
    /**
     * A new learner of ja_en_main passes the first lesson from Home, which brings the practice tab, and opens the kanji
     * course home from that tab's kanji card; its study page shows.
     */
    fun openMain(): ActivityController<out Activity> {
        val home = HomeSession.fromLauncher("ja_en_main")
        assertTrue("kanji card hidden for this course", BelvoLiaManager.isSupportedCourse())
        HomeTabs.passLesson(home, "Start", "ja_en_main_l1")
        val pages = (home.get() as HomeActivity).homeBinding.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter
        assertTrue("practice tab shown", AppRun.runUntil(10_000) { (0 until pages.count).any { pages.getItem(it) is ReviewFragment } })
        val review = HomeTabs.openTab<ReviewFragment>(home.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<app.databinding.ReviewFragmentBinding>(review).kanjiCourse)
        val main = HomeSession.next(home, BelvoLiaMainActivity::class.java)
        val act = main.get() as BelvoLiaMainActivity
        assertTrue("course home not set up", AppRun.runUntil(20_000) {
            act.userInitialized && study(main)?.view != null
        })
        tab(main, 0)
        return main
    }

    fun study(main: ActivityController<out Activity>): BelvoLiaStudyFragment? =
        (main.get() as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<BelvoLiaStudyFragment>().firstOrNull()

    /** Touches the course home's tab [index] (0 the study page, 1 the basics page). */
    fun tab(main: ActivityController<out Activity>, index: Int) {
        val act = main.get() as BelvoLiaMainActivity
        ScreenTouch.tap(act.binding.tabLayout.getTabAt(index)!!.view)
        assertTrue("page $index shown", AppRun.runUntil(5_000) { act.binding.viewPager.currentItem == index })
        AppRun.runUntil(500) { false }
    }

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
        ScreenTouch.tap(study(main)!!.binding.noBookCard)
        val select = HomeSession.next(main, BookSelectActivity::class.java)
        val screen = select.get() as BookSelectActivity
        assertTrue("books not listed", AppRun.runUntil(20_000) { screen.adapter.itemCount >= 2 })
        ScreenTouch.tap(bookCard(screen, bookId))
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

    /** Presses the device's back key while [dialog] shows, as a user closes it. */
    fun backKey(dialog: Dialog) {
        val window = dialogRoot(dialog)
        window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        AppRun.runUntil(300) { false }
    }

    /** The row view of [pos] in [list], brought into the list as a user swipes it there. */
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

    /** Touches the shown lesson button under [root] (check, continue) once it is enabled. */
    fun tapButton(root: View) {
        val button = viewsOf<LessonButton>(root).first { it.isShown }
        assertTrue("${button.text} disabled", AppRun.runUntil(3_000) { button.isEnabled })
        ScreenTouch.tap(button)
    }

    /** Touches continue on the check panel that the answered question [root] shows. */
    fun proceed(root: View) {
        var panel: AnswerCheckPanel? = null
        assertTrue("check panel", AppRun.runUntil(5_000) { panel = viewsOf<AnswerCheckPanel>(root).firstOrNull(); panel != null })
        ScreenTouch.tap(panel!!.binding.continueBtn)
    }

    /** Touches the row of the question's option list that reads [answer] (or, when [wrong], another row). */
    fun pickOption(root: View, answer: String, wrong: Boolean = false) {
        val list = viewsOf<RecyclerView>(root).first { it.isShown && (it.adapter?.itemCount ?: 0) > 1 }
        val pos = (0 until list.adapter!!.itemCount).first { i ->
            viewsOf<TextView>(row(list, i).itemView).any { it.text.toString() == answer } != wrong
        }
        ScreenTouch.tap(row(list, pos).itemView)
    }

    /** Whether the question [f] is answered by picking one of its options. */
    fun hasOptions(f: BaseQuestionFragment<*>) = f.question?.model.let { it is WordChoice || it is WordSpelling || it is ChoiceQuestion }

    /**
     * Answers the kanji question [f] by touch, right (or, when [wrong], with a wrong option): a study card moves on by
     * its components, a writing card once its characters are written, a choice by its option, a reading by its kana
     * keys and a word by its missing characters; then check and continue.
     */
    fun answer(f: BaseQuestionFragment<*>, wrong: Boolean = false) {
        val root = f.requireView()
        val model = f.question!!.model
        assertTrue("only a choice is answered wrong here", !wrong || hasOptions(f))
        when (f) {
            is app.lesson.question.WordComponentFragment<*> -> ScreenTouch.tap(root.findViewById(R.id.component_layout))
            is app.lesson.question.WritingQuestionFragment2<*> -> {
                // Each character of the word written on its page, then on to the next one.
                val pages = viewsOf<com.dorsara.cn.ui.belvolia.view.MutipleCharacterWritingView>(root).first()
                while (true) {
                    com.dorsara.cn.ui.lesson.talraRia.StrokeWriting.writeAll(viewsOf<com.dorsara.cn.widget.CharacterView>(pages.currentOne).first())
                    val next = root.findViewById<View>(R.id.next_btn)
                    if (!next.isShown) break
                    ScreenTouch.tap(next)
                }
                // Written: the recall card (3028) asks whether to write it again or go on, the others go on.
                if (f.question!!.mid == 3028) ScreenTouch.tap(root.findViewById(R.id.right_btn)) else tapButton(root)
            }
            is app.lesson.question.JointWordsFragment<*> -> {
                val word = f.model!!.word.text
                val keys = f.requireView().let { viewsOf<com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView>(it).first() }.binding.keyLayout
                app.image2.KanaLessonHelper.splitKana(word).filter {
                    app.kana.KanaClassifier.classify(it).type is app.kana.TextType.UnknownType
                }.forEach { ScreenTouch.tapText(keys, it) }
                tapButton(root)
                proceed(root)
            }
            is app.lesson.question.Question3033Fragment<*> -> {
                var rest = (model as app.exercise.WordQuestion).word.hiragana
                while (rest.isNotEmpty()) {
                    val key = viewsOf<app.keyboard.view.KeyView>(root)
                        .filter { it.isShown && it.contentForKey.isNotEmpty() && rest.startsWith(it.contentForKey) }
                        .maxByOrNull { it.contentForKey.length } ?: error("no key for $rest")
                    ScreenTouch.tap(key)
                    rest = rest.drop(key.contentForKey.length)
                }
                tapButton(root)
                proceed(root)
            }
            else -> {
                val answer = when (model) {
                    is WordChoice -> model.word.trans
                    is WordSpelling -> model.word.hiragana
                    is ChoiceQuestion -> model.word.text
                    else -> error("no answer for ${f.javaClass.simpleName} (mid ${f.question?.mid})")
                }
                pickOption(root, answer, wrong)
                tapButton(root)
                proceed(root)
            }
        }
    }

    /**
     * Answers every question that the kanji lesson screen [lesson] shows, by touch, until it closes: [wrong] tells which
     * ones are answered wrong. Returns the questions asked, in order.
     */
    fun answerAll(lesson: com.dorsara.cn.ui.lesson.BaseLessonActivity, wrong: (BaseQuestionFragment<*>) -> Boolean = { false }): List<BaseQuestionFragment<*>> {
        val asked = mutableListOf<BaseQuestionFragment<*>>()
        while (asked.size < 200) {
            var shown: BaseQuestionFragment<*>? = null
            assertTrue("next question or the end", AppRun.runUntil(10_000) {
                shown = (lesson.supportFragmentManager.findFragmentById(R.id.question_container) as? BaseQuestionFragment<*>)
                    ?.takeIf { it.isResumed && it.view != null && asked.none { a -> a === it } }
                lesson.isFinishing || shown != null
            })
            if (lesson.isFinishing) break
            asked += shown!!
            AppRun.runUntil(300) { false }
            answer(shown!!, wrong(shown!!))
        }
        return asked
    }
}

/** The book's all-words screen, opened from the course home's book-setting dialog. */
fun KanjiCourse.openAllWords(main: ActivityController<out Activity>): ActivityController<out Activity> {
    val study = study(main)!!
    ScreenTouch.tap(study.binding.bookSettingBtn)
    ScreenTouch.tap(dialogRoot(study.bookSettingDialog).findViewById(R.id.all_word))
    return HomeSession.next(main, com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity::class.java)
}

/** The word-list page of [screen] for learned ([learned]) or not yet learned words. */
fun KanjiCourse.wordList(screen: Activity, learned: Boolean): app.belvolia.ui.BelvoliaWordListFragment =
    (screen as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<app.belvolia.ui.BelvoliaWordListFragment>().first { it.learned == learned }

/** Touches [part] of the row of [uid] in a word list. */
fun KanjiCourse.tapWord(list: RecyclerView, uid: String, part: (app.databinding.ItemCharWordListBinding) -> View) {
    val items = field<List<app.adapter2.CharWordAdapter.WordItem>>(list.adapter!!, "items")
    val pos = items.indexOfFirst { it.res.uid == uid }
    assertTrue("$uid not listed", pos >= 0)
    ScreenTouch.tap(part((row(list, pos) as app.adapter2.CharWordAdapter.CharWordViewHolder).binding))
}

/**
 * Today's study of the picked book, from the course home's learn card: every question the step scheduler builds is
 * answered by touch, right but the first of mid [wrongMid]; each word reaching its last step is learned. The learner
 * leaves the pages that follow; the course home shows again. Returns the study.
 */
fun KanjiCourse.studyToday(main: ActivityController<out Activity>, wrongMid: Int? = null): com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity {
    ScreenTouch.tap(study(main)!!.binding.studyCard)
    val lesson = HomeSession.next(main, com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity::class.java)
    val s = lesson.get() as com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity
    var wrong = wrongMid
    answerAll(s) { f -> (f.question?.mid == wrong).also { if (it) wrong = null } }
    assertTrue("study never ends", s.isFinishing)
    assertTrue("mid $wrongMid never asked", wrong == null)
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
