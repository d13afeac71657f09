package com.dorsara.cn.ui.review

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WordAdapter
import app.exercise.WordFixedOptions
import app.exercise.WordOptions
import app.exercise.WordOptionsQuestion
import app.lesson.question.BaseQuestionFragment
import app.model5.JapaneseWord
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LessonButton
import app.databinding.KpListEntranceBinding
import app.review.adapter.KpGrammarsAdapter
import app.review.adapter.KpWordsAdapter
import com.dorsara.cn.ScreenTouch
import app.kp.SRSRepository
import app.me.ReviewFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * The review jobs start from a course with a learned lesson: a new learner reaches Home for ja_en_main from the
 * launcher and passes its first lesson, which leaves a review card per knowledge point of the lesson, so Home adds
 * its Review tab.
 */
object ReviewStart {
    const val COURSE = "ja_en_main"
    const val LESSON = "ja_en_main_l1"

    /** Home once [LESSON] is passed, with the lesson's cards made. */
    fun homeAfterLesson(): ActivityController<out Activity> {
        val home = HomeSession.fromLauncher(COURSE)
        HomeTabs.passLesson(home, "Start", LESSON)
        val kpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(listOf(LESSON), COURSE)
        assertTrue("the lesson's cards", AppRun.runUntil(10_000) { SRSRepository().getAllSRSIds(COURSE).containsAll(kpids) })
        // Each is scheduled to come due.
        assertTrue(SRSRepository().getSRSModels(COURSE, kpids).all { it.interval > 0 })
        AppRun.runUntil(2_000) { false }
        return home
    }

    /**
     * Home for a guest on ja_en_main with [LESSON] recorded as passed (its progress row), so that Home makes the
     * learned lesson's cards itself (HomeViewModel.refreshReviewState), scheduled as due. The daily AI review needs
     * due cards: those a passed lesson leaves come due a day later, and a test can't move the app's clock that far
     * once the learner has signed up to pass the lesson: each server answer sets it (RetrofitFactory takes the Date
     * header, which the stand-in's JDK server always sets to now), and offline the review can't fetch its words.
     */
    fun homeWithLessonRecorded(): ActivityController<out Activity> {
        val home = HomeSession.openHome()
        val kpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(listOf(LESSON), COURSE)
        app.kp.UserDataRepository().updateProgress(COURSE, LESSON, 1)
        CourseManager.getCourseInfo().courseStructureRepository.refresh(COURSE)
        home.pause().resume()
        assertTrue("Home makes the cards", AppRun.runUntil(10_000) { SRSRepository().getAllSRSIds(COURSE).size == kpids.size })
        home.pause().resume()
        AppRun.runUntil(2_000) { false }
        return home
    }

    /**
     * Marks the learned points [uids] difficult as a user does: the Review tab's learned list, the known page of its
     * word and grammar lists, the lightning on each point's row; back on Home at the end.
     */
    fun markDifficult(home: ActivityController<out Activity>, vararg uids: String) {
        val entrance = openLearned(home)
        for (words in listOf(true, false)) {
            val marked = uids.filter { it.startsWith(if (words) "w" else "g") }
            if (marked.isEmpty()) continue
            val (list, rows) = openKnown(entrance, words)
            for (uid in marked) ScreenTouch.tap(when (val row = rowOf(rows, uid)) {
                is KpWordsAdapter.WordViewHolder -> row.binding.collectButton
                else -> (row as KpGrammarsAdapter.GrammarViewHolder).binding.collect
            })
            leave(list, entrance)
        }
        leave(entrance, home)
    }

    /** The learned lists' entrance, opened over [home] by the Review tab's "learned" button. */
    fun openLearned(home: ActivityController<out Activity>): ActivityController<out Activity> {
        val review = openReviewTab(home)
        ScreenTouch.tapText(review.requireView(), review.getString(R.string.collection_learned))
        return HomeTabs.over(home, KpListEntranceActivity::class.java)
    }

    /**
     * Opens the learned word list ([words]) or grammar list from [entrance] by its card, and its known page by its tab;
     * returns the list and the page's rows once they are listed.
     */
    fun openKnown(entrance: ActivityController<out Activity>, words: Boolean): Pair<ActivityController<out Activity>, RecyclerView> {
        val cards = HomeSession.bindingOf<KpListEntranceBinding>(entrance.get())
        ScreenTouch.tap(if (words) cards.wordCard else cards.grammarCard)
        val list = HomeTabs.over(entrance, if (words) KpWordList2Activity::class.java else KpGrammarList2Activity::class.java)
        ScreenTouch.tapText(list.get().window.decorView, list.get().getString(R.string.mastery_easy))
        var rows: RecyclerView? = null
        assertTrue("known points listed", AppRun.runUntil(10_000) {
            rows = fragmentsOf(list).filter { it.isResumed && it.view?.isShown == true }.flatMap { AppRun.findAll(it.requireView(), RecyclerView::class.java) }
                .firstOrNull { (it.adapter is KpWordsAdapter || it.adapter is KpGrammarsAdapter) && it.adapter!!.itemCount > 0 }
            rows != null
        })
        return list to rows!!
    }

