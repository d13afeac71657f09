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
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.LessonButton
import app.adapter.TabAdapter
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.me.ReviewFragment
import app.model2.ReviewCard
import app.util.CourseManager
import app.util.SrsScheduler
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/**
 * The review jobs start from a course with a learned lesson: Home opens for a fresh guest on
 * ja_en_main, the first lesson is recorded as a passed new lesson records itself (LessonViewModel:
 * a progress row and one SRS card per knowledge point of the lesson, each scored once), and the
 * Review tab that Home then adds is selected.
 */
object ReviewStart {
    const val COURSE = "ja_en_main"
    const val LESSON = "ja_en_main_l1"

    /**
     * Records [LESSON] as passed, as a passed new lesson does (LessonViewModel): its progress row, the course
     * structure refreshed and, with [cards], one SRS card per knowledge point scored once (without them Home
     * makes the learned lesson's cards itself). Returns the lesson's knowledge points (grammar, then words).
     */
    fun learnLesson(cards: Boolean = true): List<String> {
        val kpids = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(listOf(LESSON), COURSE)
        if (cards) {
            val scored = kpids.map { ReviewCard(it).apply { SrsScheduler.applyResult(this, true) } }
            SRSRepository().insertSRSs(COURSE, scored.map { it.toSRSEntity(COURSE) })
        }
        UserDataRepository().updateProgress(COURSE, LESSON, 1)
        CourseManager.getCourseInfo().courseStructureRepository.refresh(COURSE)
        return kpids
    }

    /** Home with [LESSON] learned (see [learnLesson]), back in front so that it adds its Review tab. */
    fun homeAfterLesson(cards: Boolean = true): ActivityController<out Activity> {
        val home = HomeSession.openHome()
        val kpids = learnLesson(cards)
        assertTrue(kpids.isNotEmpty())
        home.pause().resume()
        if (!cards) {
            assertTrue("Home makes the cards", AppRun.runUntil(10_000) { SRSRepository().getAllSRSIds(COURSE).size == kpids.size })
            home.pause().resume()
        }
        org.junit.Assert.assertEquals(kpids.sorted(), SRSRepository().getAllSRSIds(COURSE).sorted())
        AppRun.runUntil(2_000) { false }
        return home
    }

    /** Taps the Review tab of [home] (Home inserts it second) and returns its page. */
    fun openReviewTab(home: ActivityController<out Activity>): ReviewFragment {
        val tabs = (home.get() as HomeActivity).homeBinding.tabLayout
        tabs.scrollToPosition(1)
        AppRun.runUntil(3_000) { (tabs.findViewHolderForAdapterPosition(1) as? TabAdapter.TabViewHolder) != null }
        assertTrue("tabs ${tabs.adapter?.itemCount} laid out ${tabs.childCount} shown ${tabs.isShown}", tabs.findViewHolderForAdapterPosition(1) != null)
        (tabs.findViewHolderForAdapterPosition(1) as TabAdapter.TabViewHolder).mContainer.performClick()
        var page: Fragment? = null
        assertTrue("review tab", AppRun.runUntil(5_000) {
            page = (home.get() as HomeActivity).supportFragmentManager.fragments
                .firstOrNull { it is ReviewFragment && it.isResumed && it.view?.isShown == true }
            page != null
        })
        return page as ReviewFragment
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
        clickable.performClick()
        AppRun.runUntil(500) { false }
        views(root).firstOrNull { (it.id == R.id.button || it is LessonButton) && it.isShown && it.isEnabled }?.performClick()
        var panel: AnswerCheckPanel? = null
        assertTrue("answer checked", AppRun.runUntil(3_000) {
            panel = views(root).filterIsInstance<AnswerCheckPanel>().firstOrNull()
            panel != null
        })
        AppRun.runUntil(1_000) { false }
        panel!!.binding.continueBtn.performClick()
        AppRun.runUntil(500) { false }
    }

    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
}
