package com.dorsara.cn.ui.lesson.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.kp.UserDataRepository
import app.lesson.question.QuestionFragment
import app.lesson.question.Question43Fragment
import app.util.CourseManager
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.review.KpWordActivity
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.check
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.pickRow
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.pickItem
import app.model5.JapaneseWord
import androidx.lifecycle.ViewModelProvider
import quiz.viewmodel.FillBlankViewModel2
import quiz.viewmodel.FillBlankViewModel3
import quiz.viewmodel.KeyboardViewModel
import quiz.viewmodel.KeyboardQuestionViewModel
import app.splitview.SplitInputController
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.spell
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.tapCards
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.views
import com.dorsara.cn.widget.MutiplePlainInputView
import com.dorsara.cn.widget.WordCardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoQuestionViewBinding
import app.adapter.PicWordAdapter
import app.lesson.question.AudioOptionsFragment
import app.lesson.question.BaseQuestionFragment
import app.lesson.question.InputQuestionFragment
import app.lesson.question.OptionQuestionFragment2
import app.lesson.question.Question6Fragment
import app.lesson.question.QuestionWriteFragment
import app.lesson.question.T38IntroFragment
import app.databinding.FragmentQ38IntroBinding
import com.dorsara.cn.widget.AudioCardContainer
import app.lesson.question.T44AFragment
import app.lesson.question.T50AFragment
import app.lesson.question.VideoQuestionFragment
import app.lesson.question.WordMatchFragment
import app.model.AnswerState
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.HomeSession
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.answerUntil
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.lastStep
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.openLesson
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.panel
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.proceed
import com.dorsara.cn.ui.lesson.core.CoreLessonDriver.strokeResults
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Each question family of the core lesson, in the running lesson screen: its question is answered
 * wrong, the lesson asks it again later (the adaptive queue), and then it is answered right. The
 * status the fragment computes is what the lesson records for the step, and the check panel shows.
 */
class CoreLessonFamiliesTest : JobTest() {
    /** Returns the user answers recorded for the wrong and the right attempt. */
    private fun wrongThenRight(
        lesson: CoreLessonActivity<*>,
        target: (BaseQuestionFragment<*>) -> Boolean,
        answer: (BaseQuestionFragment<*>, Boolean) -> Unit,
    ): Pair<String?, String?> {
        val first = answerUntil(lesson, target)
        answer(first, false)
        if (first !is WordMatchFragment<*>) assertNotNull("check panel after a wrong answer", first.panel())
        assertEquals(AnswerState.STATUS_WRONG, lastStep(lesson).s)
        val wrong = lastStep(lesson).a
        proceed(first)
        val again = answerUntil(lesson, target)
        assertNotSame("asked again", first, again)
        answer(again, true)
        if (again !is WordMatchFragment<*>) assertNotNull("check panel after a right answer", again.panel())
        assertEquals(AnswerState.STATUS_STANDARD, lastStep(lesson).s)
        return wrong to lastStep(lesson).a
    }

    /** The lesson of the course's first topic, opened from its lesson list by a fresh guest. */
    private fun lessonOf(courseId: String): CoreLessonActivity<*> {
        LessonStart.signInWithCourse(courseId, courseId)
        return openLesson(courseId)
    }

    private fun ja() = lessonOf("ja_en_main")

    @Test
    fun choice() {
        val (wrong, _) = wrongThenRight(ja(), { it is OptionQuestionFragment2<*> }) { f, right ->
            CoreLessonDriver.assertWordsHaveRoom(f)
            CoreLessonDriver.answerChoice(f as OptionQuestionFragment2<*>, right)
        }
        assertTrue(wrong, wrong in listOf("猫", "山"))
    }

    @Test
    fun wordOrdering() {
        val (wrong, _) = wrongThenRight(ja(), { it is InputQuestionFragment<*> && it.question?.order == 2 }) { f, right ->
            CoreLessonDriver.answerOrdering(f as InputQuestionFragment<*>, right)
        }
        assertEquals("です 犬 は これ", wrong)
    }

    @Test
    fun typingJapanese() {
        wrongThenRight(ja(), { it is InputQuestionFragment<*> && it.question?.order == 3 }) { f, right ->
            CoreLessonDriver.answerTyping(f as InputQuestionFragment<*>, right, "これは猫です")
            // The checked answer is masked: a touch on it brings up no keyboard to change it.
            ScreenTouch.tap(CoreLessonDriver.find<EditText>(f.binding.inputView))
            val keyboard = f.requireContext().getSystemService(InputMethodManager::class.java)
            assertFalse("keyboard over the checked answer", shadowOf(keyboard).isSoftInputVisible)
        }
    }

