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
import app.me.ReviewFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.home.HomeActivity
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
        AppRun.runUntil(2_000) { false }
        return home
    }

    /**
     * Home for a guest on ja_en_main with [LESSON] recorded as passed (its progress row), so that Home makes the
     * learned lesson's cards itself (HomeViewModel.refreshReviewState), scheduled as due. The daily AI review needs
     * such cards: a lesson passed on the lesson screen leaves its cards with no interval (quiz LessonViewModel scores
     * them with SrsScheduler.applyResult), and ReviewCard.getPriority gives 0 for those, so the daily task never picks
     * them.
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
