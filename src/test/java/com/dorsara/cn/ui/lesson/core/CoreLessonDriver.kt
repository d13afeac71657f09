package com.dorsara.cn.ui.lesson.core

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LessonListAdapter
import app.adapter.SentenceOptionAdapter
import app.input.InputQuestionView
import app.layout.LayoutParams
import app.lesson.question.AudioOptionsFragment
import app.lesson.question.BaseQuestionFragment
import app.lesson.question.InputQuestionFragment
import app.lesson.question.OptionQuestionFragment2
import app.lesson.question.Question6Fragment
import app.lesson.question.QuestionWriteFragment
import app.lesson.question.Question43Fragment
import app.lesson.question.T38IntroFragment
import app.lesson.question.T44AFragment
import app.lesson.question.T50AFragment
import app.lesson.question.VideoQuestionFragment
import app.lesson.question.WordMatchFragment
import app.lesson2.CoreLesson
import app.model2.DisplayState
import app.model5.JapaneseWord
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.LessonStart
import com.dorsara.cn.ui.common.LessonListActivity
import app.databinding.FragmentQ38IntroBinding
import app.databinding.Q38FragmentBinding
import app.databinding.Q44aBinding
import app.databinding.T44ViewBinding
import app.databinding.VideoQuestionViewBinding
import com.dorsara.cn.ui.lesson.talraRia.StrokeWriting
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView
import com.dorsara.cn.widget.AnswerCheckPanel
import com.dorsara.cn.widget.AutoSizeWordLayout
import com.dorsara.cn.widget.CharacterView
import com.dorsara.cn.widget.LessonButton
import com.dorsara.cn.widget.MatchingItemView
import com.dorsara.cn.widget.MatchingTextItemView
import com.dorsara.cn.widget.SemiSquareButton
import com.dorsara.cn.widget.WordCardView
import com.dorsara.cn.widget.WordSentenceView
import com.dorsara.cn.widget.WordLayout
import app.keyboard.view.KeyView
import android.content.Intent
import app.databinding.ForceSignUpBinding
import com.dorsara.cn.HomeSession
import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * Drives the core lesson the way a learner does: opens it from the lesson list, and answers the
 * shown question right or wrong by tapping its own views. The answer key is the lesson package on
 * the stand-in server (stubs/server/lesson/ja_en_main/ja_en_main_l1.json).
 */
object CoreLessonDriver {
    /** Opens a core lesson (the course's first, <course>_l1, unless named) with a tap on its row of its topic's lesson list. */
    fun openLesson(courseId: String, lessonId: String = "${courseId}_l1", topicId: String = "${courseId}_t1"): CoreLessonActivity<*> {
        // A phone-sized screen.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        // The sign-in helper sets the current course directly; the app's own course switch
        // (login, CourseJoiner) also loads that course's display setting, as here.
        DisplayState.resetWhenCourseChange()
        val list = AppRun.launch(LessonStart.lessonListIntent(courseId, topicId)).get() as LessonListActivity
        val recycler = list.findViewById<RecyclerView>(com.dorsara.cn.R.id.rv)
        val adapter = recycler.adapter as LessonListAdapter
        assertTrue("lesson row", AppRun.runUntil(5_000) { adapter.lessons.any { it.id == lessonId } })
        row(recycler, adapter.lessons.indexOfFirst { it.id == lessonId }).let {
            ScreenTouch.tap((recycler.getChildViewHolder(it) as LessonListAdapter.LessonViewHolder).binding.mainLayout)
        }
        val intent = AppRun.awaitStartedActivity(20_000)
        assertNotNull("lesson started", intent)
        val payload = intent!!.getBundleExtra("intent_payload")
        assertTrue("core lesson started, not ${intent.component?.className} " +
            "${payload?.keySet()?.associateWith { payload.get(it) }}",
            intent.component?.className == CoreLessonActivity::class.java.name)
        return AppRun.launch(intent).get() as CoreLessonActivity<*>
    }