    @Test
    fun typingKorean() {
        val (wrong, _) = wrongThenRight(lessonOf("ko_en_main"), { it is InputQuestionFragment<*> }) { f, right ->
            CoreLessonDriver.answerTyping(f as InputQuestionFragment<*>, right, "이것은 물이에요.")
        }
        assertEquals(".요에이물 은것이", wrong)
    }

    @Test
    fun matching() {
        wrongThenRight(ja(), { it is WordMatchFragment<*> }) { f, right ->
            CoreLessonDriver.assertWordsHaveRoom(f)
            CoreLessonDriver.answerMatching(f as WordMatchFragment<*>, right)
        }
    }

    @Test
    fun cloze() {
        wrongThenRight(ja(), { it is T50AFragment<*> }) { f, right ->
            CoreLessonDriver.answerCloze(f as T50AFragment<*>, right)
        }
    }

    @Test
    fun listening() {
        val (wrong, _) = wrongThenRight(ja(), { it is AudioOptionsFragment<*> }) { f, right ->
            CoreLessonDriver.answerListening(f as AudioOptionsFragment<*>, right, "water")
        }
        assertTrue(wrong, wrong in listOf("dog", "cat"))
    }

    /**
     * The pictures came down with the lesson to where its cards read them, and show; the one the
     * server lacks (the mountain's) was reported to it (missing_rs) and the lesson went on.
     */
    @Test
    fun picture() {
        fun reports() = SharedServer.server.reports["missing_rs"].orEmpty().count { it["keys"] == "image/ja/w104.png" }
        val reported = reports()
        val lesson = ja()
        val (wrong, _) = wrongThenRight(lesson, { it is Question6Fragment<*> }) { f, right ->
            val rv = CoreLessonDriver.find<RecyclerView>(f.requireView())
            assertTrue("the first two options lie on screen",
                (0..1).all { (rv.findViewHolderForAdapterPosition(it)?.itemView?.bottom ?: Int.MAX_VALUE) <= rv.height })
            if (!right) {
                val dog = (rv.adapter as PicWordAdapter<*>).items.indexOfFirst { it.first.picFilename == "w102.png" }
                assertTrue(File(lesson.resourceRepo.imageItems("w102.png").first().path).isFile)
                // The rows come shuffled: the dog's may be below the fold.
                CoreLessonDriver.row(rv, dog)
                assertTrue("the dog's picture shows", AppRun.runUntil(20_000) {
                    (rv.findViewHolderForAdapterPosition(dog) as? PicWordAdapter.PicWordViewHolder)?.binding?.picImage?.drawable != null
                })
                assertTrue("missing picture reported", AppRun.runUntil(5_000) { reports() > reported })
            }
            CoreLessonDriver.assertWordsHaveRoom(f)
            CoreLessonDriver.answerPicture(f as Question6Fragment<*>, right, "犬")
        }
        assertTrue(wrong, wrong in listOf("猫", "山"))
    }

    @Test
    fun video() {
        val (wrong, _) = wrongThenRight(ja(), { it is VideoQuestionFragment<*> }) { f, right ->
            CoreLessonDriver.answerVideo(f as VideoQuestionFragment<*>, right)
        }
        assertTrue(wrong, wrong!!.contains("猫") || wrong.contains("山"))
    }

    @Test
    fun videoOrdering() {
        val (wrong, _) = wrongThenRight(ja(), { it is T44AFragment<*> }) { f, right ->
            CoreLessonDriver.answerVideoOrdering(f as T44AFragment<*>, right)
        }
        assertEquals("です 犬 は これ", wrong)
    }

