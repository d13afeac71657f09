package com.dorsara.cn.ui.lesson.talraRia

import app.kp.UserDataRepository
import app.model.LessonResult
import app.talraria.ui.BaseQuestionFragment
import app.talraria.ui.KanaMatchFragment
import app.talraria.ui.KanaQ4Fragment
import app.talraria.ui.KanaQ5Fragment
import app.talraria.ui.KanaQ6Fragment
import app.talraria.ui.KanaS1Fragment
import app.talraria.ui.KanaWriteDisplayFragment
import app.talraria.ui.KanaWriteFragment
import app.talraria.ui.TalraRiaQ10Fragment
import app.talraria.ui.TalraRiaQ1Fragment
import app.talraria.ui.TalraRiaQ2Fragment
import com.dorsara.cn.AppResources
import com.dorsara.cn.AppRun
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.topic.Alphabet
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.LessonButton
import com.dorsara.cn.widget.SemiSquareButton
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The kana lesson, from the alphabet screen (reached from the launcher through the Review tab): the kana topic
 * "Start" opens its lesson list; a tap on its first lesson downloads its package and opens
 * TalraRiaLessonActivity; every question page (mids 1–10, the writing page driven through the
 * character view's recognition callback) is answered, each choice page first wrongly, which puts
 * it back into the queue; the lesson ends on TalraRiaFinishActivity with the kana learned, stores
 * the lesson's progress and goes on to the lesson pass.
 */
@Config(qualifiers = "w360dp-h800dp")
class TalraRiaLessonJobTest : JobTest() {
    private val play = KanaLessonPlay()

    @Test
    fun kanaLessonIsAnsweredToTheLessonPass() {
        val (_, alphabet) = Alphabet.open("ja_en_main")
        ScreenTouch.tapText(alphabet.get().window.decorView, "Start")
        val list = HomeTabs.over(alphabet, LessonListActivity::class.java)
        val intent = firstLessonIntent(list)
        assertEquals(TalraRiaLessonActivity::class.java.name, intent.component?.className)
        val lesson = AppRun.follow(list, intent).get() as TalraRiaLessonActivity

        val finish = play.toEnd(lesson)
        assertEquals(setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), play.seenMids)
        assertEquals(setOf(4, 5, 6, 7, 9, 10), play.answeredWrong)
        assertEquals(TalraRiaFinishActivity::class.java.name, finish.component?.className)
        val result = finish.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        assertEquals(listOf("あ", "い"), (result.payload as Set<*>).map { (it as com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar).text })
        assertTrue(result.xpBasic > 0)
        assertNotNull(UserDataRepository().lessonProgressDao.getProgress("ja_en_kana", "ja_en_kana_l1"))

        assertEquals(LessonPassActivity::class.java.name, LessonStart.passFinish(finish)?.component?.className)
    }
}

/**
 * Plays a kana lesson as a learner does, by touch, each choice page first answered wrongly; [passFromList] passes a
 * lesson list's first lesson this way and leaves its finish and lesson-pass pages by their buttons.
 */
class KanaLessonPlay {
    val answeredWrong = mutableSetOf<Int>()
    val seenMids = mutableSetOf<Int>()