    /**
     * Signs up on the screen that a new guest's tap on a lesson opens (PremiumPurchaseNavigator.shouldShowGuestPrompt), by
     * touch, and returns to the lesson list [list], as HomeTabs.passLesson does.
     */
    fun signUpFromLessonList(list: Controller, forceSignUp: Intent) {
        assertEquals(ForceSignUpActivity::class.java.name, forceSignUp.component?.className)
        list.pause()
        val force = AppRun.launch(forceSignUp)
        ScreenTouch.tap(HomeSession.bindingOf<ForceSignUpBinding>(force.get()).signup)
        HomeTabs.signUpOver(force)
        HomeTabs.back(force, list)
    }

    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified V : View> find(v: View): V = views(v).filterIsInstance<V>().first()

    /** Waits until the lesson shows a question fragment that is ready to be answered. */
    fun awaitQuestion(lesson: CoreLessonActivity<*>): BaseQuestionFragment<*> {
        var shown: BaseQuestionFragment<*>? = null
        assertTrue("a question is shown", AppRun.runUntil(10_000) {
            val f = lesson.currentFragment as? BaseQuestionFragment<*>
            shown = f
            f != null && f.isResumed && f.view != null && f.panel() == null
        })
        AppRun.runUntil(400) { false }
        assertTitled(shown!!)
        return shown!!
    }