    /** The row of the point [uid] in the word or grammar list [rows], brought into sight as a user swipes to it. */
    fun rowOf(rows: RecyclerView, uid: String): RecyclerView.ViewHolder {
        val items = HomeTabs.field<List<Any>>(rows.adapter!!, "items").map { (it as? KpWordsAdapter.WordData)?.word?.uid ?: (it as? KpGrammarsAdapter.GrammarData)?.grammar?.uid }
        val pos = items.indexOf(uid)
        assertTrue("$uid listed in $items", pos >= 0)
        rows.scrollToPosition(pos)
        AppRun.runUntil(2_000) { rows.findViewHolderForAdapterPosition(pos) != null }
        return rows.findViewHolderForAdapterPosition(pos)!!
    }

    /** Leaves [top] with the back key, for [under]. */
    fun leave(top: ActivityController<out Activity>, under: ActivityController<out Activity>) {
        ScreenTouch.back(top.get())
        assertTrue("${top.get().javaClass.simpleName} left", top.get().isFinishing)
        HomeTabs.back(top, under)
    }

    /** Taps the Review tab of [home] (Home inserts it second) and returns its page. */
    fun openReviewTab(home: ActivityController<out Activity>): ReviewFragment {
        ScreenTouch.tap(HomeTabs.tabOf(home.get() as HomeActivity, 1).mContainer)
        var page: Fragment? = null
        assertTrue("review tab", AppRun.runUntil(5_000) {
            page = (home.get() as HomeActivity).supportFragmentManager.fragments
                .firstOrNull { it is ReviewFragment && it.isResumed && it.view?.isShown == true }
            page != null
        })
        return page as ReviewFragment
    }

    /**
     * The review pass page [pass] once its figures have counted up: its title [title], and beside "Review XP" and its
     * "Basic XP" row both [xp].
     */
    fun assertPassFigures(pass: LessonPassActivity, title: Int, xp: String) {
        val page = pass.binding!!
        fun shown() = AppRun.findAll(page.xpDisplay, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        val figures = listOf(pass.getString(R.string.review_xp), xp, pass.getString(R.string.basic_xp), xp)
        assertTrue("figures shown: ${shown()}", AppRun.runUntil(10_000) { ScreenTouch.draw(page.root); shown() == figures })
        assertEquals(pass.getString(title), page.titleView.text.toString())
    }

    /** The fragments that the activity of [screen] shows. */
    fun fragmentsOf(screen: ActivityController<out Activity>): List<Fragment> =
        (screen.get() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    /** The binding of type [B] that [fragment] holds, once its view exists. */
    inline fun <reified B> bindingIn(fragment: Fragment): B? =
        if (fragment.view == null) null
        else fragment.javaClass.declaredFields.firstOrNull { B::class.java.isAssignableFrom(it.type) }
            ?.apply { isAccessible = true }?.get(fragment) as B?

    /** Taps the option that answers the shown question, checks it and continues. */
    fun answerRight(question: BaseQuestionFragment<*>) {
        val answer = when (val model = question.question!!.model) {
            is WordOptions<*> -> (model.word as JapaneseWord).trans
            is WordFixedOptions<*> -> (model.word as JapaneseWord).trans
            is WordOptionsQuestion<*> -> (model.word as JapaneseWord).text
            else -> error("unexpected question ${question.question!!.mid}")
        }
        val root = question.requireView()
        // Word options (1003) are drawn by a word layout, not one text: the row holding the word is tapped.
        val words = views(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is WordAdapter<*> }
        val clickable = if (words != null) {
            val pos = (words.adapter as WordAdapter<*>).items.indexOfFirst { (it.first as JapaneseWord).text == answer }
            words.scrollToPosition(pos)
            AppRun.runUntil(1_000) { words.findViewHolderForAdapterPosition(pos) != null }
            words.findViewHolderForAdapterPosition(pos)!!.itemView
        } else {
            views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == answer }
                .mapNotNull { t -> generateSequence<View>(t) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                .first()
        }
        ScreenTouch.tap(clickable)
        AppRun.runUntil(500) { false }
        views(root).firstOrNull { (it.id == R.id.button || it is LessonButton) && it.isShown && it.isEnabled }?.let { ScreenTouch.tap(it) }
        var panel: AnswerCheckPanel? = null
        assertTrue("answer checked", AppRun.runUntil(3_000) {
            panel = views(root).filterIsInstance<AnswerCheckPanel>().firstOrNull()
            panel != null
        })
        AppRun.runUntil(1_000) { false }
        ScreenTouch.tap(panel!!.binding.continueBtn)
        AppRun.runUntil(500) { false }
    }

    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
}