    /**
     * Writing (mid 38 → 10038): a stroke the page refuses six times is marked wrong and the next
     * stroke is asked; written again from the start, every stroke right, the continue button moves
     * on and the lesson records the step as answered (the writing question is never failed).
     */
    @Test
    fun writing() {
        val lesson = ja()
        // The kanji's intro (mid 38) plays the word's sound, served as pron/<romaji>.mp3.
        val intro = answerUntil(lesson) { it is T38IntroFragment<*> } as T38IntroFragment<*>
        val bar = ReflectionHelpers.getField<FragmentQ38IntroBinding>(intro, "binding").introView.binding.playBar.binding
        assertTrue(bar.playBtnIcon.resource!!.url, bar.playBtnIcon.resource!!.url.endsWith("/pron/yama.mp3"))
        assertTrue("the intro's speaker plays", ScreenTouch.playsOnTouch(bar.mainContainer) { bar.playBtnIcon.externalPlayStateListener = it })
        val f = answerUntil(lesson) { it is QuestionWriteFragment<*> } as QuestionWriteFragment<*>
        val b = CoreLessonDriver.writing(f)
        assertTrue(b.wordAudio.resource!!.url, b.wordAudio.resource!!.url.endsWith("/pron/yama.mp3"))
        assertTrue("the writing page's speaker plays", ScreenTouch.playsOnTouch(b.wordAudio) { b.wordAudio.externalPlayStateListener = it })
        val view = b.charView
        assertEquals(3, view.mGraphDatum!!.strokeNum)
        StrokeWriting.pageLoaded(view)
        repeat(5) { StrokeWriting.stroke(view, "1") }
        assertEquals("still on the first stroke", 0, view.mCurrentStrokeIndex)
        StrokeWriting.stroke(view, "1")
        assertEquals(1, view.mCurrentStrokeIndex)
        repeat(2) { StrokeWriting.stroke(view, "0") }
        assertEquals(listOf(false, true, true), strokeResults(view))
        assertTrue("finished", f.writtenFinished)
        assertEquals("Write again", CoreLessonDriver.shownTexts(b.swipeBtn))
        ScreenTouch.tap(b.swipeBtn)
        assertEquals(emptyList<Boolean>(), strokeResults(view))
        repeat(3) { StrokeWriting.stroke(view, "0") }
        assertEquals(listOf(true, true, true), strokeResults(view))
        ScreenTouch.tap(b.button)
        assertEquals(AnswerState.STATUS_STANDARD, lesson.viewModel.lessonProcess.single { it.m == 10038 }.s)
        assertTrue("moved on", AppRun.runUntil(5_000) { lesson.isFinishing || lesson.currentFragment !== f })
    }

    /**
     * Plays a lesson of question types from the lesson list to the lesson pass, once [reach] has made it the learner's
     * next lesson: each question is answered wrongly the first time it shows, so the lesson records the step wrong and
     * asks it again, then right. Returns the mids in the order they were asked.
     */
    private fun playPractice(lessonId: String, topicId: String, reach: () -> Unit, answer: (BaseQuestionFragment<*>, Boolean) -> Unit): List<Int> {
        val cid = lessonId.substringBeforeLast("_l")
        reach()
        val lesson = openLesson(cid, lessonId, topicId)
        val asked = mutableListOf<Int>()
        while (true) {
            var shown: BaseQuestionFragment<*>? = null
            assertTrue("next question or the end after $asked", AppRun.runUntil(10_000) {
                shown = (lesson.currentFragment as? BaseQuestionFragment<*>)?.takeIf { it.isResumed && it.view != null && it.panel() == null }
                lesson.isFinishing || shown != null
            })
            if (lesson.isFinishing) break
            AppRun.runUntil(400) { false }
            val f = shown!!
            CoreLessonDriver.assertTitled(f)
            val mid = f.question!!.mid
            val right = mid in asked
            asked += mid
            try { answer(f, right) } catch (e: Throwable) { throw AssertionError("mid $mid right=$right\n" + CoreLessonDriver.describe(f.requireView(), 0), e) }
            assertEquals("mid $mid answered ${if (right) "right" else "wrong"}",
                if (right) AnswerState.STATUS_STANDARD else AnswerState.STATUS_WRONG, lastStep(lesson).s)
            proceed(f)
            assertTrue("lesson ends: $asked", asked.size <= 20)
        }
        assertEquals(LessonPassActivity::class.java.name, AppRun.awaitStartedActivity()?.component?.className)
        return asked
    }

    /**
     * The Japanese topic "Practice" comes after the premium lesson ja_en_main_l3 and ja_en_main_l4, which the
     * stand-in server holds no package for: no free learner gets past them, so the lesson before is marked learned.
     */
    private fun practice(lessonId: String, answer: (BaseQuestionFragment<*>, Boolean) -> Unit) = playPractice(lessonId, "ja_en_main_t4", {
        LessonStart.signInWithCourse("ja_en_main", "ja_en_main")
        UserDataRepository().updateProgress("ja_en_main", "ja_en_main_l${lessonId.substringAfterLast("_l").toInt() - 1}", 1)
        CourseManager.getCourseInfo("ja_en_main").courseStructureRepository.refresh("ja_en_main")
    }, answer)