    /** Answers every page of [lesson]; returns the intent of the finish page it ends on. */
    fun toEnd(lesson: TalraRiaLessonActivity) = LessonStart.answerToEnd(40, { currentQuestion(lesson) }, this::answer) {
        "mids $seenMids, " + lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container)
    }

    /**
     * On the alphabet screen [alphabet], the kana topic "Start" opens its lesson list, whose first lesson is passed
     * ([passFromList]); the list is left by the back key.
     */
    fun passFromAlphabet(alphabet: Controller) {
        ScreenTouch.tapText(alphabet.get().window.decorView, "Start")
        val list = HomeTabs.over(alphabet, LessonListActivity::class.java)
        passFromList(list)
        ScreenTouch.back(list.get())
        HomeTabs.back(list, alphabet)
    }

    /** The first lesson of the open lesson list [list] played and passed; back on the list at the end. */
    fun passFromList(list: Controller) {
        val intent = firstLessonIntent(list)
        list.pause()
        val lesson = AppRun.launch(intent)
        leaveFinish(lesson, toEnd(lesson.get() as TalraRiaLessonActivity), list)
    }

    private fun currentQuestion(lesson: TalraRiaLessonActivity): BaseQuestionFragment? {
        AppRun.runUntil(3_000) {
            (lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container) as? BaseQuestionFragment)
                ?.let { it.view != null && it.isResumed && it.curFragmentState == BaseQuestionFragment.STATE_ACTIVE } == true
        }
        val f = lesson.supportFragmentManager.findFragmentById(AppResources.id.question_container) as? BaseQuestionFragment
        return f?.takeIf { it.curFragmentState == BaseQuestionFragment.STATE_ACTIVE && it.view != null }
    }

    /** Answers the page; a choice page is answered wrongly the first time its mid comes up. */
    private fun answer(f: BaseQuestionFragment) {
        val mid = f.question!!.mid
        seenMids += mid
        val wrong = mid !in answeredWrong && mid in setOf(4, 5, 6, 7, 9, 10)
        if (wrong) answeredWrong += mid
        if (f is KanaS1Fragment || f is KanaQ4Fragment || f is KanaWriteDisplayFragment || f is TalraRiaQ10Fragment) {
            val word = ScreenTouch.shownText(f.requireView(), f.getString(AppResources.string.playaudio))
            assertTrue("play-audio word not on its button", word.width > 0 && word.parent.parent is SemiSquareButton)
        }
        when (f) {
            is KanaS1Fragment -> ScreenTouch.tap(f.binding.lessonButton)
            is KanaWriteDisplayFragment -> ScreenTouch.tap(f.binding.button)
            is KanaWriteFragment -> {
                // A touch on the speaker plays the kana, served as audio/ja-main/<romaji>.
                val audio = f.binding.wordAudio
                assertTrue("the writing page's speaker plays ${audio.resource?.url}",
                    audio.resource!!.url.endsWith("/audio/ja-main/" + f.q1Vm.question.kana.romaji) &&
                        ScreenTouch.playsOnTouch(audio) { audio.externalPlayStateListener = it })
                val charView = f.binding.charView
                StrokeWriting.writeAll(charView)
                val strokes = charView.mGraphDatum!!.strokeNum
                assertEquals(List(strokes) { true }, List(strokes) { charView.mWrittenHistory[it] })
                ScreenTouch.tap(f.binding.lessonButton)
            }
            is KanaMatchFragment -> {
                val left = f.q3Vm.leftMatchItemState
                val right = f.q3Vm.rightMatchItemState
                left.forEachIndexed { li, item ->
                    val ri = right.indexOfFirst { it.payload == item.payload }
                    ScreenTouch.tap(f.binding.leftContainer.getChildAt(li))
                    ScreenTouch.tap(f.binding.rightContainer.getChildAt(ri))
                    AppRun.runUntil(2_000) { false }
                }
                AppRun.runUntil(3_000) { f.binding.button.isEnabled }
                ScreenTouch.tap(f.binding.button)
            }
            is KanaQ6Fragment -> {
                val target = if (wrong) f.q6Vm.question.word.romaji!!.reversed() else f.q6Vm.question.word.romaji!!
                val keys = f.binding.inputLayout
                var rest = target
                while (rest.isNotEmpty()) {
                    val i = f.q6Vm.options.indexOfFirst { rest.startsWith(it.romaji) }
                    assertTrue("no key for $rest", i >= 0)
                    ScreenTouch.tap((keys.getChildAt(i) as com.dorsara.cn.widget.WordCardView).binding.bgContainer)
                    rest = rest.removePrefix(f.q6Vm.options[i].romaji)
                }
                ScreenTouch.tap(f.binding.lessonButton)
                LessonStart.continueFromPanel(f)
            }
            else -> {
                val (options, right, button) = when (f) {
                    is KanaQ4Fragment -> Triple(f.q4Vm.options, f.q4Vm.question.word, f.binding.lessonButton)
                    is KanaQ5Fragment -> Triple(f.q5Vm.options, f.q5Vm.question.kana, f.binding.button)
                    is TalraRiaQ1Fragment -> Triple(f.q1Vm.options, f.q1Vm.question.kana, f.binding.button)
                    is TalraRiaQ2Fragment -> Triple(f.q2Vm.options, f.q2Vm.question.kana, f.binding.button)
                    is TalraRiaQ10Fragment -> Triple(f.q10Vm.options, f.q10Vm.question.word, f.binding.buttonView)
                    else -> error("no page for mid $mid: ${f.javaClass}")
                }
                val pick = if (wrong) options.indexOfFirst { it != right } else options.indexOf(right)
                LessonStart.pickOption(f, options.size, pick)
                ScreenTouch.tap(button)
                LessonStart.continueFromPanel(f)
            }
        }
        AppRun.runUntil(1_000) { false }
    }
}

/**
 * The finish page [finish] that [lesson] ends on, and the lesson-pass pages after it, each left by its button; back
 * on [list] at the end.
 */
fun leaveFinish(lesson: Controller, finish: android.content.Intent, list: Controller) {
    var page = AppRun.follow(lesson, finish)
    ScreenTouch.tap(AppRun.findAll(page.get().window.decorView, LessonButton::class.java).single())
    while (true) {
        page = AppRun.follow(page, AppRun.awaitStartedActivity(3_000) ?: break)
        LessonStart.leavePage(page.get())
    }
    page.get().finish()
    HomeTabs.back(page, list)
}

/**
 * Taps the first lesson of the open lesson list [list]; a guest whom the app asks to sign up first signs up (as
 * "Kenta") and taps it again. Returns the intent of the lesson the app starts.
 */
fun firstLessonIntent(list: Controller): android.content.Intent {
    var intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
    if (intent?.component?.className == com.dorsara.cn.Login.ForceSignUpActivity::class.java.name) {
        list.pause()
        val force = AppRun.launch(intent!!)
        ScreenTouch.tap(com.dorsara.cn.HomeSession.bindingOf<app.databinding.ForceSignUpBinding>(force.get()).signup)
        HomeTabs.signUpOver(force)
        HomeTabs.back(force, list)
        intent = LessonStart.tapFirstLesson(list.get() as LessonListActivity)
    }
    return intent ?: error("no lesson started")
}