    /** The question's title views: the text views that its bindings, and those of the views it holds, name as a title. */
    private fun titles(f: Fragment): List<TextView> = (listOf<Any>(f) + views(f.requireView())).flatMap { o ->
        generateSequence<Class<*>>(o.javaClass) { it.superclass }.takeWhile { !it.name.startsWith("android") }
            .flatMap { it.declaredFields.asSequence() }.filter { ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .mapNotNull { it.isAccessible = true; it.get(o) }.toList()
    }.flatMap { b -> b.javaClass.fields.filter { "title" in it.name.lowercase() && TextView::class.java.isAssignableFrom(it.type) }.map { it.get(b) as TextView } }

    /**
     * The question's title reads what it asks: no title view that shows is blank (the layouts of 62, 63 and 1004 hold
     * one that the app's resources name no text for).
     */
    fun assertTitled(f: BaseQuestionFragment<*>) {
        val shown = titles(f).filter { it.isShown }
        assertTrue("mid ${f.question!!.mid}: titles ${shown.map { it.text }}", f.question!!.mid in setOf(62, 63, 1004) || shown.all { it.text.isNotBlank() })
    }

    fun Fragment.panel(): AnswerCheckPanel? = view?.let { views(it).filterIsInstance<AnswerCheckPanel>().firstOrNull() }

    /** The step the lesson recorded for the last answer (its status s and answer a). */
    fun lastStep(lesson: CoreLessonActivity<*>): CoreLesson.CoreStep = lesson.viewModel.lessonProcess.last()

    /**
     * Moves on from an answered question: the continue button of its check panel, or for matching
     * (which shows the matched pairs instead of a panel) its own continue button.
     */
    fun proceed(f: Fragment) {
        // The kanji intro and the writing question move on with their own button (answerRight).
        if (f is T38IntroFragment<*> || f is QuestionWriteFragment<*>) return
        if (f is WordMatchFragment<*>) {
            tapEnabled(f.binding.button)
            return
        }
        assertTrue("check panel shown", AppRun.runUntil(5_000) { f.panel() != null })
        ScreenTouch.tap(f.panel()!!.binding.continueBtn)
    }

    private fun text(w: Any?): String? = (w as? JapaneseWord)?.text ?: (w as? app.model5.Word)?.text

    /** The nth row of a list, scrolled into view the way a user does. */
    fun row(recycler: RecyclerView, pos: Int): View {
        AppRun.runUntil(2_000) { recycler.findViewHolderForAdapterPosition(pos) != null }
        recycler.scrollToPosition(pos)
        assertTrue("row $pos of ${recycler.adapter?.itemCount} laid out (h=${recycler.height})",
            AppRun.runUntil(5_000) { recycler.findViewHolderForAdapterPosition(pos) != null })
        return recycler.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun tapEnabled(v: View) {
        assertTrue("${v.javaClass.simpleName} enabled", AppRun.runUntil(3_000) { v.isEnabled })
        ScreenTouch.tap(v)
    }

    /** Choice (mid 8): taps the word whose meaning is asked, or another one, then the check button. */
    fun answerChoice(f: OptionQuestionFragment2<*>, right: Boolean) {
        val recycler = find<RecyclerView>(f.requireView())
        val items = (recycler.adapter as app.adapter.WordAdapter<*>).items
        val pos = items.indexOfFirst { (text(it.first) == "水") == right }
        fun colour() = find<CardView>(row(recycler, pos)).cardBackgroundColor.defaultColor
        val unpicked = colour()
        ScreenTouch.tap(row(recycler, pos))
        assertTrue("the picked card shows picked", AppRun.runUntil(2_000) { colour() != unpicked })
        tapEnabled(find<LessonButton>(f.requireView()))
    }

    /** Word order (mid 20 in label mode): taps the word cards in the sentence's order, or reversed. */
    fun answerOrdering(f: InputQuestionFragment<*>, right: Boolean) =
        orderWords(f.binding.funcBtn, f.binding.inputView, f.binding.jointView, f.viewModel.sentence.words, right)

    /** In label mode (switched to by the function button), taps the cards in the words' order or reversed, then checks. */
    private fun orderWords(funcBtn: View, inputView: View, joint: CoreJointView<*>, words: List<app.model2.Word>, right: Boolean) {
        if (inputView.visibility == View.VISIBLE) ScreenTouch.tap(find<SemiSquareButton>(funcBtn))
        val sentence = words.filter { it.type == 0 }.map { text(it) }
        val order = if (right) sentence else sentence.reversed()
        order.forEach { wanted ->
            val card = (0 until joint.binding.keyLayout.childCount).map { joint.binding.keyLayout.getChildAt(it) as WordCardView }
                .first { text((it.tag as LayoutParams).word) == wanted && joint.keysStyleWords[it.tag as LayoutParams] == 1 }
            ScreenTouch.tap(card)
        }
        tapEnabled(views(funcBtn).filterIsInstance<LessonButton>().first { it.visibility == View.VISIBLE })
    }

    /** The check button the function button shows for the current mode (typing or labels). */
    private fun checkButton(f: InputQuestionFragment<*>): LessonButton =
        views(f.binding.funcBtn).filterIsInstance<LessonButton>().first { it.visibility == View.VISIBLE }

    /** Typing (mid 20 in input mode): switches to typing if needed, types the sentence or a wrong one, checks. */
    fun answerTyping(f: InputQuestionFragment<*>, right: Boolean, typed: String) {
        if (f.binding.inputView.visibility != View.VISIBLE) ScreenTouch.tap(find<SemiSquareButton>(f.binding.funcBtn))
        assertTrue("typing shown", f.binding.inputView.visibility == View.VISIBLE)
        ScreenTouch.type(find<EditText>(f.binding.inputView), if (right) typed else typed.reversed())
        tapEnabled(checkButton(f))
    }

    /** Matching (mid 46): pairs every word with its meaning; when wrong, one mismatched pair first. */
    fun answerMatching(f: WordMatchFragment<*>, right: Boolean) {
        val vm = f.getViewModel()
        val left = f.binding.leftContainer
        val rightCol = f.binding.rightContainer
        fun tapLeft(i: Int) = ScreenTouch.tap(left.getChildAt(i) as MatchingItemView)
        fun tapRight(j: Int) = ScreenTouch.tap(rightCol.getChildAt(j) as MatchingTextItemView)
        if (!right) {
            tapLeft(0)
            tapRight(vm.rightMatchItemState.indexOfFirst { it.payload != vm.leftMatchItemState[0].payload })
            AppRun.runUntil(1_000) { false }
        }
        vm.leftMatchItemState.forEachIndexed { i, item ->
            tapLeft(i)
            tapRight(vm.rightMatchItemState.indexOfFirst { it.payload == item.payload })
            AppRun.runUntil(1_000) { false }
        }
    }

    /** Cloze (mid 50): fills the blank with the missing word or another offered word, then checks. */
    @Suppress("UNCHECKED_CAST")
    fun answerCloze(f: T50AFragment<*>, right: Boolean) {
        val input = f.binding.jointView
        val missing = f.viewModel.splitWords[f.viewModel.blankIndices.first()].map { text(it) }
        val keys = (0 until input.binding.keyLayout.childCount).map { input.binding.keyLayout.getChildAt(it) as WordSentenceView }
        val key = keys.first { (f.viewModel.key2WordLabelMap[it.tag as List<LayoutParams>]!!.map { w -> text(w) } == missing) == right }
        ScreenTouch.tap(key)
        tapEnabled(f.binding.button)
    }

    /** Listening (mid 58): picks the heard answer or another option, then checks. */
    fun answerListening(f: AudioOptionsFragment<*>, right: Boolean, answer: String) {
        val recycler = find<RecyclerView>(f.requireView())
        val options = (recycler.adapter as app.adapter.OptionAdapter).data
        val pos = options.indexOfFirst { (it.txt == answer) == right }
        row(recycler, pos)
        ScreenTouch.tap((recycler.findViewHolderForAdapterPosition(pos) as app.adapter.OptionAdapter.OptionViewHolder).binding.option)
        tapEnabled(find<LessonButton>(f.requireView()))
    }

    /** Picture (mid 6): picks the picture of the asked word or another one, then checks. */
    fun answerPicture(f: Question6Fragment<*>, right: Boolean, word: String) {
        val recycler = find<RecyclerView>(f.requireView())
        val items = (recycler.adapter as app.adapter.PicWordAdapter<*>).items
        val pos = items.indexOfFirst { (text(it.first.word) == word) == right }
        ScreenTouch.tap(row(recycler, pos))
        tapEnabled(find<LessonButton>(f.requireView()))
    }

    /** Kanji intro (mid 38): nothing to answer, its button moves on. */
    fun readIntro(f: T38IntroFragment<*>) = tapEnabled(ReflectionHelpers.getField<FragmentQ38IntroBinding>(f, "binding").button)

    /** Writing (mid 10038): the fragment's own views (character view, restart and continue buttons). */
    fun writing(f: QuestionWriteFragment<*>): Q38FragmentBinding = ReflectionHelpers.getField(f, "binding")

    /** The strokes the character view recorded for the attempt, in stroke order (true: written right). */
    fun strokeResults(view: CharacterView): List<Boolean> =
        (0 until view.mWrittenHistory.size()).sortedBy { view.mWrittenHistory.keyAt(it) }.map { view.mWrittenHistory.valueAt(it) }

    /** Writes every stroke of the character right, then taps the continue button that shows. */
    fun answerWriting(f: QuestionWriteFragment<*>) {
        StrokeWriting.writeAll(writing(f).charView)
        tapEnabled(writing(f).button)
    }

    /** Watches the video to its end, as a learner does: the question then slides in over it (VideoQuestionView.onCompletion). */
    private fun watch(video: VideoQuestionViewBinding) = assertTrue("the video plays to its end and the question slides in",
        AppRun.runUntil(10_000) { video.questionTransformContainer.translationY == 0f })

    /**
     * Video (mid 45): watches the video until the question comes over it,
     * picks the spoken sentence (これは水です) or another offered one, then checks.
     */
    fun answerVideo(f: VideoQuestionFragment<*>, right: Boolean) {
        val video = ReflectionHelpers.getField<VideoQuestionViewBinding>(f.binding.videoQuestionView, "binding")
        watch(video)
        val recycler = find<RecyclerView>(video.questionTransformContainer)
        val options = (recycler.adapter as SentenceOptionAdapter<*>).data
        val pos = options.indexOfFirst { (it.sentence.words.map { w -> text(w) } == listOf("これ", "は", "水", "です")) == right }
        row(recycler, pos)
        // The option's card holds its sentence, so a touch on the sentence picks it.
        ScreenTouch.tap((recycler.findViewHolderForAdapterPosition(pos) as SentenceOptionAdapter.OptionViewHolder).binding.option)
        tapEnabled(video.checkButton)
    }

    /**
     * Video choice (mid 43): watches the video until the options come over it, picks one,
     * then [picked] sees the question, then checks.
     */
    fun answerVideoChoice(f: Question43Fragment<*>, answer: String, right: Boolean, picked: () -> Unit = {}) {
        val video = ReflectionHelpers.getField<VideoQuestionViewBinding>(f.binding.videoQuestionView, "binding")
        watch(video)
        pickRow(video.questionTransformContainer, answer, right)
        picked()
        tapEnabled(video.checkButton)
    }

    /**
     * Video word order (mid 44): watches the video until the word cards come over it, then orders them as the spoken sentence (これは犬です) or reversed.
     */
    fun answerVideoOrdering(f: T44AFragment<*>, right: Boolean) {
        val video = ReflectionHelpers.getField<VideoQuestionViewBinding>(ReflectionHelpers.getField<Q44aBinding>(f, "binding").videoQuestionView, "binding")
        watch(video)
        val words = ReflectionHelpers.getField<T44ViewBinding>(find<InputQuestionView<*>>(video.questionTransformContainer), "binding")
        orderWords(video.inputCheckButton, words.inputView, words.jointView, f.answerViewModel.sentence.words, right)
    }

    /** The text a view shows: a text view's text, or the word (or plain text) that a word layout draws. */
    private fun shownText(v: View): String? = (v as? WordLayout)?.let { w -> w.wcModel?.word?.let { text(it) } ?: w.words.joinToString("") { it.text ?: "" } }
        ?: (v as? TextView)?.text?.toString()

    /** The texts shown under [v], in drawing order, joined. */
    fun shownTexts(v: View): String = views(v).filter { it.isShown }.mapNotNull { shownText(it) }.joinToString("")

    /** Whether [v] shows [answer]: as one of its texts, or as all its texts (a sentence in word layouts) joined. */
    fun shows(v: View, answer: String) = answer in views(v).filter { it.isShown }.mapNotNull { shownText(it) } || shownTexts(v) == answer

    /** Taps the row of the question's option list that shows [answer] (or, when not [right], another row). */
    fun pickRow(f: Fragment, answer: String, right: Boolean) = pickRow(f.requireView(), answer, right)

    fun pickRow(root: View, answer: String, right: Boolean) {
        val recycler = views(root).filterIsInstance<RecyclerView>().first { it.isShown && (it.adapter?.itemCount ?: 0) > 1 }
        val pos = (0 until recycler.adapter!!.itemCount).first { shows(row(recycler, it), answer) == right }
        ScreenTouch.tap(row(recycler, pos))
    }

    fun describe(v: View, depth: Int): String = "  ".repeat(depth) + "${v.javaClass.simpleName} ${if (v.id > 0) v.resources.getResourceEntryName(v.id) else ""} " +
        "${v.width}x${v.height} shown=${v.isShown} click=${v.isClickable} '${shownText(v) ?: (v as? KeyView)?.contentForKey ?: ""}'\n" +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { describe(g.getChildAt(it), depth + 1) } } ?: "")