    /** Kana keys: the blanks of a word (5), the word for a picture (11) or a sound (51), a kana of a word (53). */
    @Test
    fun spelling() {
        val asked = practice("ja_en_main_l5") { f, right ->
            when (f.question!!.mid) {
                5 -> {
                    // The word's kana, the blank (an edit field) among them.
                    val kana = views(views(f.requireView()).filterIsInstance<MutiplePlainInputView>().single()).filterIsInstance<TextView>()
                    spell(f, listOf("いぬ"[kana.indexOfFirst { it is EditText }].toString()), right)
                }
                11 -> spell(f, listOf("ね", "こ"), right)
                51 -> spell(f, listOf("や", "ま"), right)
                53 -> spell(f, listOf("こ"), right)
            }
            check(f)
        }
        assertEquals(listOf(5, 5, 11, 11, 51, 51, 53, 53), asked.sorted())
    }

    /**
     * Meanings picked from a list: of a heard sentence (15, 17), a video (43, checked with its one Check), a word (1001, 1002); true or false (59).
     * The check panel of the word's question (1002) opens the word's page, whose tags read its level and its part of speech.
     */
    @Test
    fun choices() {
        var tags: List<String>? = null
        val asked = practice("ja_en_main_l6") { f, right ->
            when (f.question!!.mid) {
                15 -> pickRow(f, "This is a cat.", right)
                17 -> pickRow(f, "This is a dog.", right)
                1001 -> pickRow(f, "dog", right)
                1002 -> pickRow(f, "cat", right)
                43 -> CoreLessonDriver.answerVideoChoice(f as Question43Fragment<*>, "This is water.", right) {
                    assertEquals("one Check shown", 1, views(f.requireView()).count { it.isShown && (it as? TextView)?.text?.toString() == "Check" })
                    val video = ReflectionHelpers.getField<VideoQuestionViewBinding>(f.binding.videoQuestionView, "binding")
                    assertTrue("the video prepared, no error panel", video.videoView.isInPlaybackState() && !video.errorView.isShown)
                }
                59 -> {
                    val b = (f as QuestionFragment<*>).binding
                    val shownRight = b.titleInQuestion.text.toString() == "This is a mountain."
                    ScreenTouch.tap(if (shownRight == right) b.rightCard else b.wrongCard)
                }
            }
            if (f !is Question43Fragment<*>) check(f)
            if (f.question!!.mid == 1002 && right) {
                ScreenTouch.tap(f.panel()!!.binding.kpEntryLayout)
                val page = AppRun.launch(AppRun.awaitStartedActivity()!!).get() as KpWordActivity
                assertTrue("word page shown", AppRun.runUntil(10_000) { page.kpbinding.wordPos.childCount > 0 })
                tags = (0 until page.kpbinding.wordPos.childCount).map {
                    HomeTabs.field<String>(HomeTabs.field<Any>(page.kpbinding.wordPos.getChildAt(it), "config"), "text")
                }
                page.finish()
            }
        }
        assertEquals(listOf(15, 15, 17, 17, 43, 43, 59, 59, 1001, 1001, 1002, 1002), asked.sorted())
        assertEquals(listOf("N1", "noun"), tags)
    }

    /** Sentences picked from a list: the heard one (18), the answer in a dialogue (24, 60), the asked one (57). */
    @Test
    fun sentences() {
        val asked = practice("ja_en_main_l7") { f, right ->
            when (f.question!!.mid) {
                18 -> pickRow(f, "これは犬です", right)
                24 -> {
                    // The heard line's card shows and plays; the answer's line shows none.
                    val cards = views(f.requireView()).filterIsInstance<AudioCardContainer<*>>().filter { it.audioCardView.isShown }
                    assertEquals("one speaker card", 1, cards.size)
                    val card = cards.single()
                    assertTrue("the dialogue's card plays", ScreenTouch.playsOnTouch(card.audioCardView) { card.audioButtonView.externalPlayStateListener = it })
                    pickRow(f, "これは猫です", right)
                }
                57 -> pickRow(f, "これは山です", right)
                60 -> pickRow(f, "これは水です", right)
            }
            check(f)
        }
        assertEquals(listOf(18, 18, 24, 24, 57, 57, 60, 60), asked.sorted())
    }

