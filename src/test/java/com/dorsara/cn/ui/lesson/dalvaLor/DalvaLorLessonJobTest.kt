package com.dorsara.cn.ui.lesson.dalvaLor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.grammar.ui.SelectListView
import app.grammar.ui.SentenceSelectView
import app.grammar.ui.TextSelectView
import app.grammar.ui.WordBankView
import app.grammar.ui.AiLabelInputView
import app.layout.LayoutParams
import app.dalvalor.ui.SentenceControlVM
import androidx.cardview.widget.CardView
import com.dorsara.cn.JobTest
import com.dorsara.cn.widget.AudioCardContainer
import com.dorsara.cn.widget.PowerFlowLayout
import app.databinding.BaseLessonBinding
import app.kp.UserDataRepository
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.ui.lesson.talraRia.firstLessonIntent
import com.dorsara.cn.widget.LessonButton
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The chat lesson job, from the launcher: Home's Start topic's lesson list opens the chat lesson (lessonType 1) through
 * StreakGuardManager into DalvaLorActivity, which runs the stand-in lesson's messages (text,
 * picture, grammar card, lines, option sentences, text options, a blank to fill from word keys, a
 * sentence to build in a word bank, emoji), answering each panel with a wrong pick first where it
 * has one; the last Continue opens
 * DalvaLorFinishActivity, which lists the grammar learned (a card's title opens its explanation) and whose Continue
 * opens the lesson pass with the lesson stored as learned.
 */
@Config(qualifiers = "w360dp-h800dp")
class DalvaLorLessonJobTest : JobTest() {
    /** Option texts to tap first in panels that show plain texts (stubs/server/dalvalor/ko_en_main/ko_en_main_g1.json). */
    private val wrongs = listOf("감사합니다")

    @Test
    fun chatLessonRunsToTheFinishScreenAndTheLessonPass() {
        // From the launcher: a new learner of ko_en_main, Home's Start topic, its first lesson.
        val home = HomeSession.fromLauncher("ko_en_main")
        HomeTabs.tapTopic(home, "Start")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        val intent = firstLessonIntent(list)
        assertEquals(DalvaLorActivity::class.java.name, intent.component?.className)
        assertEquals("ko_en_main_g1", intent.getBundleExtra("intent_payload")!!.getString("key_lesson_id"))
        // the chat's pictures and avatars came down before it opens (stubs/server/media/image/ko)
        val repo = CourseManager.getCourseInfo("ko_en_main").repo
        assertEquals(emptyList<String>(), listOf("g1_intro.png", "g1_cafe.png").filterNot { File(repo.imageItems(it).single().path).isFile })
        assertEquals(emptyList<String>(), listOf("g1_clerk.png", "g1_minsu.png").filterNot { File(repo.avatarItems(it).single().path).isFile })
        val lesson = AppRun.follow(list, intent)
        val screen = HomeSession.bindingOf<BaseLessonBinding>(lesson.get())
        val vm = (lesson.get() as DalvaLorActivity<*>).viewModel
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val clicked = mutableSetOf<View>()
        var next: Intent? = null
        for (step in 0 until 80) {
            AppRun.runUntil(1_000) { screen.lessonButton.isEnabled || app.peekNextStartedActivity() != null }
            if (app.peekNextStartedActivity() != null) { next = app.nextStartedActivity; break }
            if (screen.lessonButton.isEnabled) {
                ScreenTouch.tap(screen.lessonButton)
                continue
            }
            // the first-time guide around an option message waits for a tap
            if (screen.uiGuideView.visibility == View.VISIBLE && screen.uiGuideView.hasOnClickListeners()) { ScreenTouch.tap(screen.uiGuideView); continue }
            if (screen.controlLayout.visibility != View.VISIBLE) continue
            val panel = screen.scrollViewLayout.getChildAt(0)
            val target = when (panel) {
                // option lists: a wrong option first, then the right one
                is SentenceSelectView<*> -> optionRow(panel, panel.data!!.indices.sortedBy { panel.data!![it].sentence == panel.answer }, clicked)
                is TextSelectView -> optionRow(panel, panel.data!!.indices.sortedBy { panel.data!![it].txt == panel.answer }, clicked)
                // the blank: a key of another word first, then the blank's own word
                is AiLabelInputView<*> -> panel.model.let { m ->
                    descendants(panel.binding.keyLayout).filter { it is CardView && it.tag is LayoutParams && it !in clicked }
                        .minByOrNull { if (m.key2WordLabelMap[it.tag] === m.sentence.words[m.blankIndices[0]]) 1 else 0 }
                }
                // the word bank: the key of the sentence's next word
                is WordBankView<*> -> {
                    val bank = vm.controlVM.value as SentenceControlVM<*>
                    val (keyRow, placedRow) = descendants(panel).filterIsInstance<PowerFlowLayout>()
                    val word = bank.sentence.words.filter { it.type == 0 }[placedRow.childCount]
                    descendants(keyRow).firstOrNull { it is CardView && bank.key2WordLabelMap[it.tag] === word }
                }
                else -> clickables(screen.scrollViewLayout).filter { it !in clicked && it.isShown }
                    .let { options -> options.firstOrNull { v -> texts(v).any { it in wrongs } } ?: options.firstOrNull() }
            } ?: continue
            println("STEP $step ${vm.controlVM.value?.javaClass?.simpleName}: ${texts(target)}")
            clicked += target
            ScreenTouch.tap(target)
        }
        assertEquals(DalvaLorFinishActivity::class.java.name, next?.component?.className)
        assertTrue("wrong picks recorded", vm.getProcess().any { it.a != null })
        assertTrue("the wrong blank recorded", vm.getProcess().any { it.a?.contains("차") == true })
        val shown = descendants(lesson.get().window.decorView)
        // the chat's bubbles show no speaker card: none of its lines hands one a sound
        val bubbles = shown.filterIsInstance<AudioCardContainer<*>>()
        assertTrue("bubbles shown", bubbles.isNotEmpty())
        assertEquals(emptyList<AudioCardContainer<*>>(), bubbles.filter { it.audioCardView.isShown })
        // both emojis of the choice lie on screen, side by side
        val emojis = descendants(shown.filterIsInstance<SelectListView<*>>().single().binding.recyclerView).filterIsInstance<TextView>()
        assertEquals(listOf("☺", "♥"), emojis.map { it.text.toString() })
        assertTrue("both emojis on screen", emojis.all { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { it[0] >= 0 && it[0] + v.width <= v.rootView.width } })
        val finish = AppRun.follow(lesson, next!!)
        // The header's picture shows after its reveal.
        val img = finish.get().findViewById<View>(R.id.header).findViewById<ImageView>(R.id.img)
        assertTrue("header picture", AppRun.runUntil(3_000) { img.isShown && img.alpha > 0f && (img.drawable?.intrinsicWidth ?: 0) > 0 })
        // The finish page lists the grammar learned; a touch on a card's title opens its explanation.
        val learned = descendants(finish.get().window.decorView).filterIsInstance<RecyclerView>().single()
        assertTrue("grammar listed", AppRun.runUntil(3_000) { learned.findViewHolderForAdapterPosition(0) != null })
        val card = (learned.findViewHolderForAdapterPosition(0) as app.adapter.GrammarAdapter.GrammarViewHolder).binding
        ScreenTouch.tap(card.titleLayout)
        assertTrue("explanation shown", AppRun.runUntil(1_000) { card.explainLayout.isShown && card.explainLayout.childCount > 0 })
        ScreenTouch.tap(descendants(finish.get().window.decorView).filterIsInstance<LessonButton>().single())
        val pass = AppRun.awaitStartedActivity()
        assertEquals(LessonPassActivity::class.java.name, pass?.component?.className)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ko_en_main", "ko_en_main_g1"))
    }

    /** The first not yet tapped option card of the panel's list, in the given order of positions. */
    private fun optionRow(panel: View, order: List<Int>, clicked: Set<View>): View? {
        val rv = descendants(panel).filterIsInstance<RecyclerView>().first()
        return order.mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .map { row -> clickables(row).firstOrNull() ?: row }.firstOrNull { it !in clicked }
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun clickables(v: View): List<View> =
        (if (v.hasOnClickListeners() && v.isEnabled) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

}