    /**
     * The words of the question's options have room for the sizes the lesson sets: each text view is made that size in
     * dp + 5dp tall (BindingAdapters.applyAutoSizeDisplay), which auto-sizes the text to the room inside its padding.
     */
    fun assertWordsHaveRoom(f: Fragment) {
        val words = views(f.requireView()).filterIsInstance<AutoSizeWordLayout>().flatMap { views(it).filterIsInstance<TextView>() }
            .filter { it.isShown && it.text.isNotEmpty() }
        assertTrue("option words shown", words.isNotEmpty())
        val density = f.resources.displayMetrics.density
        words.forEach {
            val set = it.height / density - 5
            val room = (it.height - it.paddingTop - it.paddingBottom) / density
            assertTrue("'${it.text}' has ${room}dp for its ${set}sp", room >= set)
        }
    }

    /** Taps the question's check button. */
    fun check(f: Fragment) = tapEnabled(views(f.requireView()).filterIsInstance<LessonButton>().first { it.isShown })

    /** Types [units] with the question's own keys. */
    fun typeKeys(f: Fragment, units: List<String>) = units.forEach { unit ->
        ScreenTouch.tap(views(f.requireView()).filterIsInstance<KeyView>().first { it.isShown && it.contentForKey == unit })
    }

    /** Types [units], or when not [right] a key that is not the first of them in its place. */
    fun spell(f: Fragment, units: List<String>, right: Boolean) = typeKeys(f, if (right) units else
        listOf(views(f.requireView()).filterIsInstance<KeyView>().first { it.isShown && it.contentForKey !in listOf("", units[0]) }.contentForKey) + units.drop(1))