    /** Word cards: a word put in its place (26), a dialogue's answer (31), the word that is not in the sentence (40), a sentence from words (56), blanks (61, 1004). */
    @Test
    fun wordCards() {
        val asked = practice("ja_en_main_l8") { f, right ->
            val v = f.requireView()
            fun inOrder(vararg w: String) = if (right) w.toList() else w.toList().reversed()
            when (f.question!!.mid) {
                26 -> {
                    // The slots the word may go in (this sentence has two); the first is its own.
                    val places = ViewModelProvider(f)[FillBlankViewModel3::class.java].keysStyleWords.values.withIndex().filter { it.value == 1553 }
                    ScreenTouch.tap(views(v).filterIsInstance<WordCardView>()[places[if (right) 0 else 1].index])
                }
                31 -> tapCards(f, inOrder("これ", "は", "猫", "です"))
                40 -> tapCards(f, listOf(if (right) "猫" else "山"))
                56 -> tapCards(f, inOrder("これ", "は", "水", "です"))
                61 -> CoreLessonDriver.answerCloze(f as T50AFragment<*>, right)
                1004 -> {
                    // The blanks follow the learner's review progress: the words that they hide, in order.
                    val vm = ViewModelProvider(f)[FillBlankViewModel2::class.java]
                    val missing = vm.blankIndices.map { vm.splitWords[it].joinToString("") { w -> (w as JapaneseWord).text } }
                    // Wrongly: first the key of a word that is not in the sentence, then other keys, one a blank.
                    // The keys shown now (key2WordLabelMap also keeps those of blanks made before).
                    val keys = vm.keysStyleWords.keys.map { vm.key2WordLabelMap[it]!!.joinToString("") { w -> (w as JapaneseWord).text } }
                    val words = vm.splitWords.map { it.joinToString("") { w -> (w as JapaneseWord).text } }
                    val other = keys.first { it !in words }
                    tapCards(f, if (right) missing else (listOf(other) + keys.filter { it != other }).take(missing.size))
                }
            }
            if (f !is T50AFragment<*>) check(f)
        }
        assertEquals(listOf(26, 26, 31, 31, 40, 40, 56, 56, 61, 61, 1004, 1004), asked.sorted())
    }

    /** Words and pictures: the picture of a heard sentence (28), a word's meaning (41, 1003), the word of a meaning (49) or a picture (54), a sentence for a picture (55). */
    @Test
    fun wordsAndPictures() {
        val asked = practice("ja_en_main_l9") { f, right ->
            when (f.question!!.mid) {
                28 -> {
                    // The picked picture shows picked: its frame takes a stroke.
                    fun strokes() = AppRun.findAll(f.requireView(), com.dorsara.cn.widget.RCImageView::class.java)
                        .count { ReflectionHelpers.getField<Int>(ReflectionHelpers.getField<Any>(it, "mRCHelper"), "mStrokeWidth") > 0 }
                    pickItem(f, { it == "w104.png" }, right)
                    assertTrue("the picked picture shows picked", AppRun.runUntil(2_000) { strokes() == 1 })
                }
                41 -> pickRow(f, "dog", right)
                49 -> pickItem(f, { (it as JapaneseWord).text == "猫" }, right)
                54, 1003 -> {
                    CoreLessonDriver.assertWordsHaveRoom(f)
                    pickRow(f, "山", right)
                }
                55 -> tapCards(f, listOf("これ", "は", "犬", "です").let { if (right) it else it.reversed() })
            }
            check(f)
        }
        assertEquals(listOf(28, 28, 41, 41, 49, 49, 54, 54, 55, 55, 1003, 1003), asked.sorted())
    }

    /** A sentence's blanks typed with the question's keys (52, 1005). */
    @Test
    fun typedBlanks() {
        val asked = practice("ja_en_main_l10") { f, right ->
            when (f.question!!.mid) {
                52 -> spell(f, listOf("み", "ず"), right)
                1005 -> spell(f, listOf("い", "ぬ"), right)
            }
            check(f)
        }
        assertEquals(listOf(52, 52, 1005, 1005), asked.sorted())
    }

    /** Korean: the picture of a word (4), a word's letters picked for its picture (62) or its sound (63). */
    @Test
    fun koreanWords() {
        val asked = playPractice("ko_en_main_l2", "ko_en_main_t1", {
            // A new learner from the launcher passes the course's first lesson on its screen.
            HomeTabs.passLesson(HomeSession.fromLauncher("ko_en_main"), "Start", "ko_en_main_l1")
        }) { f, right ->
            // The letters of the word's syllables, in the order the letter slots take them.
            fun letters(manager: SplitInputController) = tapCards(f, manager.allKeys.let { if (right) it else it.reversed() })
            when (f.question!!.mid) {
                4 -> pickItem(f, { (it as Pair<*, *>).first == "dog" }, right)
                62 -> letters(ViewModelProvider(f)[KeyboardViewModel::class.java].manager)
                63 -> letters(ViewModelProvider(f)[KeyboardQuestionViewModel::class.java].manager)
            }
            check(f)
        }
        assertEquals(listOf(4, 4, 62, 62, 63, 63), asked.sorted())
    }
}