    /** Taps the question's word cards that show [words], in that order (those of its key row, where it has one). */
    fun tapCards(f: Fragment, words: List<String>) {
        val tapped = mutableSetOf<View>()
        words.forEach { w ->
        val keys = views(f.requireView()).firstNotNullOfOrNull {
            (it as? CoreJointView<*>)?.binding?.keyLayout ?: (it as? CoreMutilpleJointWordsInputView<*>)?.binding?.keyLayout
        } ?: f.requireView()
        val card = views(keys).mapNotNull { (it as? WordCardView)?.let { c -> c to c.binding.bgContainer } ?: (it as? WordSentenceView)?.let { c -> c to c.binding.bgContainer } }
            .first { (c, frame) -> c !in tapped && frame.isShown && shownTexts(c) == w }.first
        tapped += card
        ScreenTouch.tap(card)
        }
    }

    /** Taps the row of the question's list whose item is [item] (or, when not [right], another): pictures and sounds show no text. */
    fun pickItem(f: Fragment, item: (Any?) -> Boolean, right: Boolean) {
        val recycler = views(f.requireView()).filterIsInstance<RecyclerView>().first { it.isShown && (it.adapter?.itemCount ?: 0) > 1 }
        val items = ReflectionHelpers.getField<List<Any?>>(recycler.adapter, "items")
        ScreenTouch.tap(row(recycler, items.indexOfFirst { item(it) == right }))
    }

    /** Answers the shown question of the Japanese lesson right, whatever its family. */
    fun answerRight(f: BaseQuestionFragment<*>) {
        when (f) {
            is OptionQuestionFragment2<*> -> answerChoice(f, true)
            is InputQuestionFragment<*> ->
                if (f.binding.inputView.visibility == View.VISIBLE) answerTyping(f, true, typedSentence(f))
                else answerOrdering(f, true)
            is WordMatchFragment<*> -> answerMatching(f, true)
            is T50AFragment<*> -> answerCloze(f, true)
            is AudioOptionsFragment<*> -> answerListening(f, true, "water")
            is Question6Fragment<*> -> answerPicture(f, true, "犬")
            is T38IntroFragment<*> -> readIntro(f)
            is QuestionWriteFragment<*> -> answerWriting(f)
            is VideoQuestionFragment<*> -> answerVideo(f, true)
            is T44AFragment<*> -> answerVideoOrdering(f, true)
            else -> error("no answer for ${f.javaClass.simpleName}")
        }
    }

    fun typedSentence(f: InputQuestionFragment<*>): String =
        f.viewModel.sentence.words.filter { it.type == 0 }.joinToString("") { text(it) ?: "" }

    /**
     * Answers questions right until [target] holds for the shown one; returns it (unanswered).
     */
    fun answerUntil(lesson: CoreLessonActivity<*>, target: (BaseQuestionFragment<*>) -> Boolean): BaseQuestionFragment<*> {
        repeat(20) {
            val f = awaitQuestion(lesson)
            if (target(f)) return f
            answerRight(f)
            proceed(f)
        }
        error("question not reached")
    }
}
